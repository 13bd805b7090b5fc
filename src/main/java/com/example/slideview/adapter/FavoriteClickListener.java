/*
 * Toggles whether the popup's current image is a favorite, keeping the adapter's favorited flag,
 * the database row and the star button in step, and shows a short toast for each change.
 */
package com.example.slideview.adapter;

import android.view.View;
import android.widget.Toast;

import com.example.slideview.database.FavoriteDbHelper;

class FavoriteClickListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    FavoriteClickListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.favorited) {
            adapter.favoritesDb = new FavoriteDbHelper(adapter.context);
            // Called for its side effect: it sets adapter.favoriteId to the stored row's id, which
            // removeFavorite then deletes.
            adapter.isFavorite(adapter.posterPath);
            adapter.favoritesDb.removeFavorite(adapter.favoriteId);
            adapter.favorited = false;
            Toast.makeText(adapter.context, "Removed from Favorite", Toast.LENGTH_SHORT).show();
            adapter.favoriteButton.setFavorite(false);
        } else {
            adapter.favoriteButton.setFavorite(true);
            adapter.addFavorite();
            adapter.favorited = true;
            Toast.makeText(adapter.context, "Added to Favorite", Toast.LENGTH_SHORT).show();
        }
    }
}
