/*
 * A b_2 subclass whose a() override makes the Tutorial call loadAd and then finish.
 */
package com.example.slideview.activity;

class TutorialAdListener extends com.google.android.gms.ads.b_2 {
    final Tutorial tutorial;

    TutorialAdListener(Tutorial theTutorial) {
        tutorial = theTutorial;
    }

    @Override
    public void a() {
        tutorial.loadAd();
        tutorial.finish();
    }
}
