package com.example.slideview.activity;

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
            android.support.v4.app.b_2.a(activity);
        } catch (Exception e) {
            activity.finish();
            android.support.v4.app.b_2.a(activity);
        }
    }
}
