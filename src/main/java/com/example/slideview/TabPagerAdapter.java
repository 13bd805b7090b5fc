/*
 * Maps the main pager's positions to newly built fragments: 0 gives HomeFragment, 1 gives
 * StickerPacksFragment, and any other position gives GifListFragment. FragmentPagerAdapter asks
 * getItem only for a position whose fragment it does not hold yet.
 */
package com.example.slideview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The main screen's three pages: home, the sticker packs and the favourites.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new StickerPacksFragment();
            // With getCount at 3, this branch serves position 2, the third page.
            default:
                return new GifListFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
