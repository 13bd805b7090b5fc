/*
 * Closes the popup from its close button. It first stops all button animations and starts this
 * button's zoom, then dismisses the dialog in the same click.
 */
package com.example.slideview.adapter;

import android.view.View;

class HorizontalPopupDismissListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;

    HorizontalPopupDismissListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearButtonAnimations();
        adapter.closeButton.startAnimation(adapter.zoomAnimation);
        adapter.popup.dismiss();
    }
}
