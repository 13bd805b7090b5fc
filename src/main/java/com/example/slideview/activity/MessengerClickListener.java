/*
 * Popup button handler that clears the button animations, zooms the Messenger button, then passes
 * shareImage the Messenger app package and its display name.
 */
package com.example.slideview.activity;

import android.view.View;

class MessengerClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    MessengerClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.messengerButton.startAnimation(activity.zoomInAnimation);
        activity.shareImage("com.facebook.orca", "Messenger ");
    }
}
