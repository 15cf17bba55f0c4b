/*
 * Fills one flight-order row from a single OrderInfoCopy: a status, the first flight's departure
 * and arrival cities, a departure line, a flight line and a price. The constructor maps seven
 * tagged views and calls invalidateAll. setViewModel, directly or through setVariable, stores the
 * order and sets bit 1. executeBindings then copies and clears mDirtyFlags under the lock and
 * walks from the order through languagezhcn and childlanguage to the first entry of its flight
 * list. A missing object at any step leaves the values that depend on it null, and each view is
 * still written. The order's fields are not observed, so changes to them appear only after another
 * setViewModel or invalidateAll.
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

import java.util.List;

/**
 * Binds an OrderInfoCopy to one row of the flight order list: status, the first flight's
 * cities, departure and flight number, and the price.
 */
public class ItemMyorderPlaneBinding extends ViewDataBinding {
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
     * The order shown in this row. Null makes every text value null, and a null order with an
     * empty flight list has the same effect on the route views.
     */
    private OrderInfoCopy mViewModel;
    /**
     * The root container at index 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mStatus;
    @NonNull
    private final TextView mDepCity;
    @NonNull
    private final TextView mArrCity;
    @NonNull
    private final TextView mDepart;
    @NonNull
    private final TextView mFlight;
    @NonNull
    private final TextView mPrice;

    public ItemMyorderPlaneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array by binding-tag index. Slot 0 is the container and slots 1 to 6 are
        // the text views in the order they are cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Binding tags are cleared once mapped, so the marker strings do not stay on the views.
        this.mContainer.setTag(null);
        this.mStatus = (TextView) bindings[1];
        this.mStatus.setTag(null);
        this.mDepCity = (TextView) bindings[2];
        this.mDepCity.setTag(null);
        this.mArrCity = (TextView) bindings[3];
        this.mArrCity.setTag(null);
        this.mDepart = (TextView) bindings[4];
        this.mDepart.setTag(null);
        this.mFlight = (TextView) bindings[5];
        this.mFlight.setTag(null);
        this.mPrice = (TextView) bindings[6];
        this.mPrice.setTag(null);
        // Records this binding on the root view, so the binding can be found from the view later.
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
     * Stores the order before setting bit 1 so the scheduled pass reads it. requestRebind only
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
     * Always false, because no fields are registered for observation; super gets 0.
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
        // Mask 3 matches bit 1 from setViewModel or bit 2 from invalidateAll. For example, flags
        // of 2 after construction give 3 & 2 = 2, so every view is rewritten.
        if ((3 & dirtyFlags) != 0) {
            LanguagezhcnBean languagezhcn = null;
            OrderInfoCopy.ChildlanguageBean childlanguage = null;
            List<OrderInfoCopy.ChildlanguageBean.FlightInfoListBean> flights = null;
            OrderInfoCopy.ChildlanguageBean.FlightInfoListBean flight = null;
            String status = null;
            String payprice = null;
            String depCityName = null;
            String arrCityName = null;
            String depDate = null;
            String depTime = null;
            String airlineName = null;
            String flightNo = null;
            // Only languagezhcn, childlanguage and payprice are read from the order itself; the
            // route and flight values come from the nested flight entry.
            if (viewModel != null) {
                languagezhcn = viewModel.getLanguagezhcn();
                childlanguage = viewModel.getChildlanguage();
                payprice = viewModel.getPayprice();
            }
            if (languagezhcn != null) {
                status = languagezhcn.getStatus();
            }
            // Without childlanguage, flights stays null, and the lookup below then yields no
            // flight.
            if (childlanguage != null) {
                flights = childlanguage.getFlightInfoList();
            }
            // The row shows the first flight; getFromList gives null for a missing or empty list.
            flight = getFromList(flights, 0);
            // When there is no first flight, both city views get null, and the departure and
            // flight strings receive null arguments.
            if (flight != null) {
                depCityName = flight.getDepCityName();
                arrCityName = flight.getArrCityName();
                depDate = flight.getDepDate();
                depTime = flight.getDepTime();
                airlineName = flight.getAirlineName();
                flightNo = flight.getFlightNo();
            }
            TextViewBindingAdapter.setText(this.mStatus, status);
            TextViewBindingAdapter.setText(this.mDepCity, depCityName);
            TextViewBindingAdapter.setText(this.mArrCity, arrCityName);
            // The departure string takes two format arguments in order, date then time, and the
            // flight string below takes airline name then flight number.
            TextViewBindingAdapter.setText(this.mDepart, this.mDepart.getResources().getString(R.string.myorder_depart, depDate, depTime));
            TextViewBindingAdapter.setText(this.mFlight, this.mFlight.getResources().getString(R.string.myorder_flight, airlineName, flightNo));
            // The price uses the same resource as the other order rows, with payprice as its one
            // argument.
            TextViewBindingAdapter.setText(this.mPrice, this.mPrice.getResources().getString(R.string.priceWithFlag, payprice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemMyorderPlaneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_myorder_plane_0".equals(view.getTag())) {
            return new ItemMyorderPlaneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
