/*
 * Shows a home screen of eleven buttons: ten open store links for other apps and one opens
 * EntryActivity. onCreateView binds every button, loads one shared zoom-in animation, then gives
 * each button its own listener object that holds this fragment. The listeners read the
 * package-private button fields and call back openMarketLink, or, for btnTrendingDp, repeat its
 * animation steps before starting EntryActivity. The buttons and animation are set only in
 * onCreateView, so no listener can work before it runs.
 */
package com.example.slideview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class HomeFragment extends Fragment {


    /**
     * Package-private so each listener class can pass back the exact button that should animate.
     */
    Button btnTrendingDp, btnApp1, btnApp2, btnApp3, btnApp4, btnApp5,
            btnApp6, btnApp7, btnApp8, btnApp9, btnApp10;

    /**
     * A single Animation instance, loaded in onCreateView, is started on whichever button was
     * tapped.
     */
    Animation zoomInAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(
                R.layout.activity_home, container, false);


        super.onCreate(savedInstanceState);
        btnApp1 = (Button) view.findViewById(R.id.btn_app1);
        btnApp2 = (Button) view.findViewById(R.id.btn_app2);
        btnApp3 = (Button) view.findViewById(R.id.btn_app3);
        btnApp4 = (Button) view.findViewById(R.id.btn_app4);
        btnApp5 = (Button) view.findViewById(R.id.btn_app5);
        btnApp6 = (Button) view.findViewById(R.id.btn_app6);
        btnApp7 = (Button) view.findViewById(R.id.btn_app7);
        btnApp8 = (Button) view.findViewById(R.id.btn_app8);
        btnApp9 = (Button) view.findViewById(R.id.btn_app9);
        btnApp10 = (Button) view.findViewById(R.id.btn_app10);
        btnTrendingDp = (Button) view.findViewById(R.id.btn_trendingdp);


        zoomInAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.zoom_in);


        // Each listener animates the button it is attached to; for example btnApp4 gets
        // GoodMorningListener, which passes btnApp4 back.
        btnTrendingDp.setOnClickListener(new TrendingDpListener(this));
        btnApp1.setOnClickListener(new DpStatusListener(this));
        btnApp2.setOnClickListener(new ValentineLoveListener(this));
        btnApp3.setOnClickListener(new RomanticGifsListener(this));
        btnApp4.setOnClickListener(new GoodMorningListener(this));
        btnApp5.setOnClickListener(new StickersForFbListener(this));
        btnApp6.setOnClickListener(new LoveForeverListener(this));
        btnApp7.setOnClickListener(new HappyBirthdayListener(this));
        btnApp8.setOnClickListener(new GoodNightListener(this));
        btnApp9.setOnClickListener(new GoodEveningListener(this));
        btnApp10.setOnClickListener(new EmoticonsChatListener(this));


        return view;
    }


    public void openMarketLink(Button btnapp, String marketLink) {
        clearAllAnimations();

        btnapp.startAnimation(this.zoomInAnimation);

        Intent newintent = new Intent(Intent.ACTION_VIEW);
        newintent.setData(Uri.parse(marketLink));
        startActivity(Intent.createChooser(newintent, "Select"));
    }

    /**
     * Must name every button field; one left out could keep an earlier zoom while another button
     * is tapped.
     */
    public void clearAllAnimations() {
        this.btnTrendingDp.clearAnimation();
        this.btnApp1.clearAnimation();
        this.btnApp2.clearAnimation();
        this.btnApp3.clearAnimation();
        this.btnApp4.clearAnimation();
        this.btnApp5.clearAnimation();
        this.btnApp6.clearAnimation();
        this.btnApp7.clearAnimation();
        this.btnApp8.clearAnimation();
        this.btnApp9.clearAnimation();
        this.btnApp10.clearAnimation();

    }
}
