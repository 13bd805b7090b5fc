// Stand-in for the mobile-ads SDK (not served): the interstitial's listener; a() is "ad closed".
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a() {
    }
}
