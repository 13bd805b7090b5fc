/*
 * Shows the privacy layout under the compat theme with up navigation, and builds interstitialAd
 * with the unit id from resources, requesting its first ad straight away. Back follows the same
 * sequence as the sticker grid's exit: it registers PrivacyAdListener, branches on
 * interstitialAd.b(), and requests again through loadAdRequest.
 */
package com.example.slideview.activity;

import android.os.Bundle;

import com.example.slideview.BaseActivity;
import com.google.android.gms.ads.d_2;

import mediapixdevelopers.com.stickersforwhatsapp.R;

/**
 * Privacy text; leaving it shows an interstitial ad, if one is ready.
 */
public class PrivacyActivity extends BaseActivity {
    com.google.android.gms.ads.h interstitialAd;

    /**
     * Called from onCreate and after every back press; it needs interstitialAd, which onCreate
     * builds just before the first call.
     */
    final void loadAdRequest() {
        d_2.a_2 adBuilder = new d_2.a_2();
        adBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        interstitialAd.a(adBuilder.a());
    }

    @Override
    public void onBackPressed() {
        interstitialAd.a(new PrivacyAdListener(this));
        if (interstitialAd.b()) {
            interstitialAd.c();
        } else {
            finish();
        }
        loadAdRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views created afterwards use it.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        interstitialAd = new com.google.android.gms.ads.h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAdRequest();
    }
}
