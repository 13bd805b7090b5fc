package com.example.slideview;

import android.view.View;

/**
 * Opens the store page for one sticker app when its home button is tapped.
 */
class HappyBirthdayListener implements View.OnClickListener {
    final HomeFragment fragment;

    HappyBirthdayListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {


        fragment.openMarketLink(this.fragment.btnApp7,
                "market://details?id=sampleapps.com.HappyBirthdayCardStickers");
    }
}
