/*
 * Checks EntryActivity's sticker packs list when it is opened from MainActivity's drawer. The
 * first test covers the three packs parsed from the sample data (titles, URLs, extension and
 * counts), the first row's strip, popup and more button, and Up. The second test replaces the web
 * source with an empty folder and expects the request to end in a log line and an empty list.
 */
package com.example.slideview;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.slideview.activity.MainActivity;
import com.example.slideview.adapter.CategoryAdapter;
import com.example.slideview.activity.ShowallActivity;
import com.example.slideview.model.MovieList;
import com.example.slideview.web.WebStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StickerPacksTest extends AppTestBase {
    /**
     * Gives each test a fresh empty folder to use as the root of a web source that has no data.
     */
    @Rule
    public TemporaryFolder emptyHost = new TemporaryFolder();

    private static EntryActivity openFromDrawer() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Clears whatever MainActivity started while launching, so the next started activity is
        // the one opened by the drawer item.
        shadowOf(main).clearNextStartedActivities();
        android.support.design.widget.NavigationView drawer = main.findViewById(R.id.nav_view1);
        drawer.getMenu().performIdentifierAction(R.id.nav_stickers, 0);
        return next(main, EntryActivity.class);
    }

    @Test
    public void packsAreListedWithTheirPicturesPopupAndMore() throws Exception {
        EntryActivity entry = openFromDrawer();
        RecyclerView packs = entry.findViewById(R.id.recycler_view);
        waitFor(() -> packs.getAdapter().getItemCount() == 3 && packs.getChildCount() > 0);
        // The packs are read straight from the adapter so the parsed model is checked, not only
        // what the rows show.
        ArrayList<MovieList> lists = ((CategoryAdapter) packs.getAdapter()).packs;
        String[] types = {"gif", "love", "emoji"};
        int[] counts = {4, 3, 3};
        for (int i = 0; i < 3; i++) {
            MovieList pack = lists.get(i);
            // Each pack's base URL ends in images/<type>/<type>, and sticker n is that base plus n
            // plus ".png". For example, the fourth gif sticker ends in gif/gif4.png.
            String name = "http://www.image.example/images/" + types[i] + "/" + types[i];
            assertEquals(types[i], pack.getTitle());
            assertEquals(name, pack.getImageUrl());
            assertEquals("png", pack.getExt());
            assertEquals(counts[i], pack.getCount());
            assertEquals(counts[i], pack.getResults().size());
            // The result at index count - 1 must be the highest-numbered file, so the list ends
            // with the last sticker.
            assertEquals(name + counts[i] + ".png", pack.getResults().get(counts[i] - 1).getPath());
        }
        View first = packs.getChildAt(0);
        // The row title is the type capitalised: "gif" shows as "Gif".
        assertEquals("Gif", ((TextView) first.findViewById(R.id.txttite)).getText().toString());
        RecyclerView strip = first.findViewById(R.id.recycler_view1);
        waitFor(() -> strip.getChildCount() > 0);
        assertEquals(4, strip.getAdapter().getItemCount());
        strip.getChildAt(0).performClick();
        checkPopup(entry, GIF + "1.png");
        // more must pass the pack's base URL, extension, count and capitalised title to
        // ShowallActivity as extras.
        first.findViewById(R.id.btnmore).performClick();
        Intent more = shadowOf(entry).getNextStartedActivity();
        assertEquals(ShowallActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(GIF, more.getStringExtra("imageurl"));
        assertEquals("png", more.getStringExtra("ext"));
        assertEquals(4, more.getIntExtra("count", 0));
        assertEquals("Gif", more.getStringExtra("title"));

        // Up leaves the screen.
        shadowOf(entry).clickMenuItem(android.R.id.home);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aFailedRequestIsLoggedAndTheListStaysEmpty() throws Exception {
        // web is replaced, not only stopped, so the request goes to a source with no files and
        // fails.
        web.stop();
        web = WebStandIn.start(emptyHost.getRoot());
        EntryActivity entry = openFromDrawer();
        // The failure shows only as a log line starting with "Error: " under the tag
        // StickerPacksFragment, and the list adapter must stay at zero items.
        waitFor(() -> ShadowLog.getLogsForTag("StickerPacksFragment").stream().anyMatch(l -> l.msg.startsWith("Error: ")));
        assertEquals(0, ((RecyclerView) entry.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
