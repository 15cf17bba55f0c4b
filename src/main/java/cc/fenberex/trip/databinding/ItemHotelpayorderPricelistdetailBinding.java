/*
 * Renders one night of a hotel order's price detail. The date goes into one text view, and the
 * price and room count are formatted together through the hotelorder_priceAndCount string
 * resource. The PriceWithDate is not observed, so the row changes only when setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits and rewrites both texts.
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
import cc.fenberex.trip.model.PriceWithDate;

/**
 * Binds one PriceWithDate of a hotel order to a row of the price detail: the night's date and
 * its price times the number of rooms.
 */
public class ItemHotelpayorderPricelistdetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll stores 2. Bit 1 marks a newly set
     * price.
     */
    private long mDirtyFlags = -1L;

    private PriceWithDate mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvPriceAndCount;

    public ItemHotelpayorderPricelistdetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: changing a PriceWithDate in place is not seen until it is set
        // again.
        super(bindingComponent, root, 0);
        // Three views: the root layout, the date text and the price-and-count text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvPriceAndCount = (TextView) bindings[2];
        this.tvPriceAndCount.setTag(null);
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
     * Accepts only id 35, the id announced by setViewModel. A non-PriceWithDate value fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((PriceWithDate) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Stores the reference with no listener, marks bit 1 and requests a rebind.
     */
    public void setViewModel(@Nullable PriceWithDate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PriceWithDate getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, because no field is registered for change notifications.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside one lock, so a setViewModel during the write sets a new
     * bit and another pass follows.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PriceWithDate viewModel = this.mViewModel;
        // Mask 3 passes bit 1 (new price) and bit 2 (invalidateAll). For example, flags of 1 give
        // 3 & 1 = 1.
        if ((3 & dirtyFlags) != 0) {
            String date = null;
            String price = null;
            int number = 0;
            // Without a model, the date and price stay null and number stays 0, and all three are
            // still used below.
            if (viewModel != null) {
                date = viewModel.getDate();
                price = viewModel.getPrice();
                number = viewModel.getNumber();
            }
            TextViewBindingAdapter.setText(this.tvDate, date);
            // The price string and the int number are the two format arguments of
            // hotelorder_priceAndCount, in that order, and the resource decides how they are
            // joined.
            TextViewBindingAdapter.setText(this.tvPriceAndCount,
                    this.tvPriceAndCount.getResources().getString(R.string.hotelorder_priceAndCount, price, number));
        }
    }

    @NonNull
    public static ItemHotelpayorderPricelistdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, and reports the tag found.
        if ("layout/item_hotelpayorder_pricelistdetail_0".equals(view.getTag())) {
            return new ItemHotelpayorderPricelistdetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
