package com.quamevo.mvvmframework.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.quamevo.mvvmframework.BR;
import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

/**
 * View model of a list. items holds, in this order, the header view models (addHeader), the rows
 * and the footer items (addFooter); each is shown with its own layout, the rows with the item
 * layout or the layout onItemViewSelector picks. The rows come page by page from
 * onLoadListHttpRequest (a List or a ListData envelope); with load-more enabled, scrolling to the
 * end asks for the next page while the last page was full.
 */
public abstract class BaseRecyclerViewModel extends BaseViewModel {

    protected ObservableList items = new ObservableArrayList();

    private int itemLayoutRes;
    private boolean loadMoreEnable;
    private List<Integer> headerLayouts = new ArrayList<>();
    private List<Integer> footerLayouts = new ArrayList<>();
    private SparseIntArray specialViews = new SparseIntArray();

    private RecyclerView.ItemDecoration itemDecoration;
    private LayoutManagers.LayoutManagerFactory layoutManager = LayoutManagers.linear();

    private int pageCurr = 1;
    private int pageSize = 10;
    private ObservableBoolean hasMore = new ObservableBoolean(false);
    private boolean listLoading;
    private Call listCall;

    private final ItemViewSelector itemViews = new ItemViewSelector() {
        @Override
        public void select(ItemView itemView, int position, Object item) {
            int footerStart = items.size() - footerLayouts.size();
            if (position < headerLayouts.size()) {
                itemView.setBindingVariable(BR.viewModel).setLayoutRes(headerLayouts.get(position));
            } else if (position >= footerStart) {
                itemView.setBindingVariable(BR.viewModel).setLayoutRes(footerLayouts.get(position - footerStart));
            } else if (specialViews.indexOfKey(position) >= 0) {
                itemView.setBindingVariable(BR.viewModel).setLayoutRes(specialViews.get(position));
            } else {
                onItemViewSelector(itemView, position, item);
            }
        }

        @Override
        public int viewTypeCount() {
            return 1 + headerLayouts.size() + footerLayouts.size() + specialViews.size();
        }
    };

    /**
     * Taps on headers and rows go to onItemClick; footers take no taps.
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            if (position < items.size() - footerLayouts.size()) {
                onItemClick(recyclerView, position, v, items.get(position));
            }
        }
    };

    /**
     * Scrolling down to the end of the list loads the next page.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (loadMoreEnable && dy > 0 && !recyclerView.canScrollVertically(1)) {
                onListLoadMore();
            }
        }
    };

    public BaseRecyclerViewModel(int itemLayoutRes) {
        this(itemLayoutRes, true);
    }

    /**
     * @param loadMoreEnable false for a list that comes in one piece
     */
    public BaseRecyclerViewModel(int itemLayoutRes, boolean loadMoreEnable) {
        this.itemLayoutRes = itemLayoutRes;
        this.loadMoreEnable = loadMoreEnable;
    }

    /**
     * The request of the current page (getPageCurr, getPageSize); null when the list is not
     * loaded from the server.
     */
    public abstract Call onLoadListHttpRequest();

    public abstract void onItemClick(View view, int position, View itemView, Object item);

    /**
     * Layout and binding variable of a row; the item layout by default.
     */
    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        itemView.setBindingVariable(BR.viewModel).setLayoutRes(itemLayoutRes);
    }

    /**
     * Loads the current page. The first page replaces the rows, a later page is appended. A failed
     * first page sets the error status; a failed later page is asked for again by the next
     * load-more.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onLoad() {
        final Call call = onLoadListHttpRequest();
        if (call == null) {
            onListLoadEnd();
            return;
        }
        listLoading = true;
        listCall = call;
        setStatusError(false);
        setStatusNetworkError(false);
        getStatusErrorCode().set(null);
        getStatusErrorMsg().set(null);
        setStatusLoading(items.size() - footerLayouts.size() <= headerLayouts.size());
        call.enqueue(new HttpServiceCallBack<Object>() {
            @Override
            public void onHttpSuccess(Object resultData, String msg) {
                if (call != listCall) return;
                List list = resultData instanceof ListData ? (List) ((ListData) resultData).getData() : (List) resultData;
                removeFooters();
                if (isFirstPage()) {
                    items.subList(headerLayouts.size(), items.size()).clear();
                }
                if (list != null) {
                    items.addAll(list);
                }
                hasMore.set(loadMoreEnable && list != null && list.size() >= pageSize);
                setStatusEmpty(items.size() <= headerLayouts.size());
                onLoadListComplete();
            }

            @Override
            public void onHttpFail(int status, String msg) {
                if (call != listCall) return;
                if (isFirstPage()) {
                    getStatusErrorCode().set(String.valueOf(status));
                    getStatusErrorMsg().set(msg);
                    setStatusError(true);
                } else {
                    pageCurr--;
                }
            }

            @Override
            public void onNetWorkError() {
                if (call != listCall) return;
                if (isFirstPage()) {
                    setStatusNetworkError(true);
                } else {
                    pageCurr--;
                }
            }

            @Override
            public void onHttpComplete() {
                if (call != listCall) return;
                listLoading = false;
                setStatusLoading(false);
                onListLoadEnd();
            }
        });
    }

    /**
     * Called when a list request has ended, whatever its outcome, or was not made.
     */
    protected void onListLoadEnd() {
    }

    /**
     * Called after a page has been put into items.
     */
    public void onLoadListComplete() {
    }

    /**
     * Loads the first page again.
     */
    public void onListRefresh() {
        pageCurr = 1;
        onLoad();
    }

    /**
     * Loads the next page while the last one was full and no request is running.
     */
    public void onListLoadMore() {
        if (loadMoreEnable && hasMore.get() && !listLoading) {
            pageCurr++;
            onLoad();
        }
    }

    /**
     * Puts a header, shown with layoutRes and bound to headerViewModel, after the other headers.
     */
    public void addHeader(int layoutRes, Object headerViewModel) {
        items.add(headerLayouts.size(), headerViewModel);
        headerLayouts.add(layoutRes);
    }

    public int getHeaderSize() {
        return headerLayouts.size();
    }

    /**
     * Appends a footer shown with layoutRes and bound to footer.
     */
    public void addFooter(int layoutRes, Object footer) {
        items.add(footer);
        footerLayouts.add(layoutRes);
    }

    public void removeFooters() {
        int footerStart = items.size() - footerLayouts.size();
        items.subList(footerStart, items.size()).clear();
        footerLayouts.clear();
    }

    /**
     * Shows the item at position with layoutRes instead of the item layout.
     */
    public void setSpecialView(int position, int layoutRes) {
        specialViews.put(position, layoutRes);
    }

    public ObservableList getItems() {
        return items;
    }

    public ItemViewSelector getItemViews() {
        return itemViews;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManagers.LayoutManagerFactory layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getPageCurr() {
        return pageCurr;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstPage() {
        return pageCurr == 1;
    }

    public ObservableBoolean getHasMore() {
        return hasMore;
    }
}
