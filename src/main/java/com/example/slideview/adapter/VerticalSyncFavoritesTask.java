/*
 * Reloads the adapter's favorites in two steps: the database read runs in the background into a
 * private list, and only onPostExecute, on the main thread, puts it into adapter.items.
 */
package com.example.slideview.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.example.slideview.model.Movie;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
class VerticalSyncFavoritesTask extends AsyncTask<Void, Void, Void> {
    final ThumbnailAdapter adapter;
    /** Filled off the main thread; the adapter's own list takes it on the main thread. */
    final List<Movie> loaded = new ArrayList<>();

    VerticalSyncFavoritesTask(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    protected Void doInBackground(Void... params) {
        loaded.addAll(adapter.dbHelper.getFavorites());
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Clear plus addAll keeps the same list object, so any holder of adapter.items sees the
        // new contents.
        adapter.items.clear();
        adapter.items.addAll(loaded);
    }
}
