/*
 * Glide listener bound to one ImageGridAdapter view holder. Whether the image arrives or fails, it
 * hides that holder's progress view. It returns false so Glide still applies the result or the
 * error to the target itself.
 */
package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
    final ImageGridAdapter owner;
    final ImageGridAdapter.ImageViewHolder holder;

    ImageLoadListener(ImageGridAdapter theAdapter,
                      ImageGridAdapter.ImageViewHolder imageViewHolder) {
        owner = theAdapter;
        holder = imageViewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
                     Target<Drawable> target, DataSource dataSource,
                     boolean isFirstResource) {
        // GONE rather than INVISIBLE, so the spinner also gives up its layout space.
        holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                     Target<Drawable> target, boolean isFirstResource) {
        // Hidden on failure too; otherwise a failed load would leave the spinner running.
        holder.progress.setVisibility(View.GONE);
        return false;
    }
}
