// Stand-in for the mobile-ads SDK (not served): a native ad; a() gives its wrapped object.
package com.google.android.gms.ads.b;

public abstract class c_2 {
    public abstract Object a();
}
