// Stand-in for the mobile-ads SDK (not served): an ad request and its builder a_2.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final List<String> testDevices;

    private d_2(a_2 builder) {
        testDevices = builder.testDevices;
    }

    /** The request's test device ids, as the ad is loaded with them. */
    public final List<String> a() {
        return testDevices;
    }

    public static final class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public final a_2 b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public final d_2 a() {
            return new d_2(this);
        }
    }
}
