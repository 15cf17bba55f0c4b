/*
 * Fills one visa-order row from a single OrderInfoCopy: a status, product and suit names, a
 * departure date, a person count and a price. It reads the same getters and string resources as
 * the line-order row. The constructor maps seven tagged views and calls invalidateAll.
 * setViewModel, directly or through setVariable, stores the order and sets bit 1. executeBindings
 * copies and clears mDirtyFlags under the lock and then writes all six text views. The order's
 * fields are not observed, so edits to it show only after another setViewModel or invalidateAll.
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
import cc.fenberex.trip.model.LanguagezhcnBean;
import cc.fenberex.trip.model.OrderInfoCopy;

/**
 * Binds an OrderInfoCopy to one row of the visa order list: status, product name, suit name,
 * date, count and price.
 */
public class ItemMyorderVisaBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, so mapBindings finds all seven views by binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The order shown in this row. Null leaves every read value null, and each view is still
     * written.
     */
    private OrderInfoCopy mViewModel;
    /**
     * The root container at index 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mStatus;
    @NonNull
    private final TextView mProductName;
    @NonNull
    private final TextView mSuitName;
    @NonNull
    private final TextView mDate;
    @NonNull
    private final TextView mNumber;
    @NonNull
    private final TextView mPrice;

    public ItemMyorderVisaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array by binding-tag index. Slot 0 is the container and slots 1 to 6 are
        // the text views in the order they are cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Binding tags are cleared once mapped, so the marker strings do not stay on the views.
        this.mContainer.setTag(null);
        this.mStatus = (TextView) bindings[1];
        this.mStatus.setTag(null);
        this.mProductName = (TextView) bindings[2];
        this.mProductName.setTag(null);
        this.mSuitName = (TextView) bindings[3];
        this.mSuitName.setTag(null);
        this.mDate = (TextView) bindings[4];
        this.mDate.setTag(null);
        this.mNumber = (TextView) bindings[5];
        this.mNumber.setTag(null);
        this.mPrice = (TextView) bindings[6];
        this.mPrice.setTag(null);
        // Records this binding on the root view, so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass, which the -1 starting flags already reported as pending.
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
     * Only id 35 is taken, and any other id returns false. A non-null value of another type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((OrderInfoCopy) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Stores the order before setting bit 1, so the scheduled pass reads the new value.
     * requestRebind schedules that pass and does not run it at once.
     */
    public void setViewModel(@Nullable OrderInfoCopy ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public OrderInfoCopy getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, because super received 0 observed fields and nothing is registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a change during the pass schedules another
     * one rather than being dropped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderInfoCopy viewModel = this.mViewModel;
        // Mask 3 matches bit 1 from setViewModel or bit 2 from invalidateAll. Flags of 2 give 3 &
        // 2 = 2, so all six texts are rewritten.
        if ((3 & dirtyFlags) != 0) {
            LanguagezhcnBean languagezhcn = null;
            String status = null;
            String nameproduct = null;
            String namesuit = null;
            String date = null;
            String number = null;
            String payprice = null;
            // Without an order, every value below stays null.
            if (viewModel != null) {
                languagezhcn = viewModel.getLanguagezhcn();
                nameproduct = viewModel.getNameproduct();
                namesuit = viewModel.getNamesuit();
                date = viewModel.getDepartdate();
                number = viewModel.getNumber();
                payprice = viewModel.getPayprice();
            }
            // The status text sits under languagezhcn and stays null without it.
            if (languagezhcn != null) {
                status = languagezhcn.getStatus();
            }
            // The library adapter skips a view whose text already equals the new value, so
            // rewriting every view costs little.
            TextViewBindingAdapter.setText(this.mStatus, status);
            TextViewBindingAdapter.setText(this.mProductName, nameproduct);
            TextViewBindingAdapter.setText(this.mSuitName, namesuit);
            // The date, count and price each fill one format argument of their resource string,
            // read through the target view's resources.
            TextViewBindingAdapter.setText(this.mDate, this.mDate.getResources().getString(R.string.myorder_departDate, date));
            TextViewBindingAdapter.setText(this.mNumber, this.mNumber.getResources().getString(R.string.lineorder_person_count, number));
            TextViewBindingAdapter.setText(this.mPrice, this.mPrice.getResources().getString(R.string.priceWithFlag, payprice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemMyorderVisaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_myorder_visa_0".equals(view.getTag())) {
            return new ItemMyorderVisaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
