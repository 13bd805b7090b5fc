/*
 * Shares the adapter's current image to the com.facebook.katana package, after resetting all
 * button animations and zooming this button.
 */
package com.example.slideview.adapter;

import android.view.View;

class VerticalFacebookShareListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;

    VerticalFacebookShareListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearAnimations();
        adapter.facebookButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.facebook.katana", "Facebook ");
    }
}
