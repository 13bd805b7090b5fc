// Stand-in for the mobile-ads SDK (not served): a click listener type an ad listener may also be.
package com.google.android.gms.internal.ads;

public interface Rda {
}
