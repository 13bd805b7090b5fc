package com.example.slideview;

import android.os.AsyncTask;
import android.util.Log;

import com.example.slideview.model.Movie;

import java.util.ArrayList;
import java.util.List;

/**
 * Reloads the fragment's item list off the main thread, then refreshes the adapter on it.
 */
class GifLoadTask extends AsyncTask<Void, Void, Void> {
    final GifListFragment fragment;
    /** Filled off the main thread; the adapter's own list takes it on the main thread. */
    final List<Movie> loaded = new ArrayList<>();

    GifLoadTask(GifListFragment fragment_fragmentClass) {
        fragment = fragment_fragmentClass;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        try {
            // Any exception is only logged, leaving the list as far as it got.
            loaded.addAll(fragment.dbHelper.getFavorites());
        } catch (Exception e) {
            Log.e("GifHeaderParser", "Json parsing error: " + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The list is cleared before it takes the load, so if loading failed the grid shows empty
        // rather than stale items.
        fragment.items.clear();
        fragment.items.addAll(loaded);
        // Refresh the grid with the loaded items
        fragment.adapter.notifyDataSetChanged();
    }
}
