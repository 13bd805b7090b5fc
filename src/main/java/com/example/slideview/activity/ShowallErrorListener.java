package com.example.slideview.activity;

import android.util.Log;

/**
 * Only logs request failures; the list keeps its earlier content.
 */
class ShowallErrorListener implements c.a.a.q.a_2 {
    final ShowallActivity activity;

    ShowallErrorListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void a(c.a.a.v error) {
        Log.e(activity.tag, "Error: " + error.getMessage());
    }
}
