/*
 * Volley error callback that only logs the error message under the activity's tag; no UI changes
 * and imageList is left untouched.
 */
package com.example.slideview.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShowallErrorListener implements Response.ErrorListener {
    final ShowallActivity activity;

    ShowallErrorListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(activity.tag, "Error: " + error.getMessage());
    }
}
