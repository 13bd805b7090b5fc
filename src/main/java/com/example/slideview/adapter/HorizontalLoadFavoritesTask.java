/*
 * Refills the adapter's favorites list with every stored favorite on a background thread,
 * replacing what it held. initFavorites must first have created both the list and the helper it
 * reads.
 */
package com.example.slideview.adapter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

@SuppressLint("StaticFieldLeak")
class HorizontalLoadFavoritesTask extends AsyncTask<Void, Void, Void> {
    final HorizontalImageAdapter adapter;

    HorizontalLoadFavoritesTask(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    protected Void doInBackground(Void... params) {
        adapter.favorites.clear();
        adapter.favorites.addAll(adapter.favoritesDb.getFavorites());
        return null;
    }
}
