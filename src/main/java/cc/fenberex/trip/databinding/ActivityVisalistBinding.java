/*
 * Binds the visa list screen's layout. The root frame holds three status includes: network error,
 * error and loading. A content column holds a back top bar and a list frame, and the list frame
 * holds a refreshable recycler include and an empty-list include. The static tables tell
 * mapBindings which of 11 slots each include and id view fills, and the constructor casts those
 * slots into fields. Setting the view model marks it dirty and requests a rebind. executeBindings
 * then hands the model to five includes, sets fixed strings on a full pass, and flushes every
 * include.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.VisaListViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityVisalistBinding extends ViewDataBinding {
    /**
     * Slot 0 (root frame) holds includes at slots 6, 7 and 8. Slot 1 (content) holds the top bar
     * at slot 3. Slot 2 (list frame) holds the recycler at 4 and the empty list at 5. The size 11
     * covers slots 0 through 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvConditionCity;
    public final TextView tvConditionType;
    private VisaListViewModel mViewModel;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation. The value starts at
     * -1 (every bit set) until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout rootFrame;
    private final IncludeStatusNetworkErrorBinding networkErrorBinding;
    private final IncludeStatusErrorBinding errorBinding;
    private final IncludeStatusLoadingBinding loadingBinding;
    private final LinearLayout contentLayout;
    private final IncludeTopbarBackBinding topbarBinding;
    private final FrameLayout listFrame;
    private final IncludeRecyclerviewRefreshBinding recyclerViewBinding;
    private final IncludeStatusEmptyListBinding emptyListBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"include_recyclerview_refresh", "include_status_empty_list"}, new int[]{4, 5}, new int[]{R.layout.include_recyclerview_refresh, R.layout.include_status_empty_list});
        sIncludes.setIncludes(1, new String[]{"include_topbar_back"}, new int[]{3}, new int[]{R.layout.include_topbar_back});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error", "include_status_error", "include_status_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.include_status_network_error, R.layout.include_status_error, R.layout.include_status_loading});
        // Views found by id go to slots 9 and 10, which the constructor reads as tvConditionType
        // and tvConditionCity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConditionType, 9);
        sViewsWithIds.put(R.id.tvConditionCity, 10);
    }

    public ActivityVisalistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each index read below must match the static tables, or the cast fails or picks the wrong
        // view.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.networkErrorBinding = (IncludeStatusNetworkErrorBinding) bindings[6];
        this.errorBinding = (IncludeStatusErrorBinding) bindings[7];
        this.loadingBinding = (IncludeStatusLoadingBinding) bindings[8];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.topbarBinding = (IncludeTopbarBackBinding) bindings[3];
        this.listFrame = (FrameLayout) bindings[2];
        this.listFrame.setTag(null);
        this.recyclerViewBinding = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.emptyListBinding = (IncludeStatusEmptyListBinding) bindings[5];
        this.tvConditionCity = (TextView) bindings[10];
        this.tvConditionType = (TextView) bindings[9];
        // Links the root view to this binding so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 2 & 0x3 and 2 & 0x2 are both nonzero, the next
            // executeBindings runs both update blocks anyway.
            mDirtyFlags = 2;
        }
        this.topbarBinding.invalidateAll();
        this.recyclerViewBinding.invalidateAll();
        this.emptyListBinding.invalidateAll();
        this.networkErrorBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each include in turn, returning true at the
     * first one with pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyListBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 35 is handled; any other id returns false so the caller knows the variable was not
     * taken. A variable of the wrong type makes the cast throw.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel variable id
            case 35: {
                setViewModel((VisaListViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setViewModel(VisaListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells property listeners that id 35 changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public VisaListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are registered, so every change notification is ignored. Updates come
     * only through setViewModel or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while bindings run sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisaListViewModel viewModel = mViewModel;
        // With flags 1 (model set), 1 & 0x3 is nonzero, so the model goes to the five includes. 1
        // & 0x2 is zero, so the fixed strings are skipped.
        if ((dirtyFlags & 0x3) != 0) {
            this.networkErrorBinding.setViewModel(viewModel);
            
            this.errorBinding.setViewModel(viewModel);
            
            this.loadingBinding.setViewModel(viewModel);
            
            this.recyclerViewBinding.setViewModel(viewModel);
            
            this.emptyListBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2) != 0) {
            // Resolved through the root view's resources, so they follow its current
            // configuration.
            this.topbarBinding.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_visa));
            this.emptyListBinding.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
        }
        // Forces each include to apply its updates now, in the same pass, instead of waiting for
        // its own scheduled rebind.
        this.topbarBinding.executePendingBindings();
        this.recyclerViewBinding.executePendingBindings();
        this.emptyListBinding.executePendingBindings();
        this.networkErrorBinding.executePendingBindings();
        this.errorBinding.executePendingBindings();
        this.loadingBinding.executePendingBindings();
    }
    /**
     * Inflate through DataBindingUtil with the default component, so the result is attached to or
     * sized by the given parent as requested.
     */
    public static ActivityVisalistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisalistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVisalistBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visalist, root, attachToRoot, bindingComponent);
    }
    public static ActivityVisalistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisalistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_visalist, null, false), bindingComponent);
    }
    public static ActivityVisalistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisalistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // throws and shows the tag it found.
        if (!"layout/activity_visalist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisalistBinding(bindingComponent, view);
    }
}
