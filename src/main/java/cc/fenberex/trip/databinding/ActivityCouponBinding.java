/*
 * Binds the coupon screen's layout: a CoordinatorLayout root holding an app bar, a toolbar that
 * wraps an included top bar, and two radio buttons exposed for callers to use directly. No model
 * value reaches the views. The only bound value is the top bar title, read from a string resource
 * whenever the full-refresh bit is set. Invalidation, pending checks and execution are passed on
 * to the included top bar binding, and the static inflate and bind helpers create instances after
 * checking the root's layout tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CouponViewModel;

public class ActivityCouponBinding extends ViewDataBinding {
    /**
     * Six slots: 0 is the root, 1 the toolbar, 2 the top bar include placed inside the toolbar,
     * and 3 to 5 the views found by id below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"include_topbar_back"},
                new int[]{2},
                new int[]{R.layout.include_topbar_back});
        // These three views are found by resource id instead of by binding tag, each mapped to its
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.rbLine, 4);
        sViewsWithIds.put(R.id.rbHotel, 5);
    }

    // views
    public final AppBarLayout appbar;
    private final CoordinatorLayout mboundView0;
    private final IncludeTopbarBackBinding mboundView1;
    public final RadioButton rbHotel;
    public final RadioButton rbLine;
    public final Toolbar toolbar;
    /**
     * Only bit 0x2 is tested. invalidateAll replaces the all-ones start value with it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCouponBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order comes from the static tables, so each cast must agree with them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IncludeTopbarBackBinding) bindings[2];
        this.rbHotel = (RadioButton) bindings[5];
        this.rbLine = (RadioButton) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        // The toolbar is the tagged parent of the include, and its binding tag is cleared once it
        // has been found.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting this one bit is enough for executeBindings to reset the title.
            mDirtyFlags = 2L;
        }
        mboundView1.invalidateAll();
        // Invalidating the include first means its own expressions are redone in the same rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 returns true without keeping the value, and every other id returns false.
            case 35:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CouponViewModel ViewModel) {
    }

    @Nullable
    public CouponViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a refresh requested during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is read from the root's resources at each full refresh, so it reflects the
            // string those resources hold at that moment.
            this.mboundView1.setToolbarTitle(getRoot().getResources().getString(R.string.mine_item_coupon));
        }
        // Runs even when nothing changed here, so changes queued inside the include are still
        // applied.
        mboundView1.executePendingBindings();
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout and reports the tag that was found.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): invalidate all (toolbar title)
    flag mapping end*/
}
