package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;

/**
 * Load listener for the popup image that takes no action on either outcome.
 */
class HorizontalEmptyLoadListener implements c.b.a.g.c_2<Drawable> {
    final HorizontalImageAdapter adapter;

    HorizontalEmptyLoadListener(HorizontalImageAdapter horizontalImageAdapter) {
        adapter = horizontalImageAdapter;
    }

    @Override
    public boolean a(c.b.a.c.b.w glideException, Object o, c.b.a.g.a.h<Drawable> target, boolean b) {
        // Returning false leaves the default handling of the result in place.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
