package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;

/**
 * Load listener for the popup image that takes no action on either outcome.
 */
class VerticalEmptyLoadListener implements c.b.a.g.c_2<Drawable> {
    final ThumbnailAdapter adapter;

    VerticalEmptyLoadListener(ThumbnailAdapter thumbnailAdapter) {
        adapter = thumbnailAdapter;
    }

    @Override
    public boolean a(c.b.a.c.b.w glideException, Object model, c.b.a.g.a.h<Drawable> target, boolean isFirstResource) {
        // False keeps the default handling of the result.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
