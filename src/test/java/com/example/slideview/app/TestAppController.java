package com.example.slideview.app;

/**
 * The manifest's application, with the native library folder that Android's installer sets and
 * Robolectric leaves empty (Fresco's SoLoader needs it); the start-up itself is unchanged.
 */
public class TestAppController extends AppController {
    @Override
    public void onCreate() {
        // Must be set before super.onCreate, whose start-up needs the folder; the cache folder
        // simply gives an existing path.
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
    }
}
