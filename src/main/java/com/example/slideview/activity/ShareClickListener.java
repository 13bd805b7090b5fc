/*
 * Handles the popup's generic share button: it zooms that button, then builds an image send intent
 * that points at activity.imageFile so the user can choose the target app.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    ShareClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearButtonAnimations();
        activity.moreButton.startAnimation(activity.zoomInAnimation);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The authority must match the FileProvider declared for the app, and imageFile must lie
        // inside one of its configured paths, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), "mediapixdevelopers.com.stickersforwhatsapp.provider", activity.imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The chooser opens once the download has written the file.
        activity.new ImageDownloadTask(Intent.createChooser(shareIntent, "Share via")).execute();
    }
}
