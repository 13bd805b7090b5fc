/*
 * Rebuilds Movie objects through the Movie(Parcel) constructor and allocates typed arrays for
 * Android's Parcelable machinery.
 */
package com.example.slideview.model;

import android.os.Parcel;
import android.os.Parcelable;

final class EntryCreator implements Parcelable.Creator<Movie> {
   public Movie createFromParcel(Parcel parcel) {
      return new Movie(parcel);
   }

   public Movie[] newArray(int size) {
      return new Movie[size];
   }
}
