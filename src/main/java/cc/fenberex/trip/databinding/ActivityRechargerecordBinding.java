/*
 * Connects the recharge record screen's layout to a RechargeRecordViewModel through five included
 * bindings: the top bar, the refreshing list and three status views. Setting the view model or
 * invalidating marks dirty bits and asks for a rebind. The next pass reads and clears the bits,
 * pushes strings and the view model into the includes as the bits require, then has each include
 * run its own pending bindings.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.RechargeRecordViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

/**
 * Binds activity_rechargerecord: a LinearLayout with the top bar and the refreshable record list,
 * under the empty, network-error and loading status includes. 0x1 means the view model was
 * replaced, 0x2 a full refresh.
 */
public class ActivityRechargerecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final LinearLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final IncludeRecyclerviewRefreshBinding mboundView12;
    private RechargeRecordViewModel mViewModel;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 and 1 are the containers, 2 to 6 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"include_status_empty", "include_status_network_error", "include_status_loading"},
                new int[]{4, 5, 6},
                new int[]{R.layout.include_status_empty, R.layout.include_status_network_error, R.layout.include_status_loading});
        sIncludes.setIncludes(1,
                new String[]{"include_topbar_back", "include_recyclerview_refresh"},
                new int[]{2, 3},
                new int[]{R.layout.include_topbar_back, R.layout.include_recyclerview_refresh});
        sViewsWithIds = null;
    }

    public ActivityRechargerecordBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, since the layout watches no observable fields;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0);
        // The count 7 covers slots 0 to 6 named in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusEmptyBinding) bindings[4];
        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[5];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[2];
        this.mboundView12 = (IncludeRecyclerviewRefreshBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full refresh also resets every include, so their own resource texts are bound again on
        // the next pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts too, because this pass runs their bindings after its
        // own.
        return mboundView11.hasPendingBindings() || mboundView12.hasPendingBindings()
                || mboundView01.hasPendingBindings() || mboundView02.hasPendingBindings()
                || mboundView03.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((RechargeRecordViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(RechargeRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps a waiting full refresh: after construction the flags are 0x2, so
            // setting the view model makes them 0x3 and the first pass sets both the texts and the
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public RechargeRecordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made during the pass sets its bit
        // again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four includes receive the same instance even if setViewModel runs
        // mid-pass.
        RechargeRecordViewModel viewModel = mViewModel;
        // Texts from resources are set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView01.setEmptyTips(getRoot().getResources().getString(R.string.status_empty));
            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.cash_rechargeRecord));
        }
        // The list and the status includes share the view model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            // A later setViewModel on its own leaves 0x1, which passes this test but not the 0x2
            // one above, so the titles are not reset.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        // These run on every pass, even with no bits set, so includes updated by the setters above
        // show the change in the same pass.
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    public static ActivityRechargerecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_rechargerecord carries this tag; any other view throws.
        if (!"layout/activity_rechargerecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargerecordBinding(bindingComponent, view);
    }
}
