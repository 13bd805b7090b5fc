package com.example.slideview.activity;

import android.content.Context;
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
      ShowallActivity showall = this.activity;
      showall.moreButton.startAnimation(showall.zoomInAnimation);
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("image/*");
      Context context = this.activity.getApplicationContext();
      ShowallActivity owner = this.activity;
      // The authority string must match the provider declared in the manifest, or no content Uri
      // can be produced for imageFile.
      Uri imageUri = FileProvider.getUriForFile(context, "mediapixdevelopers.com.stickersforwhatsapp.provider", owner.imageFile);
      shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
      owner.new ImageDownloadTask(Intent.createChooser(shareIntent, "Share via")).execute();
   }
}
