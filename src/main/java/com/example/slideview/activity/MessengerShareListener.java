/*
 * On click, clears the activity's running animations, plays the zoom-in on the Messenger button,
 * and hands sharing to shareToApp with Messenger's package name.
 */
package com.example.slideview.activity;

import android.view.View;

class MessengerShareListener implements View.OnClickListener {
   final ShowallActivity activity;

   MessengerShareListener(ShowallActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.clearAnimations();
      this.activity.messengerButton.startAnimation(this.activity.zoomInAnimation);
      this.activity.shareToApp("com.facebook.orca", "Messenger ");
   }
}
