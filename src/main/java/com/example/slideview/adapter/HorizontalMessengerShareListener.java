/*
 * Handles the popup's button for the com.facebook.orca package: it stops every button's animation,
 * zooms this one, then asks the adapter to share the current image there.
 */
package com.example.slideview.adapter;

import android.view.View;

class HorizontalMessengerShareListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    HorizontalMessengerShareListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearButtonAnimations();
        adapter.messengerButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.facebook.orca", "Messenger ");
    }
}
