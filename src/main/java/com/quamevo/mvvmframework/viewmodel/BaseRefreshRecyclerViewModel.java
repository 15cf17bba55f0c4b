package com.quamevo.mvvmframework.viewmodel;

import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * List view model under a SwipeRefreshLayout: a pull sets refreshing (through the binding) and
 * loads the first page again; refreshing ends with the request.
 */
public abstract class BaseRefreshRecyclerViewModel extends BaseRecyclerViewModel {

    private ObservableBoolean refreshing = new ObservableBoolean(false);

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            onListRefresh();
        }
    };

    public BaseRefreshRecyclerViewModel(int itemLayoutRes) {
        super(itemLayoutRes);
    }

    public BaseRefreshRecyclerViewModel(int itemLayoutRes, boolean loadMoreEnable) {
        super(itemLayoutRes, loadMoreEnable);
    }

    @Override
    protected void onListLoadEnd() {
        refreshing.set(false);
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }
}
