package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Hides a horizontal cell's progress bar once its thumbnail load ends, whether it fails or
 * succeeds.
 */
class HorizontalThumbnailLoadListener implements c.b.a.g.c_2<Drawable> {
    final HorizontalImageAdapter adapter;
    final HorizontalImageAdapter.HorizontalViewHolder holder;

    HorizontalThumbnailLoadListener(HorizontalImageAdapter horizontalImageAdapter, HorizontalImageAdapter.HorizontalViewHolder horizontalViewHolder) {
        adapter = horizontalImageAdapter;
        holder = horizontalViewHolder;
    }

    @Override
    public boolean a(c.b.a.c.b.w glideException, Object o, c.b.a.g.a.h<Drawable> target, boolean b) {
        holder.progress.setVisibility(View.GONE);
        // False lets the loader go on with its default handling, showing the image or any error
        // drawable.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        return false;
    }
}
