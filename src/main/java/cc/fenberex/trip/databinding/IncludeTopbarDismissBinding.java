/*
 * Keeps a top bar's title text in step with a nullable String. setToolbarTitle or setVariable
 * stores the value and marks bit 1, and invalidateAll marks bit 2. executeBindings runs after
 * requestRebind, clears the flags and writes the text. The String itself is not observed, so a new
 * title appears only after it passes through the setter.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds include_topbar_dismiss, the title bar of a screen that is dismissed rather than left:
 * the title shows toolbarTitle and the close button calls the activity's finish(View).
 */
public class IncludeTopbarDismissBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 records a new title and bit 2 a full refresh. The starting -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private String mToolbarTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvTitle;

    public IncludeTopbarDismissBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two tagged views are bound: index 0 is the root LinearLayout and index 1 is the title
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Requests the first pass, so the title view is written even before any title is set.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 34 is accepted and sent to setToolbarTitle. Other ids return false, and a
     * non-String value for id 34 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 34:
                setToolbarTitle((String) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Example: setToolbarTitle("Orders") sets bit 1, the next pass sees 3 & 1 non-zero, and the
     * text becomes "Orders".
     */
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public String getToolbarTitle() {
        return this.mToolbarTitle;
    }

    /**
     * No observable slots exist here (count 0 in the constructor), so there is nothing to react
     * to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a title set during the view update raises new bits and
            // triggers another pass.
            this.mDirtyFlags = 0L;
        }
        String toolbarTitle = this.mToolbarTitle;
        if ((3 & dirtyFlags) != 0) {
            // The binding adapter skips the write when the shown text already matches.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarTitle);
        }
    }

    @NonNull
    public static IncludeTopbarDismissBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/include_topbar_dismiss_0".equals(view.getTag())) {
            return new IncludeTopbarDismissBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
