/*
 * Its a() override calls loadAdRequest on PrivacyActivity and then finishes it, in that order.
 */
package com.example.slideview.activity;

class PrivacyAdListener extends com.google.android.gms.ads.b_2 {
    final PrivacyActivity activity;

    PrivacyAdListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadAdRequest();
        activity.finish();
    }
}
