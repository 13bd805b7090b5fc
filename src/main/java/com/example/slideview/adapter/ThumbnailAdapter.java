/*
 * Binds a list of Movie records into a grid of remote thumbnails and, for a chosen image, builds a
 * popup dialog with share buttons and a favorite toggle backed by a SQLite favorites table.
 * showPopup sets the shared state (dialog, buttons, database, favoriteId, isFavorite) that the
 * listener classes rely on when they call back into shareToApp, clearAnimations and addFavorite,
 * so showPopup must run first. Sharing goes through DownloadTask, which copies imageUrl into
 * imageFile on a background thread and only then starts the share intent on the main thread.
 */
package com.example.slideview.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.slideview.database.FavoriteDbHelper;
import com.example.slideview.model.Movie;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;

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

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    /**
     * Used for Glide loads, dialogs, the database helpers, package queries and starting share
     * activities.
     */
    Context context;
    /**
     * Read by getItemCount and onBindViewHolder. loadData swaps in a new empty list, so the row
     * count follows whatever that list then holds.
     */
    List<Movie> items;
    /**
     * Replaced by a new Dialog on every showPopup call.
     */
    Dialog dialog;
    ImageView thumbnail;
    String caption = "";
    /**
     * The six popup buttons are null until showPopup finds them, so clearAnimations and the
     * listeners that use them need showPopup to have run.
     */
    Button closeButton;
    Button whatsappButton;
    Button facebookButton;
    Button instagramButton;
    Button messengerButton;
    Button moreButton;
    MaterialFavoriteButton favoriteButton;
    FavoriteDbHelper dbHelper;
    /**
     * Source of the popup image, of the download and of the favorite key. It must be at least 32
     * characters long, because showPopup and addFavorite both cut it at index 32.
     */
    String imageUrl = "";
    /**
     * Reset at the start of every shareToApp call, so it reflects only the latest lookup.
     */
    boolean appFound = false;
    /**
     * The file name is fixed once, from the current time in milliseconds, when the adapter is
     * created. Every download by this adapter overwrites the same file in the public Downloads
     * directory.
     */
    File imageFile = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), "img" +
            System.currentTimeMillis() + ".jpg");
    /**
     * Loaded again by each ThumbnailHolder constructor, and null until the first holder is
     * created.
     */
    Animation zoomAnimation;
    /**
     * Set by isFavorite on a match and left at its last value otherwise.
     */
    int favoriteId = 0;
    /**
     * Mirrors the favorite button's state as set when the popup opens.
     */
    boolean isFavorite = false;
    String posterPath = "";
    String posterName = "";
    private SQLiteDatabase database;
    private Movie favoriteItem;
    /**
     * Size of items taken right after loadData starts the favorites task.
     */
    int count = 0;

    public ThumbnailAdapter(Context context, List<Movie> items) {
        this.context = context;
        this.items = items;
    }

    void shareToApp(String app, String appName) {
        appFound = false;
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.setType("image/jpeg");
        Intent.createChooser(whatsappIntent, "send image");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // MATCH_DEFAULT_ONLY limits the results to activities that accept the default category,
        // which are the ones an implicit startActivity can reach.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(whatsappIntent, PackageManager.MATCH_DEFAULT_ONLY);


        for (ResolveInfo info : resInfo) {
            // A prefix match, so app "com.x" would also accept a package named "com.x.lite". The
            // first matching entry wins and the loop stops.
            if (info.activityInfo.packageName.startsWith(app)) {
                appFound = true;
                shareIntent.setType("image/*");

                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                        "mediapixdevelopers.com.stickersforwhatsapp.provider",
                        imageFile));
                // setPackage uses app itself, not the matched package name, so the intent resolves
                // only within exactly that package.
                shareIntent.setPackage(app);
                break;
            }
        }
        if (appFound) {
            // Sent once the download has written the file the target app opens.
            new DownloadTask(shareIntent).execute();
        } else {
            // appName sits directly before "is not Installed", so a caller that wants a space must
            // end appName with one.
            Toast.makeText(context, appName + "is not Installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts reloading items and opens the writable database that isFavorite queries; showPopup
     * calls this before isFavorite for that reason.
     */
    private void loadData() {
        // A new list replaces the one passed to the constructor, so items no longer refers to the
        // caller's list.
        items = new ArrayList<>();
        dbHelper = new FavoriteDbHelper(context);
        fetchItems();

        FavoriteDbHelper helper = new FavoriteDbHelper(context);
        database = helper.getWritableDatabase();
        // Taken right after fetchItems returns, so it counts items as they stand at that moment.
        count = items.size();

    }

    private void fetchItems() {
        new VerticalSyncFavoritesTask(this).execute();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new popup for imageUrl on each call. It finds the dialog's views, opens the
     * database through loadData, loads the image with Glide, wires every button to its listener,
     * and sets the favorite button from the table before showing the dialog.
     */
    public void showPopup(View view) {

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custompopup);
        closeButton = (Button) dialog.findViewById(R.id.btnclose);
        whatsappButton = (Button) dialog.findViewById(R.id.btnwhatsapp);
        facebookButton = (Button) dialog.findViewById(R.id.btnfacebook);

        instagramButton = (Button) dialog.findViewById(R.id.btninstagram);
        messengerButton = (Button) dialog.findViewById(R.id.btnmessenger);
        moreButton = (Button) dialog.findViewById(R.id.btnmore);
        thumbnail = (ImageView) dialog.findViewById(R.id.thumbnail);
        favoriteButton = (MaterialFavoriteButton) dialog.findViewById(R.id.favorite_button);


        // Must come before the isFavorite call below, which needs the database this opens.
        loadData();

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(imageUrl);

        // To add the listener "listen for the error"
        requestBuilder.listener(new VerticalEmptyLoadListener(this));
        requestBuilder.into(thumbnail);

        closeButton.setOnClickListener(new VerticalPopupDismissListener(this));


        whatsappButton.setOnClickListener(new VerticalWhatsAppShareListener(this));

        facebookButton.setOnClickListener(new VerticalFacebookShareListener(this));

        instagramButton.setOnClickListener(new VerticalInstagramShareListener(this));

        messengerButton.setOnClickListener(new VerticalMessengerShareListener(this));

        moreButton.setOnClickListener(new ShareListener(this));

        favoriteButton.setOnClickListener(new VerticalFavoriteClickListener(this));
        // drop the base URL prefix
        posterPath = imageUrl.substring(32);
        // isFavorite also updates favoriteId when it finds the row.
        if (isFavorite(posterPath)) {
            favoriteButton.setFavorite(true);
            isFavorite = true;
        } else {
            favoriteButton.setFavorite(false);
            isFavorite = false;
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//To keep parent layout visible

        try {
            // dismiss has no effect on a dialog that has not been shown, so this simply shows the
            // new one. Any exception while showing becomes a short toast of its text.
            dialog.dismiss();
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBindViewHolder(final ThumbnailHolder holder, final int position) {
        // Each thumbnail URL is the fixed 32-character base plus the item's poster path, the same
        // base that substring(32) removes in showPopup.
        String url = "http://www.image.example/images/"
                + items.get(position).getPosterPath();

        // Shown at every bind, because a recycled holder keeps the visibility its previous image
        // left.
        holder.progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url);

        // To add the listener "listen for the error"
        requestBuilder.listener(new VerticalThumbnailLoadListener(this, holder));
        requestBuilder.into(holder.thumbnail);
        // Replaces the listener set in the ThumbnailHolder constructor, so taps go to
        // VerticalImageSelectListener with this row's URL.
        holder.itemView.setOnClickListener(new VerticalImageSelectListener(this, url));
    }

    /**
     * Needs the database opened by loadData. It queries favorites for a posterpath equal to the
     * argument, passed as a bound parameter so its characters are not read as SQL, and LIMIT 1
     * keeps the count at 0 or 1. On a match, favoriteId becomes that row's _id: a row with _id 7
     * for "a.jpg" sets favoriteId to 7.
     */
    public boolean isFavorite(String posterpath) {
        String[] columns = {
                "_id",
                "posterpath"
        };
        final String FILTER = "posterpath =?";
        final String LIMIT = "1";

        String[] filterArgs = {posterpath};
        Cursor cursor = database.query("favorites", columns, FILTER, filterArgs, null, null, null, LIMIT);

        boolean isFavorite = cursor.getCount() > 0;

        if (cursor.moveToFirst()) {
            favoriteId = cursor.getInt(cursor.getColumnIndex("_id"));
        }

        // Closed before returning, so each call releases its cursor.
        cursor.close();
        return isFavorite;
    }


    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_image, parent, false);
        return new ThumbnailHolder(view);
    }

    /**
     * Stops any running animation on all six popup buttons so that only the tapped one plays;
     * showPopup must have set them first.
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
     * Adds the poster path of the current imageUrl to the favorites table unless a row for it
     * already exists, so repeated taps insert only one row. The check relies on the database that
     * loadData opened.
     */
    public void addFavorite() {
        dbHelper = new FavoriteDbHelper(context);
        favoriteItem = new Movie();
        String posterPath = imageUrl.substring(32);
        favoriteItem.setPosterPath(posterPath);

        if (!isFavorite(posterPath)) {
            dbHelper.addFavorite(favoriteItem);
        }
    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ProgressBar progressBar;

        /**
         * Each new holder reloads the adapter-wide zoomAnimation and attaches a
         * HolderClickListener, which onBindViewHolder later replaces.
         */
        public ThumbnailHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);

            itemView.setOnClickListener(new HolderClickListener(this, ThumbnailAdapter.this));


        }
    }


    /**
     * Downloads imageUrl into imageFile off the main thread, then starts the share intent.
     */
    public class DownloadTask extends AsyncTask<String, String, Void> {


        /**
         * Started by onPostExecute once the file is written.
         */
        final Intent shareIntent;

        DownloadTask(Intent shareIntent) {
            this.shareIntent = shareIntent;
        }


        @Override
        protected Void doInBackground(String... arg0) {
            BufferedInputStream bis = null;
            try {
                URL imgUrl = new URL(imageUrl);
                URLConnection conn = imgUrl.
                        openConnection();
                conn.connect();
                bis = new
                        BufferedInputStream(imgUrl.openStream());
                ByteArrayOutputStream bas = new ByteArrayOutputStream();
                int b;
                while ((b = bis.read()) != -1) {
                    //write buffer to bas
                    bas.write(b);
                }
                FileOutputStream fos = new FileOutputStream(imageFile);
                //write contents of bas to fos
                fos.write(bas.toByteArray());
                fos.close();
                //close bas
                bas.flush();
                bas.close();


            } catch (MalformedURLException e) {
                // A failed download shares nothing.
                e.printStackTrace();
                // cancel(false) does not interrupt the thread, but it makes AsyncTask deliver the
                // result to onCancelled instead of onPostExecute.
                cancel(false);
            } catch (IOException e) {
                e.printStackTrace();
                cancel(false);
            } finally {
                // The download's stream is closed on the error path too.
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The result type is Void; success or failure shows only in whether the task was
            // cancelled.
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // Reached only when no cancel happened, that is, once imageFile has been written; it
            // runs on the main thread.
            context.startActivity(shareIntent);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

}
