/*
 * Glide request listener holding a ShowallActivity. Both callbacks return false, so Glide keeps
 * its default handling: the loaded drawable goes into the target, and on failure any configured
 * error drawable is shown.
 */
package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ShowallImageListener implements RequestListener<Drawable> {
    final ShowallActivity activity;

    ShowallImageListener(ShowallActivity theActivity) {
        activity = theActivity;
    }


    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
