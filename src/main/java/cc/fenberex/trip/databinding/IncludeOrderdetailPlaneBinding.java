/*
 * Shows one plane order: product name, PNR number and contact details, plus the return, change and
 * refund-detail controls with four click paths into OrderDetailViewModel. A change of the
 * observable orderDetail field sets bit 0x1 through onFieldChange, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. Texts and visibilities are recomputed for any of the three bits. The
 * four click listeners, each a cached wrapper re-pointed by setValue, are reset only when the view
 * model changed or everything was invalidated. The two id-found containers are held for outside
 * code and never written here.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.viewmodel.OrderDetailViewModel;

/**
 * Binds include_orderdetail_plane to an OrderDetailViewModel: it shows the plane order held in the
 * view model's orderDetail field. loFlightList and loContacts are filled by the activity. The
 * return and change buttons show while the order may be returned (viewModel.isVisableBack()), the
 * refund detail button once the order has a refund number.
 */
public class IncludeOrderdetailPlaneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two container layouts are found by view id and placed at slots 10 and 11, after the
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loFlightList, 10);
        sViewsWithIds.put(R.id.loContacts, 11);
    }

    // views
    private final LinearLayout rootLayout;
    private final LinearLayout clickLayout;
    private final TextView productNameView;
    private final TextView pnrNoView;
    /**
     * Wraps the return and change buttons, so one visibility call shows or hides both.
     */
    private final LinearLayout returnTicketLayout;
    private final TextView returnTicketView;
    private final TextView changeTicketView;
    /**
     * The refund detail button is shown only when the refund number is non-empty.
     */
    private final TextView refundDetailView;
    private final TextView linkmanView;
    private final TextView linktelView;
    /**
     * Public so outside code can add rows; this binding never writes to these two layouts.
     */
    public final LinearLayout loFlightList;
    public final LinearLayout loContacts;
    // variables
    private OrderDetailViewModel mViewModel;
    /**
     * One wrapper per button, each built on first need and re-pointed with setValue on later
     * passes.
     */
    private OnOpenPlaneDetailImpl mOpenDetailListener;
    private OnRetrunTicketImpl mReturnTicketListener;
    private OnChangeTicketImpl mChangeTicketListener;
    private OnOpenReturnTicketDetailImpl mRefundDetailListener;
    // dirty flags: 0x1 viewModel.orderDetail, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeOrderdetailPlaneBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for viewModel.orderDetail.
        super(bindingComponent, root, 1);
        // Twelve slots: root at 0, tagged views at 1 to 9, and id-found containers at 10 and 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.productNameView = (TextView) bindings[2];
        this.productNameView.setTag(null);
        this.pnrNoView = (TextView) bindings[3];
        this.pnrNoView.setTag(null);
        this.returnTicketLayout = (LinearLayout) bindings[4];
        this.returnTicketLayout.setTag(null);
        this.returnTicketView = (TextView) bindings[5];
        this.returnTicketView.setTag(null);
        this.changeTicketView = (TextView) bindings[6];
        this.changeTicketView.setTag(null);
        this.refundDetailView = (TextView) bindings[7];
        this.refundDetailView.setTag(null);
        this.linkmanView = (TextView) bindings[8];
        this.linkmanView.setTag(null);
        this.linktelView = (TextView) bindings[9];
        this.linktelView.setTag(null);
        this.loFlightList = (LinearLayout) bindings[10];
        this.loContacts = (LinearLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks 0x7 and 0x6, so the first pass sets the texts, the
            // visibilities and all four listeners.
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
        // Slot 0 is the orderDetail field registered in executeBindings, and fieldId 0 is the
        // whole-value change that ObservableField.set sends. Returning true makes the base class
        // request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 alone reruns the text block but not the listener block.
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
        OrderDetailViewModel viewModel = mViewModel;
        ObservableField<OrderInfoCopy> viewModelOrderDetail = null;
        OrderInfoCopy orderDetail = null;
        // Nested bean carrying the PNR and refund numbers; it stays null when the order or the
        // bean is missing.
        OrderInfoCopy.ChildlanguageBean childlanguage = null;
        String nameproduct = null;
        String pnrNo = null;
        String refundNo = null;
        String linkman = null;
        String linktel = null;
        // Stays false when there is no view model, which hides the return and change buttons.
        boolean visableBack = false;

        // For example, setViewModel gives 0x2: 0x2 & 0x7 = 2 and 0x2 & 0x6 = 2, so both blocks
        // run; orderDetail.set gives 0x1, which runs only this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.orderDetail
            viewModelOrderDetail = viewModel != null ? viewModel.getOrderDetail() : null;
            // Renewed on every text pass. Null drops the old field's listener; a field starts one,
            // so its later set calls reach onFieldChange.
            updateRegistration(0, viewModelOrderDetail);
            if (viewModelOrderDetail != null) {
                orderDetail = viewModelOrderDetail.get();
            }
            if (orderDetail != null) {
                nameproduct = orderDetail.getNameproduct();
                linkman = orderDetail.getLinkman();
                linktel = orderDetail.getLinktel();
                childlanguage = orderDetail.getChildlanguage();
            }
            // Without the nested bean, pnrNo and refundNo stay null: the PNR view gets null and
            // the refund button hides.
            if (childlanguage != null) {
                pnrNo = childlanguage.getPnrNo();
                refundNo = childlanguage.getRefundNo();
            }
            if (viewModel != null) {
                // read viewModel.isVisableBack()
                visableBack = viewModel.isVisableBack();
            }
            TextViewBindingAdapter.setText(this.productNameView, nameproduct);
            TextViewBindingAdapter.setText(this.pnrNoView, pnrNo);
            TextViewBindingAdapter.setText(this.linkmanView, linkman);
            TextViewBindingAdapter.setText(this.linktelView, linktel);
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            this.returnTicketLayout.setVisibility(visableBack ? View.VISIBLE : View.GONE);
            // TextUtils.isEmpty is true for both null and an empty string, so either hides the
            // button; any non-empty refund number shows it.
            this.refundDetailView.setVisibility(TextUtils.isEmpty(refundNo) ? View.GONE : View.VISIBLE);
        }
        // 0x6 leaves out 0x1, so a new orderDetail value keeps the current listeners, which depend
        // only on the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, each of the four views gets a null listener.
            this.clickLayout.setOnClickListener(viewModel != null ? (mOpenDetailListener == null ? (mOpenDetailListener = new OnOpenPlaneDetailImpl()) : mOpenDetailListener).setValue(viewModel) : null);
            this.returnTicketView.setOnClickListener(viewModel != null ? (mReturnTicketListener == null ? (mReturnTicketListener = new OnRetrunTicketImpl()) : mReturnTicketListener).setValue(viewModel) : null);
            this.changeTicketView.setOnClickListener(viewModel != null ? (mChangeTicketListener == null ? (mChangeTicketListener = new OnChangeTicketImpl()) : mChangeTicketListener).setValue(viewModel) : null);
            this.refundDetailView.setOnClickListener(viewModel != null ? (mRefundDetailListener == null ? (mRefundDetailListener = new OnOpenReturnTicketDetailImpl()) : mRefundDetailListener).setValue(viewModel) : null);
        }
    }

    public static IncludeOrderdetailPlaneBinding bind(View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeOrderdetailPlaneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_orderdetail_plane_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderdetailPlaneBinding(bindingComponent, view);
    }

    // callback impls
    public static class OnOpenPlaneDetailImpl implements View.OnClickListener {
        /**
         * The model that the click goes to; each setValue replaces it.
         */
        private OrderDetailViewModel value;

        public OnOpenPlaneDetailImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click on the order row to onOpenPlaneDetail on the model held when the
            // click happens.
            this.value.onOpenPlaneDetail(arg0);
        }
    }

    public static class OnRetrunTicketImpl implements View.OnClickListener {
        private OrderDetailViewModel value;

        public OnRetrunTicketImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a click on the return button to onRetrunTicket.
            this.value.onRetrunTicket(arg0);
        }
    }

    public static class OnChangeTicketImpl implements View.OnClickListener {
        private OrderDetailViewModel value;

        public OnChangeTicketImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a click on the change button to onChangeTicket.
            this.value.onChangeTicket(arg0);
        }
    }

    public static class OnOpenReturnTicketDetailImpl implements View.OnClickListener {
        private OrderDetailViewModel value;

        public OnOpenReturnTicketDetailImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a click on the refund detail button to onOpenReturnTicketDetail.
            this.value.onOpenReturnTicketDetail(arg0);
        }
    }
}
