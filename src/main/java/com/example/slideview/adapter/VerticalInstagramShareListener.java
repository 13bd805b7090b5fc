/*
 * Shares the adapter's current image to the com.instagram.android package, after resetting all
 * button animations and zooming this button.
 */
package com.example.slideview.adapter;

import android.view.View;

class VerticalInstagramShareListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;

    VerticalInstagramShareListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearAnimations();
        adapter.instagramButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.instagram.android", "Instagram ");
    }
}
