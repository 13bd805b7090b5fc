/*
 * Listens to a Glide load for ThumbnailAdapter without acting on it. Both callbacks return false,
 * so Glide places the image or handles the failure itself, just as it would with no listener.
 */
package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class VerticalEmptyLoadListener implements RequestListener<Drawable> {
    final ThumbnailAdapter adapter;

    VerticalEmptyLoadListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
