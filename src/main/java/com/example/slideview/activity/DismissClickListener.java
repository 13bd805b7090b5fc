/*
 * Close-button handler for the sticker popup: it clears the running button animations so only the
 * close button zooms, then dismisses the activity's popupDialog.
 */
package com.example.slideview.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    DismissClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearButtonAnimations();
        activity.closeButton.startAnimation(activity.zoomInAnimation);
        activity.popupDialog.dismiss();
    }
}
