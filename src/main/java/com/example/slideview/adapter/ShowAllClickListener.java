/*
 * Opens ShowallActivity for one pack, passing its image URL, extension and count, plus the row's
 * capitalised title, as intent extras.
 */
package com.example.slideview.adapter;

import android.content.Intent;
import android.view.View;

import com.example.slideview.activity.ShowallActivity;
import com.example.slideview.model.MovieList;

class ShowAllClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final MovieList pack;
    final String title;

    ShowAllClickListener(CategoryAdapter categoryAdapter, MovieList movieList, String categoryName) {
        adapter = categoryAdapter;
        pack = movieList;
        title = categoryName;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShowallActivity.class);
        // The receiver must read the same keys.
        intent.putExtra("imageurl", pack.getImageUrl());
        intent.putExtra("ext", pack.getExt());
        intent.putExtra("count",pack.getCount());
        intent.putExtra("title", title);
        // Starts the activity from the context that was handed to CategoryAdapter.
        adapter.context.startActivity(intent);
    }
}
