/*
 * Popup button handler that clears the button animations, zooms the WhatsApp button, then passes
 * shareImage the WhatsApp app package and its display name.
 */
package com.example.slideview.activity;

import android.view.View;

class WhatsappClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    WhatsappClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.whatsappButton.startAnimation(activity.zoomInAnimation);
        activity.shareImage("com.whatsapp", "Whatsapp ");
    }
}
