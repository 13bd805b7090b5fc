package com.example.slideview;

import android.view.View;

/**
 * Opens the store page for one sticker app when its home button is tapped.
 */
class EmoticonsChatListener implements View.OnClickListener {
    final HomeFragment fragment;

    EmoticonsChatListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {
        fragment.openMarketLink(this.fragment.btnApp10,
                "market://details?id=examplestudio.com.emoticonschatstickers");
    }
}
