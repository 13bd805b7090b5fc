/*
 * Handles the popup's More button. After the usual button animation, it wraps an image send that
 * carries imageFile in a system chooser titled "Share via", so the user picks the receiving app.
 */
package com.example.slideview.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

class HorizontalMoreShareListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    HorizontalMoreShareListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearButtonAnimations();
        adapter.moreButton.startAnimation(adapter.zoomAnimation);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The URI names the file the download task is about to fill; no installed-app lookup is
        // done here, because the chooser lists the apps.
        Uri imgUri = FileProvider.getUriForFile(adapter.context, "mediapixdevelopers.com.stickersforwhatsapp.provider", adapter.imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        // The chooser opens once the download has written the file.
        adapter.new DownloadImageTask(Intent.createChooser(shareIntent, "Share via")).execute();
    }
}
