// Stand-in for the mobile-ads SDK (not served): a native ad; k() gives its wrapped object.
package com.google.android.gms.ads.b;

public abstract class k {
    public abstract Object k();
}
