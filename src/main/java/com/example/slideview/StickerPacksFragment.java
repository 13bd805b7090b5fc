package com.example.slideview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.JsonArrayRequest;
import com.example.slideview.adapter.CategoryAdapter;
import com.example.slideview.app.AppController;
import com.example.slideview.model.MovieList;

import java.util.ArrayList;

import mediapixdevelopers.com.stickersforwhatsapp.R;

/**
 * Lists the sticker packs, one row a pack with a strip of its pictures, once the packs JSON answers.
 */
public class StickerPacksFragment extends Fragment {
    String tag = StickerPacksFragment.class.getSimpleName();
    ArrayList<MovieList> packs = new ArrayList<>();
    CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fragmentclass, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The activity is the context, as the rows open dialogs and start ShowallActivity.
        adapter = new CategoryAdapter(getActivity(), packs);
        recyclerView.setAdapter(adapter);

        JsonArrayRequest request = new JsonArrayRequest("http://www.wallpaper-source.example/json/wallpaper/popularall.json", new PacksJsonListener(this), new PacksErrorListener(this));
        AppController.getInstance().addToRequestQueue(request);
        return view;
    }
}
