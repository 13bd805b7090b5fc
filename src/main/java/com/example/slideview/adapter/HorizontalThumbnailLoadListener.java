/*
 * Hides one strip cell's loading spinner when Glide finishes that cell's image, whether the load
 * succeeds or fails.
 */
package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class HorizontalThumbnailLoadListener implements RequestListener<Drawable> {
    final HorizontalImageAdapter adapter;
    final HorizontalImageAdapter.HorizontalViewHolder holder;

    HorizontalThumbnailLoadListener(HorizontalImageAdapter horizontalImageAdapter, HorizontalImageAdapter.HorizontalViewHolder horizontalViewHolder) {
        adapter = horizontalImageAdapter;
        holder = horizontalViewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object o, Target<Drawable> target, boolean b) {
        // Returning false leaves the failure handling to Glide, so hiding the spinner is the only
        // extra step.
        holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the cell itself.
        holder.progress.setVisibility(View.GONE);
        return false;
    }
}
