package com.example.slideview.adapter;

import android.content.Intent;
import android.view.View;

import com.example.slideview.activity.ShowallActivity;
import com.example.slideview.model.MovieList;

/**
 * Opens ShowallActivity for one category, passing the pack's fields under the extra keys that
 * activity reads.
 */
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
        // Key names do not match the values they carry; the receiver must read the same keys.
        intent.putExtra("imageurl", pack.getPreviousPage());
        intent.putExtra("ext", pack.getNextPage());
        intent.putExtra("count",pack.getPage());
        intent.putExtra("title", title);
        adapter.context.startActivity(intent);
    }
}
