/*
 * Turns a JSON array of category entries into numbered image names. It finds the entry whose type
 * equals category and copies its name, ext and count onto the activity. It then builds count
 * entries and refreshes the adapter.
 */
package com.example.slideview.activity;

import android.util.Log;

import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.slideview.model.StringStream;

class JsonResponseListener implements Response.Listener<JSONArray> {
    final Mainstickeractivity activity;
    final String category;

    JsonResponseListener(Mainstickeractivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(activity.tag, response.toString());
        // The list is cleared first so that a repeated response replaces the entries instead of
        // adding to them.
        activity.stickers.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                // If several entries match, the last one wins; if none match, ext, count and
                // urlLink keep their earlier values. category must not be null.
                if (category.equals(obj.getString("type"))) {
                    activity.ext = obj.getString("ext");
                    activity.count = obj.getInt("count");
                    activity.urlLink = obj.getString("name");
                }
            } catch (JSONException e) {
                Log.e(activity.tag, "Json parsing error: " + e.getMessage());

            }
        }
        // Example: name "s/", ext "png" and count 3 give s/1.png, s/2.png and s/3.png; a count of
        // 0 or less adds nothing.
        int i = 1;
        while (i <= activity.count) {
            try {
                String name = activity.urlLink + i + "." + activity.ext;
                StringStream s = new StringStream();
                s.setText(name);
                activity.stickers.add(s);
            } catch (Exception e) {
                Log.e(activity.tag, "Json parsing error: " + e.getMessage());
            }
            i++;
        }
        activity.adapter.notifyDataSetChanged();
    }
}
