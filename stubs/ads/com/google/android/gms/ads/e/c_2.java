// Stand-in for the mobile-ads SDK (not served): a custom-rendered-ad handler type.
package com.google.android.gms.ads.e;

public interface c_2 {
}
