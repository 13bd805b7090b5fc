/*
 * Click handler that jumps the activity's recycler view straight back to the first item, with no
 * smooth scrolling.
 */
package com.example.slideview.activity;

import android.view.View;

class ScrollTopClickListener implements View.OnClickListener {
    final Mainstickeractivity activity;

    ScrollTopClickListener(Mainstickeractivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recyclerView.scrollToPosition(0);

    }
}
