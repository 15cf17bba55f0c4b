/*
 * Binds a small layout that shows a flight's PNR number, holding its root, the PNR text view and
 * its container, and two list containers exposed as public fields. A view model arrives through
 * setViewModel or setVariable; each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then walks viewModel.orderDetail, its flight and that flight's pnrNo, leaving
 * the text null at the first null link, and writes the result into pnrNoText. The orderDetail
 * ObservableField is watched as local field 0, so a new value sets bit 0x1 through onFieldChange
 * and the next pass refreshes the text. The static inflate and bind methods create instances, and
 * bind first checks the root's tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Flight;
import cc.fenberex.trip.model.OrderDetail;
import cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel;

public class IncludePlanereturnticketBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes =
    null;
    /**
     * Maps the two list containers' ids to slots 3 and 4 of the array mapBindings returns; slots 0
     * to 2 hold the root, the PNR text and its container.
     */
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loFlightList, 3);
        sViewsWithIds.put(R.id.loContacts, 4);
    }
    // views
    public final LinearLayout loContacts;
    public final LinearLayout loFlightList;
    private final LinearLayout rootLayout;
    private final TextView pnrNoText;
    private final LinearLayout pnrLayout;
    // variables
    private PlaneReturnTicketViewModel mViewModel;

    /**
     * Bits: 0x1 the orderDetail field changed, 0x2 the view model was replaced, 0x4 a full
     * invalidation. Starting at -1 sets every bit until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public IncludePlanereturnticketBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, used as local id 0 for orderDetail in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Array size 5 covers slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.loContacts = (LinearLayout) bindings[4];
        this.loFlightList = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pnrNoText = (TextView) bindings[1];
        this.pnrNoText.setTag(null);
        this.pnrLayout = (LinearLayout) bindings[2];
        this.pnrLayout.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 lies inside the 0x7 mask in executeBindings, so
                // the whole chain is reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 35 is the id this class answers to for viewModel, the same id it passes to
            // notifyPropertyChanged; any other id returns false so the caller knows it was not
            // consumed.
            case 35 :
                setViewModel((PlaneReturnTicketViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PlaneReturnTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        // Only schedules a pass; executeBindings reads mViewModel when it runs, so several quick
        // calls collapse into one pass.
        super.requestRebind();
    }
    public PlaneReturnTicketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((ObservableField<OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetail(ObservableField<OrderDetail> ViewModelOrderDetail, int fieldId) {
        switch (fieldId) {
            // ObservableField reports new values with field id 0; any other id is ignored and
            // triggers no rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderDetailFlightPnrNo = null;
        PlaneReturnTicketViewModel viewModel = mViewModel;
        Flight viewModelOrderDetailFlight = null;
        OrderDetail viewModelOrderDetail = null;
        ObservableField<OrderDetail> viewModelOrderDetail1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // Re-points slot 0 at the current field and drops the listener on the old one;
                // with no view model, null is passed and nothing stays watched.
                updateRegistration(0, viewModelOrderDetail1);


                if (viewModelOrderDetail1 != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetail = viewModelOrderDetail1.get();
                }


                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get().flight
                    viewModelOrderDetailFlight = viewModelOrderDetail.getFlight();
                }


                if (viewModelOrderDetailFlight != null) {
                    // read viewModel.orderDetail.get().flight.pnrNo
                    viewModelOrderDetailFlightPnrNo = viewModelOrderDetailFlight.getPnrNo();
                }
        }
        // The text is written even when a link was null, so the view shows null text instead of a
        // stale PNR.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.pnrNoText, viewModelOrderDetailFlightPnrNo);
        }
    }
    public static IncludePlanereturnticketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a parent through DataBindingUtil; the overloads without a parent inflate first
     * and then go through bind.
     */
    public static IncludePlanereturnticketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludePlanereturnticketBinding)DataBindingUtil.<IncludePlanereturnticketBinding>inflate(inflater, R.layout.include_planereturnticket, root, attachToRoot, bindingComponent);
    }
    public static IncludePlanereturnticketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludePlanereturnticketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_planereturnticket, null, false), bindingComponent);
    }
    public static IncludePlanereturnticketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludePlanereturnticketBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag is not this layout, so a RuntimeException is thrown before
        // any view is cast.
        if (!"layout/include_planereturnticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePlanereturnticketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
