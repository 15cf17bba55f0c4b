/*
 * Draws one tab of the line index from a LineAttribute. The title is shown as text, and isSelect()
 * picks the text colour and whether the indicator under it is visible. The attribute is the only
 * observed field, in slot 0, so setting it or any change it reports marks bit 1 and asks for a
 * rebind. executeBindings then takes and clears the bits and rewrites the title, colour and
 * indicator together.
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

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.LineAttribute;

/**
 * Binds one LineAttribute to a tab of the line index: its title, with the accent colour and the
 * indicator under it while it is selected. The attribute is observed, so a selection change
 * redraws the tab.
 */
public class ItemLineattrLinewholeindexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until invalidateAll in the constructor sets 2. Bit 1 marks a new or changed
     * attribute.
     */
    private long mDirtyFlags = -1L;

    private LineAttribute mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final View indicator;

    public ItemLineattrLinewholeindexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the attribute in slot 0.
        super(bindingComponent, root, 1);
        // Three views: the root layout, the title and the indicator.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.indicator = (View) bindings[2];
        this.indicator.setTag(null);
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

    /**
     * True while any dirty bit waits for executeBindings to clear it.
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
     * Handles only id 35, the id setViewModel announces. Other ids return false, and a
     * non-LineAttribute value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((LineAttribute) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Registered for change notifications, so a property change inside it redraws the views.
     */
    public void setViewModel(@Nullable LineAttribute ViewModel) {
        // Unhooks the listener from the previous attribute before the field changes. A null
        // argument only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public LineAttribute getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called when an observed field reports a change. True makes the framework schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any property of the registered object (select, name, ...) redraws the row.
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Takes and zeroes the flags under the lock, so a selection change during the write leaves a
     * new bit and another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LineAttribute viewModel = this.mViewModel;
        // Mask 3 covers bit 1 (attribute set or changed) and bit 2 (invalidateAll).
        if ((3 & dirtyFlags) != 0) {
            String title = null;
            boolean select = false;
            // With no attribute, the title is null and select is false, so the tab shows gray with
            // its indicator hidden.
            if (viewModel != null) {
                title = viewModel.getTitle();
                select = viewModel.isSelect();
            }
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setTextColor(getColorFromResource(this.tvTitle, select ? R.color.colorPrimary : R.color.textColor_gray));
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does not
            // change as the selection moves.
            this.indicator.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @NonNull
    public static ItemLineattrLinewholeindexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, naming the tag it carries.
        if ("layout/item_lineattr_linewholeindex_0".equals(view.getTag())) {
            return new ItemLineattrLinewholeindexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
