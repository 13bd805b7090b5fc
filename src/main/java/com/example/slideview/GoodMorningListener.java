package com.example.slideview;

import android.view.View;

/**
 * Opens the store page for one sticker app when its home button is tapped.
 */
class GoodMorningListener implements View.OnClickListener {
    final HomeFragment fragment;

    GoodMorningListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {

        fragment.openMarketLink(this.fragment.btnApp4,
                "market://details?id=examplestudio.com.goodmoringstickers");

    }
}
