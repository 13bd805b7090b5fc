package com.example.slideview;

import android.view.View;

/**
 * Opens the store page for one sticker app when its home button is tapped.
 */
class DpStatusListener implements View.OnClickListener {
    final HomeFragment fragment;

    DpStatusListener(HomeFragment fragment_home) {
        fragment = fragment_home;
    }

    @Override
    public void onClick(View v) {
        fragment.openMarketLink(this.fragment.btnApp1,
                "market://details?id=com.examplestudio.dpstatus");
    }
}
