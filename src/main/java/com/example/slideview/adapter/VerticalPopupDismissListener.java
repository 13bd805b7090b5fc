/*
 * Closes the adapter's dialog, first resetting all button animations and starting this button's
 * zoom.
 */
package com.example.slideview.adapter;

import android.view.View;

class VerticalPopupDismissListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;

    VerticalPopupDismissListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clearAnimations();
        adapter.closeButton.startAnimation(adapter.zoomAnimation);
        adapter.dialog.dismiss();
    }
}
