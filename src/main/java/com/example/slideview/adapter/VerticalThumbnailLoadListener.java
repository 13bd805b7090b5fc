package com.example.slideview.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Hides a thumbnail's progress bar when its load ends, whether it fails or succeeds.
 */
class VerticalThumbnailLoadListener implements c.b.a.g.c_2<Drawable> {
    final ThumbnailAdapter adapter;
    final ThumbnailAdapter.ThumbnailHolder holder;

    VerticalThumbnailLoadListener(ThumbnailAdapter thumbnailAdapter, ThumbnailAdapter.ThumbnailHolder thumbnailHolder) {
        adapter = thumbnailAdapter;
        holder = thumbnailHolder;
    }

    @Override
    public boolean a(c.b.a.c.b.w glideException, Object model, c.b.a.g.a.h<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // False keeps the loader's default result handling.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, c.b.a.g.a.h<Drawable> target, c.b.a.c.a_2 dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
