/*
 * Opens the adapter's popup for the poster bound at this position. It first stores the poster's
 * path in imageUrl, which showPopup reads, and the one-based position.
 */
package com.example.slideview.adapter;

import android.view.View;

import com.example.slideview.model.Poster;

class ImageClickListener implements View.OnClickListener {
    final HorizontalImageAdapter adapter;
    final int position;
    final Poster image;

    ImageClickListener(HorizontalImageAdapter horizontalImageAdapter, int pos, Poster poster) {
        adapter = horizontalImageAdapter;
        position = pos;
        image = poster;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position + 1;
        adapter.imageUrl = image.getPath();
        adapter.showPopup(v);
    }
}
