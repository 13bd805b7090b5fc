/*
 * Toggles the shown item's favorite state on click, using the owning ShowallActivity's isFavorite
 * flag to choose between removing and adding. Each branch then flips the flag, sets the button's
 * state and shows a short toast.
 */
package com.example.slideview.activity;

import android.view.View;
import android.widget.Toast;

import com.example.slideview.database.FavoriteDbHelper;

class FavoriteToggleListener implements View.OnClickListener {
   final ShowallActivity activity;

   FavoriteToggleListener(ShowallActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      if (this.activity.isFavorite) {
         this.activity.dbHelper = new FavoriteDbHelper(this.activity.getApplicationContext());
         this.activity.isFavorite(this.activity.posterPath);
         // favoriteId is read only after isFavorite(posterPath) has run on the activity, so that
         // call's effects come first.
         this.activity.dbHelper.removeFavorite(this.activity.favoriteId);
         this.activity.isFavorite = false;
         Toast.makeText(this.activity.getApplicationContext(), "Removed from Favorite", Toast.LENGTH_SHORT).show();
         this.activity.favoriteButton.setFavorite(false);
      } else {
         this.activity.favoriteButton.setFavorite(true);
         this.activity.addFavorite();
         this.activity.isFavorite = true;
         Toast.makeText(this.activity.getApplicationContext(), "Added to Favorite", Toast.LENGTH_SHORT).show();
      }
   }
}
