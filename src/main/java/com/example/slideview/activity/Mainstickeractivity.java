/*
 * Shows one pack's stickers in a three-column grid and runs the popup for a tapped sticker.
 * onCreate wires up the grid and its touch listener, prepares interstitialAd, and requests the
 * packs JSON, passing the "category" extra to JsonResponseListener. ShowPopup reuses a single
 * Dialog and reads the favourites table through the database field; isFavorite and addFavorite
 * rely on that field, so they work only after ShowPopup has run. shareImage and ImageDownloadTask
 * copy the sticker at imageUrl into imageFile, then start the share intent. Back and up both leave
 * through exitWithAd.
 */
package com.example.slideview.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.slideview.adapter.ImageGridAdapter;
import com.example.slideview.app.AppController;
import com.example.slideview.database.FavoriteDbHelper;
import com.example.slideview.model.Movie;
import com.example.slideview.model.StringStream;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import mediapixdevelopers.com.stickersforwhatsapp.R;

/**
 * Grid of the stickers of one pack, the one whose type equals the "category" extra; a tapped
 * sticker opens a popup that shares it to a chosen app or keeps it as a favourite.
 */
public class Mainstickeractivity extends AppCompatActivity {
    String tag = Mainstickeractivity.class.getSimpleName();
    ArrayList<StringStream> stickers = new ArrayList<>();
    ImageGridAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Read by ShowPopup for the thumbnail and the favourite key, and by ImageDownloadTask as the
     * download source. It must hold at least 32 characters before ShowPopup runs, or substring(32)
     * throws; the empty default would throw.
     */
    String imageUrl = "";
    String urlLink = "";
    String ext = "";
    int count = 0;

    Dialog popupDialog;
    Button closeButton, whatsappButton, facebookButton, instagramButton,
            messengerButton, moreButton;
    MaterialFavoriteButton favoriteButton;
    Animation zoomInAnimation;

    List<Movie> favorites;
    FavoriteDbHelper dbHelper;
    private SQLiteDatabase database;
    /**
     * Set by ShowPopup from the table. favoriteId holds the _id of the last row that isFavorite
     * matched.
     */
    boolean isFavorite = false;
    int favoriteId = 0;
    String posterPath = "";

    //Image file to be shared
    File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "img" + System.currentTimeMillis() + ".jpg");

    com.google.android.gms.ads.h interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the views created afterwards use it.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridmain);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView adView = (AdView) findViewById(R.id.adView);
        adView.a(new d_2.a_2().a());

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ImageGridAdapter(getApplicationContext(), stickers);
        recyclerView.setAdapter(adapter);
        // Taps arrive through a touch listener on the whole grid, not through click listeners on
        // the cells. ItemClickListener is given this activity to act on.
        recyclerView.addOnItemTouchListener(new ImageGridAdapter.RecyclerItemClickListener(getApplicationContext(), recyclerView, new ItemClickListener(this)));
        findViewById(R.id.fab1).setOnClickListener(new ScrollTopClickListener(this));
        // Built once and reused by every ShowPopup call, which swaps in a fresh content view each
        // time.
        popupDialog = new Dialog(this);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        // interstitialAd has to exist before loadAdRequest, which uses it, is first called.
        interstitialAd = new com.google.android.gms.ads.h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAdRequest();

        String category = getIntent().getStringExtra("category");
        // The whole packs list is fetched, and category lets the listener pick the pack to show.
        // Volley delivers the response on the main thread.
        JsonArrayRequest request = new JsonArrayRequest("http://www.wallpaper-source.example/json/wallpaper/popularall.json", new JsonResponseListener(this, category), new ErrorResponseListener(this));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Called from onCreate and again after each exit attempt. It relies on interstitialAd being
     * built already.
     */
    final void loadAdRequest() {
        d_2.a_2 adBuilder = new d_2.a_2();
        adBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        interstitialAd.a(adBuilder.a());
    }

    /**
     * Shows the interstitial if one is ready, otherwise finishes at once; then requests the next ad.
     */
    private void exitWithAd() {
        interstitialAd.a(new ExitAdListener(this));
        if (interstitialAd.b()) {
            interstitialAd.c();
        } else {
            finish();
        }
        loadAdRequest();
    }

    /**
     * Opens the popup for imageUrl, the tapped sticker's whole URL.
     */
    public void ShowPopup(View v) {
        // Re-inflating gives fresh views each time, so every button field and listener below is
        // reassigned on each popup.
        popupDialog.setContentView(R.layout.custompopup);
        closeButton = (Button) popupDialog.findViewById(R.id.btnclose);
        whatsappButton = (Button) popupDialog.findViewById(R.id.btnwhatsapp);
        facebookButton = (Button) popupDialog.findViewById(R.id.btnfacebook);
        instagramButton = (Button) popupDialog.findViewById(R.id.btninstagram);
        messengerButton = (Button) popupDialog.findViewById(R.id.btnmessenger);
        moreButton = (Button) popupDialog.findViewById(R.id.btnmore);
        ImageView thumbnail = (ImageView) popupDialog.findViewById(R.id.thumbnail);
        favoriteButton = (MaterialFavoriteButton) popupDialog.findViewById(R.id.favorite_button);

        favorites = new ArrayList<>();
        dbHelper = new FavoriteDbHelper(this);
        // Opened before the load task starts, so the two never both create the table.
        database = new FavoriteDbHelper(this).getWritableDatabase();
        new LoadFavoritesTask(this).execute();

        // Glide loads the image asynchronously; ImageLoadListener hears whether the thumbnail load
        // succeeded or failed.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);
        requestBuilder.listener(new ImageLoadListener(this));
        requestBuilder.into(thumbnail);
        closeButton.setOnClickListener(new DismissClickListener(this));
        whatsappButton.setOnClickListener(new WhatsappClickListener(this));
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        instagramButton.setOnClickListener(new InstagramClickListener(this));
        messengerButton.setOnClickListener(new MessengerClickListener(this));
        moreButton.setOnClickListener(new ShareClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));

        // Favourites are keyed by the URL less its first 32 characters.
        posterPath = imageUrl.substring(32);
        // isFavorite queries database synchronously, so the heart shows the stored state before
        // the dialog appears. The same call also leaves favoriteId on the matching row.
        isFavorite = isFavorite(posterPath);
        favoriteButton.setFavorite(isFavorite);

        // A transparent window background lets the custom layout's own shape show in place of the
        // default dialog frame.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();
    }

    /**
     * Also sets favoriteId to the matching row's id, which the remove path uses.
     */
    public boolean isFavorite(String posterPath) {
        // The limit "1" returns at most one row even if the path was stored twice, so getCount is
        // 0 or 1.
        Cursor cursor = database.query("favorites", new String[]{"_id", "posterpath"},
                "posterpath =?", new String[]{posterPath}, null, null, null, "1");
        boolean exists = (cursor.getCount() > 0);
        // With no match, favoriteId keeps whatever value it held before.
        if (cursor.moveToFirst()) {
            favoriteId = cursor.getInt(cursor.getColumnIndex("_id"));
        }
        cursor.close();
        return exists;
    }

    /**
     * Valid only after ShowPopup has assigned these buttons; before that they are null.
     */
    public void clearButtonAnimations() {
        closeButton.clearAnimation();
        whatsappButton.clearAnimation();
        facebookButton.clearAnimation();
        instagramButton.clearAnimation();
        messengerButton.clearAnimation();
        moreButton.clearAnimation();
    }

    /**
     * Inserts the current sticker as a favourite unless it is stored already.
     */
    public void addFavorite() {
        // The insert goes through a new helper, but the lookup uses database, which ShowPopup
        // opens, so ShowPopup must run first.
        dbHelper = new FavoriteDbHelper(this);
        Movie favoriteEntry = new Movie();
        favoriteEntry.setPosterPath(posterPath);
        // The lookup stops the same sticker from being stored twice.
        if (!isFavorite(posterPath)) {
            dbHelper.addFavorite(favoriteEntry);
        }
    }

    /**
     * Sends the sticker to an installed app whose package name starts with pkgName; otherwise
     * toasts that appName is not installed.
     */
    void shareImage(String pkgName, String appName) {
        // This probe intent only lists the default-category activities that accept image/jpeg
        // sends.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : matches) {
            // Prefix match: "com.facebook.katana" matches that package and any package name
            // beginning with it. The first match in the returned order wins, and the method
            // returns after it.
            if (info.activityInfo.packageName.startsWith(pkgName)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // imageFile's name is fixed when the activity is built, so every share from this
                // screen rewrites the same file in the public Downloads folder. The file is
                // exposed through the app's FileProvider authority as a content URI.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "mediapixdevelopers.com.stickersforwhatsapp.provider", imageFile));
                intent.setPackage(pkgName);
                // Sent once the download has written the file.
                new ImageDownloadTask(intent).execute();
                return;
            }
        }
        // Reached only when no listed app's package name starts with pkgName.
        Toast.makeText(getApplicationContext(), appName + "is not Installed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same exit path as the up button.
        exitWithAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The tutorial opens on top of this screen, which stays open.
        if (id == R.id.tutor) {
            startActivity(new Intent(this, Tutorial.class));
            return true;
        }
        if (id == android.R.id.home) {
            exitWithAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //download file off the main thread, then start the share intent
    public class ImageDownloadTask extends AsyncTask<String, String, Void> {
        /**
         * Started only in onPostExecute, after the copy has finished.
         */
        final Intent shareIntent;

        ImageDownloadTask(Intent shareIntent) {
            this.shareIntent = shareIntent;
        }

        @Override
        protected Void doInBackground(String... params) {
            // try-with-resources closes both streams even when the copy fails partway through.
            try (InputStream in = new URL(imageUrl).openStream();
                 FileOutputStream out = new FileOutputStream(imageFile)) {
                // Copies in 8192-byte chunks. read returns -1 only at end of stream, and a short
                // read writes only the bytes it received.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A failed download shares nothing.
                e.printStackTrace();
                // cancel(false) makes AsyncTask call onCancelled instead of onPostExecute, so the
                // startActivity call there is skipped.
                cancel(false);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread once doInBackground returns.
            startActivity(shareIntent);
        }
    }
}
