/*
 * Covers Mainstickeractivity, whose grid holds one sticker type chosen by the "category" extra.
 * The tests cover the gif pack opened from the drawer with its popup, menu and exits, the love
 * pack and a type that matches nothing, and one picture kept from two screens. stickers() waits
 * for any log line under the activity's tag, then copies each entry's text into a list of URLs.
 */
package com.example.slideview.activity;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import com.example.slideview.AppTestBase;
import com.example.slideview.model.StringStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainstickerTest extends AppTestBase {
    /** The sticker URLs once the packs JSON has answered. */
    private static List<String> stickers(Mainstickeractivity screen) {
        // Any log line under the tag ends the wait, so a caller reusing the log must clear
        // ShadowLog between screens, or the old line would end the wait at once.
        waitFor(() -> !ShadowLog.getLogsForTag("Mainstickeractivity").isEmpty());
        List<String> urls = new ArrayList<>();
        for (StringStream sticker : screen.stickers) {
            urls.add(sticker.getText());
        }
        return urls;
    }

    @Test
    public void gifPackFromTheDrawerWithPopupMenuAndExits() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Drops what MainActivity started at launch, so next() gets the screen started by the gif
        // item.
        shadowOf(main).clearNextStartedActivities();
        ((NavigationView) main.findViewById(R.id.nav_view1)).getMenu().performIdentifierAction(R.id.nav_gif, 0);
        Mainstickeractivity screen = next(main, Mainstickeractivity.class);

        assertEquals(Arrays.asList(GIF + "1.png", GIF + "2.png", GIF + "3.png", GIF + "4.png"), stickers(screen));
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Tapping index 2 must set imageUrl to the third sticker, the one ending in 3.png, and
        // open its popup.
        tap(grid, 2);
        assertEquals(GIF + "3.png", screen.imageUrl);
        checkPopup(screen, GIF + "3.png");

        screen.findViewById(R.id.fab1).performClick();
        shadowOf(screen).clickMenuItem(R.id.tutor);
        assertEquals(Tutorial.class.getName(), nextStarted(screen));
        assertFalse(screen.isFinishing());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
        // A new screen is launched with category gif, since the first one is already finishing.
        Mainstickeractivity back = launch(Mainstickeractivity.class, new Intent().putExtra("category", "gif"));
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void thePackIsChosenByTypeAndNoMatchListsNothing() {
        String love = "http://www.image.example/images/love/love";
        Mainstickeractivity screen = launch(Mainstickeractivity.class, new Intent().putExtra("category", "love"));
        assertEquals(Arrays.asList(love + "1.png", love + "2.png", love + "3.png"), stickers(screen));

        ShadowLog.clear();
        // A category with no pack yields an empty list, and a log line still appears, so the wait
        // ends.
        screen = launch(Mainstickeractivity.class, new Intent().putExtra("category", "none"));
        assertEquals(new ArrayList<String>(), stickers(screen));
    }

    @Test
    public void aPictureKeptFromTwoPopupsIsStoredOnce() {
        Mainstickeractivity[] screens = new Mainstickeractivity[2];
        for (int i = 0; i < 2; i++) {
            screens[i] = launch(Mainstickeractivity.class, new Intent().putExtra("category", "gif"));
            stickers(screens[i]);
            // Both screens show the popup for the same first gif sticker.
            tap((RecyclerView) screens[i].findViewById(R.id.recycler_view), 0);
        }
        for (Mainstickeractivity screen : screens) {
            // Each click marks its own button as favourite, yet favourites() ends with a single
            // entry, gif/gif1.png.
            screen.favoriteButton.performClick();
            assertTrue(screen.favoriteButton.isFavorite());
        }
        assertEquals(Arrays.asList("gif/gif1.png"), favourites());
    }
}
