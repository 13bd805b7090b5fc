/*
 * Exercises MainActivity, opened by open() with the "Page" extra set to "flash": its bottom
 * navigation and pager, the offline toast, the storage permission request and its answers, each
 * drawer item, the exit dialog on Back, and the tutor menu item. Several tests open more than one
 * MainActivity to compare states, such as online against offline or one permission answer against
 * another.
 */
package com.example.slideview.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.support.v4.widget.DrawerLayout;

import com.example.slideview.AppTestBase;
import com.example.slideview.EntryActivity;
import com.example.slideview.GifListFragment;
import com.example.slideview.HomeFragment;
import com.example.slideview.StickerPacksFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {
    private MainActivity open() {
        // The "flash" Page extra matches what the splash sends, as StartTest checks.
        return launch(MainActivity.class, new Intent().putExtra("Page", "flash"));
    }

    private static String title(MainActivity main) {
        return main.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void pagesFollowTheBottomNavigation() {
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals("Home", title(main));
        assertEquals(3, pager.getAdapter().getCount());
        Class<?>[] pages = {HomeFragment.class, StickerPacksFragment.class, GifListFragment.class};
        int[] items = {R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications};
        String[] titles = {"Home", "Stickers Pack", "Favourites"};
        // The order 1, 2, 0 starts away from the first page, so each click is a real change and
        // the last one proves Home can be reached again.
        for (int i : new int[]{1, 2, 0}) {
            main.findViewById(items[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(titles[i], title(main));
            // Only the class of the fragment the adapter returns for position i is compared.
            assertEquals(pages[i], ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
    }

    @Test
    public void offlineWarnsAndStillOpens() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first launch, while still online, must show no toast, which makes the later toast
        // prove the offline path.
        open();
        assertNull(ShadowToast.getTextOfLatestToast());
        // With a null active network the activity shows the offline toast but stays open.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = open();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void storagePermissionsAreAskedAndADenialFinishes() {
        String[] both = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // There are three answers: both granted keeps the screen, and a denial of either the first
        // or the second permission finishes it.
        for (int[] answer : new int[][]{{granted, granted}, {denied, granted}, {granted, denied}}) {
            MainActivity main = open();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            // Request code 10 must match between the request and the result call below.
            assertEquals(10, request.requestCode);
            assertArrayEquals(both, request.requestedPermissions);
            main.onRequestPermissionsResult(10, both, answer);
            // The expected value is true exactly when either answer is PERMISSION_DENIED, and the
            // answer array is printed as the failure message.
            assertEquals(Arrays.toString(answer), answer[0] == denied || answer[1] == denied, main.isFinishing());
        }

        // Once both permissions are granted up front, opening the activity requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = open();
        NavigationView drawerMenu = main.findViewById(R.id.nav_view1);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);

        // Passing false skips the opening animation, so the drawer is open at once.
        drawer.openDrawer(Gravity.START, false);
        drawerMenu.getMenu().performIdentifierAction(R.id.nav_gif, 0);
        Intent gif = shadowOf(main).getNextStartedActivity();
        assertEquals(Mainstickeractivity.class.getName(), gif.getComponent().getClassName());
        assertEquals("gif", gif.getStringExtra("category"));
        // The drawer slides shut as frames are drawn.
        shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(main.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        drawerMenu.getMenu().performIdentifierAction(R.id.nav_stickers, 0);
        assertEquals(EntryActivity.class.getName(), nextStarted(main));
        drawerMenu.getMenu().performIdentifierAction(R.id.nav_slideshow, 0);
        assertEquals(Tutorial.class.getName(), nextStarted(main));
        drawerMenu.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(PrivacyActivity.class.getName(), nextStarted(main));

        // Share goes through a chooser that wraps a text/plain intent whose text holds a store
        // details link.
        drawerMenu.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id="));

        String[] links = {"market://details?id=com.example.stickerapp",
                "https://play.google.com/store/apps/developer?id=Example+Apps"};
        int[] items = {R.id.nav_send, R.id.nav_more};
        // Clears leftovers so each of the following items is checked on its own.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < 2; i++) {
            drawerMenu.getMenu().performIdentifierAction(items[i], 0);
            // Only a chooser holding the link starts.
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(links[i], ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
            // A second read must be empty, so the item starts only the chooser and not the wrapped
            // view intent as well.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = open();
        // Back must not finish the activity directly but show an AlertDialog. The negative button
        // dismisses it and keeps the screen; the positive button finishes it.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets any work posted by the click run before the checks.
        shadowOf(main.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tutorShowsTheAdThenTheTutorial() {
        // This activity is built without the Page extra, unlike open().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(main.interstitialAd.b());
        // The tutor item must start Tutorial and leave interstitialAd.b() true, as it was right
        // after setup.
        shadowOf(main).clickMenuItem(R.id.tutor);
        assertEquals(Tutorial.class.getName(), nextStarted(main));
        assertTrue(main.interstitialAd.b());
    }
}
