/*
 * Connects a layout to a PlaneReturnTicketViewModel. It fills seven text views from the view
 * model's order detail and refunds price, keeps a SwipeRefreshLayout's refreshing state in step
 * with the view model in both directions, and wires a submit click. It also passes the view model
 * to two included status layouts and a title to an included toolbar layout. Observable changes set
 * bits in mDirtyFlags under synchronized(this) and schedule a rebind. executeBindings then
 * snapshots those bits and updates only the views whose inputs changed. Until setViewModel is
 * called, every bound text and listener is applied as null.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cc.fenberex.trip.R;

public class ActivityPlanereturnticketBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0 (the root FrameLayout) holds the loading and network-error includes in binding slots
     * 11 and 12. Slot 1 (the LinearLayout) holds the toolbar include in slot 10, so the holder is
     * sized for all 14 slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_status_loading", "include_status_network_error"},
            new int[] {11, 12},
            new int[] {cc.fenberex.trip.R.layout.include_status_loading, cc.fenberex.trip.R.layout.include_status_network_error});
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back"},
            new int[] {10},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back});
        // loContent gets slot 13 by view id rather than by binding tag, which is why the
        // constructor reads it but never clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loContent, 13);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final IncludeStatusLoadingBinding includeStatusLoading;
    private final IncludeStatusNetworkErrorBinding includeStatusNetworkError;
    private final android.widget.LinearLayout linearLayout;
    private final IncludeTopbarBackBinding includeTopbarBack;
    private final android.widget.TextView textView3;
    private final android.widget.TextView textView4;
    private final android.widget.TextView textView5;
    private final android.widget.TextView textView6;
    private final android.widget.TextView textView7;
    private final android.widget.TextView textView8;
    private final android.widget.TextView textView9;
    /**
     * Exposed so callers can reach the content container; executeBindings never writes to it.
     */
    public final android.widget.LinearLayout loContent;
    /**
     * Created lazily on the first pass with a non-null view model, then reused for every later
     * view model instead of allocating a new listener per rebind.
     */
    private OnClickListenerImpl mOnClickListener;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    private cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener swipeRefreshLayoutListener = new android.databinding.InverseBindingListener() {
        // Runs when BindingConfig reports that the swipe layout's refreshing state changed. It
        // copies that state back into viewModel.getRefreshing(), which is the reverse direction of
        // the setRefreshing call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of BindingConfig.isRefreshing(swipeRefreshLayout)
            boolean callbackArg_0 = com.quamevo.mvvmframework.bindingconfig.BindingConfig.isRefreshing(swipeRefreshLayout);
            // localize variables for thread safety
            // viewModel.getRefreshing()
            android.databinding.ObservableBoolean viewModelRefreshing = null;
            // viewModel
            cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRefreshing() != null
            boolean viewModelRefreshingJavaLangObjectNull = false;



            // If the view model or its Refreshing observable is null, the UI state is simply
            // dropped and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshing = viewModel.getRefreshing();

                viewModelRefreshingJavaLangObjectNull = (viewModelRefreshing) != (null);
                if (viewModelRefreshingJavaLangObjectNull) {




                    // ObservableBoolean notifies only when the value really changes, so an equal
                    // value does not set dirty bit 0x4 again through onChangeRefreshingVi.
                    viewModelRefreshing.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPlanereturnticketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observer slots 0, 1 and 2, which match the localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree and returns one entry per slot: views for 0 to 9 and
        // 13, child bindings for the includes at 10 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view so the tag no longer holds
        // binding bookkeeping; the same is done for each tagged view below.
        this.frameLayout.setTag(null);
        this.includeStatusLoading = (IncludeStatusLoadingBinding) bindings[11];
        this.includeStatusNetworkError = (IncludeStatusNetworkErrorBinding) bindings[12];
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.includeTopbarBack = (IncludeTopbarBackBinding) bindings[10];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.loContent = (android.widget.LinearLayout) bindings[13];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces a complete first pass so the toolbar title and the null defaults reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag that only a full invalidation sets. Every mask tested in
                // executeBindings includes it, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately.
        includeTopbarBack.invalidateAll();
        includeStatusLoading.invalidateAll();
        includeStatusNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or any of its three includes has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopbarBack.hasPendingBindings()) {
            return true;
        }
        if (includeStatusLoading.hasPendingBindings()) {
            return true;
        }
        if (includeStatusNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the id that setViewModel also notifies with. Any other id returns false,
            // telling the caller this layout has no such variable.
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel viewModel) {
        // The field is assigned before the flag is set, so the rebind that follows sees the new
        // view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of every data mask except 0x10, so a new view model re-reads all
            // three observables and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        // Only schedules the rebind; views change on the next frame unless executePendingBindings
        // is called.
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for RefundsPrice, 1 for
        // OrderDetail, 2 for Refreshing. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundsPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderDetailV((android.databinding.ObservableField<cc.fenberex.trip.model.OrderDetail>) object, fieldId);
            case 2 :
                return onChangeRefreshingVi((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundsPrice(android.databinding.ObservableField<java.lang.String> RefundsPriceViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean fires.
            // Other property ids are ignored and return false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderDetailV(android.databinding.ObservableField<cc.fenberex.trip.model.OrderDetail> OrderDetailViewModel, int fieldId) {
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
    private boolean onChangeRefreshingVi(android.databinding.ObservableBoolean RefreshingViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderDetailOrderStatusName = null;
        java.lang.String viewModelRefundsPriceViewModelRefundsPrice = null;
        boolean viewModelRefreshing = false;
        java.lang.String viewModelOrderDetailContactMobile = null;
        java.lang.String viewModelOrderDetailId = null;
        java.lang.String viewModelOrderDetailContactName = null;
        java.lang.String activityTitle;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.model.OrderDetail viewModelOrderDetail = null;
        cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel viewModel = mViewModel;
        android.databinding.ObservableField<cc.fenberex.trip.model.OrderDetail> viewModelOrderDetail_get_ = null;
        android.databinding.ObservableField<java.lang.String> viewModelRefundsPrice = null;
        cc.fenberex.trip.model.OrderDetail.LanguagezhcnEntity viewModelOrderDetailLanguagezhcn = null;
        java.lang.String orderStatusNameResourcesGetStringOrderStatusNameViewModelOrderDetailOrderStatusName = null;
        java.lang.String viewModelOrderDetailAddtime = null;
        android.databinding.ObservableBoolean viewModelRefreshing_get_ = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;


        // 0x1f covers all five flags; any dirty bit means at least one observable may need
        // reading.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a = viewModel (0x8) + OrderDetail (0x2) + full invalidation (0x10). A null link
            // anywhere in viewModel, OrderDetail, its value or languagezhcn leaves the dependent
            // strings null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OrderDetail
                        viewModelOrderDetail_get_ = viewModel.getOrderDetail();
                    }
                    // Re-registers slot 1 on the current OrderDetail observable, replacing any
                    // earlier one; passing null stops observation of the old one.
                    updateRegistration(1, viewModelOrderDetail_get_);


                    if (viewModelOrderDetail_get_ != null) {
                        // read viewModel.OrderDetail.get()
                        viewModelOrderDetail = viewModelOrderDetail_get_.get();
                    }


                    if (viewModelOrderDetail != null) {
                        // read viewModel.OrderDetail.get().languagezhcn
                        viewModelOrderDetailLanguagezhcn = viewModelOrderDetail.getLanguagezhcn();
                        // read viewModel.OrderDetail.get().orderStatusName
                        viewModelOrderDetailOrderStatusName = viewModelOrderDetail.getOrderStatusName();
                        // read viewModel.OrderDetail.get().id
                        viewModelOrderDetailId = viewModelOrderDetail.getId();
                        // read viewModel.OrderDetail.get().contactMobile
                        viewModelOrderDetailContactMobile = viewModelOrderDetail.getContactMobile();
                        // read viewModel.OrderDetail.get().contactName
                        viewModelOrderDetailContactName = viewModelOrderDetail.getContactName();
                    }


                    if (viewModelOrderDetailLanguagezhcn != null) {
                        // read viewModel.OrderDetail.get().languagezhcn.addtime
                        viewModelOrderDetailAddtime = viewModelOrderDetailLanguagezhcn.getAddtime();
                    }


                    // read @string/orderStatusName
                    orderStatusNameResourcesGetStringOrderStatusNameViewModelOrderDetailOrderStatusName = textView3.getResources().getString(R.string.orderStatusName, viewModelOrderDetailOrderStatusName);
            }
            // 0x1c = viewModel + Refreshing + full invalidation; a missing observable leaves the
            // state false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Refreshing
                        viewModelRefreshing_get_ = viewModel.getRefreshing();
                    }
                    updateRegistration(2, viewModelRefreshing_get_);


                    if (viewModelRefreshing_get_ != null) {
                        // read viewModel.Refreshing.get()
                        viewModelRefreshing = viewModelRefreshing_get_.get();
                    }
            }
            // Example: a RefundsPrice change sets only 0x1. 0x1 & 0x1a and 0x1 & 0x1c are 0, but
            // 0x1 & 0x19 is 1, so only the price is read and only textView8 is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.RefundsPrice
                        viewModelRefundsPrice = viewModel.getRefundsPrice();
                    }
                    updateRegistration(0, viewModelRefundsPrice);


                    if (viewModelRefundsPrice != null) {
                        // read viewModel.RefundsPrice.get()
                        viewModelRefundsPriceViewModelRefundsPrice = viewModelRefundsPrice.get();
                    }
            }
        }
        // Listeners and include view models depend only on the view model itself (0x8) or a full
        // pass (0x10), not on any observable's value.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnRefreshListener
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        // read viewModel::onSubmit
                        viewModelOnSubmitAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                    }
            }

                // Both includes get the same view model, including null, and apply it in their own
                // pass.
                this.includeStatusLoading.setViewModel(viewModel);
                this.includeStatusNetworkError.setViewModel(viewModel);
                // A null view model yields a null listener, which removes the click handler.
                this.textView9.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);

                // The inverse listener is handed over together with the refresh listener so
                // BindingConfig can report state changes back to onChange above.
                com.quamevo.mvvmframework.bindingconfig.BindingConfig.setOnRefreshListener(this.swipeRefreshLayout, viewModelOnRefreshListener, swipeRefreshLayoutListener);
        }
        // The title depends on no variable, so it is loaded and set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/activityTitle_orderDetail
                activityTitle = getRoot().getResources().getString(R.string.activityTitle_orderDetail);

                this.includeTopbarBack.setToolbarTitle(activityTitle);
        }
        // These five views share mask 0x1a with the reads above, so they are written only when
        // those strings were freshly computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, orderStatusNameResourcesGetStringOrderStatusNameViewModelOrderDetailOrderStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelOrderDetailId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelOrderDetailContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelOrderDetailContactMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelOrderDetailAddtime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelRefundsPriceViewModelRefundsPrice);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the view model's refreshing value to the swipe layout; onChange carries
            // changes the other way.
            com.quamevo.mvvmframework.bindingconfig.BindingConfig.setRefreshing(this.swipeRefreshLayout, viewModelRefreshing);
        }
        // Includes are flushed at the end of the pass so the view models and title set above take
        // effect at once.
        includeTopbarBack.executePendingBindings();
        includeStatusLoading.executePendingBindings();
        includeStatusNetworkError.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no click listener rather than
         * one with no target.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model stored by the latest setValue.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil, which builds and returns the binding for the layout root.
     */
    public static ActivityPlanereturnticketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanereturnticketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPlanereturnticketBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_planereturnticket, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlanereturnticketBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the detached root; the caller attaches it.
     */
    public static ActivityPlanereturnticketBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_planereturnticket, null, false), bindingComponent);
    }
    public static ActivityPlanereturnticketBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanereturnticketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the root view of this layout, identified by its layout tag; any other view
        // throws before a binding is created.
        if (!"layout/activity_planereturnticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanereturnticketBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewModel.RefundsPrice
    flag 1 (0x2L): viewModel.OrderDetail
    flag 2 (0x4L): viewModel.Refreshing
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
flag mapping end*/
}
