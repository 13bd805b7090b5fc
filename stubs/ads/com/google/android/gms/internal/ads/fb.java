// Stand-in for the mobile-ads SDK (not served): the native ad view delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface fb {
    void c(c.d.b.a.b.a_2 ad) throws RemoteException;
}
