/*
 * Fills one train-order row from a single OrderInfoCopy: a status, a train code, the from and
 * arrive stations, a departure line and a price. The constructor maps seven tagged views and calls
 * invalidateAll. setViewModel, directly or through setVariable, stores the order and sets bit 1.
 * executeBindings copies and clears mDirtyFlags under the lock. It then reads the status from
 * languagezhcn and the train details directly from childlanguage, with no list involved. A null
 * order or a null nested object leaves its values null, and each view is still written. The
 * order's fields are not observed, so later changes appear only after another setViewModel or
 * invalidateAll.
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
 * Binds an OrderInfoCopy to one row of the train order list: status, train code, stations,
 * departure and the price.
 */
public class ItemMyorderTrainBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, so all seven views are found by binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The order shown in this row. Null makes every read value null.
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
    private final TextView mTrainCode;
    @NonNull
    private final TextView mFromStation;
    @NonNull
    private final TextView mArriveStation;
    @NonNull
    private final TextView mDepart;
    @NonNull
    private final TextView mPrice;

    public ItemMyorderTrainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array by binding-tag index. Slot 0 is the container and slots 1 to 6 are
        // the text views in the order they are cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Binding tags are cleared once mapped, so the marker strings do not stay on the views.
        this.mContainer.setTag(null);
        this.mStatus = (TextView) bindings[1];
        this.mStatus.setTag(null);
        this.mTrainCode = (TextView) bindings[2];
        this.mTrainCode.setTag(null);
        this.mFromStation = (TextView) bindings[3];
        this.mFromStation.setTag(null);
        this.mArriveStation = (TextView) bindings[4];
        this.mArriveStation.setTag(null);
        this.mDepart = (TextView) bindings[5];
        this.mDepart.setTag(null);
        this.mPrice = (TextView) bindings[6];
        this.mPrice.setTag(null);
        // Records this binding on the root view, so the binding can be found from the view.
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
     * Stores the order before setting bit 1, so the scheduled pass sees it. requestRebind only
     * schedules that pass.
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
     * Always false, because super received 0 observed fields, so no field change reaches this
     * method.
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
        // Mask 3 matches bit 1 from setViewModel or bit 2 from invalidateAll. Flags of 3 give 3,
        // and all six texts are rewritten.
        if ((3 & dirtyFlags) != 0) {
            LanguagezhcnBean languagezhcn = null;
            OrderInfoCopy.ChildlanguageBean childlanguage = null;
            String status = null;
            String payprice = null;
            String trainCode = null;
            String fromStation = null;
            String arriveStation = null;
            String startDate = null;
            String fromTime = null;
            // Only languagezhcn, childlanguage and payprice come from the order itself; everything
            // else is read from those two nested objects.
            if (viewModel != null) {
                languagezhcn = viewModel.getLanguagezhcn();
                childlanguage = viewModel.getChildlanguage();
                payprice = viewModel.getPayprice();
            }
            if (languagezhcn != null) {
                status = languagezhcn.getStatus();
            }
            // The train details sit under childlanguage and stay null without it.
            if (childlanguage != null) {
                trainCode = childlanguage.getTrainCode();
                // The station getter is used as named, and its value fills the from-station view.
                fromStation = childlanguage.getFromFtation();
                arriveStation = childlanguage.getArriveStation();
                startDate = childlanguage.getStartDate();
                fromTime = childlanguage.getFromTime();
            }
            TextViewBindingAdapter.setText(this.mStatus, status);
            TextViewBindingAdapter.setText(this.mTrainCode, trainCode);
            TextViewBindingAdapter.setText(this.mFromStation, fromStation);
            TextViewBindingAdapter.setText(this.mArriveStation, arriveStation);
            // The departure line reuses the flight row's two-argument resource, with startDate
            // first and fromTime second.
            TextViewBindingAdapter.setText(this.mDepart, this.mDepart.getResources().getString(R.string.myorder_depart, startDate, fromTime));
            // The price uses the same one-argument resource as the other order rows.
            TextViewBindingAdapter.setText(this.mPrice, this.mPrice.getResources().getString(R.string.priceWithFlag, payprice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemMyorderTrainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_myorder_train_0".equals(view.getTag())) {
            return new ItemMyorderTrainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
