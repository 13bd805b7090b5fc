/*
 * Registers this holder in a static weak map keyed by its container view and passes an unwrapped
 * native ad to field b. Both public overloads unwrap their ad and go through the private
 * setNativeAd. If the weakly held view has been collected, nothing is registered or passed on.
 */
package com.google.android.gms.ads.b;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.zl;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NativeAdViewHolder {
   public static WeakHashMap<View, NativeAdViewHolder> a = new WeakHashMap();
   private fb b;
   private WeakReference<View> c;

   private final void setNativeAd(c.d.b.a.b.a_2 wrapper) {
      WeakReference containerRef = this.c;
      View containerView;
      if (containerRef != null) {
         containerView = (View)containerRef.get();
      } else {
         containerView = null;
      }

      if (containerView == null) {
         zl.d("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
      } else {
         // Only the first holder for a view is kept; a later holder for the same view does not
         // replace it.
         if (!a.containsKey(containerView)) {
            a.put(containerView, this);
         }

         fb delegate = this.b;
         if (delegate != null) {
            // A RemoteException from b is caught here, so setting an ad never throws it to the
            // caller.
            try {
               delegate.c(wrapper);
            } catch (RemoteException e) {
               zl.b("Unable to call setNativeAd on delegate", e);
            }
         }
      }
   }

   public final void setNativeAd(c_2 ad) {
      this.setNativeAd((c.d.b.a.b.a_2)ad.a());
   }

   public final void setNativeAd(k ad) {
      this.setNativeAd((c.d.b.a.b.a_2)ad.k());
   }
}
