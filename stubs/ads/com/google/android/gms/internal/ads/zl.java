// Stand-in for the mobile-ads SDK (not served): its log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zl {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.w(TAG, message);
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
