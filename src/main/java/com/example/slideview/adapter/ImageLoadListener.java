package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Hides the item's progress bar whether the image loads or fails.
 */
class ImageLoadListener implements c.b.a.g.c_2<Drawable> {
    final ImageGridAdapter owner;
    final ImageGridAdapter.ImageViewHolder holder;

    ImageLoadListener(ImageGridAdapter theAdapter,
                      ImageGridAdapter.ImageViewHolder imageViewHolder) {
        owner = theAdapter;
        holder = imageViewHolder;
    }

    @Override
    public boolean a(Drawable resource, Object model,
                     c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource,
                     boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        // Returning false lets the image library still set the drawable or error image on the
        // target itself.
        return false;
    }

    @Override
    public boolean a(c.b.a.c.b.w e, Object model,
                     c.b.a.g.a.h<Drawable> target, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        return false;
    }
}
