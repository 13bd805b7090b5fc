/*
 * Checks start-up: the application is AppController's instance, and the launcher entry names
 * FlashScreenActivity. The splash starts MainActivity with Page "flash" at 1200 ms and finishes,
 * while a splash left by Back starts nothing.
 */
package com.example.slideview.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.example.slideview.AppTestBase;
import com.example.slideview.app.AppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {
    @Test
    public void launcherShowsSplashThenMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FlashScreenActivity.class.getName(), launch.getComponent().getClassName());

        // The time is taken before setup, so the wait is measured from creation and ends 1 ms
        // short of 1200 ms, when nothing may have started yet.
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(FlashScreenActivity.class, launch).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(created + 1199 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches 1200 ms, so MainActivity must now be started and the splash
        // finishing.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("flash", main.getStringExtra("Page"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<FlashScreenActivity> splash = Robolectric.buildActivity(FlashScreenActivity.class).setup();
        // The splash is backed out and destroyed, then 1300 ms of looper time passes, beyond the
        // 1200 ms delay, and still no activity may be started.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(splash.get().getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
