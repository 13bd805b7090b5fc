/*
 * Hosts the home screen: a toolbar, a ViewPager filled by TabPagerAdapter, a bottom navigation
 * bar, and a left drawer whose items start other screens or send share and store intents. onCreate
 * wires these views in order, sets up the interstitial ad object and starts one ad request, then
 * warns when offline and requests any missing storage permissions. The permission answer comes
 * back through onRequestPermissionsResult, which finishes the activity on a denial. The tutor menu
 * item and loadAd both use the interstitialAd field, so onCreate must build it before either runs.
 */
package com.example.slideview.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.example.slideview.EntryActivity;
import com.example.slideview.TabPagerAdapter;
import com.google.android.gms.ads.d_2;

import java.util.ArrayList;
import java.util.List;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and given its pages by TabPagerAdapter.
     */
    ViewPager viewPager;
    com.google.android.gms.ads.h interstitialAd;
    /**
     * Both storage permissions are checked together, and checkPermissions asks for any that are
     * not yet granted in one request.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Built when the activity object is constructed and attached to the bottom navigation in
     * onCreate.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new NavigationListener(this);

    /**
     * Returns true only when every entry in permissions is already granted. Otherwise it starts a
     * request for just the missing ones and returns false before the user answers. For example,
     * read granted but write not gives a one-element request array.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 10 is the code onRequestPermissionsResult matches on, so the two must
            // change together.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.
                    toArray(new String[listPermissionsNeeded.size()]), 10);
            return false;
        }
        return true;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.
                CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo yields null when no network is active, and the null check turns
        // that into false rather than a crash.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());

    }

    /**
     * Builds a fresh request on each call and hands it to interstitialAd, so interstitialAd must
     * already exist. onCreate calls this once, and the tutor menu item calls it again after each
     * use.
     */
    final void loadAd() {
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        // Load ads into Interstitial Ads
        adRequestBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d_2 adRequest = adRequestBuilder.a();
        interstitialAd.a(adRequest);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Each recognised drawer id builds one intent, which is started below. Ids not listed only
        // close the drawer and return. Returning true on both paths marks the item as selected.
        int id = item.getItemId();

        if (id == R.id.nav_gif) {

            intent = new Intent(this, Mainstickeractivity.class);

            String category = "gif";

            intent.putExtra("category", category);

        } else if (id == R.id.nav_stickers) {
            intent = new Intent(this, EntryActivity.class);


        } else if (id == R.id.nav_slideshow) {
            intent = new Intent(this, Tutorial.class);


        } else if (id == R.id.nav_share) {
            // Sends plain text with a subject, a recommendation line and the store link appended
            // to it.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String app_url = "\nLet me recommend you this application\n\n";
            app_url += "https://play.google.com/store/apps/details?id=com.example.stickerapp&hl=en";
            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            // Wrapping the intent in a chooser makes the system ask which app to use each time,
            // even if the user has set a default.
            intent = Intent.createChooser(intent, "choose one");


        } else if (id == R.id.nav_send) {
            intent = new Intent(Intent.ACTION_VIEW);
            String url = "market://details?id=com.example.stickerapp";
            intent.setData(Uri.parse(url));
            // Like the share branch, the chooser is what the startActivity below opens.
            intent = Intent.createChooser(intent, "Select");
        } else if (id == R.id.nav_more) {
            intent = new Intent(Intent.ACTION_VIEW);
            String url = "https://play.google.com/store/apps/developer?id=Example+Apps";
            intent.setData(Uri.parse(url));
            intent = Intent.createChooser(intent, "Select");
        } else if (id == R.id.nav_privacy) {
            intent = new Intent(this, PrivacyActivity.class);


        } else {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
            return true;
        }
        // Reached by every branch above except the unknown-id one, which has already returned.
        startActivity(intent);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens a confirmation dialog, and the two button listeners
        // decide what happens next.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Do you want to exit?");
        // Not cancelable, so a back press or a touch outside cannot dismiss the dialog; only its
        // two buttons close it.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new ExitClickListener(this));
        builder.setNegativeButton("No", new CancelClickListener(this));


        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_top);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar is what lets getSupportActionBar
        // further down return it instead of null.
        setSupportActionBar(toolbar);

        BottomNavigationView bottomNav = findViewById(R.id.nav_view);


        viewPager = findViewById(R.id.view_pager);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        bottomNav.setOnNavigationItemSelectedListener(navListener);


//navigation from left

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's home button. Registering it as a drawer
        // listener animates its icon as the drawer slides, and syncState matches the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        NavigationView navigationView = findViewById(R.id.nav_view1);
        // Taps on the drawer's menu items arrive in onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);

        // The title is HTML so that the font tag can colour it white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Home</font>"));

        interstitialAd = new com.google.android.gms.ads.h(this);
        // The ad unit id string resource is handed to interstitialAd before the first loadAd.
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();


        // This is only a warning; the rest of setup continues with or without a connection.
        if (!isNetworkAvailable()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Called for its side effect of asking for missing permissions; a true result leads to
        // nothing more here.
        if (checkPermissions()) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button's id ends this activity and consumes the event.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.tutor) {
            // The listener is attached before the check. interstitialAd.b() then picks the branch:
            // true calls c(), false opens Tutorial at once.
            interstitialAd.a(new OpenTutorialAdListener(this));
            if (interstitialAd.b()) {
                interstitialAd.c();
            } else {
                Intent intent = new Intent(this, Tutorial.class);
                startActivity(intent);
            }
            // A new request follows either branch. This item is not returned as handled, so it
            // also reaches the superclass call below.
            loadAd();
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[]
            grantResults) {
        // Only request code 10, which comes from checkPermissions, is handled; other codes pass
        // with no effect.
        switch (requestCode) {
            case 10:
                // An interrupted request delivers empty arrays, which skip the loop and leave the
                // activity open.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        // Each permission is checked against its own result, so denying either
                        // one finishes the activity, once.
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            Toast.makeText(this, "Oops you just denied the" +
                                    " permission", Toast.LENGTH_LONG).show();
                            finish();
                            break;

                        }

                    }

                }
                break;
        }
    }
}
