/*
 * Popup button handler that clears the button animations, zooms the Facebook button, then passes
 * shareImage the Facebook app package and its display name.
 */
package com.example.slideview.activity;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    FacebookClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.facebookButton.startAnimation(activity.zoomInAnimation);
        activity.shareImage("com.facebook.katana", "Facebook ");
    }
}
