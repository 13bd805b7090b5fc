// Stand-in for the mobile-ads SDK (not served): an app-event handler type.
package com.google.android.gms.ads.e;

public interface a_2 {
}
