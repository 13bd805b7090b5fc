package com.example.slideview.activity;

import android.graphics.drawable.Drawable;

/**
 * Leaves all drawing to the image library on load and on failure.
 */
class ShowallImageListener implements c.b.a.g.c_2<Drawable> {
    final ShowallActivity activity;

    ShowallImageListener(ShowallActivity theActivity) {
        activity = theActivity;
    }


    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        // False leaves the loaded drawable to be applied as usual.
        return false;
    }

    @Override
    public boolean a(c.b.a.c.b.w e, Object model, c.b.a.g.a.h<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
