package com.example.slideview;

import android.os.Bundle;

import mediapixdevelopers.com.stickersforwhatsapp.R;

/**
 * The sticker packs list on a screen of its own, with up navigation.
 */
public class EntryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new StickerPacksFragment()).commit();
        }
    }
}
