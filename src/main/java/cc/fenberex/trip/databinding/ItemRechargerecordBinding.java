/*
 * Shows a recharge record row: the amount formatted through a price string, the add time formatted
 * as a date, and the status text. setViewModel sets bit 1 and invalidateAll sets bit 2. Both bits
 * lie inside the mask 3 that executeBindings tests after it copies and clears the flags under the
 * lock, so every change rewrites the three texts at once.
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
import cc.fenberex.trip.model.Recharge;

import com.quamevo.utils.DateUtil;

/**
 * Binds one Recharge to a row of the recharge records: amount, date and status.
 */
public class ItemRechargerecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * When null, the cash and status are null and the add time is 0.
     */
    private Recharge mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvCash;
    @NonNull
    private final TextView tvAddTime;
    @NonNull
    private final TextView tvStatus;

    public ItemRechargerecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, then the cash, add time and status views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCash = (TextView) bindings[1];
        this.tvCash.setTag(null);
        this.tvAddTime = (TextView) bindings[2];
        this.tvAddTime.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending bit 1, yet bit 2 alone still passes the mask 3
            // test.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, the initial -1 included.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 35; a value that is not a Recharge throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((Recharge) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Recharge ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending bit 2; the flags become 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Recharge getViewModel() {
        return this.mViewModel;
    }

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
        Recharge viewModel = this.mViewModel;
        // Mask 3 covers both bits this class sets, so any nonzero flags rewrite all three texts.
        if ((3 & dirtyFlags) != 0) {
            String cash = null;
            String status = null;
            // Stays 0 with a null view model, and 0 is still passed to the date formatting instead
            // of leaving the text blank.
            long addTime = 0;
            if (viewModel != null) {
                cash = viewModel.getCash();
                status = viewModel.getStatus();
                addTime = viewModel.getAddTime();
            }
            // The cash string fills the priceWithFlag format; it is null when there is no view
            // model.
            TextViewBindingAdapter.setText(this.tvCash, this.tvCash.getResources().getString(R.string.priceWithFlag, cash));
            // addTime is PHP time in seconds.
            TextViewBindingAdapter.setText(this.tvAddTime, DateUtil.date2String(DateUtil.getPhp2JavaDate(addTime),
                    this.tvAddTime.getResources().getString(R.string.format_common_YYMMdd)));
            // The status is shown exactly as the model returns it, with no mapping to a resource.
            TextViewBindingAdapter.setText(this.tvStatus, status);
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemRechargerecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a null tag falls through to the exception instead
        // of failing on the comparison.
        if ("layout/item_rechargerecord_0".equals(view.getTag())) {
            return new ItemRechargerecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
