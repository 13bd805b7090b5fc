/*
 * Shares the adapter's current image to the com.facebook.orca package, after resetting all button
 * animations and zooming this button.
 */
package com.example.slideview.adapter;

import android.view.View;

class VerticalMessengerShareListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;

    VerticalMessengerShareListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearAnimations();
        adapter.messengerButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.facebook.orca", "Messenger ");
    }
}
