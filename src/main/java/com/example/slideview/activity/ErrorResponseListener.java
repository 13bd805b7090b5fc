package com.example.slideview.activity;

import android.util.Log;

/**
 * Only logs request failures; the list is left unchanged.
 */
class ErrorResponseListener implements c.a.a.q.a_2 {
    final Mainstickeractivity activity;

    ErrorResponseListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.v error) {
        Log.e(activity.tag, "Error: " + error.getMessage());
    }
}
