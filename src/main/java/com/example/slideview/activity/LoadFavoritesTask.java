/*
 * Replaces the activity's favorites with every row from dbHelper.getFavorites, on the AsyncTask
 * background thread; nothing runs afterwards on the main thread.
 */
package com.example.slideview.activity;

import android.os.AsyncTask;

class LoadFavoritesTask extends AsyncTask<Void, Void, Void> {
    final Mainstickeractivity activity;

    LoadFavoritesTask(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.favorites.clear();
        activity.favorites.addAll(activity.dbHelper.getFavorites());
        return null;
    }
}
