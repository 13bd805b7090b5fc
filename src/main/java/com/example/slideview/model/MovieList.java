package com.example.slideview.model;

import java.util.ArrayList;

/**
 * One page of poster results with its title and next and previous page links.
 */
public class MovieList {
   private String nextPage;
   private int page;
   private String previousPage;
   /**
    * Null until setResults is called.
    */
   private ArrayList<Poster> results;
   private String title;

   public ArrayList<Poster> getResults() {
      return this.results;
   }

   public void setPage(int page) {
      this.page = page;
   }

   public void setNextPage(String nextPage) {
      this.nextPage = nextPage;
   }

   public void setResults(ArrayList<Poster> results) {
      this.results = results;
   }

   public int getPage() {
      return this.page;
   }

   public void setPreviousPage(String previousPage) {
      this.previousPage = previousPage;
   }

   public String getNextPage() {
      return this.nextPage;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getPreviousPage() {
      return this.previousPage;
   }

   public String getTitle() {
      return this.title;
   }
}
