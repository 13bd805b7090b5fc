/*
 * Handles the popup's button for the com.facebook.katana package: it stops every popup button's
 * animation, zooms this one, then asks the adapter to share the current image to that package.
 */
package com.example.slideview.adapter;

import android.view.View;

class HorizontalFacebookShareListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    HorizontalFacebookShareListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearButtonAnimations();
        adapter.facebookButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.facebook.katana", "Facebook ");
    }
}
