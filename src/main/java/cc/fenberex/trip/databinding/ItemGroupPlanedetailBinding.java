/*
 * Shows one flight cabin option as a group header: the cabin label and its price, wrapped in a
 * string resource. setViewModel stores the PlaneTicket and sets dirty bit 1, invalidateAll sets
 * bit 2, and each one requests a rebind. executeBindings then reads the ticket and rewrites both
 * texts whenever either bit is set. The ticket is not registered for change notifications, so
 * edits made inside it after it is set appear only after setViewModel or invalidateAll is called
 * again.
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
import cc.fenberex.trip.model.PlaneTicket;

/**
 * Binds one PlaneTicket to a group header of the flight detail page: the cabin and its price.
 */
public class ItemGroupPlanedetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    private PlaneTicket mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvSeatCodeStr;
    @NonNull
    private final TextView tvParPrice;

    public ItemGroupPlanedetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the count of observed local fields; none is registered here, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three views are mapped from the tagged layout: index 0 is the root row, 1 the cabin text
        // and 2 the price text, in the order the fields below take them.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSeatCodeStr = (TextView) bindings[1];
        this.tvSeatCodeStr.setTag(null);
        this.tvParPrice = (TextView) bindings[2];
        this.tvParPrice.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass never finds a
        // null view.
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
     * True while any dirty bit is set, including the initial -1 before the constructor finishes; a
     * completed executeBindings pass makes it false again.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only id 35 reaches setViewModel; any other id returns false and changes nothing, and
            // an object under id 35 that is not a PlaneTicket throws ClassCastException.
            case 35:
                setViewModel((PlaneTicket) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable PlaneTicket ViewModel) {
        // Null is accepted; the next pass then writes null cabin text and passes a null price to
        // the format.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PlaneTicket getViewModel() {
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
        PlaneTicket viewModel = this.mViewModel;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. For example, the
        // constructor leaves the flags at 2, and 2 & 3 = 2 is non-zero, so the first pass writes
        // both views.
        if ((3 & dirtyFlags) != 0) {
            String seatCodeStr = null;
            String parPrice = null;
            if (viewModel != null) {
                seatCodeStr = viewModel.getSeatCodeStr();
                parPrice = viewModel.getParPrice();
            }
            TextViewBindingAdapter.setText(this.tvSeatCodeStr, seatCodeStr);
            // parPrice is the format argument of the priceWithFlag resource, so the shown text is
            // whatever that resource builds around it.
            TextViewBindingAdapter.setText(this.tvParPrice, this.tvParPrice.getResources().getString(R.string.priceWithFlag, parPrice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemGroupPlanedetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_group_planedetail_0".equals(view.getTag())) {
            return new ItemGroupPlanedetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
