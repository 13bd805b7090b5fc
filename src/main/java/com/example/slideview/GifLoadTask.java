package com.example.slideview;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Reloads the fragment's item list off the main thread, then refreshes the adapter on it.
 */
class GifLoadTask extends AsyncTask<Void, Void, Void> {
    final GifListFragment fragment;

    GifLoadTask(GifListFragment fragment_fragmentClass) {
        fragment = fragment_fragmentClass;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // The list is cleared before loading, so if loading fails the grid shows empty rather than
        // stale items.
        fragment.items.clear();

        try {
            // Any exception is only logged, leaving the list as far as it got.
            fragment.items.addAll(fragment.gifParser.getFavorites());
        } catch (Exception e) {
            Log.e("GifHeaderParser", "Json parsing error: " + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Refresh the grid with the loaded items
        fragment.adapter.notifyDataSetChanged();
    }
}
