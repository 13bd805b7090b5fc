/*
 * Turns the packs JSON array into the fragment's list. It clears packs, builds one MovieList per
 * object along with its generated picture paths, and notifies the adapter once after the loop. It
 * writes the fragment's packs and adapter fields directly, so the fragment must create its adapter
 * before queuing the request, as onCreateView does.
 */
package com.example.slideview;

import android.util.Log;

import com.android.volley.Response;
import com.example.slideview.model.MovieList;
import com.example.slideview.model.Poster;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Makes one MovieList a pack: title = type, imageUrl = name, ext and count as given, and the
 * pictures name + i + "." + ext for i from 1 to count.
 */
class PacksJsonListener implements Response.Listener<JSONArray> {
    final StickerPacksFragment fragment;

    PacksJsonListener(StickerPacksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(fragment.tag, response.toString());
        // Clearing first means a repeated response replaces the list rather than appending to it.
        fragment.packs.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                MovieList pack = new MovieList();
                pack.setTitle(obj.getString("type"));
                pack.setImageUrl(obj.getString("name"));
                pack.setExt(obj.getString("ext"));
                pack.setCount(obj.getInt("count"));
                ArrayList<Poster> pictures = new ArrayList<>();
                // Example: name "x", ext "png" and count 2 give x1.png and x2.png. A count of 0 or
                // less gives an empty strip.
                for (int n = 1; n <= pack.getCount(); n++) {
                    Poster poster = new Poster();
                    poster.setPath(pack.getImageUrl() + n + "." + pack.getExt());
                    pictures.add(poster);
                }
                pack.setResults(pictures);
                fragment.packs.add(pack);
            } catch (JSONException e) {
                Log.e(fragment.tag, "Json parsing error: " + e.getMessage());
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
