/*
 * Shares the adapter's current image to the com.whatsapp package, after resetting all button
 * animations and zooming this button.
 */
package com.example.slideview.adapter;

import android.view.View;

class VerticalWhatsAppShareListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;

    VerticalWhatsAppShareListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearAnimations();
        adapter.whatsappButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.whatsapp", "Whatsapp ");
    }
}
