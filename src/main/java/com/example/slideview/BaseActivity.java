/*
 * Makes the Up button of every subclassing activity act like Back; returning true marks the event
 * handled.
 */
package com.example.slideview;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    // Delegates to the back action
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
