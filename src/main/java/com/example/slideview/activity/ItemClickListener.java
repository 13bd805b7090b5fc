/*
 * Grid tap handler that takes the tapped sticker's text as the activity's imageUrl and opens the
 * popup; long presses do nothing.
 */
package com.example.slideview.activity;

import android.view.View;

import com.example.slideview.adapter.ImageGridAdapter;
import com.example.slideview.model.StringStream;

class ItemClickListener implements ImageGridAdapter.ItemClickListener {
    final Mainstickeractivity activity;

    ItemClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must lie inside stickers, or get throws IndexOutOfBoundsException.
        StringStream sticker = activity.stickers.get(position);
        activity.imageUrl = sticker.getText();
        activity.ShowPopup(view);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
