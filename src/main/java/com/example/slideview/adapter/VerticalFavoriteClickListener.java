/*
 * Toggles the adapter's favorite state for its current image, keeping the flag, the database row
 * and the star button in step, with a toast for each change.
 */
package com.example.slideview.adapter;

import android.view.View;
import android.widget.Toast;

import com.example.slideview.database.FavoriteDbHelper;

class VerticalFavoriteClickListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;

    VerticalFavoriteClickListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.isFavorite) {
            adapter.dbHelper = new FavoriteDbHelper(adapter.context);
            // Here isFavorite is the method, not the flag. It is called for its side effect of
            // loading favoriteId for the row that removeFavorite then deletes.
            adapter.isFavorite(adapter.posterPath);
            adapter.dbHelper.removeFavorite(adapter.favoriteId);
            adapter.isFavorite = false;
            Toast.makeText(adapter.context, "Removed from Favorite", Toast.LENGTH_SHORT).show();
            adapter.favoriteButton.setFavorite(false);
        } else {
            adapter.favoriteButton.setFavorite(true);
            adapter.addFavorite();
            adapter.isFavorite = true;
            Toast.makeText(adapter.context, "Added to Favorite", Toast.LENGTH_SHORT).show();
        }
    }
}
