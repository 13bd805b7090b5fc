/*
 * Opens the tutorial and privacy screens from MainActivity's drawer and checks three things: the
 * text they show, that the tutorial hides its own menu entry, and that both up and back leave the
 * screen. Each way of leaving is tested on a fresh launch, because the first one has already
 * finished the activity.
 */
package com.example.slideview;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;
import android.view.ViewGroup;

import com.example.slideview.activity.MainActivity;
import com.example.slideview.activity.PrivacyActivity;
import com.example.slideview.activity.Tutorial;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfoScreensTest extends AppTestBase {
    /**
     * Launches a fresh MainActivity, fires the drawer item as a selection would, and builds the
     * activity it started from that intent. It fails if a different class was started.
     */
    private static <T extends android.app.Activity> T fromDrawer(int item, Class<T> type) {
        MainActivity main = launch(MainActivity.class, new Intent());
        shadowOf(main).clearNextStartedActivities();
        ((NavigationView) main.findViewById(R.id.nav_view1)).getMenu().performIdentifierAction(item, 0);
        return next(main, type);
    }

    private static String text(android.app.Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Expects the text view to be the first child of the content frame's first child; any
        // other layout fails with a cast or null error.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void tutorialHidesItsMenuItemAndLeavesAfterTheAd() {
        Tutorial tutorial = fromDrawer(R.id.nav_slideshow, Tutorial.class);
        assertEquals(tutorial.getString(R.string.tutorial_text), text(tutorial));
        // A RoboMenu lets the test call onCreateOptionsMenu directly and read back the tutor
        // item's visibility.
        Menu menu = new RoboMenu(tutorial);
        tutorial.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.tutor).isVisible());
        shadowOf(tutorial).clickMenuItem(android.R.id.home);
        assertTrue(tutorial.isFinishing());

        // A new launch is needed because the first tutorial is already finishing.
        tutorial = fromDrawer(R.id.nav_slideshow, Tutorial.class);
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void privacyShowsItsTextAndLeavesAfterTheAd() {
        PrivacyActivity privacy = fromDrawer(R.id.nav_privacy, PrivacyActivity.class);
        assertEquals(privacy.getString(R.string.privacy_text), text(privacy));
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());

        // Back is checked on a second screen, since up has already finished the first one.
        privacy = fromDrawer(R.id.nav_privacy, PrivacyActivity.class);
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }
}
