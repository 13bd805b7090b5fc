package com.example.slideview;

import android.view.View;

/**
 * Opens the store page for one sticker app when its home button is tapped.
 */
class RomanticGifsListener implements View.OnClickListener {
    final HomeFragment fragment;

    RomanticGifsListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {
        fragment.openMarketLink(this.fragment.btnApp3,
                "market://details?id=examplestudio.com.romanticgifstickers");
    }
}
