/*
 * Movie data that travels between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, the Parcel constructor reads them back in exactly that order, and
 * CREATOR is the entry point for unparceling. Only the poster path and id have setters here, and
 * title is package-visible so TitleComparator can read it.
 */
package com.example.slideview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Movie implements Parcelable {
   public static final Comparator<Movie> COMPARATOR = new TitleComparator();
   public static final Creator<Movie> CREATOR = new EntryCreator();
   private boolean adult;
   private String backdropPath;
   private List<Integer> genreIds = new ArrayList<>();
   private String originalLanguage;
   private String originalTitle;
   private String overview;
   private Double popularity;
   private String posterPath;
   private String releaseDate;
   private Integer movieId;
   private Boolean video;
   private Double voteAverage;
   private Integer voteCount;
   String title;

   public Movie() {
   }

   protected Movie(Parcel parcel) {
      this.posterPath = parcel.readString();
      // adult travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
      // true.
      this.adult = parcel.readByte() != 0;
      this.backdropPath = parcel.readString();
      this.overview = parcel.readString();
      // readList appends to an existing list, so a fresh empty list is needed first.
      this.genreIds = new ArrayList<>();
      parcel.readList(this.genreIds, Integer.class.getClassLoader());
      // Boxed fields use readValue, which carries a type marker and can return null, so a null id
      // or score survives the round trip.
      this.movieId = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.title = parcel.readString();
      this.originalTitle = parcel.readString();
      this.releaseDate = parcel.readString();
      this.originalLanguage = parcel.readString();
      this.popularity = (Double)parcel.readValue(Double.class.getClassLoader());
      this.voteCount = (Integer)parcel.readValue(Integer.class.getClassLoader());
      this.video = (Boolean)parcel.readValue(Boolean.class.getClassLoader());
      this.voteAverage = (Double)parcel.readValue(Double.class.getClassLoader());
   }

   public int describeContents() {
      return 0;
   }

   public String getPosterPath() {
      return this.posterPath;
   }

   public void setMovieId(Integer movieId) {
      this.movieId = movieId;
   }

   public void setPosterPath(String posterPath) {
      this.posterPath = posterPath;
   }

   /**
    * Must keep the same order as the Parcel constructor; swapping two writeString calls would
    * silently swap those fields when read back.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.posterPath);
      parcel.writeByte((byte) (this.adult ? 1 : 0));
      parcel.writeString(this.backdropPath);
      parcel.writeString(this.overview);
      parcel.writeList(this.genreIds);
      parcel.writeValue(this.movieId);
      parcel.writeString(this.title);
      parcel.writeString(this.originalTitle);
      parcel.writeString(this.releaseDate);
      parcel.writeString(this.originalLanguage);
      parcel.writeValue(this.popularity);
      parcel.writeValue(this.voteCount);
      parcel.writeValue(this.video);
      parcel.writeValue(this.voteAverage);
   }
}
