/*
 * Binds a swipe-to-refresh layout that wraps a recycler view to a BaseRefreshRecyclerViewModel and
 * an optional adapter class name. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. The refreshing flag is two-way: the view model's ObservableBoolean
 * drives the layout's spinner, and the inverse listener copies the layout's state back into it.
 * Instances come from the static inflate and bind methods, which require a root tagged for this
 * layout.
 */
package com.quamevo.mvvmframework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.quamevo.mvvmframework.R;
import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

public class IncludeRecyclerviewRefreshBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    private BaseRefreshRecyclerViewModel mViewModel;
    private String mAdapterClassName;
    // listeners
    private InverseBindingListener swipeRefreshLayoutAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshingJavaLangObjectNull = false;
            boolean refreshingJavaLangObjectNullAkbo = false;
            boolean swipeRefreshLayoutRefreshed = BindingConfig.isRefreshing(swipeRefreshLayout);
            BaseRefreshRecyclerViewModel javaLangObjectNull = mViewModel;
            refreshingJavaLangObjectNull = (javaLangObjectNull) != (null);
            if (refreshingJavaLangObjectNull) {
                ObservableBoolean refreshing = javaLangObjectNull.getRefreshing();
                refreshingJavaLangObjectNullAkbo = (refreshing) != (null);
                if (refreshingJavaLangObjectNullAkbo) {
                    // Setting the observable fires onFieldChange with bit 0x1, so the next pass
                    // calls setRefreshing with the value the layout already has.
                    refreshing.set(swipeRefreshLayoutRefreshed);
                }
            }
        }
    };
    /**
     * Bits: 0x1 refreshing changed, 0x2 items list changed, 0x4 view model set, 0x8 adapter class
     * name set, 0x10 everything invalidated. It starts with all bits set until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeRecyclerviewRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable fields this binding watches: local field 0 is the
        // refreshing flag and 1 is the items list, matching the ids used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Collects two views from the layout: index 0 is the swipe layout, which is the root, and
        // index 1 is the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is covered by every mask in executeBindings (0x1f, 0x1e, 0x14, 0x15), so the
            // next pass re-reads and re-applies all values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 35 goes to setViewModel and 2 to setAdapterClassName. Any other id
     * returns false, so the caller knows this layout has no such variable. A value of the wrong
     * type fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setViewModel((BaseRefreshRecyclerViewModel) variable);
                break;
            case 2:
                setAdapterClassName((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets 0x4, which falls in masks 0x1e, 0x14 and 0x15. So items,
     * listeners, layout manager and refreshing are all read again from the new model.
     */
    public void setViewModel(BaseRefreshRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public BaseRefreshRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Sets 0x8, which only mask 0x1e includes. For example, flags 0x8 rebuild the adapter (0x8 &
     * 0x1e = 0x8) but skip the listeners (0x8 & 0x14 = 0) and the refreshing state (0x8 & 0x15 =
     * 0).
     */
    public void setAdapterClassName(String adapterClassName) {
        this.mAdapterClassName = adapterClassName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public String getAdapterClassName() {
        return mAdapterClassName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshingViewModel((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemsViewModel((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshingViewModel(ObservableBoolean RefreshingViewModel, int fieldId) {
        // Field id 0 is the notification that the whole value changed; other ids are ignored and
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemsViewModel(ObservableList<Object> ItemsViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is in mask 0x1e only, so a list change re-runs setAdapter without
                    // touching listeners or refreshing.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector viewModelItemViews = null;
        boolean adapterClassNameJavaLangObjectNull = false;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelGetOnRefreshListener = null;
        boolean refreshingViewModelGet = false;
        me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds itemIds = null;
        java.lang.String adapterClassNameJavaLangObjectNullAdapterClassName = null;
        android.databinding.ObservableList itemsViewModel = null;
        com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        android.support.v7.widget.RecyclerView.OnScrollListener viewModelOnScrollListener = null;
        android.databinding.ObservableBoolean refreshingViewModel = null;
        java.lang.String adapterClassName = mAdapterClassName;
        me.tatarka.bindingcollectionadapter.LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        BaseRefreshRecyclerViewModel viewModel = mViewModel;

        // 0x1f covers every externally set bit; the nested blocks read only what the current bits
        // need.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    itemsViewModel = viewModel.getItems();
                }
                // Moves observation to the current items list, so later changes to it set 0x2 via
                // onChangeItemsViewModel.
                updateRegistration(1, itemsViewModel);
            }
            // The listener, decoration and layout manager reads depend only on which view model is
            // set, so only 0x4 and 0x10 trigger them.
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.onRefreshListener
                    viewModelGetOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.onScrollListener;
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    refreshingViewModel = viewModel.getRefreshing();
                }
                // Registers on the current refreshing flag before reading it, so a change after
                // this read still sets 0x1.
                updateRegistration(0, refreshingViewModel);


                if (refreshingViewModel != null) {
                    // read viewModel.refreshing.get()
                    refreshingViewModelGet = refreshingViewModel.get();
                }
            }
        }
        // Records the null or non-null branch as 0x40 or 0x20 on the local copy of the flags.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read adapterClassName == null
                adapterClassNameJavaLangObjectNull = (adapterClassName) == (null);
            if((dirtyFlags & 0x1eL) != 0) {
                if(adapterClassNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }
        // A null name falls back to the library's BindingRecyclerViewAdapter class; otherwise the
        // given name is passed on to the adapter factory.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read adapterClassName == null ? "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter" : adapterClassName
                adapterClassNameJavaLangObjectNullAdapterClassName = ((adapterClassNameJavaLangObjectNull) ? ("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter") : (adapterClassName));
        }
        // Runs when the view model changed or everything is invalid. Passes the model's listeners,
        // decoration and layout manager to BindingConfig and the adapter helpers. Along with the
        // refresh listener, it also hands over swipeRefreshLayoutAttrChanged so the layout can
        // report its state back.
        if ((dirtyFlags & 0x14L) != 0) {

            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addOnItemClick(this.recyclerView, viewModelOnItemClickListener);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addOnScrollListener(this.recyclerView, viewModelOnScrollListener);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.addItemDecoration(this.recyclerView, viewModelItemDecoration);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLayoutManager);
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.setOnRefreshListener(this.swipeRefreshLayout, viewModelGetOnRefreshListener, swipeRefreshLayoutAttrChanged);
        }
        // Rebuilds the adapter from the item view selector, the items list and the factory for the
        // chosen adapter class.
        if ((dirtyFlags & 0x1eL) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViews), itemsViewModel, me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory(adapterClassNameJavaLangObjectNullAdapterClassName), itemIds);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Applies the flag read above; when the view model or its flag is null, this is false.
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.setRefreshing(this.swipeRefreshLayout, refreshingViewModelGet);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload lets DataBindingUtil attach
     * the result to root when asked.
     */
    public static IncludeRecyclerviewRefreshBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewRefreshBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeRecyclerviewRefreshBinding>inflate(inflater, R.layout.include_recyclerview_refresh, root, attachToRoot, bindingComponent);
    }
    public static IncludeRecyclerviewRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then checks and binds the resulting root through bind.
     */
    public static IncludeRecyclerviewRefreshBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_recyclerview_refresh, null, false), bindingComponent);
    }
    public static IncludeRecyclerviewRefreshBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewRefreshBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one from a different
        // layout, is rejected with a RuntimeException naming the tag found.
        if (!"layout/include_recyclerview_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeRecyclerviewRefreshBinding(bindingComponent, view);
    }
}
