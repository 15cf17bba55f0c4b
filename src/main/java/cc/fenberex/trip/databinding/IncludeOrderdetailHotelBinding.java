/*
 * Binds the hotel part of an order detail screen to an OrderDetailViewModel using Android data
 * binding. Calling setViewModel, or replacing the value of the view model's orderDetail
 * ObservableField, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits, reads the current OrderInfoCopy and writes its fields into eight TextViews, and sets
 * a click listener on clickLayout. The listener on orderDetail is renewed on each binding pass, so
 * swapping the view model moves it to the new field. The static inflate and bind methods build
 * instances around the include_orderdetail_hotel layout.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.viewmodel.OrderDetailViewModel;

public class IncludeOrderdetailHotelBinding extends ViewDataBinding {
    /**
     * Both stay null in the static block, so mapBindings has no included sub-layouts or id-only
     * views to resolve and finds each view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout clickLayout;
    private final TextView productNameView;
    private final TextView suitNameView;
    private final TextView roomNumberView;
    private final TextView useDateView;
    private  final TextView daysView;
    private final TextView linkmanView;
    private final TextView linkmanAltView;
    private final TextView linktelView;
    // variables
    private OrderDetailViewModel mViewModel;
    /**
     * Created on first need and then reused; each time the listener is rebuilt it is repointed at
     * the current view model.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0 (0x1L): viewModel.orderDetail, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super reserves one observable slot, local field id 0, which executeBindings
     * uses for orderDetail. The 10 views come back from mapBindings by index, with 0 being the
     * root LinearLayout. Their tags are cleared after mapping. The closing invalidateAll makes the
     * first pass fill every view.
     */
    public IncludeOrderdetailHotelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.productNameView = (TextView) bindings[2];
        this.productNameView.setTag(null);
        this.suitNameView = (TextView) bindings[3];
        this.suitNameView.setTag(null);
        this.roomNumberView = (TextView) bindings[4];
        this.roomNumberView.setTag(null);
        this.useDateView = (TextView) bindings[5];
        this.useDateView.setTag(null);
        this.daysView = (TextView) bindings[6];
        this.daysView.setTag(null);
        this.linkmanView = (TextView) bindings[7];
        this.linkmanView.setTag(null);
        this.linkmanAltView = (TextView) bindings[8];
        this.linkmanAltView.setTag(null);
        this.linktelView = (TextView) bindings[9];
        this.linktelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit 0x4. That bit falls inside both the 0x6 and 0x7
     * masks in executeBindings, so the next pass rebuilds the click listener and all texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work; only executeBindings resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 35 is accepted: it goes to setViewModel and returns true. Any other id changes
     * nothing and returns false, so a caller can tell the variable is not used here. A value of
     * the wrong type for id 35 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 35:
                setViewModel((OrderDetailViewModel) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Views are not touched here; bit 0x2 is set and the update waits for the next
     * executeBindings, so several calls before that pass end in one update.
     */
    public void setViewModel(OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when a registered observable changes; local id 0 is the orderDetail
     * field registered in executeBindings, and other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((ObservableField<OrderInfoCopy>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the field's whole value, sets bit 0x1; returning true tells the
     * base class that bindings depend on it, which schedules a rebind.
     */
    private boolean onChangeOrderDetail(ObservableField<OrderInfoCopy> ViewModelOrderDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being written adds fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderDetailNamesuit = null;
        cc.fenberex.trip.model.OrderInfoCopy viewModelOrderDetail = null;
        java.lang.String android_string_com_mei_trip_hotelorder_roomnumberViewModelOrderDetailNumber = null;
        java.lang.String viewModelOrderDetailLinkman = null;
        java.lang.String viewModelOrderDetailLinktel = null;
        java.lang.String viewModelOrderDetailNameproduct = null;
        cc.fenberex.trip.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderDetailNumber = null;
        java.lang.String viewModelOrderDetailUsedate = null;
        android.view.View.OnClickListener viewModelOnClickOrderDetailDetail = null;
        cc.fenberex.trip.model.OrderInfoCopy.ChildlanguageBean viewModelOrderDetailChildlanguage = null;
        java.lang.String viewModelOrderDetailChildlanguageDays = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy> viewModelOrderDetail1 = null;

        // Bit 0x1 alone, a new orderDetail value, also enters here because every text depends on
        // it.
        if ((dirtyFlags & 0x7L) != 0) {



                    // Example: if only orderDetail changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0,
                    // so the listener is left alone; 0x2 or 0x4 rebuilds it. With a null view
                    // model the listener stays null and the click is cleared below.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel::onOpenHotelDetail
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        viewModelOnClickOrderDetailDetail = mAndroidViewViewOnCl.setValue(viewModel);
                    }
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // Runs even when the field is null, so a listener on an earlier view model's field
                // is dropped and, when present, the current field is watched under local id 0.
                updateRegistration(0, viewModelOrderDetail1);


                if (viewModelOrderDetail1 != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetail = viewModelOrderDetail1.get();
                }
        
                // With no field or no value, every text variable stays null and the views below
                // are cleared instead of keeping an older order.
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get().namesuit
                    viewModelOrderDetailNamesuit = viewModelOrderDetail.getNamesuit();
                    // read viewModel.orderDetail.get().number
                    viewModelOrderDetailNumber = viewModelOrderDetail.getNumber();
                    // read viewModel.orderDetail.get().linkman
                    viewModelOrderDetailLinkman = viewModelOrderDetail.getLinkman();
                    // read viewModel.orderDetail.get().linktel
                    viewModelOrderDetailLinktel = viewModelOrderDetail.getLinktel();
                    // read viewModel.orderDetail.get().nameproduct
                    viewModelOrderDetailNameproduct = viewModelOrderDetail.getNameproduct();
                    // read viewModel.orderDetail.get().usedate
                    viewModelOrderDetailUsedate = viewModelOrderDetail.getUsedate();
                    // read viewModel.orderDetail.get().childlanguage
                    viewModelOrderDetailChildlanguage = viewModelOrderDetail.getChildlanguage();
                }


                    // read @string/hotelorder_roomnumber,viewModel.orderDetail.get().number
                    android_string_com_mei_trip_hotelorder_roomnumberViewModelOrderDetailNumber = roomNumberView.getResources().getString(R.string.hotelorder_roomnumber, viewModelOrderDetailNumber);


                // Days comes from the nested childlanguage object, so it is null when either the
                // order or that object is missing.
                if (viewModelOrderDetailChildlanguage != null) {
                    // read viewModel.orderDetail.get().childlanguage.days
                    viewModelOrderDetailChildlanguageDays = viewModelOrderDetailChildlanguage.getDays();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener, which is what happens when the view model
            // is null.
            this.clickLayout.setOnClickListener(viewModelOnClickOrderDetailDetail);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The room number view gets the hotelorder_roomnumber string formatted with the
            // order's number; when no order is loaded, that format still receives a null argument.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, viewModelOrderDetailNameproduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suitNameView, viewModelOrderDetailNamesuit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumberView, android_string_com_mei_trip_hotelorder_roomnumberViewModelOrderDetailNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useDateView, viewModelOrderDetailUsedate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.daysView, viewModelOrderDetailChildlanguageDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkmanView, viewModelOrderDetailLinkman);
            // The same linkman value fills two views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkmanAltView, viewModelOrderDetailLinkman);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linktelView, viewModelOrderDetailLinktel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; onClick calls onOpenHotelDetail on it with
         * the clicked view.
         */
        private OrderDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller clears the click handler instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenHotelDetail(arg0);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component. The ones taking a
     * parent go through DataBindingUtil.inflate, while the parentless ones inflate directly and
     * hand the view to bind.
     */
    public static IncludeOrderdetailHotelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailHotelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeOrderdetailHotelBinding)DataBindingUtil.inflate(inflater, R.layout.include_orderdetail_hotel, root, attachToRoot, bindingComponent);
    }
    public static IncludeOrderdetailHotelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailHotelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller has to place the returned root
        // view into a hierarchy.
        return bind(inflater.inflate(R.layout.include_orderdetail_hotel, null, false), bindingComponent);
    }
    public static IncludeOrderdetailHotelBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailHotelBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag include_orderdetail_hotel_0; any other view is
        // rejected with a RuntimeException that reports the tag found.
        if (!"layout/include_orderdetail_hotel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderdetailHotelBinding(bindingComponent, view);
    }
}
