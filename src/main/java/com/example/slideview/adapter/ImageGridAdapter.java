/*
 * Fills a grid with images whose sources are StringStream texts, showing a spinner per cell while
 * Glide loads. Taps are not set on the cells. Instead, RecyclerItemClickListener is added to the
 * RecyclerView as a touch listener and, together with ItemGestureListener, turns single taps and
 * long presses into ItemClickListener calls with the touched child and its adapter position.
 */
package com.example.slideview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.slideview.model.StringStream;

import java.util.List;

import mediapixdevelopers.com.stickersforwhatsapp.R;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    public Context context;

    private List<StringStream> images;

    public ImageGridAdapter(Context context, List<StringStream> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        StringStream image = images.get(position);
        holder.progress.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(image.getText());
        // Glide first loads a 0.8-size copy as a quick preview.
        requestBuilder.thumbnail(0.8f);
        requestBuilder.listener(new ImageLoadListener(this, holder));
        requestBuilder.into(holder.thumbnail);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_image, parent, false);
        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ProgressBar progress;


        public ImageViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            progress = (ProgressBar) view.findViewById(R.id.progress);
        }
    }

    /**
     * Reports taps without consuming them: its GestureDetector sees each event the RecyclerView
     * offers, and a completed single tap over a child goes to the listener.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ItemClickListener listener;

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
            this.listener = listener;
            gestureDetector  = new GestureDetector(context, new ItemGestureListener(this, recyclerView, listener));
        }



        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
            // The child is looked up on every event, so a touch in a gap between cells finds null
            // and reports nothing.
            View childView = rv.findChildViewUnder(event.getX(), event.getY());
            // The detector returns true on the lifting finger of a single tap, because
            // ItemGestureListener.onSingleTapUp returns true. The position may be
            // RecyclerView.NO_POSITION for a child that is being removed.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(event)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }
            // Returning false never claims the gesture, so the list still scrolls and the children
            // still receive their touches.
            return false;
        }
    }

    /**
     * Callbacks for the touched item, with its view and adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
