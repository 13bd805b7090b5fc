/*
 * Its a() override calls the activity's loadAd, then opens Tutorial on top of MainActivity, which
 * stays running underneath.
 */
package com.example.slideview.activity;

import android.content.Intent;

class OpenTutorialAdListener extends com.google.android.gms.ads.b_2 {
    final MainActivity activity;

    OpenTutorialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadAd();
        Intent intent = new Intent(activity, Tutorial.class);
        activity.startActivity(intent);
    }
}
