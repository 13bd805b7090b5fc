/*
 * Stores the tapped image's URL in the adapter, then opens its popup, which reads that field, so
 * the two calls must stay in this order.
 */
package com.example.slideview.adapter;

import android.view.View;

class VerticalImageSelectListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;
    final String url;

    VerticalImageSelectListener(ThumbnailAdapter thumbnailAdapter, String imageUrl) {
        adapter = thumbnailAdapter;
        url = imageUrl;
    }

    @Override
    public void onClick(View v) {
        adapter.imageUrl = url;
        adapter.showPopup(v);
    }
}
