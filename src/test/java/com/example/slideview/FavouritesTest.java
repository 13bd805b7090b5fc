/*
 * Checks favourites at two levels. First, rows written through FavoriteDbHelper come back from
 * favourites() in insertion order and can be removed by id. Second, stored pictures appear on the
 * main pager's third page, where tapping one opens the popup that checkPopup walks through.
 */
package com.example.slideview;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import com.example.slideview.activity.MainActivity;
import com.example.slideview.database.FavoriteDbHelper;
import com.example.slideview.model.Movie;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import mediapixdevelopers.com.stickersforwhatsapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FavouritesTest extends AppTestBase {
    /**
     * Each path uses a new helper on the same database, so the order of the calls sets the ids.
     */
    private static void store(String... paths) {
        for (String path : paths) {
            Movie movie = new Movie();
            movie.setPosterPath(path);
            new FavoriteDbHelper(RuntimeEnvironment.getApplication()).addFavorite(movie);
        }
    }

    @Test
    public void storeAddsListsInIdOrderAndRemovesById() {
        // The paths are stored out of name order, so the expected list shows insertion order, not
        // sorting.
        store("gif/gif2.png", "love/love1.png", "gif/gif1.png");
        assertEquals(Arrays.asList("gif/gif2.png", "love/love1.png", "gif/gif1.png"), favourites());
        // Ids count up from 1, so the second row has id 2.
        FavoriteDbHelper helper = new FavoriteDbHelper(RuntimeEnvironment.getApplication());
        helper.removeFavorite(2);
        assertEquals(Arrays.asList("gif/gif2.png", "gif/gif1.png"), favourites());
        // close() releases the helper's own connection.
        SQLiteDatabase database = helper.getWritableDatabase();
        helper.close();
        assertFalse(database.isOpen());
    }

    @Test
    public void favouritesPageShowsStoredPicturesAndOpensThem() throws Exception {
        // The popup key is the picture URL minus its first 32 characters: GIF + "4.png" becomes
        // gif/gif4.png. The first cell therefore starts out as a favourite, and checkPopup removes
        // it and then stores it again.
        store("gif/gif4.png", "love/love1.png");
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.navigation_notifications).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Pages sit side by side, each one pager-width wide, so page 2 is the child whose
                // left edge is at twice the width. The child order need not match the page order.
                if (pager.getChildAt(i).getLeft() == 2 * pager.getWidth()) {
                    grid[0] = (RecyclerView) pager.getChildAt(i);
                }
            }
            // Two cells mean both stored paths were listed.
            return grid[0] != null && grid[0].getChildCount() == 2;
        });
        grid[0].getChildAt(0).performClick();
        checkPopup(main, GIF + "4.png");
    }
}
