/*
 * Binds the payment method screen, a coordinator layout made of four included layouts: a top bar
 * with a back button, a refreshing recycler view, a network error state and a loading state. The
 * PayMethodViewModel given to setViewModel is passed on to the recycler, network error and loading
 * bindings, and the top bar gets a fixed title string. Bit 0x1 of the dirty flags marks a new view
 * model and bit 0x2 a full invalidation, and executeBindings uses them to choose what to push
 * down. invalidateAll and hasPendingBindings forward to all four included bindings, and every
 * rebind ends by flushing each of them so the whole tree updates in one pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.PayMethodViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityPaymethodBinding extends ViewDataBinding {
    /**
     * Five slots: slot 0 is the root and slots 1 to 4 hold the four included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // All four includes are children of the view in slot 0 and land in slots 1 to 4 in the
        // order listed, so names, slots and layouts must stay aligned by position.
        sIncludes.setIncludes(0,
            new String[] {"include_topbar_back", "include_recyclerview_refresh", "include_status_network_error", "include_status_loading"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_topbar_back, R.layout.include_recyclerview_refresh, R.layout.include_status_network_error, R.layout.include_status_loading});
        // No view is looked up by id; every child this binding holds comes from an include.
        sViewsWithIds = null;
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final IncludeRecyclerviewRefreshBinding recyclerviewRefresh;
    private final IncludeStatusLoadingBinding statusLoading;
    private final IncludeStatusNetworkErrorBinding statusNetworkError;
    private final IncludeTopbarBackBinding topbarBack;
    // variables
    private PayMethodViewModel mViewModel;
    /**
     * Bits: 0x1 means the view model changed and 0x2 means everything must be rebound; the initial
     * -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymethodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.topbarBack = (IncludeTopbarBackBinding) bindings[1];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerviewRefresh = (IncludeRecyclerviewRefreshBinding) bindings[2];
        this.statusNetworkError = (IncludeStatusNetworkErrorBinding) bindings[3];
        this.statusLoading = (IncludeStatusLoadingBinding) bindings[4];
        setRootTag(root);
        // Sets 0x2 and schedules the first rebind, which sets the title and passes on the current,
        // still null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each included binding is also marked fully dirty, so a forced refresh reaches views that
        // this binding does not own.
        topbarBack.invalidateAll();
        recyclerviewRefresh.invalidateAll();
        statusNetworkError.invalidateAll();
        statusLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any included binding still has work, not only while
        // this binding's flags are set.
        if (topbarBack.hasPendingBindings()) {
            return true;
        }
        if (recyclerviewRefresh.hasPendingBindings()) {
            return true;
        }
        if (statusNetworkError.hasPendingBindings()) {
            return true;
        }
        if (statusLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                // Id 35 is the viewModel variable; a value of any other type fails the cast with
                // ClassCastException.
                setViewModel((cc.fenberex.trip.viewmodel.PayMethodViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cc.fenberex.trip.viewmodel.PayMethodViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 35 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.PayMethodViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one model even if setViewModel runs on another
        // thread meanwhile.
        cc.fenberex.trip.viewmodel.PayMethodViewModel viewModel = mViewModel;
        // Only a full invalidation sets the title: after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the title is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            topbarBack.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_paymethod));
        }
        // The mask 0x3 matches both cases: a new model gives 0x1 & 0x3 = 0x1, a full invalidation
        // gives 0x2 & 0x3 = 0x2, and either one passes the model on, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerviewRefresh.setViewModel(viewModel);
            statusNetworkError.setViewModel(viewModel);
            statusLoading.setViewModel(viewModel);
        }
        // Flushing the included bindings here applies what was just set on them in this same pass,
        // instead of on a later frame.
        topbarBack.executePendingBindings();
        recyclerviewRefresh.executePendingBindings();
        statusNetworkError.executePendingBindings();
        statusLoading.executePendingBindings();
    }
    @NonNull
    public static ActivityPaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaymethodBinding)DataBindingUtil.inflate(inflater, R.layout.activity_paymethod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_paymethod, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymethodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag before the constructor casts the views it
        // finds in it.
        if (!"layout/activity_paymethod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymethodBinding(bindingComponent, view);
    }
}
