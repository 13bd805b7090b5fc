package com.example.slideview;

import android.view.View;

/**
 * Opens the store page for one sticker app when its home button is tapped.
 */
class GoodNightListener implements View.OnClickListener {
    final HomeFragment fragment;

    GoodNightListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {

        fragment.openMarketLink(this.fragment.btnApp8,
                "market://details?id=com.examplestudio.goodnightstickers");
    }
}
