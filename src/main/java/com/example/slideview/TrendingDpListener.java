/*
 * Click handler for btnTrendingDp: it repeats openMarketLink's clear-then-zoom steps on that
 * button, then starts EntryActivity inside the app rather than opening a market chooser.
 */
package com.example.slideview;

import android.content.Intent;
import android.view.View;

class TrendingDpListener implements View.OnClickListener {
    final HomeFragment fragment;

    TrendingDpListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {
        this.fragment.clearAllAnimations();
        this.fragment.btnTrendingDp.startAnimation(this.fragment.zoomInAnimation);

        Intent intent_openEntryActivity = new Intent(this.fragment.getActivity(),
                EntryActivity.class);
        this.fragment.startActivity(intent_openEntryActivity);
    }
}
