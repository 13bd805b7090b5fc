/*
 * Click handler that stops the activity's button animations, zooms the tapped button, then asks
 * the activity to share to one package, passing a label that ends in a space.
 */
package com.example.slideview.activity;

import android.view.View;

class ShowallFacebookListener implements View.OnClickListener {
    final ShowallActivity activity;

    ShowallFacebookListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onClick(View view) {
        activity.clearAnimations();
        activity.facebookButton.startAnimation(activity.zoomInAnimation);
        activity.shareToApp("com.facebook.katana", "Facebook ");
    }
}
