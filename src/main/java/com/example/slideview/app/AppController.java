/*
 * Application subclass that keeps a static reference to itself, set in onCreate, and lazily
 * creates a single Volley request queue that callers share through addToRequestQueue.
 */
package com.example.slideview.app;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.slideview.SlideViewApplication;

public class AppController extends SlideViewApplication {
   public static final String TAG = AppController.class.getSimpleName();
   private static AppController instance;
   private RequestQueue requestQueue;

   /**
    * Returns null until onCreate has run.
    */
   public static synchronized AppController getInstance() {
      return instance;
   }

   public <T> void addToRequestQueue(Request<T> request) {
      // Every request gets the same TAG, so all of them can be cancelled together with
      // cancelAll(TAG).
      request.setTag(TAG);
      this.getRequestQueue().add(request);
   }

   public RequestQueue getRequestQueue() {
      // Built from the application context, so the queue holds no activity.
      if (this.requestQueue == null) {
         this.requestQueue = Volley.newRequestQueue(this.getApplicationContext());
      }

      return this.requestQueue;
   }

   public void onCreate() {
      super.onCreate();
      instance = this;
   }
}
