/*
 * Builds an image share intent for the activity's imageFile on click, after playing the zoom-in on
 * the more button.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

class ShareChooserListener implements View.OnClickListener {
   final ShowallActivity activity;

   ShareChooserListener(ShowallActivity activity) {
      this.activity = activity;
   }

   /**
    * Offers imageFile through the chooser once the download has written it.
    */
   public void onClick(View view) {
      this.activity.clearAnimations();
      this.activity.moreButton.startAnimation(this.activity.zoomInAnimation);
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("image/*");
      // getUriForFile throws IllegalArgumentException if imageFile lies outside the paths that the
      // named provider authority is configured to share.
      Uri imageUri = FileProvider.getUriForFile(this.activity.getApplicationContext(), "mediapixdevelopers.com.stickersforwhatsapp.provider", this.activity.imageFile);
      shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
      // The chooser is not started here; it goes to a new ImageDownloadTask, an inner class of the
      // activity, which is executed at once.
      this.activity.new ImageDownloadTask(Intent.createChooser(shareIntent, "Share via")).execute();
   }
}
