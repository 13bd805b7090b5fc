/*
 * Drives ShowallActivity, the screen reached from a pack row's more button on EntryActivity, and
 * checks its title, banner, grid, popup, menu and ways out. open() launches EntryActivity,
 * requires the packs list to have bound a row, clicks that first row's btnmore and returns the
 * ShowallActivity it started, so each call gives a fresh screen.
 */
package com.example.slideview;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.slideview.activity.ShowallActivity;
import com.example.slideview.activity.Tutorial;

import org.junit.Test;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowallActivityTest extends AppTestBase {
    /** Opens the first pack's "more" from the sticker packs list. */
    static ShowallActivity open() {
        EntryActivity entry = launch(EntryActivity.class, new Intent());
        RecyclerView packs = entry.findViewById(R.id.recycler_view);
        // Row 0 has to exist before its button can be clicked, because getChildAt(0) is null while
        // the list has no children.
        waitFor(() -> packs.getChildCount() > 0);
        packs.getChildAt(0).findViewById(R.id.btnmore).performClick();
        return next(entry, ShowallActivity.class);
    }

    @Test
    public void gridOfThePackWithBannerPopupMenuAndExits() throws Exception {
        ShowallActivity showall = open();
        assertEquals("Gif", showall.getSupportActionBar().getTitle().toString());
        // adView is a TextView, and it reads "Ad" only after it has been loaded with a request.
        assertEquals("Ad", ((TextView) showall.findViewById(R.id.adView)).getText().toString());
        RecyclerView grid = showall.findViewById(R.id.recycler_view);
        // Four is the first pack's sticker count, and both the adapter count and the bound
        // children must reach it before row 1 is tapped.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);

        tap(grid, 1);
        checkPopup(showall, GIF + "2.png");

        // The floating button is pressed, then the tutor menu item must start Tutorial while this
        // screen stays open.
        showall.findViewById(R.id.fab1).performClick();
        shadowOf(showall).clickMenuItem(R.id.tutor);
        assertEquals(Tutorial.class.getName(), nextStarted(showall));
        assertFalse(showall.isFinishing());

        // Home finishes the screen, so a second screen is opened to show that Back finishes it
        // too.
        shadowOf(showall).clickMenuItem(android.R.id.home);
        assertTrue(showall.isFinishing());
        ShowallActivity back = open();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
