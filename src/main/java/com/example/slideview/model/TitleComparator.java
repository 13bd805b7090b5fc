/*
 * Orders movies by title with String.compareTo, case-sensitively; a null title throws
 * NullPointerException.
 */
package com.example.slideview.model;

import java.util.Comparator;

final class TitleComparator implements Comparator<Movie> {
   public int compare(Movie first, Movie second) {
      return first.title.compareTo(second.title);
   }
}
