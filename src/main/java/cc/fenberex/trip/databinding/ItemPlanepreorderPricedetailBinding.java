/*
 * Fills the price detail row of one flight leg from a Plane, a PlaneTicket and a passenger count.
 * The three setters store their values and set bits 1, 2 and 4, and invalidateAll sets bit 8.
 * executeBindings copies and clears the flags under the lock and, because all four bits fall in
 * the mask 15, rewrites the route, ticket price and tax lines together. Each line is built from a
 * string resource formatted with the stored values, so the text the user sees depends on those
 * resources.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneTicket;

/**
 * Binds one leg of a flight order to the price detail: the route, the ticket price and the
 * airport and fuel taxes, each times the number of passengers.
 */
public class ItemPlanepreorderPricedetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Source of the two city names and the two taxes; when null, the names stay null and the tax
     * stays 0.
     */
    private Plane mPlane;
    /**
     * Only its par price is read.
     */
    private PlaneTicket mTicket;
    /**
     * Passenger count passed to both price lines; it stays 0 until setSize is called.
     */
    private int mSize;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvRoute;
    @NonNull
    private final TextView tvTicketPrice;
    @NonNull
    private final TextView tvTax;

    public ItemPlanepreorderPricedetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, then the route, ticket price and tax views, matching the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoute = (TextView) bindings[1];
        this.tvRoute.setTag(null);
        this.tvTicketPrice = (TextView) bindings[2];
        this.tvTicketPrice.setTag(null);
        this.tvTax = (TextView) bindings[3];
        this.tvTax.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits 1 to 4, yet bit 8 alone still triggers a
            // full pass.
            this.mDirtyFlags = 8L;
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
     * Id 30 unboxes an Integer, so a null value for it throws NullPointerException; a wrong type
     * for any id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 24:
                setPlane((Plane) variable);
                return true;
            case 32:
                setTicket((PlaneTicket) variable);
                return true;
            case 30:
                setSize((Integer) variable);
                return true;
            default:
        }
        return false;
    }

    public void setPlane(@Nullable Plane Plane) {
        this.mPlane = Plane;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Plane getPlane() {
        return this.mPlane;
    }

    public void setTicket(@Nullable PlaneTicket Ticket) {
        this.mTicket = Ticket;
        synchronized (this) {
            // OR keeps the other pending bits; for example, plane bit 1 plus ticket bit 2 gives 3.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public PlaneTicket getTicket() {
        return this.mTicket;
    }

    public void setSize(int Size) {
        this.mSize = Size;
        synchronized (this) {
            // Bit 4 marks the count; a change of count alone also recomputes the route and tax
            // lines.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public int getSize() {
        return this.mSize;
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
        Plane plane = this.mPlane;
        PlaneTicket ticket = this.mTicket;
        int size = this.mSize;
        // Mask 15 covers bits 1, 2, 4 and 8, so any pending change rewrites all three lines.
        if ((15 & dirtyFlags) != 0) {
            String depCityName = null;
            String arrCityName = null;
            int tax = 0;
            String parPrice = null;
            if (plane != null) {
                depCityName = plane.getDepCityName();
                arrCityName = plane.getArrCityName();
                // Sum of the two taxes; for example, airport 50 plus fuel 60 gives 110.
                tax = plane.getAirportTax() + plane.getFuelTax();
            }
            if (ticket != null) {
                parPrice = ticket.getParPrice();
            }
            // With a null plane the route is formatted with two null city names.
            TextViewBindingAdapter.setText(this.tvRoute, this.tvRoute.getResources().getString(R.string.planeorder_route, depCityName, arrCityName));
            // The ticket price and tax lines share one format and the same size; with a null
            // ticket, the price argument is null.
            TextViewBindingAdapter.setText(this.tvTicketPrice, this.tvTicketPrice.getResources().getString(R.string.planeorder_priceAndCount, parPrice, size));
            // The tax is converted with String.valueOf so it fills the same argument as the string
            // par price; with tax 110 and size 2, the format receives "110" and 2.
            TextViewBindingAdapter.setText(this.tvTax, this.tvTax.getResources().getString(R.string.planeorder_priceAndCount, String.valueOf(tax), size));
        }
    }

    @NonNull
    public static ItemPlanepreorderPricedetailBinding bind(@NonNull View view) {
        // Delegates with the default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemPlanepreorderPricedetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a null tag falls through to the exception instead
        // of failing on the comparison.
        if ("layout/item_planepreorder_pricedetail_0".equals(view.getTag())) {
            return new ItemPlanepreorderPricedetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
