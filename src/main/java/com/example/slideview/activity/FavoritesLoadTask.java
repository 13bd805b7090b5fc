/*
 * Refills the activity's shared favorites list from dbHelper off the main thread, clearing it
 * first so that repeated loads do not duplicate rows.
 */
package com.example.slideview.activity;

import android.os.AsyncTask;

class FavoritesLoadTask extends AsyncTask<Void,Void,Void> {
   final ShowallActivity activity;

   FavoritesLoadTask(ShowallActivity activity) {
      this.activity = activity;
   }

   protected Void doInBackground(Void... params) {
      this.activity.favorites.clear();
      this.activity.favorites.addAll(this.activity.dbHelper.getFavorites());
      return null;
   }
}
