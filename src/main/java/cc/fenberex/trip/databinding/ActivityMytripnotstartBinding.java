/*
 * Binds the not-started trips screen to a MyTripViewModel. The view model is passed to three
 * status includes (empty, network error, loading) and to a refreshable recycler-view include. No
 * observable fields are watched, so only setViewModel and invalidateAll lead to a rebind. Dirty
 * bits: 0x1 view model replaced, 0x2 full invalidation. The 0x2 pass also sets the empty-state
 * text and the toolbar title from string resources.
 */
package cc.fenberex.trip.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.MyTripViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityMytripnotstartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final LinearLayout mboundView1;
    private final  IncludeTopbarBackBinding mboundView11;
    private final  IncludeRecyclerviewRefreshBinding mboundView12;
    // variables
    private MyTripViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // There are seven slots. Slots 0 and 1 are the root FrameLayout and the LinearLayout, the
        // includes in the root take slots 4 to 6, and the includes in view 1 take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_status_empty", "include_status_network_error", "include_status_loading"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_status_empty,
                R.layout.include_status_network_error,
                R.layout.include_status_loading});
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back", "include_recyclerview_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.include_topbar_back,
                R.layout.include_recyclerview_refresh});
        sViewsWithIds = null;
    }

    public ActivityMytripnotstartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The casts below assume the slot order set in the static block; a view in an unexpected
        // slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
    /**
     * Sets the flags to 0x2, which both masks tested in executeBindings (0x2 and 0x3) contain. All
     * five includes are invalidated too, since each keeps its own dirty state.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }
    /**
     * Checks its own flags first, then each include in turn, and returns at the first one that
     * still has work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only id 35 maps to the view model. The cast throws for any value that is not a
     * MyTripViewModel, and other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 35 :
                setViewModel((MyTripViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 passes the 0x3 test only, so the four includes get the new view model, null
     * included, while the fixed strings stay as they are.
     */
    public void setViewModel(MyTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public MyTripViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that setViewModel uses, so a view
        // model set during a pass queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTripViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2. Since 0x2 & 0x2 is nonzero, both
        // strings are set, and since 0x2 & 0x3 is nonzero, the view model is pushed as well.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView01.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
                this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.mine_order_notStart));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
                this.mboundView03.setViewModel(viewModel);
                this.mboundView12.setViewModel(viewModel);
        }
        // Each include is flushed now so the strings and view model just set reach its views in
        // this pass.
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }
    public static ActivityMytripnotstartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMytripnotstartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMytripnotstartBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mytripnotstart, root, attachToRoot, bindingComponent);
    }
    public static ActivityMytripnotstartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMytripnotstartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root after the tag check.
        return bind(inflater.inflate(R.layout.activity_mytripnotstart, null, false), bindingComponent);
    }
    public static ActivityMytripnotstartBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMytripnotstartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's root tag; otherwise a RuntimeException is
        // thrown.
        if (!"layout/activity_mytripnotstart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMytripnotstartBinding(bindingComponent, view);
    }
}
