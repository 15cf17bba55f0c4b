/*
 * Binds the summary part of an order detail screen to an OrderDetailViewModel through Android data
 * binding: status, order status, id, add time and paid price. Setting the view model, or replacing
 * the value of its orderDetail ObservableField, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current OrderInfoCopy with its languagezhcn and childlanguage
 * parts, writes five TextViews and sets a click listener on clickLayout. The order status view is
 * shown or hidden depending on whether childlanguage.orderStatus has text. Instances come from the
 * static inflate and bind methods for the include_orderdetail_info layout.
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

public class IncludeOrderdetailInfoBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings resolves no included layouts and no id-only views; each of the
     * seven views is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final TextView statusView;
    private final TextView orderStatusView;
    private final TextView idView;
    private final TextView addtimeView;
    private final LinearLayout clickLayout;
    private final TextView priceView;
    // variables
    private OrderDetailViewModel mViewModel;
    /**
     * Built lazily and kept across passes; setValue repoints it at whichever view model is current
     * when the listener is rebuilt.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0 (0x1L): viewModel.orderDetail, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
    private long mDirtyFlags = -1;

    /**
     * One observable slot is reserved for orderDetail (local field id 0). The 7 views come from
     * mapBindings by index, starting with the root LinearLayout at 0. Each view's tag is cleared
     * after mapping. invalidateAll at the end makes the first pass write every view.
     */
    public IncludeOrderdetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[1];
        this.statusView.setTag(null);
        this.orderStatusView = (TextView) bindings[2];
        this.orderStatusView.setTag(null);
        this.idView = (TextView) bindings[3];
        this.idView.setTag(null);
        this.addtimeView = (TextView) bindings[4];
        this.addtimeView.setTag(null);
        this.clickLayout = (LinearLayout) bindings[5];
        this.clickLayout.setTag(null);
        this.priceView = (TextView) bindings[6];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to the full-rebind bit 0x4 alone; it matches both the 0x6 and 0x7 masks, so
     * the next pass refreshes listener, texts and visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; the flags return to 0 only when executeBindings takes
     * them.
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
     * Id 35 is the single accepted variable and is passed to setViewModel; other ids return false
     * without changing anything, and a non-OrderDetailViewModel value for 35 fails the cast.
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
     * Marks bit 0x2 and schedules a rebind; the views change only on the following
     * executeBindings, so repeated calls before it produce one update.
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
     * Dispatches changes from registered observables; only local id 0, the orderDetail field
     * registered during binding, is handled.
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
     * A change of the field's whole value (fieldId 0) sets bit 0x1; returning true makes the base
     * class schedule a rebind, while other field ids are ignored.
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
        // The flags are copied and reset in one locked step, so bits set by changes during this
        // pass trigger a later pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.model.LanguagezhcnBean viewModelOrderDetailLanguagezhcn1 = null;
        java.lang.String viewModelOrderDetailLanguagezhcnStatus = null;
        java.lang.String viewModelOrderDetailLanguagezhcnAddtime = null;
        boolean viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNullBoolean = false;
        int viewModelOrderDetailChildlanguageOrderStatusViewVISIBLEViewGONE = 0;
        boolean viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNull = false;
        java.lang.String android_string_com_mei_trip_order_orderStatusNameViewModelOrderDetailChildlanguageOrderStatus = null;
        java.lang.String viewModelOrderDetailPayprice1 = null;
        android.view.View.OnClickListener viewModelOnClickOrderDetailDetail = null;
        cc.fenberex.trip.model.OrderInfoCopy viewModelOrderDetail = null;
        java.lang.String viewModelOrderDetailChildlanguageOrderStatus1 = null;
        java.lang.String android_string_priceWithFlagViewModelOrderDetailPayprice = null;
        cc.fenberex.trip.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        boolean textUtilsIsEmptyViewModelOrderDetailChildlanguageOrderStatus = false;
        java.lang.String viewModelOrderDetailId = null;
        cc.fenberex.trip.model.OrderInfoCopy.ChildlanguageBean viewModelOrderDetailChildlanguage1 = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy> viewModelOrderDetail1 = null;

        // Any of the three state bits brings this block in, since every value read below depends
        // on the view model or its orderDetail value.
        if ((dirtyFlags & 0x7L) != 0) {



                    // Example: a new orderDetail value alone gives dirtyFlags 0x1, and 0x1 & 0x6
                    // is 0, so the listener is kept; only 0x2 or 0x4 rebuilds it. A null view
                    // model leaves it null.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel::onDetailShow
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        viewModelOnClickOrderDetailDetail = mAndroidViewViewOnCl.setValue(viewModel);
                    }
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // Registering even a null field drops any listener left on a previous view model's
                // field; a non-null field is watched under local id 0.
                updateRegistration(0, viewModelOrderDetail1);


                if (viewModelOrderDetail1 != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetail = viewModelOrderDetail1.get();
                }
        
                // Without a field or value every derived variable keeps its null or false default,
                // which blanks the texts below.
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get().languagezhcn
                    viewModelOrderDetailLanguagezhcn1 = viewModelOrderDetail.getLanguagezhcn();
                    // read viewModel.orderDetail.get().payprice
                    viewModelOrderDetailPayprice1 = viewModelOrderDetail.getPayprice();
                    // read viewModel.orderDetail.get().id
                    viewModelOrderDetailId = viewModelOrderDetail.getId();
                    // read viewModel.orderDetail.get().childlanguage
                    viewModelOrderDetailChildlanguage1 = viewModelOrderDetail.getChildlanguage();
                }

                // Status and add time come from languagezhcn, so both stay null and their views go
                // blank when the order has no such object.
                if (viewModelOrderDetailLanguagezhcn1 != null) {
                    // read viewModel.orderDetail.get().languagezhcn.status
                    viewModelOrderDetailLanguagezhcnStatus = viewModelOrderDetailLanguagezhcn1.getStatus();
                    // read viewModel.orderDetail.get().languagezhcn.addtime
                    viewModelOrderDetailLanguagezhcnAddtime = viewModelOrderDetailLanguagezhcn1.getAddtime();
                }

                    // read @string/priceWithFlag,viewModel.orderDetail.get().payprice
                    android_string_priceWithFlagViewModelOrderDetailPayprice = priceView.getResources().getString(R.string.priceWithFlag, viewModelOrderDetailPayprice1);


                // orderStatus is null when either the order or its childlanguage object is
                // missing, which the visibility test below treats as absent.
                if (viewModelOrderDetailChildlanguage1 != null) {
                    // read viewModel.orderDetail.get().childlanguage.orderStatus
                    viewModelOrderDetailChildlanguageOrderStatus1 = viewModelOrderDetailChildlanguage1.getOrderStatus();
                }


                    // read android.text.TextUtils.isEmpty(viewModel.orderDetail.get().childlanguage.orderStatus)
                    textUtilsIsEmptyViewModelOrderDetailChildlanguageOrderStatus = android.text.TextUtils.isEmpty(viewModelOrderDetailChildlanguageOrderStatus1);


                    // read @string/orderStatusName,viewModel.orderDetail.get().childlanguage.orderStatus
                    android_string_com_mei_trip_order_orderStatusNameViewModelOrderDetailChildlanguageOrderStatus = orderStatusView.getResources().getString(R.string.orderStatusName, viewModelOrderDetailChildlanguageOrderStatus1);
                // Bits 0x20 and 0x40 are set only in the local copy of the flags and record which
                // branch the visibility test takes. 0x40 means orderStatus is empty or null. 0x20
                // means it has text, and only then is the null comparison below evaluated.
                if((dirtyFlags & 0x7L) != 0) {
                    if(textUtilsIsEmptyViewModelOrderDetailChildlanguageOrderStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // Reached only when isEmpty was false. In the 0x40 case the variable keeps its default
        // false, and the ternary below does not read it because it yields true first.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (viewModel.orderDetail.get().childlanguage.orderStatus) == (null)
                viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNull = (viewModelOrderDetailChildlanguageOrderStatus1) == (null);
        }

        // Worked example: orderStatus "" makes isEmpty true, the combined flag true and the view
        // GONE. orderStatus "2" makes isEmpty false and the null check false, so the view is
        // VISIBLE. A null status follows the "" path.
        if ((dirtyFlags & 0x7L) != 0) {

            // read TextUtils.isEmpty(orderStatus) ? true : (orderStatus) == (null)
            viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNullBoolean = ((textUtilsIsEmptyViewModelOrderDetailChildlanguageOrderStatus) ? (true) : (viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNull));
                // 0x10 records the hidden case and 0x8 the shown case, in the local copy of the
                // flags only.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // hide the order status when it is missing: ? android.view.View.GONE : android.view.View.VISIBLE
            viewModelOrderDetailChildlanguageOrderStatusViewVISIBLEViewGONE = ((viewModelOrderDetailChildlanguageOrderStatusJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied before the text. The orderStatusName string is still formatted
            // and set while the view is hidden, using a null or empty argument.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelOrderDetailLanguagezhcnStatus);
            this.orderStatusView.setVisibility(viewModelOrderDetailChildlanguageOrderStatusViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusView, android_string_com_mei_trip_order_orderStatusNameViewModelOrderDetailChildlanguageOrderStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idView, viewModelOrderDetailId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addtimeView, viewModelOrderDetailLanguagezhcnAddtime);
            // The price view shows the priceWithFlag string formatted with payprice and resolved
            // from priceView's resources; payprice is null when no order is loaded.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, android_string_priceWithFlagViewModelOrderDetailPayprice);
        }
        // Only a new view model or a full rebind resets the listener; a null listener removes the
        // click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clickLayout.setOnClickListener(viewModelOnClickOrderDetailDetail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives forwarded clicks; onClick calls onDetailShow on it with the clicked view.
         */
        private OrderDetailViewModel value;
        /**
         * Returning null for a null view model makes the binding clear the handler instead of
         * keeping one with nothing to call.
         */
        public OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailShow(arg0);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default. Those given a parent
     * go through DataBindingUtil.inflate, and the parentless ones inflate directly and pass the
     * view to bind.
     */
    public static IncludeOrderdetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeOrderdetailInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_orderdetail_info, root, attachToRoot, bindingComponent);
    }
    public static IncludeOrderdetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached and with no parent, so adding the root to a hierarchy is
        // left to the caller.
        return bind(inflater.inflate(R.layout.include_orderdetail_info, null, false), bindingComponent);
    }
    public static IncludeOrderdetailInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged include_orderdetail_info_0 is accepted; anything else raises a
        // RuntimeException naming the tag it found.
        if (!"layout/include_orderdetail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderdetailInfoBinding(bindingComponent, view);
    }
}
