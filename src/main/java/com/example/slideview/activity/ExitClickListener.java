package com.example.slideview.activity;

import android.support.v4.app.ActivityCompat;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the activity and its task; the catch repeats the same two calls.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {

            activity.finish();
            ActivityCompat.finishAffinity(activity);
        } catch (Exception e) {
            activity.finish();
            ActivityCompat.finishAffinity(activity);
        }
    }
}
