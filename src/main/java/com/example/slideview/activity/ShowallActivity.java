/*
 * Shows a three-column grid of images for one category, plus a popup for a single image with share
 * buttons and a favorite star. onCreate reads the imageurl, ext, count and title extras, sets up
 * the grid, banner and interstitial, then starts a Volley request whose result goes to
 * ShowallJsonListener. ShowPopup rebuilds the dialog, derives imagePath, reopens the favorites
 * database and sets the star from isFavorite. Sharing, whether through shareToApp or a chooser,
 * wraps the intent in ImageDownloadTask, which writes imageFile before it starts the intent. Back
 * and the up arrow both leave through exitWithAd.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class ShowallActivity extends AppCompatActivity {
    String tag = ShowallActivity.class.getSimpleName();
    Animation zoomInAnimation;
    /**
     * These fields are null until ShowPopup binds them, and they are rebound to fresh views on
     * every popup because the dialog layout is inflated again each time.
     */
    Button closeButton, whatsappButton, facebookButton, instagramButton,
            messengerButton, moreButton;
    ImageGridAdapter adapter;
    /**
     * This is the same list object the adapter holds, so it is filled in place and then notified,
     * never replaced.
     */
    ArrayList<StringStream> imageList;
    RecyclerView recyclerView;

    Dialog popupDialog;
    MaterialFavoriteButton favoriteButton;

    /**
     * ext, count and imageUrl come from the intent extras in onCreate; count is later overwritten
     * by initFavorites with the size of the favorites list.
     */
    String ext = "";
    String unusedText = "";
    int count = 0;
    String imageUrl = "";
    String title = "";

    private String imagePath = "";
    ImageView thumbnail;
    boolean shared = false;
    /**
     * Only read here, in ShowPopup, as the file number placed into imagePath; as an int field it
     * starts at 0.
     */
    int imageNumber;
    //Image file to be shared
    File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "img" + System.currentTimeMillis() + ".jpg");

    private Movie favoriteEntry;
    String unusedName = "";
    boolean unusedFlag = false;
    /**
     * Set by isFavorite from the matched row's _id; it keeps its previous value when a lookup
     * finds nothing.
     */
    int favoriteId = 0;
    boolean isFavorite = false;
    /**
     * This is imagePath without its first 32 characters, and it is the key stored in the
     * posterpath column.
     */
    String posterPath = "";

    /**
     * Looks for an installed activity that accepts a JPEG send and whose package starts with
     * pkgName. If one is found, the intent targets pkgName with a content URI for imageFile and
     * the image is downloaded before sending; otherwise a toast is shown.
     */
    void shareToApp(String pkgName, String appName) {
        // Reset here so that a match from an earlier call cannot carry over.
        shared = false;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        Intent.createChooser(shareIntent, "send image");

        Intent intent = new Intent(Intent.ACTION_SEND);
        final PackageManager pm = getPackageManager();
        // shareIntent exists only for this query; MATCH_DEFAULT_ONLY limits the results to
        // activities that accept implicit intents.
        final List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (final ResolveInfo info : matches) {
            // This is a prefix match, so pkgName "com.example" would also accept
            // "com.example.lite"; the first match ends the loop.
            if (info.activityInfo.packageName.startsWith(pkgName)) {
                shared = true;
                intent.setType("image/*");
                Uri contentUri = FileProvider.getUriForFile(ShowallActivity.this, "mediapixdevelopers.com.stickersforwhatsapp.provider", imageFile);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);

                // The intent is pinned to pkgName itself, not to the package name that matched.
                intent.setPackage(pkgName);
                break;
            }
        }
        if (shared) {
            // Sent once the download has written the file.
            new ImageDownloadTask(intent).execute();
        } else {
            // appName is joined to "is not Installed" with no space between them, so appName needs
            // a trailing space: "App " gives "App is not Installed".
            Toast.makeText(getApplicationContext(),appName + "is not Installed", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Hands interstitialAd a ShowallAdListener, calls c() when b() returns true and otherwise
     * finishes at once; loadAd then runs on both paths.
     */
    private void exitWithAd(){
        interstitialAd.a(new ShowallAdListener(this));
        if(interstitialAd.b()){
            interstitialAd.c();
        } else {
            finish();
        }
        loadAd();
    }

    //favorites

    List<Movie> favorites;
    FavoriteDbHelper dbHelper;
    private SQLiteDatabase database;


    /**
     * Runs on every ShowPopup call: it replaces the favorites list and dbHelper, reopens database,
     * then starts the background load.
     */
    private void initFavorites() {
        favorites = new ArrayList<>();
        dbHelper = new FavoriteDbHelper(ShowallActivity.this);
        // Opened before the load task starts, so the two never both create the table.
        database = new FavoriteDbHelper(this).getWritableDatabase();
        loadFavoritesAsync();
        // This is read right after execute returns, so count gets however many entries the load
        // has added by then, which need not be the full total.
        count = favorites.size();
    }

    private void loadFavoritesAsync() {
        new FavoritesLoadTask(this).execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and setContentView so that the inflated views
        // use the theme.
        setTheme(R.style.AppThemecompat);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridmain);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        d_2.a_2 adBuilder = new d_2.a_2();
        d_2 adRequest = adBuilder.a();
        mAdView.a(adRequest);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The activity must be started with extras; getExtras returns null otherwise, and this
        // line throws.
        imageUrl = getIntent().getExtras().getString("imageurl");
        ext = getIntent().getExtras().getString("ext");
        count = getIntent().getExtras().getInt("count");
        title = getIntent().getExtras().getString("title");
        imageList = new ArrayList<StringStream>();
        popupDialog = new Dialog(this);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // interstitialAd has to be created before loadAd, because loadAd dereferences it.
        interstitialAd = new com.google.android.gms.ads.h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab1);
        fab.setOnClickListener(new ResetPageListener(this));
        // The adapter is built on the still-empty imageList, so items appear only after the list
        // is filled and the adapter is notified.
        adapter = new ImageGridAdapter(getApplicationContext(), imageList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new ImageGridAdapter.RecyclerItemClickListener(getApplicationContext(), recyclerView, new ShowallItemListener(this)));
        // The request is asynchronous, so the grid stays empty until the Volley response is
        // handled.
        loadPopularWallpapers();
        // A missing title extra shows as the text "null", because string concatenation turns null
        // into "null".
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + title + "</font>"));
    }


    /**
     * Queues a request for a fixed JSON URL on the app-wide Volley queue; a success goes to
     * ShowallJsonListener and a failure to ShowallErrorListener, both delivered on the main
     * thread.
     */
    private void loadPopularWallpapers() {
        JsonArrayRequest request = new JsonArrayRequest("http://www.wallpaper-source.example/json/wallpaper/popularall.json", new ShowallJsonListener(this), new ShowallErrorListener(this));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Builds a new request on every call and passes it to interstitialAd; onCreate calls it once
     * and exitWithAd calls it after every exit attempt.
     */
    final void loadAd() {
        //build adRequest
        d_2.a_2 adBuilder = new d_2.a_2();
        adBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        d_2 adRequest = adBuilder.a();

        interstitialAd.a(adRequest);
    }

    //popupDialog
    public void ShowPopup(View v) {
        // Setting the layout again on each call gives fresh views, so every button lookup and
        // listener below has to be redone here.
        popupDialog.setContentView(R.layout.custompopup);

        closeButton = (Button) popupDialog.findViewById(R.id.btnclose);
        whatsappButton = (Button) popupDialog.findViewById(R.id.btnwhatsapp);
        facebookButton = (Button) popupDialog.findViewById(R.id.btnfacebook);
        instagramButton = (Button) popupDialog.findViewById(R.id.btninstagram);
        messengerButton = (Button) popupDialog.findViewById(R.id.btnmessenger);
        moreButton = (Button) popupDialog.findViewById(R.id.btnmore);
        imagePath = imageUrl + imageNumber + "." + ext;
        thumbnail = (ImageView) popupDialog.findViewById(R.id.thumbnail);
        favoriteButton = (MaterialFavoriteButton) popupDialog.findViewById(R.id.favorite_button);

        //initialize favourite db
        initFavorites();
        //load image from url
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(imagePath);
        requestBuilder.listener(new ShowallImageListener(this));
        requestBuilder.into(thumbnail);
        closeButton.setOnClickListener(new ShowallDismissListener(this));

        whatsappButton.setOnClickListener(new ShowallWhatsappListener(this));
        facebookButton.setOnClickListener(new ShowallFacebookListener(this));
        instagramButton.setOnClickListener(new InstagramShareListener(this));
        messengerButton.setOnClickListener(new MessengerShareListener(this));
        moreButton.setOnClickListener(new ShareChooserListener(this));
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this));

        // Drops the first 32 characters, so a 40-character imagePath keeps its last 8; a shorter
        // path throws StringIndexOutOfBoundsException. addFavorite uses the same offset, so stored
        // keys and looked-up keys match.
        posterPath = imagePath.substring(32);
        // isFavorite needs database, which initFavorites opened earlier in this method, and it
        // also refreshes favoriteId.
        if (isFavorite(posterPath)) {
            favoriteButton.setFavorite(true);
            isFavorite = true;
        } else {
            favoriteButton.setFavorite(false);
            isFavorite = false;
        }

        // Replaces the default dialog window background with a transparent one, so only the
        // layout's own content is drawn.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();
    }

    //favorites

    public boolean isFavorite(String posterPath) {
        // Queries at most one row of favorites whose posterpath equals the argument, which is
        // passed as a bound parameter.
        Cursor cursor = database.query("favorites", new String[]{
                        "_id",
                        "posterpath"},
                "posterpath =?", new String[]{posterPath},
                null, null, null
                , "1");
        boolean exists = (cursor.getCount() > 0);
        if (cursor.moveToFirst()) {
            // Only a match updates favoriteId; a miss leaves the previous id in place.
            favoriteId = cursor.getInt(cursor.getColumnIndex("_id"));

        }
        cursor.close();
        return exists;
    }

    /**
     * Stops any running animation on all six popup buttons; ShowPopup must have run first, because
     * these fields are null before that.
     */
    public void clearAnimations() {
        closeButton.clearAnimation();
        whatsappButton.clearAnimation();
        facebookButton.clearAnimation();
        instagramButton.clearAnimation();
        messengerButton.clearAnimation();
        moreButton.clearAnimation();
    }

    /**
     * Stores the posterPath of the current image as a new Movie row, skipping the insert when
     * isFavorite already finds it, so repeated taps add no duplicate.
     */
    public void addFavorite() {
        dbHelper = new FavoriteDbHelper(ShowallActivity.this);
        favoriteEntry = new Movie();
        String posterPath = imagePath.substring(32);
        favoriteEntry.setPosterPath(posterPath);
        if (!isFavorite(posterPath))

            dbHelper.addFavorite(favoriteEntry);


    }

    @Override
    public void onBackPressed() {
        // Back leaves through exitWithAd instead of the default finish.
        exitWithAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action menu if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The tutor case opens Tutorial but breaks instead of returning, so the item also
            // reaches super.onOptionsItemSelected.
            case R.id.tutor:
                startActivity(new Intent(ShowallActivity.this, Tutorial.class));
                break;

        }
        // The up arrow, enabled in onCreate, leaves through the same path as Back.
        if (id == android.R.id.home) {
            exitWithAd();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //download file off the main thread, then start the share intent
    public class ImageDownloadTask extends AsyncTask<String, String, Void> {
        /**
         * The intent started in onPostExecute once the file has been written.
         */
        final Intent shareIntent;

        ImageDownloadTask(Intent shareIntent) {
            this.shareIntent = shareIntent;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... params) {
            // Declared outside the try so that finally can close it on every path.
            BufferedInputStream bufferedInputStream = null;
            try {

                URL url = new URL(imagePath);
                URLConnection connection = url.openConnection();
                connection.connect();
                bufferedInputStream = new BufferedInputStream(url.openStream());
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int read = 0;
                // Reads the body byte by byte through the buffer into memory, and opens the file
                // only after the whole body has arrived, so a failed download leaves any earlier
                // imageFile as it was.
                while ((read = bufferedInputStream.read()) != -1) {
                    outputStream.write(read);
                }
                FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                fileOutputStream.write(outputStream.toByteArray());
                fileOutputStream.close();
                outputStream.flush();
                outputStream.close();

            } catch (MalformedURLException e) {
                // A failed download shares nothing.
                e.printStackTrace();
                // cancel makes AsyncTask call onCancelled instead of onPostExecute, so shareIntent
                // is never started.
                cancel(false);
            } catch (IOException e) {
                e.printStackTrace();
                cancel(false);
            } finally {
                // The download's stream is closed on the error path too.
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            startActivity(shareIntent);
        }

    }

    //adnetwork
    com.google.android.gms.ads.h interstitialAd;
}
