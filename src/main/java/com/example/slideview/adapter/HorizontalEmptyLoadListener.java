/*
 * Listens to the popup's image load without acting on it. Both callbacks return false, so Glide
 * places the image or handles the failure itself, just as it would with no listener at all.
 */
package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class HorizontalEmptyLoadListener implements RequestListener<Drawable> {
    final HorizontalImageAdapter adapter;

    HorizontalEmptyLoadListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object o, Target<Drawable> target, boolean b) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
