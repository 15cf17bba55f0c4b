/*
 * Fills one flight row from a Plane: eleven getter values go into eleven text views, with the
 * price going through the priceWithFlag string. The stop, day offset and discount views are also
 * shown or hidden depending on whether their text is empty. setViewModel or invalidateAll marks
 * mDirtyFlags and asks for a rebind. executeBindings then clears the flags under the lock and
 * rewrites the whole row when bit 1 or bit 2 is set. The Plane is not observed, so a change inside
 * it needs setViewModel or invalidateAll again before the row updates.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Plane;

/**
 * Binds one Plane to a row of the flight list: times, airports, stop, price, discount and the
 * airline, flight number and plane type.
 */
public class ItemPlanelistBinding extends ViewDataBinding {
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
     * Read only in executeBindings. It may be null, which empties the row and hides its three
     * optional views.
     */
    private Plane mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvDepTime;
    @NonNull
    private final TextView tvOrgAirport;
    @NonNull
    private final TextView tvStopnum;
    @NonNull
    private final TextView tvArriTime;
    @NonNull
    private final TextView tvDayNum;
    @NonNull
    private final TextView tvDstAirport;
    @NonNull
    private final TextView tvParPrice;
    @NonNull
    private final TextView tvDiscountName;
    @NonNull
    private final TextView tvAirlineName;
    @NonNull
    private final TextView tvFlightNo;
    @NonNull
    private final TextView tvPlaneType;

    public ItemPlanelistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Collects twelve views: the root at index 0 and the eleven text views at 1 to 11, in the
        // order they are assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only served to locate the views, so each is reset once its view is
        // stored.
        this.mboundView0.setTag(null);
        this.tvDepTime = (TextView) bindings[1];
        this.tvDepTime.setTag(null);
        this.tvOrgAirport = (TextView) bindings[2];
        this.tvOrgAirport.setTag(null);
        this.tvStopnum = (TextView) bindings[3];
        this.tvStopnum.setTag(null);
        this.tvArriTime = (TextView) bindings[4];
        this.tvArriTime.setTag(null);
        this.tvDayNum = (TextView) bindings[5];
        this.tvDayNum.setTag(null);
        this.tvDstAirport = (TextView) bindings[6];
        this.tvDstAirport.setTag(null);
        this.tvParPrice = (TextView) bindings[7];
        this.tvParPrice.setTag(null);
        this.tvDiscountName = (TextView) bindings[8];
        this.tvDiscountName.setTag(null);
        this.tvAirlineName = (TextView) bindings[9];
        this.tvAirlineName.setTag(null);
        this.tvFlightNo = (TextView) bindings[10];
        this.tvFlightNo.setTag(null);
        this.tvPlaneType = (TextView) bindings[11];
        this.tvPlaneType.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after all twelve view fields are set, since the pass it schedules writes to
        // each of them.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the initial -1 with a single bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the initial -1 included, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only the view model id is recognised. Any other id returns false and is ignored.
            case 35:
                setViewModel((Plane) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Plane ViewModel) {
        // The field is written before the flag. Example: flags 0 become 1, and 3 & 1 is non-zero,
        // so every view in the row is rewritten.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Plane getViewModel() {
        return this.mViewModel;
    }

    /**
     * Nothing is observed, so a change inside the Plane never marks the row dirty by itself.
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
        Plane viewModel = this.mViewModel;
        // Bit 1 (setViewModel) and bit 2 (invalidateAll) both fall inside mask 3. With flags at 0
        // the row is left as it is.
        if ((3 & dirtyFlags) != 0) {
            String depTime = null;
            String orgAirportName = null;
            String stopnumName = null;
            String arriTime = null;
            String dayNum = null;
            String dstAirportName = null;
            String parPrice = null;
            String discountName = null;
            String airlineName = null;
            String flightNo = null;
            String planeType = null;
            // With no Plane all eleven strings stay null, so every text is set from null and the
            // three optional views are hidden.
            if (viewModel != null) {
                depTime = viewModel.getDepTime();
                orgAirportName = viewModel.getOrgAirportName();
                stopnumName = viewModel.getStopnumName();
                arriTime = viewModel.getArriTime();
                dayNum = viewModel.getDayNum();
                dstAirportName = viewModel.getDstAirportName();
                parPrice = viewModel.getParPrice();
                discountName = viewModel.getDiscountName();
                airlineName = viewModel.getAirlineName();
                flightNo = viewModel.getFlightNo();
                planeType = viewModel.getPlaneType();
            }
            TextViewBindingAdapter.setText(this.tvDepTime, depTime);
            TextViewBindingAdapter.setText(this.tvOrgAirport, orgAirportName);
            // The stop, the day offset and the discount are hidden when empty.
            TextViewBindingAdapter.setText(this.tvStopnum, stopnumName);
            // INVISIBLE keeps the stop view's space in the row, unlike the GONE used for the day
            // offset and discount below. A null or "" stopnumName hides it, and any other text
            // shows it.
            this.tvStopnum.setVisibility(TextUtils.isEmpty(stopnumName) ? View.INVISIBLE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvArriTime, arriTime);
            TextViewBindingAdapter.setText(this.tvDayNum, dayNum);
            // TextUtils.isEmpty is true for both null and "". Example: with a null Plane, dayNum
            // is null and this view becomes GONE.
            this.tvDayNum.setVisibility(TextUtils.isEmpty(dayNum) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvDstAirport, dstAirportName);
            // The price is always formatted through the priceWithFlag resource, even when parPrice
            // is null.
            TextViewBindingAdapter.setText(this.tvParPrice, this.tvParPrice.getResources().getString(R.string.priceWithFlag, parPrice));
            TextViewBindingAdapter.setText(this.tvDiscountName, discountName);
            // An empty discount gives up its space entirely, so the views beside it close the gap.
            this.tvDiscountName.setVisibility(TextUtils.isEmpty(discountName) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvAirlineName, airlineName);
            TextViewBindingAdapter.setText(this.tvFlightNo, flightNo);
            TextViewBindingAdapter.setText(this.tvPlaneType, planeType);
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemPlanelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant is on the left, so a null tag fails the check without a
        // NullPointerException and reaches the throw.
        if ("layout/item_planelist_0".equals(view.getTag())) {
            return new ItemPlanelistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
