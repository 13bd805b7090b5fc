/*
 * Gesture callbacks for RecyclerItemClickListener's detector. A single tap is only acknowledged,
 * so the touch listener reports the click. A long press is reported here directly, with the child
 * under the finger.
 */
package com.example.slideview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageGridAdapter.RecyclerItemClickListener parent;
    final RecyclerView recyclerView;
    final ImageGridAdapter.ItemClickListener listener;

    ItemGestureListener(ImageGridAdapter.RecyclerItemClickListener parentAdapter, RecyclerView rv, ImageGridAdapter.ItemClickListener itemListener) {
        parent = parentAdapter;
        recyclerView = rv;
        listener = itemListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true is what makes the detector's onTouchEvent return true for the tap.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null) {
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
