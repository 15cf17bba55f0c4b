/*
 * Shows a title string in the bar's title view. setToolbarTitle stores the text, marks bit 0x1 and
 * requests a rebind. executeBindings applies it when 0x1 or the invalidateAll bit 0x2 is set.
 * Nothing is observed, so later changes need another setter call.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds include_topbar_back, the title bar with a back button: the title view shows
 * toolbarTitle. The back button calls the activity's finish(View) from the layout.
 */
public class IncludeTopbarBackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView tvTitle;
    // variables
    private String mToolbarTitle;
    // dirty flags: 0x1 toolbarTitle, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeTopbarBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root is mapped only so its binding tag can be cleared; tvTitle is the one view
        // written later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2, so the first pass runs the title step even before any title is given.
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
        // 34 is the id of the toolbarTitle variable
        if (34 == variableId) {
            // A non-String value throws ClassCastException; other ids return false.
            setToolbarTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setToolbarTitle(String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // tvTitle changes at the next pass, not in this call.
        super.requestRebind();
    }

    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist here, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock so a title set during the pass still causes another
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares against the current text and skips the set when it is
            // unchanged, so repeating a title doesn't reset the view.
            TextViewBindingAdapter.setText(this.tvTitle, mToolbarTitle);
        }
    }

    public static IncludeTopbarBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_topbar_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTopbarBackBinding(bindingComponent, view);
    }
}
