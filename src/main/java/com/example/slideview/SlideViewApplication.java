package com.example.slideview;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import c.e.a.a.a.b.c_2;
import c.e.a.b.a.b_2;
import c.e.a.b.d_2;
import c.e.a.b.f_2;

public class SlideViewApplication extends Application {
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        super.onCreate();
        c.c.f.a.a.c_2.a(this);
        super.onCreate();
        // Uses the application context so the static loader holds no reference to an activity.
        initImageLoader(getApplicationContext());
    }

    /**
     * Configures the shared image loader once; later callers get the instance set up here.
     */
    public static void initImageLoader(Context context) {
        f_2.a_2 config = new f_2.a_2(context);
        config.b(3);
        config.b();
        config.a(new c_2());
        // 50 MB disk cache budget: 1024*1024*50 = 52,428,800 bytes.
        config.a(1024*1024 * 50);
        config.a(b_2.LIFO);
        config.c();
        d_2.a().a(config.a());
    }
}
