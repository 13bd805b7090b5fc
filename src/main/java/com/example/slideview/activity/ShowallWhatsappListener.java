/*
 * Click handler for the popup's share button: it stops the activity's button animations, zooms
 * that button, and has the activity share to one package under a label ending in a space.
 */
package com.example.slideview.activity;

import android.view.View;

class ShowallWhatsappListener implements View.OnClickListener {
    final ShowallActivity activity;

    ShowallWhatsappListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onClick(View view) {
        activity.clearAnimations();
        activity.whatsappButton.startAnimation(activity.zoomInAnimation);
        activity.shareToApp("com.whatsapp", "Whatsapp ");
    }
}
