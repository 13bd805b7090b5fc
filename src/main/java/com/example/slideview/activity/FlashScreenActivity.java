/*
 * Shows the splash layout, then hands control to a FlashRunnable after 1200 ms through a handler
 * that onCreate and onDestroy share.
 */
package com.example.slideview.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class FlashScreenActivity extends AppCompatActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.flashscreen);
        handler.postDelayed(new FlashRunnable(this), 1200);
    }

    /** A splash left before its delay ends opens nothing. */
    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, the delayed
        // runnable included.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
