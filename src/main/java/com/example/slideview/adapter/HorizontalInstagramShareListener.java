/*
 * Handles the popup's button for the com.instagram.android package: it stops every button's
 * animation, zooms this one, then asks the adapter to share the current image there.
 */
package com.example.slideview.adapter;

import android.view.View;

class HorizontalInstagramShareListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    HorizontalInstagramShareListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearButtonAnimations();
        adapter.instagramButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.instagram.android", "Instagram ");
    }
}
