// Stand-in for the mobile-ads SDK (not served): the interstitial behind ads.h. It loads an ad when
// asked and, shown, reports it closed at once through the listener's a(), as no ad is drawn here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.b_2;

import java.util.List;

public final class C {
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public C(Context context) {
    }

    /** Ad metadata: none here. */
    public final Bundle a() {
        return new Bundle();
    }

    public final void a(b_2 listener) {
        this.listener = listener;
    }

    public final void a(Rda listener) {
    }

    public final void a(com.google.android.gms.ads.e.a_2 handler) {
    }

    public final void a(com.google.android.gms.ads.e.c_2 handler) {
    }

    public final void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void a(boolean immersive) {
    }

    public final void b(boolean enabled) {
    }

    /** Loads an ad for the request; the ad unit id must be set first. */
    public final void a(List<String> testDevices) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        loaded = true;
    }

    public final boolean b() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public final void c() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
