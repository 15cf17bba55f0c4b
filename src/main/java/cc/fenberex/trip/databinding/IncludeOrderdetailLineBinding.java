/*
 * Shows one line-product order and routes a click on its row to the view model. Two sources make
 * it dirty: setViewModel sets bit 0x2, and a change of the observable orderDetail field sets bit
 * 0x1 through onFieldChange, via the registration made in executeBindings. Either cause makes a
 * pass re-read orderDetail and rewrite the six texts. The click listener is rebuilt only when the
 * view model itself changed or everything was invalidated. The registration is renewed on each
 * text pass, so swapping the view model moves the field listener to the new model's field.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.viewmodel.OrderDetailViewModel;

/**
 * Binds include_orderdetail_line to an OrderDetailViewModel: it shows the line order held in the
 * view model's orderDetail field, and a click on the product row calls onOpenLineDetail.
 */
public class IncludeOrderdetailLineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    /**
     * This row's click opens the line detail; its listener is set in executeBindings.
     */
    private final LinearLayout clickLayout;
    private final TextView productNameView;
    private final TextView suitNameView;
    private final TextView useDateView;
    private final TextView numberView;
    private final TextView linkmanView;
    private final TextView linktelView;
    // variables
    private OrderDetailViewModel mViewModel;
    /**
     * Created on first need and then re-pointed at each new view model through setValue, so a pass
     * does not build a new listener object.
     */
    private OnClickListenerImpl mOpenDetailListener;
    // dirty flags: 0x1 viewModel.orderDetail, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeOrderdetailLineBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for viewModel.orderDetail.
        super(bindingComponent, root, 1);
        // Eight tagged views: the root at 0 and the rest at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.productNameView = (TextView) bindings[2];
        this.productNameView.setTag(null);
        this.suitNameView = (TextView) bindings[3];
        this.suitNameView.setTag(null);
        this.useDateView = (TextView) bindings[4];
        this.useDateView.setTag(null);
        this.numberView = (TextView) bindings[5];
        this.numberView.setTag(null);
        this.linkmanView = (TextView) bindings[6];
        this.linkmanView.setTag(null);
        this.linktelView = (TextView) bindings[7];
        this.linktelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x7 and 0x6, so the first pass fills the texts and sets the
            // click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is orderDetail, and fieldId 0 is the whole-value change that ObservableField.set
        // sends. Returning true makes the base class schedule a rebind; any other slot or field id
        // is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Only 0x1 is set, so the coming pass rewrites the texts but keeps the click
                // listener.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the texts and the listener come from the same view model in this pass.
        OrderDetailViewModel viewModel = mViewModel;
        ObservableField<OrderInfoCopy> viewModelOrderDetail = null;
        OrderInfoCopy orderDetail = null;
        String nameproduct = null;
        String namesuit = null;
        String usedate = null;
        String number = null;
        String linkman = null;
        String linktel = null;
        View.OnClickListener viewModelOnOpenLineDetail = null;

        // For example, orderDetail.set gives flags 0x1: 0x1 & 0x7 = 1, so the texts are redrawn,
        // while 0x1 & 0x6 = 0, so the listener is kept.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.orderDetail
            viewModelOrderDetail = viewModel != null ? viewModel.getOrderDetail() : null;
            // Called even with null. A null field drops the listener left on a previous view
            // model's field; a non-null one starts listening, so its next set reaches
            // onFieldChange.
            updateRegistration(0, viewModelOrderDetail);
            // A view model without the field, or a field holding null, leaves all six values null.
            if (viewModelOrderDetail != null) {
                orderDetail = viewModelOrderDetail.get();
            }
            if (orderDetail != null) {
                nameproduct = orderDetail.getNameproduct();
                namesuit = orderDetail.getNamesuit();
                usedate = orderDetail.getUsedate();
                number = orderDetail.getNumber();
                linkman = orderDetail.getLinkman();
                linktel = orderDetail.getLinktel();
            }
            TextViewBindingAdapter.setText(this.productNameView, nameproduct);
            TextViewBindingAdapter.setText(this.suitNameView, namesuit);
            TextViewBindingAdapter.setText(this.useDateView, usedate);
            // read @string/orderdetail_personnumber, viewModel.orderDetail.get().number
            TextViewBindingAdapter.setText(this.numberView, numberView.getResources().getString(R.string.orderdetail_personnumber, number));
            TextViewBindingAdapter.setText(this.linkmanView, linkman);
            TextViewBindingAdapter.setText(this.linktelView, linktel);
        }
        // 0x6 leaves out 0x1, so a new orderDetail value alone never rebuilds the listener, which
        // depends only on the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (viewModel) != null ? (viewModel::onOpenLineDetail) : (null)
            viewModelOnOpenLineDetail = viewModel != null ? (mOpenDetailListener == null ? (mOpenDetailListener = new OnClickListenerImpl()) : mOpenDetailListener).setValue(viewModel) : null;
            this.clickLayout.setOnClickListener(viewModelOnOpenLineDetail);
        }
    }

    public static IncludeOrderdetailLineBinding bind(View view) {
        // Falls back to the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailLineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_orderdetail_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderdetailLineBinding(bindingComponent, view);
    }

    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that clicks go to; each setValue replaces it.
         */
        private OrderDetailViewModel value;

        public OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the row's listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls onOpenLineDetail on the model held at the moment of the click, passing the
            // clicked view.
            this.value.onOpenLineDetail(arg0);
        }
    }
}
