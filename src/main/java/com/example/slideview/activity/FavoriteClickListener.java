/*
 * Toggles the favorite state of the current popup image, using activity.isFavorite as the source
 * of truth: removing deletes the row by favoriteId, adding calls addFavorite, and both paths
 * update the flag and the star button and show a toast.
 */
package com.example.slideview.activity;

import android.view.View;
import android.widget.Toast;

import com.example.slideview.database.FavoriteDbHelper;

class FavoriteClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    FavoriteClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFavorite) {
            activity.dbHelper = new FavoriteDbHelper(activity.getApplicationContext());
            // refreshes favoriteId for the current poster
            activity.isFavorite(activity.posterPath);
            // favoriteId must be refreshed by the lookup above first, or a stale id from an
            // earlier lookup would be the one removed.
            activity.dbHelper.removeFavorite(activity.favoriteId);
            activity.isFavorite = false;
            Toast.makeText(activity.getApplicationContext(), "Removed from Favorite", Toast.LENGTH_SHORT).show();
            activity.favoriteButton.setFavorite(false);

        } else {
            activity.favoriteButton.setFavorite(true);
            activity.addFavorite();
            activity.isFavorite = true;
            Toast.makeText(activity.getApplicationContext(), "Added to Favorite", Toast.LENGTH_SHORT).show();

        }
    }
}
