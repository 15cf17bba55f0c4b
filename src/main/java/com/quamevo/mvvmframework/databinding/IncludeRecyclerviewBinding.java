/*
 * Binds one RecyclerView from the include_recyclerview layout to a BaseRecyclerViewModel and an
 * optional adapter class name. Setters and item-list changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and reapplies only the parts they
 * cover. The view model supplies the items, item views, decoration, click and scroll listeners and
 * layout manager, which are pushed to the view through BindingConfig and
 * BindingRecyclerViewAdapters. The bits mean: 0x1 item list changed, 0x2 view model set, 0x4
 * adapter name set, 0x8 full invalidation.
 */
package com.quamevo.mvvmframework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamevo.mvvmframework.BR;
import com.quamevo.mvvmframework.R;
import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class IncludeRecyclerviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView recyclerView;
    // variables
    private BaseRecyclerViewModel mViewModel;
    private String mAdapterClassName;

    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        ItemViewSelector viewModelItemViews = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        RecyclerView.OnScrollListener viewModelOnScrollListener = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        String adapterClassName = mAdapterClassName;
        BaseRecyclerViewModel viewModel = mViewModel;
        String adapterClassNameMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter = null;
        boolean adapterClassNameNull = false;

        // Mask 0xf covers all four change bits, so any change re-reads the items and item views.
        if (((dirtyFlags & 0xfL) != 0)) {
            if (viewModel != null) {
                // read viewModel.getItemViews()
                viewModelItemViews = viewModel.getItemViews();
                // read viewModel.getItems()
                viewModelItems = viewModel.getItems();
            }
            // Registers the current item list as observable field 0, so its changes come back
            // through onFieldChange and set bit 0x1.
            updateRegistration(0, viewModelItems);
            adapterClassNameNull = (null) == (adapterClassName);
            // Bits 0x20 and 0x10 record whether the null or the non-null adapter-name branch was
            // taken.
            if ((dirtyFlags & 0xfL) != 0) {
                if (adapterClassNameNull) {
                    {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            // Mask 0xa means the view model was set or everything was invalidated; a change to
            // only the item list or the adapter name skips these reads.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // read viewModel.getItemDecoration()
                viewModelItemDecoration = viewModel.getItemDecoration();
                // read viewModel.onItemClickListener
                viewModelOnItemClickListener = viewModel.onItemClickListener;
                // read viewModel.onScrollListener
                viewModelOnScrollListener = viewModel.onScrollListener;
                // read viewModel.getLayoutManager()
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // 未指定适配器类名时使用默认的BindingRecyclerViewAdapter
            if (adapterClassNameNull) {
                adapterClassNameMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter = "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter";
            } else {
                adapterClassNameMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter = adapterClassName;
            }
        }
        // With flags 0x1 alone, 0x1 & 0xa is 0, so listeners, decoration and layout manager stay
        // as they were while the adapter below is still reset; with flags 0x2 both blocks run.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingConfig.addOnItemClick(this.recyclerView, viewModelOnItemClickListener);
            BindingConfig.addOnScrollListener(this.recyclerView, viewModelOnScrollListener);
            BindingConfig.addItemDecoration(this.recyclerView, viewModelItemDecoration);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter factory is built from the chosen class name, and item ids are passed as
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory(adapterClassNameMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter), (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces the value
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, the one used by the item list at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so other pending bits are dropped; 0x8 lies inside both the
            // 0xf and the 0xa masks, so the next pass still rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type for a matched id fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BaseRecyclerViewModel) variable);
        }
        else if (BR.adapterClassName == variableId) {
            setAdapterClassName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BaseRecyclerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls under both masks, so the next pass rebinds the listeners, decoration,
            // layout manager and adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BaseRecyclerViewModel getViewModel() {
        return mViewModel;
    }
    public void setAdapterClassName(String adapterClassName) {
        this.mAdapterClassName = adapterClassName;
        synchronized(this) {
            // Bit 0x4 falls only under 0xf, so only the item reads and the adapter are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapterClassName);
        super.requestRebind();
    }
    public String getAdapterClassName() {
        return mAdapterClassName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item list registered in executeBindings, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewModel((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewModel(ObservableList itemsViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-list notification counts; returning true reports the change so that a
            // rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static IncludeRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent, so attachToRoot decides whether the
     * view is added to root.
     */
    public static IncludeRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeRecyclerviewBinding)DataBindingUtil.<IncludeRecyclerviewBinding>inflate(inflater, R.layout.include_recyclerview, root, attachToRoot, bindingComponent);
    }
    public static IncludeRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.include_recyclerview, null, false), bindingComponent);
    }
    public static IncludeRecyclerviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root fails here with a RuntimeException that includes
        // its actual tag.
        if (!"layout/include_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeRecyclerviewBinding(bindingComponent, view);
    }
}
