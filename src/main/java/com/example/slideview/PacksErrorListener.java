/*
 * Volley error callback for StickerPacksFragment's packs request; it only logs the message under
 * the fragment's tag and leaves the packs list and adapter untouched.
 */
package com.example.slideview;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PacksErrorListener implements Response.ErrorListener {
    final StickerPacksFragment fragment;

    PacksErrorListener(StickerPacksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(fragment.tag, "Error: " + error.getMessage());
    }
}
