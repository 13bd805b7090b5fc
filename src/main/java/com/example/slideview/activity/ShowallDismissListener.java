/*
 * Click handler for the popup's close button: it stops the activity's button animations, plays the
 * zoom-in animation on the close button, then dismisses popupDialog.
 */
package com.example.slideview.activity;

import android.view.View;

class ShowallDismissListener implements View.OnClickListener {
    final ShowallActivity activity;

    ShowallDismissListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onClick(View view) {
        activity.clearAnimations();
        activity.closeButton.startAnimation(activity.zoomInAnimation);
        activity.popupDialog.dismiss();
    }
}
