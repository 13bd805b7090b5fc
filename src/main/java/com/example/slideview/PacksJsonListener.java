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
 * Makes one MovieList a pack: title = type, previousPage = name, nextPage = ext, page = count, and
 * the pictures name + i + "." + ext for i from 1 to count.
 */
class PacksJsonListener implements Response.Listener<JSONArray> {
    final StickerPacksFragment fragment;

    PacksJsonListener(StickerPacksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(fragment.tag, response.toString());
        fragment.packs.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                MovieList pack = new MovieList();
                pack.setTitle(obj.getString("type"));
                pack.setPreviousPage(obj.getString("name"));
                pack.setNextPage(obj.getString("ext"));
                pack.setPage(obj.getInt("count"));
                ArrayList<Poster> pictures = new ArrayList<>();
                for (int n = 1; n <= pack.getPage(); n++) {
                    Poster poster = new Poster();
                    poster.setPath(pack.getPreviousPage() + n + "." + pack.getNextPage());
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
