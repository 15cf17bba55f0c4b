/*
 * Sets one layout's visibility straight from the int layoutVisibility. No observables are watched,
 * so setLayoutVisibility is the only source of change. It marks bit 0x1 and requests a rebind, and
 * executeBindings applies the stored value when 0x1 or the invalidateAll bit 0x2 is set.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds include_status_packageloading: the row that shows while a detail screen loads its
 * packages takes the visibility given as layoutVisibility.
 */
public class IncludeStatusPackageloadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout packageLoadingLayout;
    // variables
    private int mLayoutVisibility;
    // dirty flags: 0x1 layoutVisibility, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeStatusPackageloadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.packageLoadingLayout = (LinearLayout) bindings[0];
        this.packageLoadingLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 so the first pass applies mLayoutVisibility; until it is set it is 0, the
        // value of View.VISIBLE, so the row shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 is the id of the layoutVisibility variable
        if (13 == variableId) {
            // Because of unboxing, a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setLayoutVisibility((Integer) variable);
            return true;
        }
        return false;
    }

    public void setLayoutVisibility(int LayoutVisibility) {
        this.mLayoutVisibility = LayoutVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The view changes at the next pass, not here.
        super.requestRebind();
    }

    public int getLayoutVisibility() {
        return mLayoutVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter call made during the pass from being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value reaches setVisibility unchanged; no mapping from a boolean or other codes
            // happens here.
            this.packageLoadingLayout.setVisibility(mLayoutVisibility);
        }
    }

    public static IncludeStatusPackageloadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_status_packageloading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeStatusPackageloadingBinding(bindingComponent, view);
    }
}
