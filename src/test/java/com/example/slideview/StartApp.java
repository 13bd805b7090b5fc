/*
 * Boots the app from its launcher entry with WebStandIn serving SAMPLE_DATA, follows the splash to
 * the activity it starts, opens the sticker packs tab, waits for pictures and renders the window
 * to a PNG. The launcher class is read from the package's launch intent, so the test follows
 * whatever the manifest declares. Robolectric does not start a started activity by itself, so that
 * intent is built and set up by hand. NATIVE graphics mode makes the Canvas draw real pixels into
 * the bitmap.
 */
package com.example.slideview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.slideview.web.WebStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would, against the web stand-in, and saves a picture of the screen it
 * shows to target/screen.png. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        WebStandIn web = WebStandIn.start(WebStandIn.SAMPLE_DATA);
        // web.stop() in the finally block runs even when any step below throws.
        try {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            // 1200 ms of looper time lets the splash's delayed start run, and StartTest shows that
            // it fires at 1200 ms but not at 1199.
            shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1200));

            // The host's part: open the activity the splash started.
            Intent next = shadowOf(splash).getNextStartedActivity();
            // visible() attaches the window, so the decor view is measured and laid out and has a
            // non-zero size for the bitmap.
            Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().visible().get();
            // Show the sticker packs page and wait until its rows and pictures have come.
            shown.findViewById(R.id.navigation_dashboard).performClick();
            // Loading depends on both the main looper and other threads: each 20 ms round runs due
            // looper tasks and then sleeps so background work can finish, for up to 20 s. On
            // timeout the screen is saved anyway.
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end && !loaded(shown)) {
                shadowOf(shown.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }

            View screen = shown.getWindow().getDecorView();
            // ARGB_8888 keeps full colour and alpha, and PNG is lossless, so the quality value of
            // 100 has no effect.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the file lands in that directory's
            // target folder.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Splash finished: " + splash.isFinishing());
            System.out.println("Showing: " + shown.getClass().getName() + " (screen saved to " + png + ")");
        } finally {
            web.stop();
        }
    }

    /** True once the pager's current page shows a picture in its first strip. */
    private static boolean loaded(Activity activity) {
        // ViewPager children are not kept in page order, so the current page is found by its left
        // edge. Page n sits at n times the pager width; for example, item 1 of a 1080-pixel-wide
        // pager has its left at 1080.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView packs = page.findViewById(R.id.recycler_view);
                // Any missing link yields false: no packs list, no rows, no strip, no strip
                // children or no drawable on the first thumbnail.
                RecyclerView strip = packs == null || packs.getChildCount() == 0 ? null
                        : (RecyclerView) packs.getChildAt(0).findViewById(R.id.recycler_view1);
                return strip != null && strip.getChildCount() > 0
                        && ((ImageView) strip.getChildAt(0).findViewById(R.id.ivThumb)).getDrawable() != null;
            }
        }
        // When no child sits at the current offset yet, as before the first layout, the page
        // counts as not loaded.
        return false;
    }
}
