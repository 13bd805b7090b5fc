/*
 * Popup button handler that clears the button animations, zooms the Instagram button, then passes
 * shareImage the Instagram app package and its display name.
 */
package com.example.slideview.activity;

import android.view.View;

class InstagramClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    InstagramClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.instagramButton.startAnimation(activity.zoomInAnimation);
        activity.shareImage("com.instagram.android", "Instagram ");
    }
}
