/*
 * Tests Movie's Parcelable round trip and its title COMPARATOR. written() marshals a Movie into
 * raw bytes, so two objects can be compared on every written field without relying on equals().
 */
package com.example.slideview.model;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {
    private static byte[] written(Movie movie) {
        Parcel parcel = Parcel.obtain();
        movie.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    @Test
    public void parcelRoundTripKeepsEveryField() {
        Movie movie = new Movie();
        movie.setPosterPath("gif/gif1.png");
        movie.setMovieId(7);
        movie.title = "Gif";
        Parcel parcel = Parcel.obtain();
        movie.writeToParcel(parcel, 0);
        // Rewinds the parcel, because createFromParcel reads from the current position, which
        // writing left at the end.
        parcel.setDataPosition(0);

        Movie copy = Movie.CREATOR.createFromParcel(parcel);
        assertEquals("gif/gif1.png", copy.getPosterPath());
        assertEquals("Gif", copy.title);
        // Byte-equal parcels show that the fields not checked by name, such as movieId 7, came
        // through too.
        assertArrayEquals(written(movie), written(copy));
    }

    @Test
    public void comparatorOrdersByTitle() {
        List<Movie> movies = new ArrayList<>();
        for (String title : new String[]{"love", "emoji", "gif"}) {
            Movie movie = new Movie();
            movie.title = title;
            movies.add(movie);
        }
        // Sorting love, emoji and gif must give the alphabetical order emoji, gif, love.
        movies.sort(Movie.COMPARATOR);
        assertEquals(Arrays.asList("emoji", "gif", "love"),
                Arrays.asList(movies.get(0).title, movies.get(1).title, movies.get(2).title));
    }
}
