/*
 * Binding adapters that wire a RecyclerView's item clicks, scroll listener and item decoration,
 * and a SwipeRefreshLayout's two-way "refreshing" attribute, from layout expressions. The refresh
 * adapters work as a set: setRefreshing pushes the view model's value to the view, and
 * isRefreshing reads the view's value back whenever the pull listener fires refreshingAttrChanged.
 */
package com.quamevo.mvvmframework.bindingconfig;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;

/**
 * The framework's binding adapters for lists and pull-to-refresh.
 */
public class BindingConfig {

    @BindingAdapter("addOnItemClick")
    public static void addOnItemClick(RecyclerView recyclerView, RecyclerViewItemClickSupport.OnItemClickListener listener) {
        // addTo reuses the support kept in the view's tag, so a rebind only replaces the listener
        // instead of attaching a second support; a null listener makes taps do nothing.
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemClickListener(listener);
    }

    @BindingAdapter("addOnScrollListener")
    public static void addOnScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        // A null value from the binding is skipped; otherwise the listener is added next to any
        // already registered.
        if (listener != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * A pull first writes refreshing = true back to the view model (refreshingAttrChanged), then
     * runs the view model's listener.
     */
    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void setOnRefreshListener(SwipeRefreshLayout swipeRefreshLayout, final SwipeRefreshLayout.OnRefreshListener listener, final InverseBindingListener refreshingAttrChanged) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // onChange runs first so the inverse adapter reads the layout's refreshing state
                // into the view model before the load starts; the load's end can then set it back
                // to false.
                if (refreshingAttrChanged != null) {
                    refreshingAttrChanged.onChange();
                }
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        // Calls setRefreshing only on a real change, so the value the inverse binding has just
        // written back does not restart the indicator.
        if (swipeRefreshLayout.isRefreshing() != refreshing) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
    public static boolean isRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        return swipeRefreshLayout.isRefreshing();
    }
}
