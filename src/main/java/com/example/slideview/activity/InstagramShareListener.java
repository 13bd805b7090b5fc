/*
 * On click, clears the activity's running animations, plays the zoom-in on the Instagram button,
 * and hands sharing to shareToApp with Instagram's package name.
 */
package com.example.slideview.activity;

import android.view.View;

class InstagramShareListener implements View.OnClickListener {
   final ShowallActivity activity;

   InstagramShareListener(ShowallActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.clearAnimations();
      this.activity.instagramButton.startAnimation(this.activity.zoomInAnimation);
      this.activity.shareToApp("com.instagram.android", "Instagram ");
   }
}
