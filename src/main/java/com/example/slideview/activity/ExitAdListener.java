/*
 * Its a() override calls loadAdRequest on the activity and then finishes the activity, in that
 * order.
 */
package com.example.slideview.activity;

class ExitAdListener extends com.google.android.gms.ads.b_2 {
    final Mainstickeractivity activity;

    ExitAdListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadAdRequest();
        activity.finish();

    }
}
