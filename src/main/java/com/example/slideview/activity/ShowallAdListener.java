/*
 * A b_2 subclass whose a() override makes the ShowallActivity call loadAd and then finish.
 */
package com.example.slideview.activity;

class ShowallAdListener extends com.google.android.gms.ads.b_2 {
    final ShowallActivity activity;

    ShowallAdListener(ShowallActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void a() {
        activity.loadAd();
        activity.finish();
    }
}
