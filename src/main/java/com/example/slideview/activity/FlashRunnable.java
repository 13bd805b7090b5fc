/*
 * Opens MainActivity with the extra Page set to "flash", then finishes the splash activity so that
 * Back does not return to it.
 */
package com.example.slideview.activity;

import android.content.Intent;

class FlashRunnable implements Runnable {
    final FlashScreenActivity activity;

    FlashRunnable(FlashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent iApp = new Intent(activity.getBaseContext(), MainActivity.class);
        iApp.putExtra("Page", "flash");
        activity.startActivity(iApp);
        activity.finish();
    }
}
