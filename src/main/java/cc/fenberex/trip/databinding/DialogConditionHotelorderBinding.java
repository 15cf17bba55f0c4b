/*
 * Drives the hotel sort sheet from a ConditionHotelOrderViewModel. Two ObservableBoolean fields of
 * the view model are watched in slots 0 and 1. A change in either field, a new view model, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings sets each price
 * icon to its check or normal drawable according to those booleans. Only when the view model
 * itself changed, or on a full rebind, does it attach three click listeners that forward to the
 * view model. Each listener object is made once and reused, and setValue points it at the current
 * view model.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ConditionHotelOrderViewModel;

/**
 * Binds dialog_condition_hotelorder, the hotel sort sheet, to a ConditionHotelOrderViewModel: the two
 * price orders show their checked icon while selected, and taps on them and on cancel go to the view
 * model.
 */
public class DialogConditionHotelorderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids and no includes, every mapped view is one that carries a binding expression.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView tvCancel;
    private final ImageView ivPriceLow2High;
    private final ImageView ivPriceHigh2Low;
    // variables
    private ConditionHotelOrderViewModel mViewModel;
    /**
     * The listeners are cached so that a rebind reuses the same object instead of creating a new
     * one.
     */
    private OnCancelImpl mCancelListener;
    private OnPriceLow2HighClickImpl mPriceLow2HighListener;
    private OnPriceHigh2LowClickImpl mPriceHigh2LowListener;
    // dirty flags: 0x1 viewModel.priceLow2High, 0x2 viewModel.priceHigh2Low, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConditionHotelorderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 for priceLow2High and slot 1 for priceHigh2Low.
        super(bindingComponent, root, 2);
        // Four slots: the root, the cancel text, and the two order icons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.ivPriceLow2High = (ImageView) bindings[2];
        this.ivPriceLow2High.setTag(null);
        this.ivPriceHigh2Low = (ImageView) bindings[3];
        this.ivPriceHigh2Low.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 remains, and the 0xc mask in executeBindings still matches it, so the
            // listeners are attached again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((ConditionHotelOrderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ConditionHotelOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xc mask, so the listeners are rebuilt for the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public ConditionHotelOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field that changes as a whole (fieldId 0) marks its own bit.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // localFieldId 0 sets 0x1 and localFieldId 1 sets 0x2, the two price bits; ids of
                // 2 and above are rejected.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a field change made during binding for the next pass.
            mDirtyFlags = 0;
        }
        ConditionHotelOrderViewModel viewModel = mViewModel;
        ObservableBoolean viewModelPriceLow2High = null;
        ObservableBoolean viewModelPriceHigh2Low = null;
        boolean priceLow2High = false;
        boolean priceHigh2Low = false;
        if (viewModel != null) {
            // read viewModel.priceLow2High and viewModel.priceHigh2Low
            viewModelPriceLow2High = viewModel.getPriceLow2High();
            viewModelPriceHigh2Low = viewModel.getPriceHigh2Low();
        }
        // Registering on every pass keeps the listeners on whichever boolean fields the current
        // view model returns, so later set() calls reach onFieldChange.
        updateRegistration(0, viewModelPriceLow2High);
        updateRegistration(1, viewModelPriceHigh2Low);
        // A missing view model or field counts as false, which shows the normal icon.
        if (viewModelPriceLow2High != null) {
            priceLow2High = viewModelPriceLow2High.get();
        }
        if (viewModelPriceHigh2Low != null) {
            priceHigh2Low = viewModelPriceHigh2Low.get();
        }
        // Both icons are recomputed on every pass, whatever the flags. For example, priceLow2High
        // true and priceHigh2Low false show the low-to-high check icon and the high-to-low normal
        // icon.
        Drawable priceLow2HighDrawable = priceLow2High ? DynamicUtil.getDrawableFromResource(ivPriceLow2High, R.drawable.ic_order_low2high_check) : DynamicUtil.getDrawableFromResource(ivPriceLow2High, R.drawable.ic_order_low2high_normal);
        Drawable priceHigh2LowDrawable = priceHigh2Low ? DynamicUtil.getDrawableFromResource(ivPriceHigh2Low, R.drawable.ic_order_high2low_check) : DynamicUtil.getDrawableFromResource(ivPriceHigh2Low, R.drawable.ic_order_high2low_normal);
        this.ivPriceLow2High.setImageDrawable(priceLow2HighDrawable);
        this.ivPriceHigh2Low.setImageDrawable(priceHigh2LowDrawable);
        // 0xc is 0x4 (viewModel) plus 0x8 (invalidateAll); a price change alone, such as 0x1,
        // leaves the listeners as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            // The listeners follow the view model; a null view model removes them.
            this.tvCancel.setOnClickListener(viewModel != null ? (mCancelListener == null ? (mCancelListener = new OnCancelImpl()) : mCancelListener).setValue(viewModel) : null);
            this.ivPriceLow2High.setOnClickListener(viewModel != null ? (mPriceLow2HighListener == null ? (mPriceLow2HighListener = new OnPriceLow2HighClickImpl()) : mPriceLow2HighListener).setValue(viewModel) : null);
            this.ivPriceHigh2Low.setOnClickListener(viewModel != null ? (mPriceHigh2LowListener == null ? (mPriceHigh2LowListener = new OnPriceHigh2LowClickImpl()) : mPriceHigh2LowListener).setValue(viewModel) : null);
        }
    }

    public static DialogConditionHotelorderBinding bind(View view) {
        // Uses the default component registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConditionHotelorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/dialog_condition_hotelorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionHotelorderBinding(bindingComponent, view);
    }

    // callback impls
    public static class OnCancelImpl implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to.
         */
        private ConditionHotelOrderViewModel value;

        public OnCancelImpl setValue(ConditionHotelOrderViewModel value) {
            this.value = value;
            // Returning null for a null value means the caller attaches no listener instead of one
            // with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // When attached through executeBindings, value is the non-null view model, because a
            // null one yields no listener.
            this.value.onCancel(arg0);
        }
    }

    public static class OnPriceLow2HighClickImpl implements View.OnClickListener {
        private ConditionHotelOrderViewModel value;

        /**
         * Same contract as OnCancelImpl.setValue: null in gives null out.
         */
        public OnPriceLow2HighClickImpl setValue(ConditionHotelOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPriceLow2HighClick(arg0);
        }
    }

    public static class OnPriceHigh2LowClickImpl implements View.OnClickListener {
        private ConditionHotelOrderViewModel value;

        /**
         * Same contract as OnCancelImpl.setValue: null in gives null out.
         */
        public OnPriceHigh2LowClickImpl setValue(ConditionHotelOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPriceHigh2LowClick(arg0);
        }
    }
}
