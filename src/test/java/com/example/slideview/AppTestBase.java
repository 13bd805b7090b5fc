package com.example.slideview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.slideview.database.FavoriteDbHelper;
import com.example.slideview.model.Movie;
import com.example.slideview.web.WebStandIn;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the web stand-in's sample data, with the host's shared storage laid out as
 * on a device (the public Downloads folder inside external storage).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String GIF = "http://www.image.example/images/gif/gif";
    protected WebStandIn web;

    @Before
    public void startHosts() throws Exception {
        web = WebStandIn.start(WebStandIn.SAMPLE_DATA);
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps its roots in a static cache, which outlives the test's storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopHosts() {
        web.stop();
        Glide.tearDown();
    }

    /** Runs the main looper, and lets the app's own threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that from started last, built from its intent as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    public static String nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps a grid cell the way a finger does, through the grid's touch listener. */
    public static void tap(RecyclerView grid, int position) {
        waitFor(() -> grid.getChildCount() > position);
        View cell = grid.getChildAt(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static List<String> favourites() {
        List<String> paths = new ArrayList<>();
        for (Movie movie : new FavoriteDbHelper(RuntimeEnvironment.getApplication()).getFavorites()) {
            paths.add(movie.getPosterPath());
        }
        return paths;
    }

    /** Registers an installed app that takes shared pictures. */
    public static void install(String packageName) throws Exception {
        ComponentName share = new ComponentName(packageName, packageName + ".Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /**
     * Walks the open picture popup of the given picture: it shows the picture, keeps and drops it as
     * a favourite, shares it to an app that is not installed and to one that is, offers it to any
     * app through More, and closes. The share intents are started from starter.
     */
    public static void checkPopup(Activity starter, String picture) throws Exception {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        shadowOf(starter).clearNextStartedActivities();
        ImageView thumbnail = popup.findViewById(R.id.thumbnail);
        waitFor(() -> thumbnail.getDrawable() != null);

        MaterialFavoriteButton favourite = popup.findViewById(R.id.favorite_button);
        String key = picture.substring(32);
        boolean stored = favourites().contains(key);
        assertEquals(stored, favourite.isFavorite());
        favourite.performClick();
        assertEquals(!stored, favourites().contains(key));
        assertEquals(stored ? "Removed from Favorite" : "Added to Favorite", ShadowToast.getTextOfLatestToast());
        favourite.performClick();
        assertEquals(stored, favourites().contains(key));
        assertEquals(stored, favourite.isFavorite());

        popup.findViewById(R.id.btnwhatsapp).performClick();
        assertEquals("Whatsapp is not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(starter).getNextStartedActivity());

        install("com.facebook.katana");
        popup.findViewById(R.id.btnfacebook).performClick();
        Intent sent = sentAfterDownload(starter);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.facebook.katana", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("mediapixdevelopers.com.stickersforwhatsapp.provider", stream.getAuthority());
        File downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                stream.getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(new File(WebStandIn.SAMPLE_DATA, picture.substring(7)).toPath()),
                Files.readAllBytes(downloaded.toPath()));

        popup.findViewById(R.id.btnmore).performClick();
        Intent chooser = sentAfterDownload(starter);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, offered.getParcelableExtra(Intent.EXTRA_STREAM));

        popup.findViewById(R.id.btnclose).performClick();
        assertFalse(popup.isShowing());
    }

    /** A share tap returns at once, off the download; its intent starts when the download ends. */
    private static Intent sentAfterDownload(Activity starter) {
        assertNull(shadowOf(starter).peekNextStartedActivity());
        waitFor(() -> shadowOf(starter).peekNextStartedActivity() != null);
        return shadowOf(starter).getNextStartedActivity();
    }
}
