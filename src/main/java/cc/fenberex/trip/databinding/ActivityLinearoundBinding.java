/*
 * Binds the line-around layout to a LineAroundViewModel: a root FrameLayout, a CoordinatorLayout,
 * five included sub-layout bindings and three condition TextViews. Callers get an instance through
 * inflate or bind, both of which reach the constructor. The constructor maps the views and calls
 * invalidateAll to request a first pass. setViewModel stores the model and sets bit 0x1 of
 * mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings reads and clears those bits under
 * the object lock, pushes the model and fixed string resources into the includes, then flushes
 * each include's own pending bindings.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineAroundViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityLinearoundBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final TextView tvConditionMore;
    public final TextView tvConditionOrder;
    public final TextView tvConditionRankAndPrice;
    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusLoadingBinding mboundView02;
    private final CoordinatorLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final IncludeRecyclerviewRefreshBinding mboundView12;
    private final IncludeStatusEmptyListBinding mboundView13;
    // variables
    private LineAroundViewModel mViewModel;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh. Starting at -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 0x2 at once.
     */
    private long mDirtyFlags = -1;

    static {
        // Index 1 (the CoordinatorLayout) owns three includes at slots 2–4, and index 0 (the root)
        // owns two at slots 5–6. Slots 7–9 go to the id-mapped TextViews below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"include_topbar_back", "include_recyclerview_refresh", "include_status_empty_list"}, new int[]{2, 3, 4}, new int[]{R.layout.include_topbar_back, R.layout.include_recyclerview_refresh, R.layout.include_status_empty_list});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error", "include_status_loading"}, new int[]{5, 6}, new int[]{R.layout.include_status_network_error, R.layout.include_status_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConditionOrder, 7);
        sViewsWithIds.put(R.id.tvConditionRankAndPrice, 8);
        sViewsWithIds.put(R.id.tvConditionMore, 9);
    }

    public ActivityLinearoundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 10 is the highest slot used, 9, plus one. Every cast below must use the same slot
        // the static tables assign.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[5];

        this.mboundView02 = (IncludeStatusLoadingBinding) bindings[6];

        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView11 = (IncludeTopbarBackBinding) bindings[2];

        this.mboundView12 = (IncludeRecyclerviewRefreshBinding) bindings[3];

        this.mboundView13 = (IncludeStatusEmptyListBinding) bindings[4];

        this.tvConditionMore = (TextView) bindings[9]
        ;
        this.tvConditionOrder = (TextView) bindings[7]
        ;
        this.tvConditionRankAndPrice = (TextView) bindings[8]
        ;


        // Both containers had their tags nulled after capture; setRootTag then attaches this
        // binding to the root view.
        this.setRootTag(root);
        // This must run last, because it calls into every include field assigned above and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 is dropped. That is harmless,
            // because 0x2 also passes the 0x3 mask in executeBindings and the model is pushed
            // again.
            mDirtyFlags = 0x2L;
        }

        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock. The include checks run outside it and stop at
            // the first include with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        switch (variableId) {

            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.LineAroundViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LineAroundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // This requests a rebind rather than running executeBindings inline.
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.LineAroundViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor is given 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step, so a setViewModel arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.LineAroundViewModel viewModel = mViewModel;
        // Either bit matches, so flags 0x1 after setViewModel and 0x2 after invalidateAll both
        // push the model into four includes. A null model is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModel);


            this.mboundView02.setViewModel(viewModel);


            this.mboundView12.setViewModel(viewModel);


            this.mboundView13.setViewModel(viewModel);
        }
        // Title and empty-list tip are fixed string resources, so they are set only on a full
        // refresh (bit 0x2), not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {


            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.homefunction_3));

            this.mboundView13.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
        }
        // Flushing each include here makes their views reflect this pass before the method
        // returns.
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView13.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
    }

    public static ActivityLinearoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinearoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLinearoundBinding>inflate(inflater, R.layout.activity_linearound, root, attachToRoot, bindingComponent);
    }

    public static ActivityLinearoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinearoundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_linearound, null, false), bindingComponent);
    }

    public static ActivityLinearoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinearoundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker string is rejected, so bind only accepts
        // a root inflated from activity_linearound.
        if (!"layout/activity_linearound_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinearoundBinding(bindingComponent, view);
    }
}
