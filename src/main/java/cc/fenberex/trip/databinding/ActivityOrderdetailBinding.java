/*
 * Binds the order-detail screen layout to an order-detail view model. The constructor maps the
 * inflated views and five included layouts. Each change to the view model, or to one of its five
 * observables, sets a bit in mDirtyFlags. executeBindings later snapshots those bits and pushes
 * only the affected values to the views: the price texts, the rates text, the visibility of the
 * price-detail and detail-show areas, the click handlers and the swipe-refresh state. The
 * refreshing state also flows back from the SwipeRefreshLayout into the view model through
 * swipeRefreshListener, and the included bindings get the same view model and are invalidated and
 * executed along with this one.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.bindingconfig.BindingConfig;

public class ActivityOrderdetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Each setIncludes call gives the slot of the parent view, the include tags, the slots their
     * bindings take in the mapBindings array, and their layout resources; 19 matches the array
     * size passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three id-only views to slots 16 to 18, after the tagged views (slots 0 to 10) and
     * the included bindings (slots 11 to 15).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 3, the info container, holds the order-info include in slot 12.
        sIncludes.setIncludes(3, 
            new String[] {"include_orderdetail_info"},
            new int[] {12},
            new int[] {cc.fenberex.trip.R.layout.include_orderdetail_info});
        // Slot 0, the status container, holds the loading, error and network-error includes in
        // slots 13, 14 and 15.
        sIncludes.setIncludes(0, 
            new String[] {"include_status_loading", "include_status_error", "include_status_network_error"},
            new int[] {13, 14, 15},
            new int[] {cc.fenberex.trip.R.layout.include_status_loading,
                cc.fenberex.trip.R.layout.include_status_error,
                cc.fenberex.trip.R.layout.include_status_network_error});
        // Slot 1, the header container, holds the top bar include in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back"},
            new int[] {11},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.loContent, 16);
        sViewsWithIds.put(cc.fenberex.trip.R.id.loPriceDetail, 17);
        sViewsWithIds.put(cc.fenberex.trip.R.id.textView13, 18);
    }
    // views
    public final android.widget.LinearLayout loContent;
    public final android.widget.LinearLayout loPriceDetail;
    private final android.widget.FrameLayout mStatusContainer;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mStatusLoading;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding mStatusError;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding mStatusNetworkError;
    private final android.widget.LinearLayout mHeaderContainer;
    private final android.widget.TextView mPayPriceText;
    private final cc.fenberex.trip.databinding.IncludeTopbarBackBinding mTopbarBack;
    private final android.widget.LinearLayout mInfoContainer;
    private final cc.fenberex.trip.databinding.IncludeOrderdetailInfoBinding mOrderDetailInfo;
    private final android.widget.LinearLayout mPriceDetailContainer;
    private final android.widget.TextView mCancelText;
    private final android.widget.TextView mPayText;
    private final android.widget.FrameLayout mDetailShowContainer;
    private final android.widget.TextView mSumPriceText;
    private final android.widget.TextView mRatesText;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView textView13;
    // variables
    private cc.fenberex.trip.viewmodel.OrderDetailViewModel mViewModel;
    /**
     * The click wrappers are created lazily in executeBindings and then reused across rebinds;
     * only their target view model is swapped.
     */
    private OnClickListenerImpl2 mPayClick;
    private OnClickListenerImpl1 mCancelClick;
    private OnClickListenerImpl mDetailShowClick;
    /**
     * Reverse half of the two-way refreshing binding. When called, it reads the refreshing state
     * off the SwipeRefreshLayout and writes it into the view model's refreshing flag. It does
     * nothing while the view model or that flag is null.
     */
    private android.databinding.InverseBindingListener swipeRefreshListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshingJavaLangBooleanViewModelRefreshingGet = false;
            // Inverse of viewModel.refreshing.get()
            //         is viewModel.refreshing.set(refreshingJavaLangBooleanViewModelRefreshingGet)
            // Inverse of refreshing(swipeRefreshLayout, refreshingJavaLangBooleanViewModelRefreshingGet)
            //         is refreshingJavaLangBooleanViewModelRefreshingGet = refreshing(swipeRefreshLayout)
            android.support.v4.widget.SwipeRefreshLayout androidSupportV4WidgetSwipeRefreshLayout = swipeRefreshLayout;
            refreshingJavaLangBooleanViewModelRefreshingGet = BindingConfig.isRefreshing(androidSupportV4WidgetSwipeRefreshLayout);


            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull1 = false;
            boolean viewModelRefreshingJavaLangObjectNull = false;
            cc.fenberex.trip.viewmodel.OrderDetailViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
            // Both null checks cover the listener firing before any view model is set, or after
            // setViewModel(null).
            if (viewModelJavaLangObjectNull1) {



                if (viewModel != null) {
                    android.databinding.ObservableBoolean viewModelRefreshing = viewModel.getRefreshing();

                    viewModelRefreshingJavaLangObjectNull = (viewModelRefreshing) != (null);

                    if (viewModelRefreshingJavaLangObjectNull) {




                        viewModelRefreshing.set((refreshingJavaLangBooleanViewModelRefreshingGet));
                    }
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 detailShow, 0x2 orderDetail, 0x4 status, 0x8 refreshing, 0x10
     * rates, 0x20 view model replaced, 0x40 full invalidation. Higher bits are set only on the
     * local copy inside executeBindings. The -1 start value is overwritten when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ActivityOrderdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Fills a 19-slot array from the view tree using the include and id tables; every cast
        // below depends on those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.loContent = (android.widget.LinearLayout) bindings[16];
        this.loPriceDetail = (android.widget.LinearLayout) bindings[17];
        this.mStatusContainer = (android.widget.FrameLayout) bindings[0];
        // Each tagged view has its layout tag cleared once it is mapped to its field.
        this.mStatusContainer.setTag(null);
        this.mStatusLoading = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[13];
        this.mStatusError = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[14];
        this.mStatusNetworkError = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[15];
        this.mHeaderContainer = (android.widget.LinearLayout) bindings[1];
        this.mHeaderContainer.setTag(null);
        this.mPayPriceText = (android.widget.TextView) bindings[10];
        this.mPayPriceText.setTag(null);
        this.mTopbarBack = (cc.fenberex.trip.databinding.IncludeTopbarBackBinding) bindings[11];
        this.mInfoContainer = (android.widget.LinearLayout) bindings[3];
        this.mInfoContainer.setTag(null);
        this.mOrderDetailInfo = (cc.fenberex.trip.databinding.IncludeOrderdetailInfoBinding) bindings[12];
        this.mPriceDetailContainer = (android.widget.LinearLayout) bindings[4];
        this.mPriceDetailContainer.setTag(null);
        this.mCancelText = (android.widget.TextView) bindings[5];
        this.mCancelText.setTag(null);
        this.mPayText = (android.widget.TextView) bindings[6];
        this.mPayText.setTag(null);
        this.mDetailShowContainer = (android.widget.FrameLayout) bindings[7];
        this.mDetailShowContainer.setTag(null);
        this.mSumPriceText = (android.widget.TextView) bindings[8];
        this.mSumPriceText.setTag(null);
        this.mRatesText = (android.widget.TextView) bindings[9];
        this.mRatesText.setTag(null);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[18];
        // Marks the root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x40 alone matches every mask tested in
                // executeBindings, so the next pass rebinds everything, including the top bar
                // title, which only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they are invalidated as well.
        mTopbarBack.invalidateAll();
        mOrderDetailInfo.invalidateAll();
        mStatusLoading.invalidateAll();
        mStatusError.invalidateAll();
        mStatusNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTopbarBack.hasPendingBindings()) {
            return true;
        }
        if (mOrderDetailInfo.hasPendingBindings()) {
            return true;
        }
        if (mStatusLoading.hasPendingBindings()) {
            return true;
        }
        if (mStatusError.hasPendingBindings()) {
            return true;
        }
        if (mStatusNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.OrderDetailViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the new model and sets 0x20, which matches every mask except the top bar title's. As
     * a result, all five observables are read again from the new model and registered again.
     * notifyPropertyChanged then tells observers of this binding that the view model changed.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrderDetail((android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy>) object, fieldId);
            case 2 :
                return onChangeStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRates((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value change of its observable,
     * and sets its own dirty bit; for detailShow that bit is 0x1, which falls inside the 0x61
     * visibility mask.
     */
    private boolean onChangeDetailShow(android.databinding.ObservableBoolean DetailShow, int fieldId) {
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
    /**
     * Sets 0x2, which falls in both the 0x62 and 0x66 masks, so the price texts and the
     * price-detail visibility are both recomputed.
     */
    private boolean onChangeOrderDetail(android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy> OrderDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which falls only in the 0x66 mask. A status change therefore reads orderDetail
     * again and re-evaluates the price-detail visibility, but leaves the price texts alone.
     */
    private boolean onChangeStatus(android.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which falls only in the 0x68 mask that pushes the refreshing state to the
     * SwipeRefreshLayout.
     */
    private boolean onChangeRefreshing(android.databinding.ObservableBoolean Refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which falls only in the 0x70 mask that reformats the rates text.
     */
    private boolean onChangeRates(android.databinding.ObservableField<java.lang.String> Rates, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String orderDetailPayprice = null;
        boolean orderDetailObjectNull = false;
        java.lang.Integer viewModelStatusGet = null;
        boolean viewModelRefreshingGet = false;
        java.lang.String ratesText = null;
        boolean viewModelStatusEquals2 = false;
        java.lang.String payPriceText = null;
        java.lang.String sumPriceText = null;
        android.view.View.OnClickListener viewModelDetailShowClick = null;
        cc.fenberex.trip.model.OrderInfoCopy orderDetail = null;
        android.view.View.OnClickListener viewModelCancelClick = null;
        android.databinding.ObservableBoolean viewModelDetailShow = null;
        java.lang.String viewModelRatesGet = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy> viewModelOrderDetail = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        int priceDetailVisibility = 0;
        android.databinding.ObservableBoolean viewModelRefreshing = null;
        java.lang.String orderDetailSumprice = null;
        android.databinding.ObservableField<java.lang.String> viewModelRates = null;
        boolean viewModelStatusEquals3 = false;
        int detailShowVisibility = 0;
        boolean orderDetailNullOrStatus3 = false;
        android.view.View.OnClickListener viewModelPayClick = null;
        boolean viewModelDetailShowGet = false;

        // 0x7f covers every bit set from outside. The blocks inside it read the view model's
        // observables, and the later blocks act on bits derived here.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (mDetailShowClick == null) {
                    mDetailShowClick = new OnClickListenerImpl();
                }
                viewModelDetailShowClick = mDetailShowClick.setValue(viewModel);
                if (mCancelClick == null) {
                    mCancelClick = new OnClickListenerImpl1();
                }
                viewModelCancelClick = mCancelClick.setValue(viewModel);
                viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                if (mPayClick == null) {
                    mPayClick = new OnClickListenerImpl2();
                }
                viewModelPayClick = mPayClick.setValue(viewModel);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailShow
                    viewModelDetailShow = viewModel.getDetailShow();
                }
                // Registering slot 0 with the current detailShow observable routes its changes to
                // onChangeDetailShow; passing null drops the previous subscription.
                updateRegistration(0, viewModelDetailShow);
                if (viewModelDetailShow != null) {
                    // read viewModel.detailShow.get()
                    viewModelDetailShowGet = viewModelDetailShow.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelDetailShowGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.detailShow.get() ? View.VISIBLE : View.GONE
                detailShowVisibility = viewModelDetailShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x66L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.getOrderDetail();
                }
                updateRegistration(1, viewModelOrderDetail);
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get()
                    orderDetail = viewModelOrderDetail.get();
                }
                // The price texts depend only on orderDetail, not on status. With no order, the
                // format string receives null arguments.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (orderDetail != null) {
                        orderDetailPayprice = orderDetail.getPayprice();
                        orderDetailSumprice = orderDetail.getSumprice();
                    }
                    // Both amounts go through the priceWithFlag string resource, using the
                    // resources of the target view.
                    payPriceText = mPayPriceText.getResources().getString(cc.fenberex.trip.R.string.priceWithFlag, orderDetailPayprice);
                    sumPriceText = mSumPriceText.getResources().getString(cc.fenberex.trip.R.string.priceWithFlag, orderDetailSumprice);
                }
                // read viewModel.orderDetail.get() == null
                orderDetailObjectNull = (orderDetail) == (null);
                // 0x2000 marks a present order and enables the status read below; 0x4000 marks a
                // missing order, which skips that read.
                if ((dirtyFlags & 0x66L) != 0) {
                    if (orderDetailObjectNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(3, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rates
                    viewModelRates = viewModel.getRates();
                }
                updateRegistration(4, viewModelRates);
                if (viewModelRates != null) {
                    // read viewModel.rates.get()
                    viewModelRatesGet = viewModelRates.get();
                }
                // Rates use the priceWithFlagMinus format and are formatted even when the rates
                // value is null.
                ratesText = mRatesText.getResources().getString(cc.fenberex.trip.R.string.priceWithFlagMinus, viewModelRatesGet);
            }
        }
        // status is only read when the order detail is present
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            }
            // Slot 2 is registered only on the two paths that read status, here and at the status
            // == 2 check.
            updateRegistration(2, viewModelStatus);
            if (viewModelStatus != null) {
                // read viewModel.status.get()
                viewModelStatusGet = viewModelStatus.get();
            }
            // read viewModel.status.get() == 3
            viewModelStatusEquals3 = viewModelStatusGet != null && viewModelStatusGet.intValue() == 3;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // True when there is no order or the status is 3. Either case hides the price detail
            // without checking for status 2.
            orderDetailNullOrStatus3 = orderDetailObjectNull ? true : viewModelStatusEquals3;
            if ((dirtyFlags & 0x66L) != 0) {
                if (orderDetailNullOrStatus3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80 is set only when an order is present and the status is not 3, so the status == 2
        // check runs only in that case.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            }
            updateRegistration(2, viewModelStatus);
            if (viewModelStatus != null) {
                // read viewModel.status.get()
                viewModelStatusGet = viewModelStatus.get();
            }
            // read viewModel.status.get() == 2
            viewModelStatusEquals2 = viewModelStatusGet != null && viewModelStatusGet.intValue() == 2;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Worked cases: with an order and status 1, both tests are false, so the result is
            // VISIBLE. With status 2, false then true gives GONE. With status 3, or no order, true
            // gives GONE. A null status counts as neither 2 nor 3.
            boolean hidePriceDetail = orderDetailNullOrStatus3 ? true : viewModelStatusEquals2;
            if ((dirtyFlags & 0x66L) != 0) {
                if (hidePriceDetail) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            priceDetailVisibility = hidePriceDetail ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The included layouts get the same view model here, so their own bindings follow it.
        // Individual field changes are not forwarded to them from this class.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mStatusLoading.setViewModel(viewModel);
            this.mStatusError.setViewModel(viewModel);
            this.mStatusNetworkError.setViewModel(viewModel);
            this.mOrderDetailInfo.setViewModel(viewModel);
            this.mCancelText.setOnClickListener(viewModelCancelClick);
            this.mPayText.setOnClickListener(viewModelPayClick);
            this.mDetailShowContainer.setOnClickListener(viewModelDetailShowClick);
            // BindingConfig receives both the view model's refresh listener and
            // swipeRefreshListener; this is the only place the reverse listener is handed to the
            // view.
            BindingConfig.setOnRefreshListener(this.swipeRefreshLayout, viewModelOnRefreshListener, swipeRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPayPriceText, payPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSumPriceText, sumPriceText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The title depends on no data, so it is set only on full invalidation (0x40).
            this.mTopbarBack.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_orderDetail));
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.mPriceDetailContainer.setVisibility(priceDetailVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mDetailShowContainer.setVisibility(detailShowVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRatesText, ratesText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Pushes the forward half of the two-way refreshing binding; swipeRefreshListener
            // carries the reverse half.
            BindingConfig.setRefreshing(this.swipeRefreshLayout, viewModelRefreshingGet);
        }
        // Runs the included bindings now, so the whole screen is consistent after one pass.
        this.mTopbarBack.executePendingBindings();
        this.mOrderDetailInfo.executePendingBindings();
        this.mStatusLoading.executePendingBindings();
        this.mStatusError.executePendingBindings();
        this.mStatusNetworkError.executePendingBindings();
    }
    /**
     * Overloads that take no component use the default DataBindingComponent of DataBindingUtil.
     */
    public static ActivityOrderdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which can attach the layout to the given parent when
     * attachToRoot is true.
     */
    public static ActivityOrderdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOrderdetailBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_orderdetail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderdetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result, so no parent layout params are applied to the
     * root.
     */
    public static ActivityOrderdetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_orderdetail, null, false), bindingComponent);
    }
    public static ActivityOrderdetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag by throwing a RuntimeException
     * before a binding is built.
     */
    public static ActivityOrderdetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_orderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderdetailBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the view model's pay handler. setValue returns null for a null model, so
     * the view gets no listener at all rather than one holding null.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private cc.fenberex.trip.viewmodel.OrderDetailViewModel value;

        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onOrderPay(view);
        }
    }

    /**
     * Same pattern as the pay wrapper, forwarding to the view model's cancel handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private cc.fenberex.trip.viewmodel.OrderDetailViewModel value;

        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onOrderCancel(view);
        }
    }

    /**
     * Same pattern, forwarding clicks on the detail-show container to the view model's detail
     * toggle handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private cc.fenberex.trip.viewmodel.OrderDetailViewModel value;

        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onDetailShow(view);
        }
    }
}
