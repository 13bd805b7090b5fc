/*
 * Holds one picture's path string behind a getter and setter.
 */
package com.example.slideview.model;

public class Poster {
   private String path;

   public String getPath() {
      return this.path;
   }

   public void setPath(String path) {
      this.path = path;
   }
}
