/*
 * Handles the popup's more button in ThumbnailAdapter. After playing the zoom animation, it builds
 * a generic image share intent that points at the adapter's imageFile. It then starts a
 * DownloadTask that fills that file before opening the chooser.
 */
package com.example.slideview.adapter;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

class ShareListener implements  View.OnClickListener{
    final ThumbnailAdapter adapter;

    ShareListener(ThumbnailAdapter theAdapter) {
        adapter = theAdapter;
    }


    @Override
    public void onClick(View view) {
        adapter.clearAnimations();
        adapter.moreButton.startAnimation(adapter.zoomAnimation);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        // getUriForFile throws if no provider registered under this authority covers imageFile's
        // directory.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(adapter.context,
                "mediapixdevelopers.com.stickersforwhatsapp.provider",
                adapter.imageFile));
        // The chooser opens once the download has written the file.
        adapter.new DownloadTask(Intent.createChooser(sharingIntent, "Share via")).execute();
    }
}
