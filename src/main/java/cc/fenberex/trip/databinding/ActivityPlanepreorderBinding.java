/*
 * Binds the plane pre-order screen layout to a PlanePreOrderViewModel. The constructor finds the
 * views through mapBindings, and executeBindings copies the view model's observable booking count,
 * prices and detail-visibility flag, plus its plain contact strings, into those views. A long
 * dirty mask, guarded by the object's lock, records what changed: setViewModel, invalidateAll and
 * the observable callbacks set bits, and executeBindings takes a snapshot of the mask, clears it,
 * and rewrites only the views whose bits are set. Text typed into the three edit fields flows back
 * to the view model through inverse listeners, and three reusable click listeners forward taps to
 * view-model methods.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

public class ActivityPlanepreorderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the include layouts nested in this layout, so that mapBindings can create their
     * child bindings in the right slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count of the bindings array, and it must match the count passed to
        // mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // The three status layouts sit inside slot 0, the root FrameLayout, and land in slots 18,
        // 19 and 20, which the constructor casts to the matching include binding types.
        sIncludes.setIncludes(0,
            new String[] {"include_status_loading", "include_status_error", "include_status_network_error"},
            new int[] {18, 19, 20},
            new int[] {R.layout.include_status_loading, R.layout.include_status_error, R.layout.include_status_network_error});
        // Views that have an id but no binding expression are found by resource id rather than by
        // binding tag; they fill slots 21 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.ivBack, 23);
        sViewsWithIds.put(R.id.loBaseInfo, 24);
        sViewsWithIds.put(R.id.loContacts, 25);
        sViewsWithIds.put(R.id.loPriceDetail, 26);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout loBaseInfo;
    public final android.widget.LinearLayout loContacts;
    public final android.widget.LinearLayout loPriceDetail;
    // variables
    private cc.fenberex.trip.viewmodel.PlanePreOrderViewModel mViewModel;
    // listeners
    private cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.OnClickListenerImpl mDetailShowListener;
    /**
     * The three click-listener fields start null and are created lazily in executeBindings, then
     * reused; each later pass only points the same instance at the current view model.
     */
    private cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.OnClickListenerImpl1 mSubmitListener;
    private cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.OnClickListenerImpl2 mInvoiceFormListener;
    /**
     * Runs when personNameEdit's text changes and pushes the current text into the view model; it
     * reads mViewModel at call time, so it keeps working after setViewModel without being attached
     * again.
     */
    private android.databinding.InverseBindingListener mPersonNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personName
            //         is viewModel.setPersonName(((String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(personNameEdit);
            // viewModel
            cc.fenberex.trip.viewmodel.PlanePreOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the edited text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModel.setPersonName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the name watcher, for phoneEdit and setPhone.
     */
    private android.databinding.InverseBindingListener mPhoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone(((String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            cc.fenberex.trip.viewmodel.PlanePreOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for remarkEdit and setRemark; the edit is dropped while mViewModel is null.
     */
    private android.databinding.InverseBindingListener mRemarkWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            //         is viewModel.setRemark(((String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel
            cc.fenberex.trip.viewmodel.PlanePreOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.FrameLayout rootLayout;
    // include
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding statusLoadingBinding;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding statusErrorBinding;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding statusNetworkErrorBinding;
    private final android.widget.TextView reminderText;
    private final android.widget.TextView bookCountText;
    private final android.widget.TextView detailShowTrigger;
    private final android.widget.FrameLayout detailContainer;
    private final android.widget.TextView sumPriceText;
    private final android.widget.TextView couponPriceText;
    private final android.widget.TextView priceText;
    private final android.widget.LinearLayout layoutBookCount;
    private final android.widget.LinearLayout layoutPassenger;
    private final android.widget.EditText personNameEdit;
    private final android.widget.LinearLayout layoutPhone;
    private final android.widget.EditText phoneEdit;
    private final android.widget.EditText remarkEdit;
    private final android.widget.LinearLayout layoutInvoice;
    private final android.widget.LinearLayout layoutSubmit;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvToolBarTitle;

    public ActivityPlanepreorderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the number of observable slots this binding tracks; it matches local field ids
        // 0 to 4 used by updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the view tree once: slots 0 to 17 hold tagged views, 18 to 20 the
        // include bindings, and 21 to 26 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[21];
        this.ivBack = (android.widget.ImageView) bindings[23];
        this.loBaseInfo = (android.widget.LinearLayout) bindings[24];
        this.loContacts = (android.widget.LinearLayout) bindings[25];
        this.loPriceDetail = (android.widget.LinearLayout) bindings[26];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // uses; the same is done for each tagged view below.
        this.rootLayout.setTag(null);
        this.statusLoadingBinding = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[18];
        this.statusErrorBinding = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[19];
        this.statusNetworkErrorBinding = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[20];
        this.reminderText = (android.widget.TextView) bindings[10];
        this.reminderText.setTag(null);
        this.bookCountText = (android.widget.TextView) bindings[11];
        this.bookCountText.setTag(null);
        this.detailShowTrigger = (android.widget.TextView) bindings[12];
        this.detailShowTrigger.setTag(null);
        this.detailContainer = (android.widget.FrameLayout) bindings[14];
        this.detailContainer.setTag(null);
        this.sumPriceText = (android.widget.TextView) bindings[15];
        this.sumPriceText.setTag(null);
        this.couponPriceText = (android.widget.TextView) bindings[16];
        this.couponPriceText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[17];
        this.priceText.setTag(null);
        this.layoutBookCount = (android.widget.LinearLayout) bindings[2];
        this.layoutBookCount.setTag(null);
        this.layoutPassenger = (android.widget.LinearLayout) bindings[3];
        this.layoutPassenger.setTag(null);
        this.personNameEdit = (android.widget.EditText) bindings[4];
        this.personNameEdit.setTag(null);
        this.layoutPhone = (android.widget.LinearLayout) bindings[5];
        this.layoutPhone.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[6];
        this.phoneEdit.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[7];
        this.remarkEdit.setTag(null);
        this.layoutInvoice = (android.widget.LinearLayout) bindings[8];
        this.layoutInvoice.setTag(null);
        this.layoutSubmit = (android.widget.LinearLayout) bindings[9];
        this.layoutSubmit.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[22];
        this.tvSubmit = (android.widget.TextView) bindings[13];
        this.tvSubmit.setTag(null);
        this.tvToolBarTitle = (android.widget.TextView) bindings[1];
        this.tvToolBarTitle.setTag(null);
        // Links the root view to this binding, so a later lookup on the root can return it.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views still show their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it, replacing the all-ones starting value;
                // because every view's mask in executeBindings contains 0x40, this one bit forces
                // every view to be rewritten.
                mDirtyFlags = 0x40L;
        }
        // Include bindings keep their own dirty state, so they must be invalidated separately to
        // be fully redrawn.
        statusLoadingBinding.invalidateAll();
        statusErrorBinding.invalidateAll();
        statusNetworkErrorBinding.invalidateAll();
        // Only schedules executeBindings; the views change on the next binding pass, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the three includes counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLoadingBinding.hasPendingBindings()) {
            return true;
        }
        if (statusErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (statusNetworkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // viewModel
            case 35 :
                // Id 35 is the viewModel variable, as the case comment names it; a value of any
                // other type fails the cast with a ClassCastException.
                setViewModel((cc.fenberex.trip.viewmodel.PlanePreOrderViewModel) variable);
                break;
            default:
                // Unknown ids return false, so the caller can tell that this binding did not
                // accept the variable.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.PlanePreOrderViewModel ViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view-model-dependent mask in executeBindings, so all
            // observables are read again and re-registered against the new view model.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.PlanePreOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 bookCount, 1 price, 2 detailShow, 3
        // sumPrice, 4 couponPrice.
        switch (localFieldId) {
            case 0 :
                return onChangeBookCountVie((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePriceViewMod((android.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeDetailShowVi((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSumPriceView((android.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeCouponPriceV((android.databinding.ObservableDouble) object, fieldId);
        }
        // Returning false tells the base class not to schedule a rebind for an unknown slot.
        return false;
    }
    private boolean onChangeBookCountVie(android.databinding.ObservableField<java.lang.Integer> BookCountViewModel, int fieldId) {
        // Only field id 0 marks the view dirty. Returning true makes the base class request a
        // rebind, so a change to bookCount sets bit 0x1 and then rewrites bookCountText.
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
     * Bit 0x2 is covered by masks 0x63 and 0x62, so a price change refreshes both bookCountText
     * and priceText.
     */
    private boolean onChangePriceViewMod(android.databinding.ObservableDouble PriceViewModel, int fieldId) {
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
     * Bit 0x4 is covered by mask 0x64, which drives detailContainer's visibility.
     */
    private boolean onChangeDetailShowVi(android.databinding.ObservableBoolean DetailShowViewModel, int fieldId) {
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
     * Bit 0x8 is covered by mask 0x68, which drives sumPriceText.
     */
    private boolean onChangeSumPriceView(android.databinding.ObservableDouble SumPriceViewModel, int fieldId) {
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
     * Bit 0x10 is covered by mask 0x70, which drives couponPriceText.
     */
    private boolean onChangeCouponPriceV(android.databinding.ObservableDouble CouponPriceViewModel, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and reset under the lock, so any change that arrives during the
            // rest of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below keeps its null, 0, 0.0 or false default when its block does not run or
        // the view model is null; for example, a missing detailShow leaves the detail container
        // GONE.
        cc.fenberex.trip.viewmodel.PlanePreOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelBookCount = null;
        java.lang.Integer viewModelBookCountGet = null;
        boolean viewModelBookCountIsZero = false;
        android.databinding.ObservableDouble viewModelPrice = null;
        double viewModelPriceGet = 0.0;
        java.lang.String priceTextValue = null;
        java.lang.String priceStringValue = null;
        android.databinding.ObservableBoolean viewModelDetailShow = null;
        boolean viewModelDetailShowGet = false;
        int detailContainerVisibility = 0;
        android.databinding.ObservableDouble viewModelSumPrice = null;
        double viewModelSumPriceGet = 0.0;
        java.lang.String sumPriceTextValue = null;
        android.databinding.ObservableDouble viewModelCouponPrice = null;
        double viewModelCouponPriceGet = 0.0;
        java.lang.String couponPriceTextValue = null;
        java.lang.String bookCountTextValue = null;
        java.lang.String reminderTextValue = null;
        java.lang.String viewModelPersonName = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelRemark = null;
        android.view.View.OnClickListener viewModelOnDetailShow = null;
        android.view.View.OnClickListener viewModelOnSubmit = null;
        android.view.View.OnClickListener viewModelOnOpenInvoiceForm = null;

        // 0x7f covers the five observable bits plus 0x20 (view model) and 0x40 (full refresh);
        // 0x80 and above are branch bits set only inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x63 combines bookCount (0x1), price (0x2), 0x20 and 0x40, because the text that
                // depends on bookCount may show the price.
                if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookCount
                        viewModelBookCount = viewModel.getBookCount();
                    }
                    // Re-registering on each pass moves the listener to the current observable, or
                    // drops it when the observable is null, so later changes reach onFieldChange
                    // with id 0.
                    updateRegistration(0, viewModelBookCount);

                    if (viewModelBookCount != null) {
                        // read viewModel.bookCount.get()
                        viewModelBookCountGet = viewModelBookCount.get();
                    }

                    // read viewModel.bookCount.get() == 0
                    viewModelBookCountIsZero = (viewModelBookCountGet == null ? 0 : viewModelBookCountGet.intValue()) == 0;
                    // Records which branch of the zero test applies. A null or zero count sets
                    // 0x100, and bookCountText then shows R.string.zero; a count of 2 sets 0x80,
                    // which makes the block below read the price.
                    if((dirtyFlags & 0x63L) != 0) {
                        if(viewModelBookCountIsZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // Plain strings and click listeners are not observable, so they are read only when
                // the view model is replaced or all views are refreshed; with no view model they
                // stay null, and the listeners are cleared on the views.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel::onDetailShow
                    viewModelOnDetailShow = ((mDetailShowListener == null) ? (mDetailShowListener = new cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.OnClickListenerImpl()) : mDetailShowListener).setValue(viewModel);
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                    // read viewModel::onSubmit
                    viewModelOnSubmit = ((mSubmitListener == null) ? (mSubmitListener = new cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.OnClickListenerImpl1()) : mSubmitListener).setValue(viewModel);
                    // read viewModel.personName
                    viewModelPersonName = viewModel.getPersonName();
                    // read viewModel::onOpenInvoiceForm
                    viewModelOnOpenInvoiceForm = ((mInvoiceFormListener == null) ? (mInvoiceFormListener = new cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.OnClickListenerImpl2()) : mInvoiceFormListener).setValue(viewModel);
                }
                // Price is formatted through R.string.priceWithFlag with the double passed as a
                // boxed argument, and it is shown in priceText.
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(1, viewModelPrice);

                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
                    // read priceText.getResources().getString(R.string.priceWithFlag, viewModel.price.get())
                    priceTextValue = priceText.getResources().getString(R.string.priceWithFlag, java.lang.Double.valueOf(viewModelPriceGet));
                }
                // Bits 0x400 and 0x200 record the true or false branch; the visibility value
                // itself is computed just below.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailShow
                        viewModelDetailShow = viewModel.getDetailShow();
                    }
                    updateRegistration(2, viewModelDetailShow);

                    if (viewModelDetailShow != null) {
                        // read viewModel.detailShow.get()
                        viewModelDetailShowGet = viewModelDetailShow.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelDetailShowGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.detailShow.get() ? View.VISIBLE : View.GONE
                    detailContainerVisibility = ((viewModelDetailShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same path as price, using its own slot 3 and sumPriceText.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sumPrice
                        viewModelSumPrice = viewModel.getSumPrice();
                    }
                    updateRegistration(3, viewModelSumPrice);

                    if (viewModelSumPrice != null) {
                        // read viewModel.sumPrice.get()
                        viewModelSumPriceGet = viewModelSumPrice.get();
                    }
                    // read sumPriceText.getResources().getString(R.string.priceWithFlag, viewModel.sumPrice.get())
                    sumPriceTextValue = sumPriceText.getResources().getString(R.string.priceWithFlag, java.lang.Double.valueOf(viewModelSumPriceGet));
                }
                // Unlike price, the coupon amount is turned into a string before formatting, so
                // 50.0 reaches R.string.priceWithFlagMinus as the text "50.0".
                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponPrice
                        viewModelCouponPrice = viewModel.getCouponPrice();
                    }
                    updateRegistration(4, viewModelCouponPrice);

                    if (viewModelCouponPrice != null) {
                        // read viewModel.couponPrice.get()
                        viewModelCouponPriceGet = viewModelCouponPrice.get();
                    }
                    // read couponPriceText.getResources().getString(R.string.priceWithFlagMinus, String.valueOf(viewModel.couponPrice.get()))
                    couponPriceTextValue = couponPriceText.getResources().getString(R.string.priceWithFlagMinus, java.lang.String.valueOf(viewModelCouponPriceGet));
                }
        }
        // The reminder depends only on a constant phone value, so it is built only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                // read reminderText.getResources().getString(R.string.reminder_train, DataConstants.CONTACTSYPHONE)
                reminderTextValue = reminderText.getResources().getString(R.string.reminder_train, cc.fenberex.trip.constants.DataConstants.CONTACTSYPHONE);
        }
        // 0x80 is set only above when the count is nonzero. Price is read again and registered on
        // slot 1 once more, and then String.valueOf is used, so 1280.0 becomes "1280.0".
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(1, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
                // read String.valueOf(viewModel.price.get())
                priceStringValue = java.lang.String.valueOf(viewModelPriceGet);
        }
        // Picks the zero string or priceStringValue according to the branch chosen above.
        if ((dirtyFlags & 0x63L) != 0) {

                // read viewModel.bookCount.get() == 0 ? bookCountText.getResources().getString(R.string.zero) : String.valueOf(viewModel.price.get())
                bookCountTextValue = ((viewModelBookCountIsZero) ? (bookCountText.getResources().getString(R.string.zero)) : (priceStringValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The status includes share this screen's view model, so they refresh whenever it is
            // replaced.
            this.statusLoadingBinding.setViewModel(viewModel);
            this.statusErrorBinding.setViewModel(viewModel);
            this.statusNetworkErrorBinding.setViewModel(viewModel);
            // The trigger text and the detail container share one listener, so a tap on either
            // calls onDetailShow.
            this.detailShowTrigger.setOnClickListener(viewModelOnDetailShow);
            this.detailContainer.setOnClickListener(viewModelOnDetailShow);
            // Writing the view model's strings into the edits may fire the inverse watchers; the
            // same strings would then be written back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personNameEdit, viewModelPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemark);
            this.layoutInvoice.setOnClickListener(viewModelOnOpenInvoiceForm);
            this.tvSubmit.setOnClickListener(viewModelOnSubmit);
        }
        // Text watchers are attached only on a full refresh, not on each view-model change; the
        // watchers read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.reminderText, reminderTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.personNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mPersonNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mPhoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mRemarkWatcher);
            // The toolbar title is a fixed resource string, set only on a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolBarTitle, tvToolBarTitle.getResources().getString(R.string.activityTitle_preOrder));
        }
        if ((dirtyFlags & 0x63L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookCountText, bookCountTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The container is GONE unless detailShow is true, and it does not reserve space while
            // hidden.
            this.detailContainer.setVisibility(detailContainerVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sumPriceText, sumPriceTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponPriceText, couponPriceTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
        // Flushes the include bindings in the same pass, so they show the view model given above
        // straight away instead of waiting for their own frame.
        statusLoadingBinding.executePendingBindings();
        statusErrorBinding.executePendingBindings();
        statusNetworkErrorBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model; it is set by setValue on each rebind.
         */
        private cc.fenberex.trip.viewmodel.PlanePreOrderViewModel value;
        /**
         * Returns null when no view model is given, so setOnClickListener(null) removes click
         * handling instead of leaving a listener with no target.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.PlanePreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's detail toggle handler.
            this.value.onDetailShow(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, forwarding to onSubmit; it is attached to tvSubmit.
         */
        private cc.fenberex.trip.viewmodel.PlanePreOrderViewModel value;
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.PlanePreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding to onOpenInvoiceForm; it is attached to layoutInvoice.
         */
        private cc.fenberex.trip.viewmodel.PlanePreOrderViewModel value;
        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.PlanePreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenInvoiceForm(arg0); 
        }
    }

    public static ActivityPlanepreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanepreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_planepreorder under the given parent and returns the
        // binding created for its root.
        return (ActivityPlanepreorderBinding)android.databinding.DataBindingUtil.<ActivityPlanepreorderBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_planepreorder, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlanepreorderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanepreorderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding through bind,
        // which checks the root tag.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_planepreorder, null, false), bindingComponent);
    }

    public static ActivityPlanepreorderBinding bind(android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanepreorderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from a different layout, or one
        // with the tag cleared, throws a RuntimeException instead of being bound with the wrong
        // slots.
        if (!"layout/activity_planepreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanepreorderBinding(bindingComponent, view);
    }
}
