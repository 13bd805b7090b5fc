/*
 * Forwards each call to a C created from the context, mostly unchanged; several overloads share
 * the name a and are chosen by argument type.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.C;
import com.google.android.gms.internal.ads.Rda;

public final class h {
   private final C a;

   public h(Context context) {
      this.a = new C(context);
      com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
   }

   public final Bundle a() {
      return this.a.a();
   }

   /**
    * The listener always goes to C once. If it is also an Rda it goes a second time as an Rda, and
    * a null listener also calls that setter with null. A non-null listener that is not an Rda
    * leaves that setter untouched.
    */
   public final void a(b_2 listener) {
      this.a.a(listener);
      if (listener != null && listener instanceof Rda) {
         this.a.a((Rda)listener);
      } else {
         if (listener == null) {
            this.a.a((Rda)null);
         }

      }
   }

   /**
    * Passes on source.a(), not source itself.
    */
   public final void a(d_2 source) {
      this.a.a(source.a());
   }

   public final void a(com.google.android.gms.ads.e.a_2 handler) {
      this.a.a(handler);
   }

   public final void a(com.google.android.gms.ads.e.c_2 handler) {
      this.a.a(handler);
   }

   public final void a(String text) {
      this.a.a(text);
   }

   public final void a(boolean enabled) {
      this.a.a(enabled);
   }

   // The argument is ignored; the delegate always receives true.
   public final void b(boolean enabled) {
      this.a.b(true);
   }

   public final boolean b() {
      return this.a.b();
   }

   public final void c() {
      this.a.c();
   }
}
