/*
 * Fills one cell of the outbound travel grid with the name returned by a Country's getCityName().
 * The country is not observed, so the cell is redrawn only after setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits and
 * writes the name.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.Country;

/**
 * Binds one Country of the outbound travel grid to a cell: its name.
 */
public class ItemLineforeignslistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until invalidateAll in the constructor stores 2. Bit 1 marks a newly set
     * country.
     */
    private long mDirtyFlags = -1L;

    private Country mViewModel;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView tvCityName;

    public ItemLineforeignslistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: a Country changed in place shows only after it is set again.
        super(bindingComponent, root, 0);
        // Two views: the root frame and the name text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName = (TextView) bindings[1];
        this.tvCityName.setTag(null);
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
     * Handles only id 35, the id setViewModel announces. A non-Country value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((Country) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Keeps the reference without a listener, sets bit 1 and requests a rebind.
     */
    public void setViewModel(@Nullable Country ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Country getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, because nothing is registered for change notifications.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and reset happen in one lock, so a country set during the write leaves a fresh bit
     * for another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Country viewModel = this.mViewModel;
        // Mask 3 lets bit 1 and bit 2 through. For example, flags of 2 after invalidateAll give 3
        // & 2 = 2.
        if ((3 & dirtyFlags) != 0) {
            String cityName = null;
            // A null country leaves the name null, so the cell shows no text.
            if (viewModel != null) {
                cityName = viewModel.getCityName();
            }
            TextViewBindingAdapter.setText(this.tvCityName, cityName);
        }
    }

    @NonNull
    public static ItemLineforeignslistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's tag, and the message carries the tag
        // found.
        if ("layout/item_lineforeignslist_0".equals(view.getTag())) {
            return new ItemLineforeignslistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
