/*
 * Hides one ThumbnailAdapter cell's progress bar when Glide finishes that cell's image, whether
 * the load succeeds or fails.
 */
package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class VerticalThumbnailLoadListener implements RequestListener<Drawable> {
    final ThumbnailAdapter adapter;
    final ThumbnailAdapter.ThumbnailHolder holder;

    VerticalThumbnailLoadListener(ThumbnailAdapter thumbnailAdapter, ThumbnailAdapter.ThumbnailHolder thumbnailHolder) {
        adapter = thumbnailAdapter;
        holder = thumbnailHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure handling to Glide, so hiding the bar is the only
        // extra step.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the cell itself.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
