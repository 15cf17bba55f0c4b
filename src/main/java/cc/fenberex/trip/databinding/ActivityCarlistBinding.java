/*
 * Binds the car-list screen's inflated layout to a CarListViewModel. mapBindings fills twelve
 * slots with the root FrameLayout, a LinearLayout, an inner FrameLayout, three condition TextViews
 * found by id, and six included bindings. Those includes are a top bar, a refreshable list, and
 * empty, network-error, error and loading status views. On rebind the model is passed down to the
 * five status and list includes, while the top-bar title and empty-list tips are set only on a
 * full invalidation. executeBindings takes and clears mDirtyFlags under the lock, pushes values
 * into the includes, then runs each include's pending bindings.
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
import cc.fenberex.trip.viewmodel.CarListViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityCarlistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvConditionCity;
    public final TextView tvConditionOrder;
    public final TextView tvConditionType;
    private CarListViewModel mViewModel;
    /**
     * Bit 1 means the view model changed and bit 2 a full invalidation. -1 sets all bits until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final LinearLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final FrameLayout mboundView2;
    private final IncludeRecyclerviewRefreshBinding mboundView21;
    private final IncludeStatusEmptyListBinding mboundView22;

    static {
        // Describes three include groups. The inner FrameLayout (slot 2) holds the refresh list
        // and empty view in slots 4 and 5. The LinearLayout (slot 1) holds the top bar in slot 3.
        // The root (slot 0) holds the three status views in slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"include_recyclerview_refresh", "include_status_empty_list"}, new int[]{4, 5}, new int[]{R.layout.include_recyclerview_refresh, R.layout.include_status_empty_list});
        sIncludes.setIncludes(1, new String[]{"include_topbar_back"}, new int[]{3}, new int[]{R.layout.include_topbar_back});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error", "include_status_error", "include_status_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.include_status_network_error, R.layout.include_status_error, R.layout.include_status_loading});
        // The three condition TextViews are located by their ids into slots 9 to 11, which makes
        // slot 11 the highest and the array size 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConditionOrder, 9);
        sViewsWithIds.put(R.id.tvConditionCity, 10);
        sViewsWithIds.put(R.id.tvConditionType, 11);
    }

    public ActivityCarlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[6];
        this.mboundView02 = (IncludeStatusErrorBinding) bindings[7];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[8];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[3];
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.mboundView22 = (IncludeStatusEmptyListBinding) bindings[5];
        this.tvConditionCity = (TextView) bindings[10];
        this.tvConditionOrder = (TextView) bindings[9];
        this.tvConditionType = (TextView) bindings[11];
        setRootTag(root);
        // The initial full invalidation is what makes the first pass set the title and empty tips,
        // since those run only when bit 2 is set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Each include keeps its own dirty state, so all six are invalidated as well for a full
        // rebind to reach them.
        this.mboundView11.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or any of the six includes still has work; the includes are checked
        // outside the lock.
        if (this.mboundView11.hasPendingBindings() || this.mboundView21.hasPendingBindings() || this.mboundView22.hasPendingBindings() || this.mboundView01.hasPendingBindings() || this.mboundView02.hasPendingBindings() || this.mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 35 is accepted and other ids return false. A value of another type throws
            // ClassCastException.
            case 35:
                setViewModel((CarListViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CarListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed in so setting the model does not clear a pending full invalidation.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CarListViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a concurrent setViewModel lands in the
            // fresh field and triggers another rebind instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CarListViewModel viewModel = this.mViewModel;
        // Either bit pushes the model into the five includes as it is, including null when none
        // has been set.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
        }
        // Bit 2 only: after setViewModel alone the flags are 1 and 1 & 2 = 0, so the strings are
        // not re-read. After invalidateAll the flags are 2, so both are set from resources.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_carList));
            this.mboundView22.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
        }
        // Runs each include's own bindings now, so the values set above take effect in this same
        // pass.
        this.mboundView11.executePendingBindings();
        this.mboundView21.executePendingBindings();
        this.mboundView22.executePendingBindings();
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
        this.mboundView03.executePendingBindings();
    }

    public static ActivityCarlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCarlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_carlist, root, attachToRoot, bindingComponent);
    }

    public static ActivityCarlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; bind then requires the expected root tag.
        return bind(inflater.inflate(R.layout.activity_carlist, null, false), bindingComponent);
    }

    public static ActivityCarlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, throws a RuntimeException naming the tag that was
        // found.
        if ("layout/activity_carlist_0".equals(view.getTag())) {
            return new ActivityCarlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
