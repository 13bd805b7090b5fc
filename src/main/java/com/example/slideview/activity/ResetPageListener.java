/*
 * Jumps the activity's recycler view back to its first item on click, without a smooth scroll.
 */
package com.example.slideview.activity;

import android.view.View;

class ResetPageListener implements View.OnClickListener {
   final ShowallActivity activity;

   ResetPageListener(ShowallActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.recyclerView.scrollToPosition(0);
   }
}
