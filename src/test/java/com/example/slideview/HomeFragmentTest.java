/*
 * Drives MainActivity's home page. The trending button must start EntryActivity, and each of the
 * ten store buttons must start exactly one chooser that wraps an ACTION_VIEW intent for its own
 * app's store link.
 */
package com.example.slideview;

import android.content.Intent;

import com.example.slideview.activity.MainActivity;

import org.junit.Test;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTestBase {
    @Test
    public void buttonsOpenTrendingAndTheStoreLinks() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Clearing drops what the launch itself started, so the next started activity is the one
        // the button caused.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btn_trendingdp).performClick();
        assertEquals(EntryActivity.class.getName(), nextStarted(main));

        // buttons[i] and apps[i] pair up by index, and both arrays hold ten entries; for example,
        // i = 0 pairs btn_app1 with the first package name.
        int[] buttons = {R.id.btn_app1, R.id.btn_app2, R.id.btn_app3, R.id.btn_app4, R.id.btn_app5,
                R.id.btn_app6, R.id.btn_app7, R.id.btn_app8, R.id.btn_app9, R.id.btn_app10};
        String[] apps = {"com.examplestudio.dpstatus", "examplestudio.com.valentinelovestickers",
                "examplestudio.com.romanticgifstickers", "examplestudio.com.goodmoringstickers",
                "examplestudio.com.stickersforfb", "sampleapps.com.loveforeverstickers",
                "sampleapps.com.HappyBirthdayCardStickers", "com.examplestudio.goodnightstickers",
                "com.examplestudio.goodeveningstickers", "examplestudio.com.emoticonschatstickers"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            String link = "market://details?id=" + apps[i];
            // Only a chooser holding the link starts.
            Intent chooser = shadowOf(main).getNextStartedActivity();
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link, view.getDataString());
            // getNextStartedActivity removes what it returns, so null here shows the click started
            // nothing besides the chooser.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
