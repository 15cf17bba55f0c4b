/*
 * Connects the view tree inflated from activity_lineforeigns to a LineForeignsViewModel and to
 * four included child bindings. The constructor maps the layout into fields and calls
 * invalidateAll. Two dirty bits are then consumed by executeBindings: 0x1 is set by setViewModel
 * and 0x2 by invalidateAll. When either bit is set, the same view model is handed to every child
 * binding and wired to a click listener on tvSearch. The 0x2 bit alone also sets the empty-status
 * tip from a string resource, and every pass ends by running the children's own pending bindings.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

public class ActivityLineforeignsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot plan for mapBindings: the view at index 1 hosts the recycler include in slot 3, and the
     * root at index 0 hosts the empty, network-error and loading includes in slots 4, 5 and 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {3},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_empty", "include_status_network_error", "include_status_loading"},
            new int[] {4, 5, 6},
            new int[] {cc.fenberex.trip.R.layout.include_status_empty, cc.fenberex.trip.R.layout.include_status_network_error, cc.fenberex.trip.R.layout.include_status_loading});
        // Views that have an id but no binding expression still need array slots, so appbar,
        // toolbar and ivBack take slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.appbar, 7);
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 8);
        sViewsWithIds.put(cc.fenberex.trip.R.id.ivBack, 9);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    // variables
    private cc.fenberex.trip.viewmodel.LineForeignsViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout frameLayout;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding networkErrorStatusBinding;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding loadingStatusBinding;
    private final cc.fenberex.trip.databinding.IncludeStatusEmptyBinding emptyStatusBinding;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSearch;
    private final com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding recyclerviewBinding;

    public ActivityLineforeignsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 10 slots cover indices 0 to 9, the highest index used in the two tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[9];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag once the view has been located means later lookups are not confused by
        // it.
        this.frameLayout.setTag(null);
        this.emptyStatusBinding = (cc.fenberex.trip.databinding.IncludeStatusEmptyBinding) bindings[4];
        this.networkErrorStatusBinding = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[5];
        this.loadingStatusBinding = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[6];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvSearch = (android.widget.TextView) bindings[2];
        this.tvSearch.setTag(null);
        this.recyclerviewBinding = (com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }



    /**
     * Setting only 0x2 is enough to refresh everything, because executeBindings tests the
     * view-model block against 0x3. The child bindings are invalidated as well, so their views are
     * rebuilt in the same pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        recyclerviewBinding.invalidateAll();
        emptyStatusBinding.invalidateAll();
        networkErrorStatusBinding.invalidateAll();
        loadingStatusBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its four children still has work to apply.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerviewBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 35 and returns false for any other id. A value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setViewModel((cc.fenberex.trip.viewmodel.LineForeignsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then hands null to the children and removes the
     * tvSearch click listener.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.LineForeignsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineForeignsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made while this pass runs set
        // fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnOpenSearchAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.viewmodel.LineForeignsViewModel viewModel = mViewModel;

        // Example: after only setViewModel the flags are 0x1, so this block runs and the empty-tip
        // block is skipped. After the constructor they are 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is reused across passes. setValue returns null for a null
                // model, which leaves the local listener null.
                if (viewModel != null) {
                    // read viewModel::onOpenSearch
                    viewModelOnOpenSearchAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }
                this.emptyStatusBinding.setViewModel(viewModel);
                this.networkErrorStatusBinding.setViewModel(viewModel);
                this.loadingStatusBinding.setViewModel(viewModel);
                this.recyclerviewBinding.setViewModel(viewModel);


            // A null listener clears any earlier click handler on tvSearch.
            this.tvSearch.setOnClickListener(viewModelOnOpenSearchAndroidViewViewOnClickListener);
        }
        // The tip text comes from resources, not from the view model, so it is refreshed only on a
        // full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyStatusBinding.setEmptyTips(getRoot().getResources().getString(cc.fenberex.trip.R.string.status_empty_query));
        }
        // Running the children right away keeps their views in step with this pass instead of
        // waiting for their own scheduled rebind.
        recyclerviewBinding.executePendingBindings();
        emptyStatusBinding.executePendingBindings();
        networkErrorStatusBinding.executePendingBindings();
        loadingStatusBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineForeignsViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.LineForeignsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenSearch(arg0); 
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout and create
     * the binding.
     */
    public static ActivityLineforeignsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLineforeignsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLineforeignsBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_lineforeigns, root, attachToRoot, bindingComponent);
    }
    public static ActivityLineforeignsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLineforeignsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_lineforeigns, null, false), bindingComponent);
    }
    public static ActivityLineforeignsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLineforeignsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_lineforeigns_0". Any other view fails with
        // a RuntimeException naming the tag it found.
        if (!"layout/activity_lineforeigns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineforeignsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
