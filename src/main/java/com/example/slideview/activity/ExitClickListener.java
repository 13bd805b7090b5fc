/*
 * Dialog button handler that closes MainActivity together with the activities below it in the same
 * task affinity.
 */
package com.example.slideview.activity;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {

            activity.finish();
            // finishAffinity also closes activities beneath this one that share its affinity, so
            // the whole stack exits rather than only MainActivity.
            ActivityCompat.finishAffinity(activity);
        } catch (Exception e) {
            activity.finish();
            ActivityCompat.finishAffinity(activity);
        }
    }
}
