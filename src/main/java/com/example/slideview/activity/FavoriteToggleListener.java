package com.example.slideview.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.example.slideview.database.FavoriteDbHelper;

class FavoriteToggleListener implements View.OnClickListener {
   final ShowallActivity activity;

   FavoriteToggleListener(ShowallActivity activity) {
      this.activity = activity;
   }

   /**
    * Toggles the favorite state; the branch taken depends on isFavorite before the click.
    */
   public void onClick(View view) {
      ShowallActivity showall = this.activity;
      if (showall.isFavorite) {
         // A fresh helper is created before removal, replacing any earlier dbHelper.
         showall.dbHelper = new FavoriteDbHelper(showall.getApplicationContext());
         showall = this.activity;
         // Looks up posterPath before deleting, so favoriteId refers to the row for this poster.
         showall.isFavorite(showall.posterPath);
         this.activity.dbHelper.removeFavorite(this.activity.favoriteId);
         showall = this.activity;
         showall.isFavorite = false;
         Context removedContext = showall.getApplicationContext();
         Toast.makeText(removedContext, "Removed from Favorite", Toast.LENGTH_SHORT).show();
         this.activity.favoriteButton.setFavorite(false);
      } else {
         // The button is set before the row is inserted, so the UI flips even if addFavorite then
         // fails.
         showall.favoriteButton.setFavorite(true);
         this.activity.addFavorite();
         showall = this.activity;
         showall.isFavorite = true;
         Context addedContext = showall.getApplicationContext();
         Toast.makeText(addedContext, "Added to Favorite", Toast.LENGTH_SHORT).show();
      }
   }
}
