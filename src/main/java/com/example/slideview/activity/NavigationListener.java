/*
 * Bottom-navigation handler that maps each of three menu items to a ViewPager page and a white
 * action-bar title.
 */
package com.example.slideview.activity;

import android.support.design.widget.BottomNavigationView;
import android.text.Html;
import android.view.MenuItem;

import mediapixdevelopers.com.stickersforwhatsapp.R;

class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Home goes to page 0, dashboard to page 1 and notifications to page 2; each case returns
        // true so the bar shows that item as selected.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                activity.getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Home</font>"));
                activity.viewPager.setCurrentItem(0);
                return true;
            case R.id.navigation_dashboard:
                activity.getSupportActionBar().setTitle(
                        Html.fromHtml("<font color=\"#FFFFFF\">Stickers Pack</font>"));
                activity.viewPager.setCurrentItem(1);
                return true;
            case R.id.navigation_notifications:
                activity.getSupportActionBar().setTitle(
                        Html.fromHtml("<font color=\"#FFFFFF\">Favourites" + "</font>"));
                activity.viewPager.setCurrentItem(2);
                return true;
        }
        // Any other id returns false, which leaves both the selection and the page unchanged.
        return false;
    }
}
