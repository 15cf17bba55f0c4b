/*
 * Binds a SwipeRefreshLayout that wraps a RecyclerView to a BaseRefreshRecyclerViewModel and to
 * two plain variables, an adapter class name and a show flag. Setters mark bits in mDirtyFlags and
 * request a rebind; the model's refreshing flag and items list are watched as local fields 0 and
 * 1, so their changes mark bits through onFieldChange too. executeBindings reads the bits once and
 * pushes only the parts whose inputs changed: listeners, decoration and layout manager when the
 * model changes; the adapter with its items and item views when items, the model or the adapter
 * class change; visibility from show; and the refresh state. Refreshing is two-way, since
 * refreshingInverseListener copies the layout's state back into the model.
 */
package cc.fenberex.trip.databinding;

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
import android.view.ViewGroup;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class IncludeRecyclerviewRefreshShowBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes =
    null;
    /**
     * No id table; the two views come from slots 0 and 1 read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds =
    null;
    /**
     * Handed to setOnRefreshListener in executeBindings. When the layout's refresh state changes
     * it reads that state and stores it in viewModel.refreshing, doing nothing if the model or its
     * flag is null.
     */
    private InverseBindingListener refreshingInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshing.get()
            boolean refreshingGet = BindingConfig.isRefreshing(swipeRefreshLayout);
            // viewModel
            BaseRefreshRecyclerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshing
            ObservableBoolean viewModelRefreshing = null;
            // viewModel.refreshing != null
            boolean viewModelRefreshingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRefreshing = viewModel.getRefreshing();

                viewModelRefreshingJavaLangObjectNull = (viewModelRefreshing) != (null);
                if (viewModelRefreshingJavaLangObjectNull) {




                    // Setting the watched ObservableBoolean marks bit 0x1, so the next pass calls
                    // setRefreshing with this same value, keeping layout and model in step.
                    viewModelRefreshing.set(((boolean) (refreshingGet)));
                }
            }
        }
    };
    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    private BaseRefreshRecyclerViewModel mViewModel;
    /**
     * Null means executeBindings falls back to the default adapter class name.
     */
    private String mAdapterClassName;
    /**
     * Null leaves visibility at 0, which is View.VISIBLE, because only a non-null value is turned
     * into VISIBLE or GONE.
     */
    private Boolean mShow;

    /**
     * Bits: 0x1 refreshing changed, 0x2 items changed, 0x4 model replaced, 0x8 adapter class name,
     * 0x10 show, 0x20 full invalidation. Bits 0x40 to 0x200 are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeRecyclerviewRefreshShowBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for refreshing, 1 for items.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x2f, 0x2e, 0x24, 0x25, 0x30), so a
                // full invalidation reruns every step.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 35, 2 and 29 match the ids each setter passes to notifyPropertyChanged; unknown
            // ids return false.
            case 35 :
                setViewModel((BaseRefreshRecyclerViewModel) variable);
                break;
            case 2 :
                setAdapterClassName((String) variable);
                break;
            case 29 :
                setShow((Boolean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(BaseRefreshRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public BaseRefreshRecyclerViewModel getViewModel() {
        return mViewModel;
    }
    public void setAdapterClassName(String adapterClassName) {
        this.mAdapterClassName = adapterClassName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public String getAdapterClassName() {
        return mAdapterClassName;
    }
    public void setShow(Boolean show) {
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public Boolean getShow() {
        return mShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 refreshing, 1 items.
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other ids return false and cause no rebind.
     */
    private boolean onChangeRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList ViewModelItems, int fieldId) {
        switch (fieldId) {
            // A change to the list arrives as field id 0 and sets 0x2, which makes executeBindings
            // hand the adapter the items again.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        java.lang.String adapterClassName = mAdapterClassName;
        boolean adapterClassNameJavaLangObjectNull = false;
        RecyclerView.OnScrollListener viewModelOnScrollListener = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        java.lang.Boolean show = mShow;
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        ItemViewSelector viewModelItemViews = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        BaseRefreshRecyclerViewModel viewModel = mViewModel;
        int showBooleanVISIBLEViewGONE = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.String adapterClassNameAdapterMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;

        // 0x2f joins the three masks that read from the model: 0x2e for items and item views, 0x24
        // for listeners, 0x25 for refreshing.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2e includes the adapter class bit 0x8, so changing only the class name still
            // rereads items and item views, because setAdapter needs all three together.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViews
                    viewModelItemViews = viewModel.getItemViews();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Re-points slot 1 at the current list; with no model, null is registered and the
                // old list is no longer watched.
                updateRegistration(1, viewModelItems);
            }
            // Listeners, decoration and layout manager are reread only for a new model or a full
            // invalidation, not when items or refreshing change.
            if ((dirtyFlags & 0x24L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.onScrollListener;
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Re-points slot 0 at the current refreshing flag so later toggles reach
                // onChangeRefreshing.
                updateRegistration(0, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
        }
        // Example: with adapterClassName null the test is true, so the default class name string
        // is chosen further down.
        if ((dirtyFlags & 0x2eL) != 0) {
                // read adapterClassName == null
                adapterClassNameJavaLangObjectNull = (adapterClassName) == (null);
            if((dirtyFlags & 0x2eL) != 0) {
                if(adapterClassNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                // Example: show true gives VISIBLE, show false gives GONE, and show null leaves
                // the initial 0, which is View.VISIBLE.
                if(show != null && show) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (show != null) {
                // read show ? VISIBLE : GONE
                showBooleanVISIBLEViewGONE = ((show) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x2eL) != 0) {
                // read adapterClassName == null ? "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter" : adapterClassName
                adapterClassNameAdapterMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter = ((adapterClassNameJavaLangObjectNull) ? ("me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter") : (adapterClassName));
        }

        if ((dirtyFlags & 0x24L) != 0) {

            BindingConfig.addOnItemClick(this.recyclerView, viewModelOnItemClickListener);
            BindingConfig.addOnScrollListener(this.recyclerView, viewModelOnScrollListener);
            BindingConfig.addItemDecoration(this.recyclerView, viewModelItemDecoration);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLayoutManager);
            // Passing refreshingInverseListener here is what carries the layout's refresh state
            // back to the model.
            BindingConfig.setOnRefreshListener(this.swipeRefreshLayout, viewModelOnRefreshListener, this.refreshingInverseListener);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // No item ids are supplied, so the ItemIds argument is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems, BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory(adapterClassNameAdapterMeTatarkaBindingcollectionadapterBindingRecyclerViewAdapter), (BindingRecyclerViewAdapter.ItemIds)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.swipeRefreshLayout.setVisibility(showBooleanVISIBLEViewGONE);
        }
        // Runs when the refreshing flag toggles, the model is replaced or everything is
        // invalidated; with no model or flag, false is pushed.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingConfig.setRefreshing(this.swipeRefreshLayout, viewModelRefreshingGet);
        }
    }
    public static IncludeRecyclerviewRefreshShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewRefreshShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeRecyclerviewRefreshShowBinding)DataBindingUtil.<IncludeRecyclerviewRefreshShowBinding>inflate(inflater, R.layout.include_recyclerview_refresh_show, root, attachToRoot, bindingComponent);
    }
    public static IncludeRecyclerviewRefreshShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewRefreshShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_recyclerview_refresh_show, null, false), bindingComponent);
    }
    public static IncludeRecyclerviewRefreshShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeRecyclerviewRefreshShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout before casting any of its views.
        if (!"layout/include_recyclerview_refresh_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeRecyclerviewRefreshShowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): adapterClassName
        flag 4 (0x10L): show
        flag 5 (0x20L): null
        flag 6 (0x40L): show ? VISIBLE : GONE
        flag 7 (0x80L): show ? VISIBLE : GONE
        flag 8 (0x100L): adapterClassName == null ? "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter" : adapterClassName
        flag 9 (0x200L): adapterClassName == null ? "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter" : adapterClassName
    flag mapping end*/
}
