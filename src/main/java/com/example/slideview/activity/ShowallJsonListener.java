/*
 * Volley success callback that logs the JSON array, then rebuilds the activity's imageList from a
 * numbering scheme instead of the array's content, and tells the adapter the data changed.
 */
package com.example.slideview.activity;

import android.util.Log;

import com.android.volley.Response;
import com.example.slideview.model.StringStream;

import org.json.JSONArray;

class ShowallJsonListener implements Response.Listener<JSONArray> {
    final ShowallActivity activity;

    ShowallJsonListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(activity.tag, response.toString());
        // Cleared first, so a repeated response does not duplicate entries.
        activity.imageList.clear();
        // Builds count URLs numbered from 1: imageUrl "base/", count 2 and ext "png" give
        // "base/1.png" and "base/2.png". A count of zero or less leaves the list empty, and an
        // entry that throws is logged and skipped.
        for (int i = 1; i <= activity.count; i++) {
            try {
                final String thumbnail = activity.imageUrl + i + "." + activity.ext;
                final StringStream imageItem = new StringStream();
                imageItem.setText(thumbnail);
                activity.imageList.add(imageItem);
            } catch (Exception e) {
                Log.e(activity.tag, "Json parsing error: " + e.getMessage());
            }
        }

        activity.adapter.notifyDataSetChanged();
    }
}
