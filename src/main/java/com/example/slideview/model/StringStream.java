/*
 * Holds a text string behind a getter and setter; as an InputStream, read returns 0 on every call
 * whatever the text is.
 */
package com.example.slideview.model;

import java.io.InputStream;
import java.io.Serializable;

public class StringStream extends InputStream implements Serializable {
   private String text;

   public String getText() {
      return this.text;
   }

   public int read() {
      return 0;
   }

   public void setText(String text) {
      this.text = text;
   }
}
