/*
 * The first test sets up h with a("unit") and a b_2 listener, calls b() and c() before and after
 * passing it a request built by d_2.a_2, and expects c() to reach the listener only after the
 * request. The second test gives NativeAdViewHolder a c_2 whose a() returns null and checks that
 * the result is only logged.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.b.NativeAdViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void interstitialLoadsWhenAskedAndReportsItsClose() {
        h interstitial = new h(RuntimeEnvironment.getApplication());
        interstitial.a("unit");
        // A one-element array lets the anonymous listener count calls, because an inner class can
        // capture only effectively final locals.
        int[] closed = {0};
        interstitial.a(new b_2() {
            @Override
            public void a() {
                closed[0]++;
            }
        });
        // Before any request, b() must be false and c() must not reach the listener.
        assertFalse(interstitial.b());
        interstitial.c();
        assertEquals(0, closed[0]);

        // After a request with one test device id, b() must be true, c() must reach the listener
        // exactly once, and b() must then be false again.
        interstitial.a(new d_2.a_2().b("device").a());
        assertTrue(interstitial.b());
        interstitial.c();
        assertEquals(1, closed[0]);
        assertFalse(interstitial.b());

        try {
            // A null Context must throw NullPointerException with exactly this message.
            new h(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Context cannot be null", e.getMessage());
        }
    }

    @Test
    public void nativeAdWithoutItsViewIsOnlyLogged() {
        new NativeAdViewHolder().setNativeAd(new com.google.android.gms.ads.b.c_2() {
            @Override
            public Object a() {
                return null;
            }
        });
        // A null wrapped object must produce only a log line about the missing containerView and
        // leave NativeAdViewHolder.a empty.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("containerView doesn't exist")));
        assertTrue(NativeAdViewHolder.a.isEmpty());
    }
}
