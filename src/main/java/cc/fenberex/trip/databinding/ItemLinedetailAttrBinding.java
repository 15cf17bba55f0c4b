/*
 * Puts one attribute name of a line, a plain String, into a tag on the line detail page. The root
 * view is itself the only bound TextView. Because a String cannot report changes, the text is
 * rewritten only after setViewModel or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then takes and clears the bits.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binds one attribute name of a line to a tag on the line detail page.
 */
public class ItemLinedetailAttrBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll sets 2. Bit 1 marks a new string.
     */
    private long mDirtyFlags = -1L;

    private String mViewModel;
    @NonNull
    private final TextView tvAttr;

    public ItemLinedetailAttrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed: the model is a String.
        super(bindingComponent, root, 0);
        // A single bound view, the root TextView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvAttr = (TextView) bindings[0];
        this.tvAttr.setTag(null);
        setRootTag(root);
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

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 35 is accepted. A value that is not a String fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((String) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Stores the string, sets bit 1 and requests a rebind. There is no listener to move.
     */
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public String getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, since nothing is registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared together under the lock, so a setViewModel during the write
     * leaves a bit for another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModel = this.mViewModel;
        // Mask 3 passes bit 1 (new string) and bit 2 (invalidateAll). A null string clears the
        // text.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAttr, viewModel);
        }
    }

    @NonNull
    public static ItemLinedetailAttrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root has this layout's tag, and reports the tag found.
        if ("layout/item_linedetail_attr_0".equals(view.getTag())) {
            return new ItemLinedetailAttrBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
