/*
 * Binds the include_orderdetail_car layout to an OrderDetailViewModel. Six TextViews show fields
 * of the OrderInfoCopy held in the view model's orderDetail field, and a click on the inner
 * LinearLayout calls onOpenCarDetail. Bits in mDirtyFlags track pending work: 0x1 when orderDetail
 * fires, 0x2 when a new view model is set and 0x4 on invalidateAll. executeBindings re-reads the
 * order and updates all six texts on any bit, but replaces the click listener only on 0x2 or 0x4.
 * The static inflate and bind methods build an instance, and bind rejects a root whose tag does
 * not match this layout.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.model.OrderInfoCopy;

public class IncludeOrderdetailCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout boundView0;
    private final android.widget.LinearLayout boundView1;
    /**
     * Slots 2 to 7 receive, in order, nameproduct, namesuit, the formatted number, usedate,
     * linkman and linktel.
     */
    private final android.widget.TextView boundView2;
    private final android.widget.TextView boundView3;
    private final android.widget.TextView boundView4;
    private final android.widget.TextView boundView5;
    private final android.widget.TextView boundView6;
    private final android.widget.TextView boundView7;
    private cc.fenberex.trip.viewmodel.OrderDetailViewModel mViewModel;
    /**
     * Kept across passes and re-pointed at the current view model rather than rebuilt.
     */
    private OnClickListenerImpl mOnClickListener;
    private long mDirtyFlags = -1L;

    public IncludeOrderdetailCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots and no id map, so the root, the clickable LinearLayout and six TextViews all
        // come from layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x4 so texts and listener are set before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 35 routes to setViewModel; it is also the id setViewModel notifies, and
            // other ids return false.
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.OrderDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * @return viewModel
     */
    public cc.fenberex.trip.viewmodel.OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.OrderDetailViewModel ViewModel) {
        // Null is accepted: all texts are then set from null values and the click listener is
        // removed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is only registered with getOrderDetail's ObservableField, so this cast
                // holds.
                return onOrderDetailChanged((ObservableField<OrderInfoCopy>) object, fieldId);
        }
        return false;
    }

    private boolean onOrderDetailChanged(ObservableField<OrderInfoCopy> OrderDetail, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind;
            // other ids return false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so bits set during this pass trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderDetailNamesuit = null;
        java.lang.String viewModelOrderDetailUsedate = null;
        java.lang.String textViewResourcesGetStringHotelorderCarnumberViewModelOrderDetailNumber = null;
        java.lang.String viewModelOrderDetailLinktel = null;
        cc.fenberex.trip.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderDetailNumber = null;
        java.lang.String viewModelOrderDetailLinkman = null;
        java.lang.String viewModelOrderDetailNameproduct = null;
        android.view.View.OnClickListener viewModelOnOpenCarDetailAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.model.OrderInfoCopy viewModelOrderDetail = null;
        // Holds the observable field itself, while viewModelOrderDetail holds the OrderInfoCopy
        // stored in it.
        android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy> viewModelOrderDetail1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // Moves the slot 0 listener to the current orderDetail field, or drops it when
                // there is no view model.
                updateRegistration(0, viewModelOrderDetail1);


                if (viewModelOrderDetail1 != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetail = viewModelOrderDetail1.get();
                }


                // When the field holds null, all six strings stay null and their TextViews are set
                // from null; the car-number string is still formatted from the
                // hotelorder_carnumber resource with a null number argument.
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.namesuit
                    viewModelOrderDetailNamesuit = viewModelOrderDetail.getNamesuit();
                    // read viewModel.orderDetail.number
                    viewModelOrderDetailNumber = viewModelOrderDetail.getNumber();
                    // read viewModel.orderDetail.linkman
                    viewModelOrderDetailLinkman = viewModelOrderDetail.getLinkman();
                    // read viewModel.orderDetail.linktel
                    viewModelOrderDetailLinktel = viewModelOrderDetail.getLinktel();
                    // read viewModel.orderDetail.nameproduct
                    viewModelOrderDetailNameproduct = viewModelOrderDetail.getNameproduct();
                    // read viewModel.orderDetail.usedate
                    viewModelOrderDetailUsedate = viewModelOrderDetail.getUsedate();
                }

                // read @string/hotelorder_carnumber, viewModel.orderDetail.number
                textViewResourcesGetStringHotelorderCarnumberViewModelOrderDetailNumber = this.boundView4.getResources().getString(cc.fenberex.trip.R.string.hotelorder_carnumber, viewModelOrderDetailNumber);
        }
        // Example: a new order in the same field gives bits 0x1, and 0x1 & 0x6 is zero, so the
        // listener is kept while the 0x7 check below still refreshes the texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read (viewModel::onOpenCarDetail)::android.view.View
                    viewModelOnOpenCarDetailAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here, from a null view model, turns off click handling on the
            // LinearLayout.
            this.boundView1.setOnClickListener(viewModelOnOpenCarDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All six texts are written together whenever any bit was set, even if only one of the
            // values differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelOrderDetailNameproduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, viewModelOrderDetailNamesuit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, textViewResourcesGetStringHotelorderCarnumberViewModelOrderDetailNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewModelOrderDetailUsedate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, viewModelOrderDetailLinkman);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, viewModelOrderDetailLinktel);
        }
    }

    /**
     * Forwards a click to onOpenCarDetail on the stored view model; setValue returns null for a
     * null model so the caller sets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.OrderDetailViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenCarDetail(arg0); 
        }
    }

    public static IncludeOrderdetailCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (cc.fenberex.trip.databinding.IncludeOrderdetailCarBinding) android.databinding.DataBindingUtil.<cc.fenberex.trip.databinding.IncludeOrderdetailCarBinding>inflate(inflater, cc.fenberex.trip.R.layout.include_orderdetail_car, root, attachToRoot, bindingComponent);
    }

    public static IncludeOrderdetailCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailCarBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind for the tag check.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.include_orderdetail_car, null, false), bindingComponent);
    }

    public static IncludeOrderdetailCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailCarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/include_orderdetail_car_0 is accepted; any other tag, null
        // included, throws before construction.
        if (!"layout/include_orderdetail_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.IncludeOrderdetailCarBinding(bindingComponent, view);
    }
}
