/*
 * Click listener set on each thumbnail row. onClick only reads the holder's adapter position, and
 * onBindViewHolder later replaces this listener on the row.
 */
package com.example.slideview.adapter;

import android.view.View;

class HolderClickListener implements View.OnClickListener {
    final ThumbnailAdapter.ThumbnailHolder holder;
    final ThumbnailAdapter adapter;

    HolderClickListener(ThumbnailAdapter.ThumbnailHolder theHolder, ThumbnailAdapter theAdapter) {
        holder = theHolder;
        adapter = theAdapter;
    }


    @Override
    public void onClick(View view) {
        holder.getAdapterPosition();

    }
}
