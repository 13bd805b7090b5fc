/*
 * Shows saved favorites as a thumbnail grid. onCreateView finds the RecyclerView, and
 * setupRecyclerView then builds the shared items list, the adapter over it and the
 * FavoriteDbHelper. Only after that does it start GifLoadTask, which reads dbHelper off the main
 * thread, then refills items and refreshes the adapter. The grid starts empty and fills when the
 * task posts its result.
 */
package com.example.slideview;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.slideview.adapter.ThumbnailAdapter;
import com.example.slideview.database.FavoriteDbHelper;
import com.example.slideview.model.Movie;
import com.example.slideview.model.StringStream;

import java.util.ArrayList;
import java.util.List;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class GifListFragment extends Fragment {
    private String TAG = GifListFragment.class.getSimpleName();


    private RecyclerView recyclerView;
    private ArrayList<StringStream> gifList;
    ThumbnailAdapter adapter;
    FavoriteDbHelper dbHelper;
    /**
     * items is the very list the adapter shows; GifLoadTask swaps its contents in place, so it
     * must not be reassigned once the adapter is built.
     */
    List<Movie> items;

    private void fetchData() {
        new GifLoadTask(GifListFragment.this).execute();
    }


    private void setupRecyclerView() {
        items = new ArrayList<Movie>();

        adapter = new ThumbnailAdapter(getContext(), items);

        // The grid has 3 columns in portrait and 4 in any other orientation, such as landscape.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 4));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        dbHelper = new FavoriteDbHelper(getActivity().getApplicationContext());
        // fetchData comes last because GifLoadTask reads dbHelper, items and adapter, all of which
        // are set above.
        fetchData();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.activity_fragmentclass, container, false);


        super.onCreate(savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        gifList = new ArrayList<>();

        // A setup failure is logged and the inflated view is still returned, so the fragment
        // appears without a filled grid.
        try {
            setupRecyclerView();
        } catch (Exception je) {
            Log.e("GifHeaderParser", "Json parsing error: " + je.getMessage());
        }

        return view;
    }


}
