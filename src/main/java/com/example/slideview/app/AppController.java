package com.example.slideview.app;

import c.a.a.a.m;
import c.a.a.o;
import c.a.a.p;

import com.example.slideview.SlideViewApplication;

/**
 * Application subclass that holds the single request queue for the process.
 */
public class AppController extends SlideViewApplication {
   public static final String TAG = AppController.class.getSimpleName();
   private static AppController instance;
   private p requestQueue;

   /**
    * Returns null until onCreate has run.
    */
   public static synchronized AppController getInstance() {
      return instance;
   }

   public <T> void addToRequestQueue(o<T> request) {
      // Every request is tagged with TAG so they can be handled as a group.
      request.b(TAG);
      this.getRequestQueue().a(request);
   }

   public p getRequestQueue() {
      // Created lazily on first use and then reused for the process lifetime.
      if (this.requestQueue == null) {
         this.requestQueue = m.a(this.getApplicationContext());
      }

      return this.requestQueue;
   }

   public void onCreate() {
      super.onCreate();
      instance = this;
   }
}
