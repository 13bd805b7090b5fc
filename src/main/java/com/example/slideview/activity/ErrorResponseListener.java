/*
 * Volley error callback that logs the failure message under the activity's tag and changes no
 * state, so the sticker list keeps what it held.
 */
package com.example.slideview.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorResponseListener implements Response.ErrorListener {
    final Mainstickeractivity activity;

    ErrorResponseListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(activity.tag, "Error: " + error.getMessage());
    }
}
