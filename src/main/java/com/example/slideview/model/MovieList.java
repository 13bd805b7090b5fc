/*
 * Plain holder with no logic; count and ext are stored as given and never checked against results,
 * which stays null until setResults is called.
 */
package com.example.slideview.model;

import java.util.ArrayList;

/**
 * One sticker pack: its title, the base URL, extension and count of its pictures, and the pictures.
 */
public class MovieList {
   private String ext;
   private int count;
   private String imageUrl;
   /**
    * getResults returns this same list, so a caller's changes to it show up here.
    */
   private ArrayList<Poster> results;
   private String title;

   public ArrayList<Poster> getResults() {
      return this.results;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public void setExt(String ext) {
      this.ext = ext;
   }

   public void setResults(ArrayList<Poster> results) {
      this.results = results;
   }

   public int getCount() {
      return this.count;
   }

   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public String getExt() {
      return this.ext;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public String getTitle() {
      return this.title;
   }
}
