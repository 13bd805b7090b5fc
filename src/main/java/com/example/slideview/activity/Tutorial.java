/*
 * Shows the tutorial layout under a white title that holds the app name, and sets up an
 * interstitial on start. Back and the up arrow both leave through exitWithAd, which hands
 * interstitialAd a TutorialAdListener. It then calls c() when b() is true and otherwise finishes,
 * and afterwards builds a fresh request with loadAd.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.d_2;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class Tutorial extends AppCompatActivity {
    com.google.android.gms.ads.h interstitialAd;

    private void exitWithAd(){
        interstitialAd.a(new TutorialAdListener(this));
        if(interstitialAd.b()){
            interstitialAd.c();
        } else {
            finish();
        }
        loadAd();
    }

    final void loadAd() {
        //build adRequest
        d_2.a_2 adBuilder = new d_2.a_2();
        adBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d_2 adRequest = adBuilder.a();

        interstitialAd.a(adRequest);
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the inflated layout.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + getResources().getString(R.string.app_name) + "</font>"));
        // interstitialAd has to exist before loadAd, because loadAd dereferences it.
        interstitialAd = new com.google.android.gms.ads.h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action menu if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides whichever item sits first in R.menu.menu; the other items stay visible.
        menu.getItem(0).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The tutor case starts another Tutorial, then reaches the superclass handler too, because
        // it breaks instead of returning.
        switch (id) {
            case R.id.tutor:
                startActivity(new Intent(Tutorial.this, Tutorial.class));
                break;

        }

        if (id == android.R.id.home) {
            exitWithAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
