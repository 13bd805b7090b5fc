package com.example.slideview.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

/**
 * Reloads the favourites list from the database off the main thread.
 */
@SuppressLint("StaticFieldLeak")
class VerticalSyncFavoritesTask extends AsyncTask<Void, Void, Void> {
    final ThumbnailAdapter adapter;

    VerticalSyncFavoritesTask(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Clear then refill, so main-thread readers may briefly see an empty list.
        adapter.items.clear();
        adapter.items.addAll(adapter.dbHelper.getFavorites());
        return null;
    }
}
