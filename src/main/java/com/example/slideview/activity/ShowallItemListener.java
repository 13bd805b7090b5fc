/*
 * Grid click handler: a tap stores a 1-based image number in the activity (position 0 becomes 1),
 * then opens its popup for the tapped view. Long clicks do nothing.
 */
package com.example.slideview.activity;

import android.view.View;

import com.example.slideview.adapter.ImageGridAdapter;

class ShowallItemListener implements ImageGridAdapter.ItemClickListener {
    final ShowallActivity activity;

    ShowallItemListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.imageNumber = position + 1;
        activity.ShowPopup(view);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
