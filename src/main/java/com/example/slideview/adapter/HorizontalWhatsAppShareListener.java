/*
 * Handles the popup's button for the com.whatsapp package: it stops every button's animation,
 * zooms this one, then asks the adapter to share the current image there.
 */
package com.example.slideview.adapter;

import android.view.View;

class HorizontalWhatsAppShareListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    HorizontalWhatsAppShareListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearButtonAnimations();
        adapter.whatsappButton.startAnimation(adapter.zoomAnimation);
        adapter.shareToApp("com.whatsapp", "Whatsapp ");
    }
}
