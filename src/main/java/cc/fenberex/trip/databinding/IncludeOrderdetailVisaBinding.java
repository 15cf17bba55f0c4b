/*
 * Binds an order-detail view model to an eight-view visa section. Six text views show fields of
 * the order held in the model's observable order field, and a clickable row passes taps to the
 * model. Changes arrive three ways: setViewModel sets bit 2 of mDirtyFlags, a change to the
 * observed order field comes through onFieldChange into onChangeOrderDetailV and sets bit 1, and
 * invalidateAll sets bit 4. Setting a new model or calling invalidateAll also requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the model and its order,
 * and writes only the views whose bits are set.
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
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.viewmodel.OrderDetailViewModel;

public class IncludeOrderdetailVisaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached click adapter, created on the first bind that has a model and then reused, with the
     * current model swapped in through setValue.
     */
    private OnClickListenerImpl mViewModelOnOpenVisaDetailAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes: 1 means the order field changed, 2 means the view model was
     * replaced, 4 means a full refresh. Starting at -1 sets every bit, so nothing is skipped
     * before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private OrderDetailViewModel mViewModel;

    static {
        // This layout has no included layouts and no id-only views, so both lookup tables stay
        // null for mapBindings.
        IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public IncludeOrderdetailVisaBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field 0, which holds the order field
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the eight tagged views of the layout into an array indexed by their tag number.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been collected, so the views carry no
        // leftover tags.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in: 4 falls under both the 7 and the 6 masks
            // in executeBindings, so on its own it updates every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 35 is accepted, and its value must be an OrderDetailViewModel or the cast
     * throws; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                this.setViewModel((OrderDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings refresh both the click listener and the texts, because
            // the new model may hold a different order field.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public OrderDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field 0 is the order field; any other local id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;

        switch (localFieldId) {
            case 0:
                changed = this.onChangeOrderDetailV((ObservableField) object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onChangeOrderDetailV(ObservableField<OrderInfoCopy> OrderDetailV, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; any other field id is ignored and triggers
        // no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;

                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String OrderDetailVNameproduct = null;
        String OrderDetailVUsedate2 = null;
        String OrderDetailVLinkman1 = null;
        String OrderDetailVLinktel3 = null;
        String OrderDetailVNamesuit4 = null;
        String OrderDetailVNumber5 = null;
        android.view.View.OnClickListener viewModelOnOpenVisaDetailAndroidViewViewOnClickListener6 = null;
        OrderInfoCopy OrderDetailVGet7 = null;
        ObservableField orderDetailV = null;
        OnClickListenerImpl viewModelOnOpenVisaDetailAndroidViewViewOnClickListener = null;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change that arrives during the
            // bind sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetailViewModel viewModel = this.mViewModel;

        if ((7L & dirtyFlags) != 0L) {
            // The listener depends only on the model, so it is rebuilt only for bit 2 or bit 4. A
            // null model leaves it null, which removes the row's click handler.
            if ((6L & dirtyFlags) != 0L && viewModel != null) {
                if (this.mViewModelOnOpenVisaDetailAndroidViewViewOnClickListener == null) {
                    viewModelOnOpenVisaDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewModelOnOpenVisaDetailAndroidViewViewOnClickListener = viewModelOnOpenVisaDetailAndroidViewViewOnClickListener;
                } else {
                    viewModelOnOpenVisaDetailAndroidViewViewOnClickListener = this.mViewModelOnOpenVisaDetailAndroidViewViewOnClickListener;
                }

                viewModelOnOpenVisaDetailAndroidViewViewOnClickListener6 = viewModelOnOpenVisaDetailAndroidViewViewOnClickListener.setValue(viewModel);
            }

            if (viewModel != null) {
                orderDetailV = viewModel.getOrderDetail();
            }

            // Local field 0 is re-registered on every pass so that later changes to the current
            // order field reach onFieldChange; with no model, null is passed and the earlier
            // registration is dropped.
            this.updateRegistration(0, orderDetailV);
            if (orderDetailV != null) {
                OrderDetailVGet7 = (OrderInfoCopy) orderDetailV.get();
            }

            // With no model or an empty order field, all six strings stay null, and the text views
            // are set to null instead of keeping old values.
            if (OrderDetailVGet7 != null) {
                OrderDetailVNamesuit4 = OrderDetailVGet7.getNamesuit();
                OrderDetailVNumber5 = OrderDetailVGet7.getNumber();
                OrderDetailVLinkman1 = OrderDetailVGet7.getLinkman();
                OrderDetailVLinktel3 = OrderDetailVGet7.getLinktel();
                OrderDetailVNameproduct = OrderDetailVGet7.getNameproduct();
                OrderDetailVUsedate2 = OrderDetailVGet7.getUsedate();
            }
        }

        // Example: after only an order-field change the flags are 1, so 6 & 1 is 0; the listener
        // is left alone while the texts below still update.
        if ((6L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(viewModelOnOpenVisaDetailAndroidViewViewOnClickListener6);
        }

        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, OrderDetailVNameproduct);
            TextViewBindingAdapter.setText(this.mboundView3, OrderDetailVNamesuit4);
            TextViewBindingAdapter.setText(this.mboundView4, OrderDetailVNumber5);
            TextViewBindingAdapter.setText(this.mboundView5, OrderDetailVUsedate2);
            TextViewBindingAdapter.setText(this.mboundView6, OrderDetailVLinkman1);
            TextViewBindingAdapter.setText(this.mboundView7, OrderDetailVLinktel3);
        }

    }

    public static IncludeOrderdetailVisaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailVisaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeOrderdetailVisaBinding)DataBindingUtil.inflate(inflater, R.layout.include_orderdetail_visa, root, attachToRoot, bindingComponent);
    }

    public static IncludeOrderdetailVisaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailVisaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_orderdetail_visa, (ViewGroup)null, false), bindingComponent);
    }

    public static IncludeOrderdetailVisaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailVisaBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException instead of being cast to the wrong binding.
        if (!"layout/include_orderdetail_visa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new IncludeOrderdetailVisaBinding(bindingComponent, view);
        }
    }

    /**
     * Click adapter that holds the model and passes each click, together with the clicked view, to
     * the model's onOpenVisaDetail.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OrderDetailViewModel value;

        public OnClickListenerImpl() {
        }

        public IncludeOrderdetailVisaBinding.OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            // Returning null for a null model means the row gets no listener at all, rather than
            // one that holds a null model.
            return value == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            this.value.onOpenVisaDetail(arg0);
        }
    }

}
