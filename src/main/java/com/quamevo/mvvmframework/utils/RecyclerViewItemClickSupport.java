/*
 * Adds item clicks to a RecyclerView through one support object per RecyclerView, kept in the
 * view's tag under R.id.item_click_support, so addTo returns the same instance on later calls. The
 * constructor registers a child-attach listener that gives each item view, as it attaches, the one
 * shared click listener. That listener looks up the clicked view's holder and reports its adapter
 * position to the current OnItemClickListener, which setOnItemClickListener may swap at any time.
 */
package com.quamevo.mvvmframework.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quamevo.mvvmframework.R;

/**
 * Item clicks for a RecyclerView: addTo(recyclerView).setOnItemClickListener(listener). Each
 * attached item view gets a click listener that reports the item's adapter position.
 */
public class RecyclerViewItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
                // NO_POSITION comes back while the adapter's data is changing and the layout is
                // not yet updated; such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClicked(recyclerView, position, v);
                }
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Set again on every attach, so newly created and recycled views alike carry it;
            // detaching leaves it in place.
            view.setOnClickListener(onClickListener);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    private RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing the tag before returning lets a later addTo find this instance; without it each
        // call would register another attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /**
     * The support of this RecyclerView, created on the first call.
     */
    public static RecyclerViewItemClickSupport addTo(RecyclerView recyclerView) {
        RecyclerViewItemClickSupport support = (RecyclerViewItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RecyclerViewItemClickSupport(recyclerView);
        }
        return support;
    }

    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
