/*
 * Binds a list of MovieList packs to rows, one per pack. Each row shows the pack's title with its
 * first letter upper-cased, a horizontal strip of its posters fed by its own
 * HorizontalImageAdapter, and a button that opens ShowallActivity for the whole pack.
 * onCreateViewHolder inflates the row, and the holder looks up its three views once.
 * onBindViewHolder then fills them for the pack at the given position.
 */
package com.example.slideview.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.slideview.model.MovieList;
import com.example.slideview.model.Poster;

import java.util.ArrayList;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    public ArrayList<MovieList> packs;

    public CategoryAdapter(Context context, ArrayList<MovieList> packs) {
        this.context = context;
        this.packs = packs;
    }

    @Override
    public int getItemCount() {
        return this.packs.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        MovieList p = packs.get(position);
        String text = p.getTitle();
        // Upper-cases only the first character, so "action" becomes "Action". An empty title
        // throws here, because substring(0, 1) needs at least one character.
        String title = text.substring(0, 1).toUpperCase() + text.substring(1);
        ArrayList<Poster> images = p.getResults();
        holder.titleView.setText(title);
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous pack's posters.
        HorizontalImageAdapter adapter = new HorizontalImageAdapter(context, images);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
        // The capitalised title is passed on, so the next screen shows the same heading as the
        // row.
        holder.moreButton.setOnClickListener(new ShowAllClickListener(this, p, title));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vertical, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView titleView;
        Button moreButton;

        public CategoryViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view1);
            titleView = (TextView) view.findViewById(R.id.txttite);
            moreButton = (Button) view.findViewById(R.id.btnmore);
        }
    }
}
