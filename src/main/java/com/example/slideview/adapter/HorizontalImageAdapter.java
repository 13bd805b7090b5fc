/*
 * Shows a pack's posters as a horizontal strip and, when one is tapped, opens a popup with that
 * image, share buttons and a favorite star. A tap stores the poster URL in imageUrl. showPopup
 * then builds the dialog, opens the favorites database and sets the star from whether the URL's
 * key is stored. The popup's listeners call back into shareToApp, addFavorite and isFavorite,
 * which rely on imageUrl and on the views and database handle that showPopup sets, so showPopup
 * must run first. Sharing downloads the image into imageFile on a background task, then starts the
 * share intent.
 */
package com.example.slideview.adapter;

import android.annotation.SuppressLint;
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
import android.net.Uri;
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
import com.example.slideview.model.Poster;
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

public class HorizontalImageAdapter extends RecyclerView.Adapter<HorizontalImageAdapter.HorizontalViewHolder> {
    public Context context;
    int selectedPosition;
    Dialog popup;
    ImageView thumbnail;
    /**
     * Views of the popup built most recently; each showPopup call replaces them, and the share and
     * dismiss listeners act on whichever popup was built last.
     */
    Button closeButton, whatsappButton, facebookButton, instagramButton, messengerButton, moreButton;
    Animation zoomAnimation;
    List<Movie> favorites;
    String label = "";
    String imageUrl = "";
    boolean shareTargetFound = false;
    /**
     * One download target per adapter, named "img" plus the millisecond clock at creation, in the
     * public Downloads folder; each share overwrites it with the current image.
     */
    File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "img" + System.currentTimeMillis() + ".jpg");
    /**
     * Row id of the stored favorite, updated by isFavorite only when a matching row is found;
     * otherwise it keeps its last value.
     */
    int favoriteId = 0;
    FavoriteDbHelper favoritesDb;
    boolean favorited = false;
    String posterPath = "";
    String caption = "";
    MaterialFavoriteButton favoriteButton;
    int favoriteCount = 0;
    private Movie favoriteItem;
    private SQLiteDatabase database;
    private ArrayList<Poster> images;


    public HorizontalImageAdapter(Context context, ArrayList<Poster> images) {
        this.context = context;
        this.images = images;
    }

    /**
     * Looks up the activities that accept an image/jpeg send. If one belongs to a package whose
     * name starts with packagename, it builds a send intent pinned to packagename that carries
     * imageFile as a FileProvider URI. label only feeds the toast: "Whatsapp " + "is not
     * Installed" gives "Whatsapp is not Installed", which is why the callers' labels end in a
     * space.
     */
    void shareToApp(String packagename, String label) {
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_SEND);
        mIntent.setType("image/jpeg");
        Intent.createChooser(mIntent, "send image");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
        shareTargetFound = false;
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            // This is a prefix match: any package whose name begins with the requested one counts,
            // but setPackage below targets the requested name exactly.
            if (packageName.startsWith(packagename)) {
                shareTargetFound = true;
                shareIntent.setType("image/*");
                Uri imgUri = FileProvider.getUriForFile(context, "mediapixdevelopers.com.stickersforwhatsapp.provider", imageFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
                shareIntent.setPackage(packagename);
                break;
            }
        }

        if (shareTargetFound) {
            // Sent once the download has written the current image.
            new DownloadImageTask(shareIntent).execute();
        } else {
            Toast.makeText(context, label + "is not Installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Gives the popup fresh favorite state: a new list, a helper for writes and a writable handle
     * for isFavorite. It then starts the background task that fills the list from the database.
     */
    private void initFavorites() {
        favorites = new ArrayList<>();
        favoritesDb = new FavoriteDbHelper(context);
        // isFavorite reads through this handle, so it must be opened before showPopup checks the
        // state, and before the load task starts, so the two never both create the table.
        database = new FavoriteDbHelper(context).getWritableDatabase();
        loadFavoritesAsync();
        favoriteCount = favorites.size();
    }

    @SuppressLint("StaticFieldLeak")
    private void loadFavoritesAsync() {
        new HorizontalLoadFavoritesTask(this).execute();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    /**
     * Builds a new dialog for the image in imageUrl on every call, wires each button to a listener
     * that holds this adapter, and marks the star from the database. imageUrl must be set first,
     * as ImageClickListener does, and must have at least 32 characters, or the substring below
     * throws.
     */
    public void showPopup(View view) {
        popup = new Dialog(context);
        popup.setContentView(R.layout.custompopup);
        closeButton = (Button) popup.findViewById(R.id.btnclose);
        whatsappButton = (Button) popup.findViewById(R.id.btnwhatsapp);
        facebookButton = (Button) popup.findViewById(R.id.btnfacebook);
        instagramButton = (Button) popup.findViewById(R.id.btninstagram);
        messengerButton = (Button) popup.findViewById(R.id.btnmessenger);
        moreButton = (Button) popup.findViewById(R.id.btnmore);
        thumbnail = (ImageView) popup.findViewById(R.id.thumbnail);
        favoriteButton = (MaterialFavoriteButton) popup.findViewById(R.id.favorite_button);
        initFavorites();
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
        requestBuilder.listener(new HorizontalEmptyLoadListener(this));
        requestBuilder.into(thumbnail);
        closeButton.setOnClickListener(new HorizontalPopupDismissListener(this));
        whatsappButton.setOnClickListener(new HorizontalWhatsAppShareListener(this));
        facebookButton.setOnClickListener(new HorizontalFacebookShareListener(this));
        instagramButton.setOnClickListener(new HorizontalInstagramShareListener(this));
        messengerButton.setOnClickListener(new HorizontalMessengerShareListener(this));
        moreButton.setOnClickListener(new HorizontalMoreShareListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        // favorites are keyed by the image URL without its first 32 characters
        posterPath = imageUrl.substring(32);

        if (isFavorite(posterPath)) {
            favoriteButton.setFavorite(true);
            favorited = true;
        } else {
            favoriteButton.setFavorite(false);
            favorited = false;
        }
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }

    @Override
    public void onBindViewHolder(final HorizontalViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Poster image = images.get(position);
        holder.progress.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(image.getPath());
        // Glide first loads the same image at 0.8 of the view's size as a quick preview.
        requestBuilder.thumbnail(0.8f);
        requestBuilder.listener(new HorizontalThumbnailLoadListener(this, holder));
        requestBuilder.into(holder.thumbnail);
        holder.itemView.setOnClickListener(new ImageClickListener(this, position, image));
    }

    /**
     * Asks the favorites table for at most one row whose posterpath equals path, so duplicate rows
     * cannot change the answer. As a side effect it stores that row's _id in favoriteId, which the
     * removal path depends on. It uses the handle opened by initFavorites, so it works only after
     * showPopup.
     */
    public boolean isFavorite(String path) {
        String[] projection = {"_id", "posterpath"};
        String selection = "posterpath =?";
        String[] selectionArgs = {path};
        Cursor cursor = database.query("favorites", projection, selection, selectionArgs, null, null, null, "1");
        boolean exists = (cursor.getCount() > 0);
        if (cursor.moveToFirst()) {
            favoriteId = cursor.getInt(cursor.getColumnIndex("_id"));
        }
        cursor.close();
        return exists;
    }

    @Override
    public HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal, parent, false);
        return new HorizontalViewHolder(view);
    }

    /**
     * Stops any running zoom on all six popup buttons, so only the button just pressed animates.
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
     * Stores the current image's key only if no row for it exists yet, so repeated taps add no
     * duplicates; the check also refreshes favoriteId.
     */
    public void addFavorite() {
        favoritesDb = new FavoriteDbHelper(context);
        favoriteItem = new Movie();
        String path = imageUrl.substring(32);
        favoriteItem.setPosterPath(path);
        if (!(isFavorite(path))) {
            favoritesDb.addFavorite(favoriteItem);
        }
    }

    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ProgressBar progress;

        public HorizontalViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) itemView.findViewById(R.id.ivThumb);
            progress = (ProgressBar) view.findViewById(R.id.progress);
            // Each holder reloads the zoom animation into the shared adapter field that the popup
            // listeners use, so it is set once any row has been created.
            zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        }
    }

    /**
     * Downloads imageUrl into imageFile off the main thread, then starts the share intent.
     */
    public class DownloadImageTask extends AsyncTask<String, String, Void> {
        final Intent shareIntent;

        DownloadImageTask(Intent shareIntent) {
            this.shareIntent = shareIntent;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Ignores its arguments and reads imageUrl from the adapter. The whole response is
         * buffered in memory one byte at a time, then written to imageFile in a single call,
         * replacing the file's earlier contents.
         */
        @Override
        protected Void doInBackground(String... f_url) {
            BufferedInputStream bis = null;
            try {
                URL url = new URL(imageUrl);
                URLConnection conection = url.openConnection();
                conection.connect();
                bis = new BufferedInputStream(url.openStream());
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                int nRead;
                while ((nRead = bis.read()) != -1) {
                    bao.write(nRead);
                }
                FileOutputStream fos = new FileOutputStream(imageFile);
                fos.write(bao.toByteArray());
                fos.close();
                bao.flush();
                bao.close();
            } catch (MalformedURLException e) {
                // A failed download shares nothing.
                e.printStackTrace();
                // With cancel(false), AsyncTask calls onCancelled instead of onPostExecute, so no
                // intent is started.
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

            return null;
        }

        /**
         * Runs on the main thread only after a download that was not cancelled, so the receiving
         * app finds the file already written.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            context.startActivity(shareIntent);
        }
    }

}
