/*
 * Binds the coupon list screen's layout to a MyCouponListViewModel. A public toolbar include and a
 * recycler-view include are taken from the mapped view tree. executeBindings sets the toolbar
 * title and passes the view model to the list include. Dirty bits: 0x1 toolbar binding reported a
 * change, 0x2 view model replaced, 0x4 full invalidation.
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

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityMycouponlistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeTopbarBackBinding loToolbar;
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final  IncludeRecyclerviewBinding mboundView11;
    // variables
    private cc.fenberex.trip.viewmodel.MyCouponListViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // There are four slots. Slots 0 and 1 are the root FrameLayout and the LinearLayout, and
        // the two includes inside view 1 take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back", "include_recyclerview"},
            new int[] {2, 3},
            new int[] {R.layout.include_topbar_back,
                R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    public ActivityMycouponlistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable field is tracked, under local id 0; its changes arrive through
        // onChangeLoToolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // loToolbar is public so callers can reach the toolbar include directly; slot 2 must hold
        // an IncludeTopbarBackBinding or this cast throws.
        this.loToolbar = (IncludeTopbarBackBinding) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeRecyclerviewBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the flags to 0x4, which both masks tested in executeBindings (0x4 and 0x6) contain, so
     * the title and the view model are both pushed on the first pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loToolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }
    /**
     * True while this binding's own flags, or either include, still has queued work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only id 35 is handled, by casting to MyCouponListViewModel; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.MyCouponListViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 passes the 0x6 test but not the 0x4 one, so a new view model reaches the list
     * include without the title being set again.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.MyCouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.MyCouponListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoToolbar((IncludeTopbarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id returns false.
     */
    private boolean onChangeLoToolbar(IncludeTopbarBackBinding LoToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the pass queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.MyCouponListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
                this.loToolbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_coupon_choose));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model is passed on to the include as it is.
                this.mboundView11.setViewModel(viewModel);
        }
        // Flushes both includes so the title and the view model take effect in this pass.
        loToolbar.executePendingBindings();
        mboundView11.executePendingBindings();
    }
    public static ActivityMycouponlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycouponlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMycouponlistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mycouponlist, root, attachToRoot, bindingComponent);
    }
    public static ActivityMycouponlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycouponlistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_mycouponlist, null, false), bindingComponent);
    }
    public static ActivityMycouponlistBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycouponlistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException.
        if (!"layout/activity_mycouponlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycouponlistBinding(bindingComponent, view);
    }
}
