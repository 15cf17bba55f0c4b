/*
 * Binds the train pre-order screen's layout to a TrainPreOrderViewModel. It maps the layout's
 * views into fields, watches six observable values of the view model, and on each rebind writes
 * station, time, ticket and price texts, click listeners and the detail panel's visibility.
 * setViewModel, invalidateAll and the onChange handlers record changes as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The name and phone fields are two-way: their watchers push typed text back into the view
 * model, and three included status layouts share the same view model.
 */
package cc.fenberex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;

/**
 * One instance exists per inflated layout. Every view field is final and set once in the
 * constructor; only the view model, the listener objects and the dirty bits change over its
 * lifetime.
 */
public class ActivityTrainpreorderBinding extends android.databinding.ViewDataBinding  {

    /**
     * sIncludes tells mapBindings which included layouts sit under the root, and sViewsWithIds
     * tells it which views to find by id rather than by tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the array mapBindings fills. Slots 0 to 33 hold tagged views and the
        // three includes, and slots 34 to 38 hold the views located by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(39);
        // The three status layouts are nested under slot 0, the root FrameLayout, and their
        // bindings land in slots 31, 32 and 33 of the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"include_status_loading", "include_status_error", "include_status_network_error"},
            new int[] {31, 32, 33},
            new int[] {R.layout.include_status_loading, R.layout.include_status_error, R.layout.include_status_network_error});
        // These five views carry no binding expressions, so executeBindings never writes them.
        // Each is exposed as a public field for callers to use directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.ivBack, 36);
        sViewsWithIds.put(R.id.loContacts, 37);
        sViewsWithIds.put(R.id.loPriceDetail, 38);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout loContacts;
    public final android.widget.LinearLayout loPriceDetail;
    /**
     * Slot 0 is the layout's root, the view whose tag bind() checks.
     */
    private final android.widget.FrameLayout rootLayout;
    /**
     * The three include bindings are not views but nested bindings. invalidateAll,
     * hasPendingBindings and executeBindings each forward to all three, so they refresh in step
     * with this binding.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding statusLoading;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding statusError;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding statusNetworkError;
    private final android.widget.TextView tvArriveTime;
    private final android.widget.TextView tvEndDate;
    private final android.widget.TextView tvEndWeek;
    private final android.widget.TextView tvTicketName;
    private final android.widget.TextView tvTicketPrice;
    private final android.widget.LinearLayout loRow15;
    private final android.widget.TextView tvAddContact;
    private final android.widget.LinearLayout loRow17;
    private final android.widget.LinearLayout loRow18;
    private final android.widget.EditText etPersonName;
    private final android.widget.TextView tvFromStation;
    private final android.widget.LinearLayout loRow20;
    private final android.widget.EditText etPhone;
    private final android.widget.LinearLayout loRow22;
    private final android.widget.TextView tvReminder;
    private final android.widget.TextView tvBookCount;
    private final android.widget.TextView tvDetail;
    private final android.widget.FrameLayout layoutDetail;
    private final android.widget.TextView tvSumPrice;
    private final android.widget.TextView tvCouponPrice;
    private final android.widget.TextView tvFromTime;
    private final android.widget.TextView tvPrice;
    private final android.widget.TextView tvStartDate;
    private final android.widget.TextView tvStartWeek;
    private final android.widget.TextView tvTrainCode;
    private final android.widget.TextView tvStopOver;
    private final android.widget.TextView tvCostHours;
    private final android.widget.TextView tvArriveStation;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvToolBarTitle;
    // variables
    private cc.fenberex.trip.viewmodel.TrainPreOrderViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mDetailShowListener;
    private OnClickListenerImpl1 mSubmitListener;
    private OnClickListenerImpl2 mContactListListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener personNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPersonName);
            cc.fenberex.trip.viewmodel.TrainPreOrderViewModel viewModelSetPersonName = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelSetPersonName) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSetPersonName.setPersonName(callbackArg_0);
            }
        }
    };
    /**
     * This mirrors personNameWatcher for the phone EditText: the text goes to setPhone, and only
     * when a view model is present.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            cc.fenberex.trip.viewmodel.TrainPreOrderViewModel viewModelSetPhone = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelSetPhone) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSetPhone.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 mark the six observables (bookCount, price, detailShow, stopOverInfo,
     * sumPrice, couponPrice), 0x40 a new view model, and 0x100 a full rebind. Bits from 0x200 up
     * are only set on a local copy inside executeBindings. The value starts with all bits set, and
     * the constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    public void setCouponViewModel( cc.fenberex.trip.viewmodel.TrainTicketViewModel CouponViewModel) {
    }
    public  cc.fenberex.trip.viewmodel.TrainTicketViewModel getCouponViewModel() {
        return null;
    }
    /**
     * The view model is stored before the bit is set. A rebind scheduled by requestRebind
     * therefore always sees the new object, and the 0x40 bit makes executeBindings reread every
     * property and rebind the listeners.
     */
    public void setViewModel( cc.fenberex.trip.viewmodel.TrainPreOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 35 is the variable id that setVariable routes here, so observers of this binding learn
        // that the viewModel variable changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public  cc.fenberex.trip.viewmodel.TrainPreOrderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The constructor pulls each view out of the mapped array by its slot, casts it to the type
     * the layout declares, and clears its tag. It then forces the first full bind.
     */
    public ActivityTrainpreorderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 reserves one listener slot for each observable the view model exposes. The slots
        // are numbered 0 to 5 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[34];
        this.ivBack = (android.widget.ImageView) bindings[36];
        this.loContacts = (android.widget.LinearLayout) bindings[37];
        this.loPriceDetail = (android.widget.LinearLayout) bindings[38];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // mapBindings finds views by the tags the layout sets, so each bound view's tag is cleared
        // once it has been captured. The id-located views in slots 34 to 38 are left alone.
        this.rootLayout.setTag(null);
        this.statusLoading = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[31];
        this.statusError = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[32];
        this.statusNetworkError = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[33];
        this.tvArriveTime = (android.widget.TextView) bindings[10];
        this.tvArriveTime.setTag(null);
        this.tvEndDate = (android.widget.TextView) bindings[11];
        this.tvEndDate.setTag(null);
        this.tvEndWeek = (android.widget.TextView) bindings[12];
        this.tvEndWeek.setTag(null);
        this.tvTicketName = (android.widget.TextView) bindings[13];
        this.tvTicketName.setTag(null);
        this.tvTicketPrice = (android.widget.TextView) bindings[14];
        this.tvTicketPrice.setTag(null);
        this.loRow15 = (android.widget.LinearLayout) bindings[15];
        this.loRow15.setTag(null);
        this.tvAddContact = (android.widget.TextView) bindings[16];
        this.tvAddContact.setTag(null);
        this.loRow17 = (android.widget.LinearLayout) bindings[17];
        this.loRow17.setTag(null);
        this.loRow18 = (android.widget.LinearLayout) bindings[18];
        this.loRow18.setTag(null);
        this.etPersonName = (android.widget.EditText) bindings[19];
        this.etPersonName.setTag(null);
        this.tvFromStation = (android.widget.TextView) bindings[2];
        this.tvFromStation.setTag(null);
        this.loRow20 = (android.widget.LinearLayout) bindings[20];
        this.loRow20.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[21];
        this.etPhone.setTag(null);
        this.loRow22 = (android.widget.LinearLayout) bindings[22];
        this.loRow22.setTag(null);
        this.tvReminder = (android.widget.TextView) bindings[23];
        this.tvReminder.setTag(null);
        this.tvBookCount = (android.widget.TextView) bindings[24];
        this.tvBookCount.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[25];
        this.tvDetail.setTag(null);
        this.layoutDetail = (android.widget.FrameLayout) bindings[27];
        this.layoutDetail.setTag(null);
        this.tvSumPrice = (android.widget.TextView) bindings[28];
        this.tvSumPrice.setTag(null);
        this.tvCouponPrice = (android.widget.TextView) bindings[29];
        this.tvCouponPrice.setTag(null);
        this.tvFromTime = (android.widget.TextView) bindings[3];
        this.tvFromTime.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[30];
        this.tvPrice.setTag(null);
        this.tvStartDate = (android.widget.TextView) bindings[4];
        this.tvStartDate.setTag(null);
        this.tvStartWeek = (android.widget.TextView) bindings[5];
        this.tvStartWeek.setTag(null);
        this.tvTrainCode = (android.widget.TextView) bindings[6];
        this.tvTrainCode.setTag(null);
        this.tvStopOver = (android.widget.TextView) bindings[7];
        this.tvStopOver.setTag(null);
        this.tvCostHours = (android.widget.TextView) bindings[8];
        this.tvCostHours.setTag(null);
        this.tvArriveStation = (android.widget.TextView) bindings[9];
        this.tvArriveStation.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[35];
        this.tvSubmit = (android.widget.TextView) bindings[26];
        this.tvSubmit.setTag(null);
        this.tvToolBarTitle = (android.widget.TextView) bindings[1];
        this.tvToolBarTitle.setTag(null);
        // This marks the root view as belonging to this binding. The call must come before
        // invalidateAll so that a rebind runs against a fully built object.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it. That is enough because 0x100 is part
                // of every mask tested in executeBindings, so any older bits would be redundant.
                mDirtyFlags = 0x100L;
        }
        statusLoading.invalidateAll();
        statusError.invalidateAll();
        statusNetworkError.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLoading.hasPendingBindings()) {
            return true;
        }
        if (statusError.hasPendingBindings()) {
            return true;
        }
        if (statusNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // the coupon view model is accepted but not bound
        }
        else if (35 == variableId) {
            setViewModel((cc.fenberex.trip.viewmodel.TrainPreOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePrice((android.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeDetailShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStopOverInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSumPrice((android.databinding.ObservableDouble) object, fieldId);
            case 5 :
                return onChangeCouponPrice((android.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the id a plain Observable reports when its
     * whole value changes. It sets its own dirty bit and returns true, which asks for a rebind.
     * Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeBookCount(android.databinding.ObservableField<java.lang.Integer> ViewModelBookCount, int fieldId) {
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
     * The price bit 0x2 is also part of mask 0x143. A price change therefore recomputes the
     * book-count text as well as tvPrice.
     */
    private boolean onChangePrice(android.databinding.ObservableDouble ViewModelPrice, int fieldId) {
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
    private boolean onChangeDetailShow(android.databinding.ObservableBoolean ViewModelDetailShow, int fieldId) {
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
    private boolean onChangeStopOverInfo(android.databinding.ObservableField<java.lang.String> ViewModelStopOverInfo, int fieldId) {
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
    private boolean onChangeSumPrice(android.databinding.ObservableDouble ViewModelSumPrice, int fieldId) {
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
    private boolean onChangeCouponPrice(android.databinding.ObservableDouble ViewModelCouponPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes that arrive while views are
        // being written set fresh bits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy is used so that every read in this pass comes from one view-model object,
        // even if setViewModel runs meanwhile.
        cc.fenberex.trip.viewmodel.TrainPreOrderViewModel ViewModel = mViewModel;
        cc.fenberex.trip.model.Train.LanguagezhcnBean ViewModelDetailLanguagezhcn = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelBookCount = null;
        cc.fenberex.trip.model.Train ViewModelDetail = null;
        java.lang.String stringValueOfPrice = null;
        java.lang.String ViewModelDetailArriveTime = null;
        java.lang.String ViewModelPhone = null;
        double viewModelSumPriceGet = 0.0;
        java.lang.String ViewModelDetailStartWeek = null;
        android.view.View.OnClickListener detailShowListener = null;
        double viewModelCouponPriceGet = 0.0;
        cc.fenberex.trip.model.TrainTicket ViewModelTicket = null;
        double viewModelPriceGet = 0.0;
        java.lang.String ViewModelDetailEndWeek = null;
        android.databinding.ObservableDouble ViewModelPrice = null;
        java.lang.String stringGetViewModelStopOverInfo = null;
        java.lang.String reminderText = null;
        java.lang.String ViewModelTicketPrice = null;
        java.lang.String ViewModelDetailTrainCode = null;
        java.lang.String ViewModelDetailFromStation = null;
        android.databinding.ObservableBoolean ViewModelDetailShow = null;
        android.databinding.ObservableField<java.lang.String> ViewModelStopOverInfo = null;
        android.databinding.ObservableDouble ViewModelSumPrice = null;
        android.view.View.OnClickListener submitListener = null;
        java.lang.String ViewModelDetailStartDate = null;
        java.lang.String ViewModelDetailFromTime = null;
        java.lang.String ViewModelDetailArriveStation = null;
        java.lang.String priceText = null;
        java.lang.String ViewModelDetailEndDate = null;
        java.lang.String sumPriceText = null;
        android.databinding.ObservableDouble ViewModelCouponPrice = null;
        boolean viewModelBookCountJavaLangIntegerInt0 = false;
        android.view.View.OnClickListener contactListListener = null;
        java.lang.String ViewModelDetailCostHours = null;
        java.lang.String ViewModelPersonName = null;
        java.lang.Integer viewModelBookCountGet = null;
        int viewModelDetailShowViewVISIBLEViewGONE = 0;
        java.lang.String ticketPriceText = null;
        boolean viewModelDetailShowBoolean = false;
        java.lang.String couponPriceText = null;
        java.lang.String ViewModelTicketName = null;
        java.lang.String viewModelBookCountInt0TvBookCountAndroidStringZero = null;

        // 0x17f covers the six observable bits, the view-model bit and the full-rebind bit. If
        // only bits outside it are set, every value-computing block is skipped.
        if ((dirtyFlags & 0x17fL) != 0) {

            // The book count is recomputed when bookCount (0x1), price (0x2), the view model
            // (0x40) or a full rebind (0x100) is flagged.
            if ((dirtyFlags & 0x143L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.bookCount
                    ViewModelBookCount = ViewModel.getBookCount();
                }
                // Registering under slot 0 makes later changes of this field reach
                // onChangeBookCount. Passing null when there is no view model drops the earlier
                // registration.
                updateRegistration(0, ViewModelBookCount);

                if (ViewModelBookCount != null) {
                    // read ViewModel.bookCount.get()
                    viewModelBookCountGet = ViewModelBookCount.get();
                }

                // A missing count is treated the same as zero. For example, a null or 0 count
                // yields true, and a count of 2 yields false.
                viewModelBookCountJavaLangIntegerInt0 = viewModelBookCountGet == null || viewModelBookCountGet.intValue() == 0;
                if ((dirtyFlags & 0x143L) != 0) {
                    // The outcome is recorded in the local bits. 0x1000 means the count is zero,
                    // and 0x800 means it is not zero, which triggers the price read further down.
                    if (viewModelBookCountJavaLangIntegerInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The properties read here are plain getters, not observables. They refresh only when
            // the view model is replaced (0x40) or on a full rebind (0x100), so changing them
            // later does not update the screen.
            if ((dirtyFlags & 0x140L) != 0) {

                if (ViewModel != null) {
                    ViewModelDetail = ViewModel.getDetail();
                    ViewModelPhone = ViewModel.getPhone();
                    // The listeners are created lazily on first use. Reusing them means repeated
                    // rebinds allocate nothing new.
                    if (mDetailShowListener == null) {
                        mDetailShowListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the view model is null. The setOnClickListener
                    // calls then clear the listener instead of installing one that has nothing to
                    // call.
                    detailShowListener = mDetailShowListener.setValue(ViewModel);
                    ViewModelTicket = ViewModel.getTicket();
                    if (mSubmitListener == null) {
                        mSubmitListener = new OnClickListenerImpl1();
                    }
                    submitListener = mSubmitListener.setValue(ViewModel);
                    if (mContactListListener == null) {
                        mContactListListener = new OnClickListenerImpl2();
                    }
                    contactListListener = mContactListListener.setValue(ViewModel);
                    ViewModelPersonName = ViewModel.getPersonName();
                }

                // A missing detail, ticket or language bean leaves the matching strings null, and
                // those TextViews are then set to null text.
                if (ViewModelDetail != null) {
                    ViewModelDetailLanguagezhcn = ViewModelDetail.getLanguagezhcn();
                    ViewModelDetailArriveTime = ViewModelDetail.getArrive_time();
                    ViewModelDetailTrainCode = ViewModelDetail.getTrain_code();
                    ViewModelDetailFromStation = ViewModelDetail.getFrom_station();
                    ViewModelDetailFromTime = ViewModelDetail.getFrom_time();
                    ViewModelDetailArriveStation = ViewModelDetail.getArrive_station();
                    ViewModelDetailCostHours = ViewModelDetail.getCostHours();
                }

                if (ViewModelTicket != null) {
                    // read ViewModel.ticket.price
                    ViewModelTicketPrice = ViewModelTicket.getPrice();
                    ViewModelTicketName = ViewModelTicket.getName();
                }

                if (ViewModelDetailLanguagezhcn != null) {
                    ViewModelDetailStartWeek = ViewModelDetailLanguagezhcn.getStartWeek();
                    ViewModelDetailEndWeek = ViewModelDetailLanguagezhcn.getEndWeek();
                    ViewModelDetailStartDate = ViewModelDetailLanguagezhcn.getStartDate();
                    ViewModelDetailEndDate = ViewModelDetailLanguagezhcn.getEndDate();
                }
                // The ticket price is formatted even when it is null, so this line always produces
                // a string once this block runs.
                ticketPriceText = tvTicketPrice.getResources().getString(R.string.priceWithFlag, ViewModelTicketPrice);
            }
            // The price registers under slot 1 and is formatted with the same priceWithFlag
            // resource as the ticket price. A missing observable formats as 0.0.
            if ((dirtyFlags & 0x142L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.price
                    ViewModelPrice = ViewModel.getPrice();
                }
                updateRegistration(1, ViewModelPrice);

                if (ViewModelPrice != null) {
                    viewModelPriceGet = ViewModelPrice.get();
                }
                priceText = tvPrice.getResources().getString(R.string.priceWithFlag, java.lang.Double.valueOf(viewModelPriceGet));
            }
            // A missing detailShow observable reads as false, so the detail layout becomes GONE.
            if ((dirtyFlags & 0x144L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.detailShow
                    ViewModelDetailShow = ViewModel.getDetailShow();
                }
                updateRegistration(2, ViewModelDetailShow);

                if (ViewModelDetailShow != null) {
                    viewModelDetailShowBoolean = ViewModelDetailShow.get();
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModelDetailShowBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read ViewModel.detailShow ? VISIBLE : GONE
                viewModelDetailShowViewVISIBLEViewGONE = (viewModelDetailShowBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A missing stopOverInfo observable leaves the text null, which clears tvStopOver.
            if ((dirtyFlags & 0x148L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.stopOverInfo
                    ViewModelStopOverInfo = ViewModel.getStopOverInfo();
                }
                updateRegistration(3, ViewModelStopOverInfo);

                if (ViewModelStopOverInfo != null) {
                    stringGetViewModelStopOverInfo = ViewModelStopOverInfo.get();
                }
            }
            // The sum price is formatted like the price, and a missing observable gives 0.0.
            if ((dirtyFlags & 0x150L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.sumPrice
                    ViewModelSumPrice = ViewModel.getSumPrice();
                }
                updateRegistration(4, ViewModelSumPrice);

                if (ViewModelSumPrice != null) {
                    viewModelSumPriceGet = ViewModelSumPrice.get();
                }
                sumPriceText = tvSumPrice.getResources().getString(R.string.priceWithFlag, java.lang.Double.valueOf(viewModelSumPriceGet));
            }
            // The coupon price goes through String.valueOf before formatting. For example, 12.5
            // becomes "12.5" and is passed to the priceWithFlagMinus resource.
            if ((dirtyFlags & 0x160L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.couponPrice
                    ViewModelCouponPrice = ViewModel.getCouponPrice();
                }
                updateRegistration(5, ViewModelCouponPrice);

                if (ViewModelCouponPrice != null) {
                    viewModelCouponPriceGet = ViewModelCouponPrice.get();
                }
                java.lang.String stringValueOfCouponPrice = String.valueOf(viewModelCouponPriceGet);
                couponPriceText = tvCouponPrice.getResources().getString(R.string.priceWithFlagMinus, stringValueOfCouponPrice);
            }
        }
        // The reminder depends on no view-model value, so it is built only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

                reminderText = tvReminder.getResources().getString(R.string.reminder_train, cc.fenberex.trip.constants.DataConstants.CONTACTSYPHONE);
        }
        // book count is not zero: show the price instead
        if ((dirtyFlags & 0x800L) != 0) {

                if (ViewModel != null) {
                    ViewModelPrice = ViewModel.getPrice();
                }
                updateRegistration(1, ViewModelPrice);

                if (ViewModelPrice != null) {
                    viewModelPriceGet = ViewModelPrice.get();
                }
                // read String.valueOf(ViewModel.price)
                stringValueOfPrice = String.valueOf(viewModelPriceGet);
        }
        // This picks the tvBookCount text from the branch decided above: the zero string resource
        // for a null or zero count, otherwise the string built in the 0x800 block.
        if ((dirtyFlags & 0x143L) != 0) {

                if (viewModelBookCountJavaLangIntegerInt0) {
                        viewModelBookCountInt0TvBookCountAndroidStringZero = tvBookCount.getResources().getString(R.string.zero);
                }
                else {
                        viewModelBookCountInt0TvBookCountAndroidStringZero = stringValueOfPrice;
                }
        }
        // This is the write half of the 0x140 block above. Detail, ticket, name and phone texts
        // and all three click listeners are applied together because they were read together.
        if ((dirtyFlags & 0x140L) != 0) {

            // The includes receive the same view model. Their own rebinds run when
            // executePendingBindings is called at the end of this method.
            this.statusLoading.setViewModel(ViewModel);
            this.statusError.setViewModel(ViewModel);
            this.statusNetworkError.setViewModel(ViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveTime, ViewModelDetailArriveTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, ViewModelDetailEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndWeek, ViewModelDetailEndWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketName, ViewModelTicketName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketPrice, ticketPriceText);
            this.tvAddContact.setOnClickListener(contactListListener);
            // Writing the stored name into the EditText can raise a text change, and
            // personNameWatcher then writes that value back through setPersonName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPersonName, ViewModelPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromStation, ViewModelDetailFromStation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, ViewModelPhone);
            // tvDetail and layoutDetail share one listener, so tapping either calls onDetailShow.
            this.tvDetail.setOnClickListener(detailShowListener);
            this.layoutDetail.setOnClickListener(detailShowListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromTime, ViewModelDetailFromTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, ViewModelDetailStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartWeek, ViewModelDetailStartWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainCode, ViewModelDetailTrainCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostHours, ViewModelDetailCostHours);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveStation, ViewModelDetailArriveStation);
            this.tvSubmit.setOnClickListener(submitListener);
        }
        // The text watchers are attached only on a full rebind. They read mViewModel at change
        // time, so they keep working after setViewModel without being attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPersonName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminder, reminderText);
            // The toolbar title comes from a fixed string resource and is set only on a full
            // rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolBarTitle, tvToolBarTitle.getResources().getString(R.string.activityTitle_preOrder));
        }
        // Each remaining view is written only when its own mask matches, which mirrors the
        // computing blocks above. A change to only sumPrice (0x10), for example, touches
        // tvSumPrice alone.
        if ((dirtyFlags & 0x143L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookCount, viewModelBookCountInt0TvBookCountAndroidStringZero);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.layoutDetail.setVisibility(viewModelDetailShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumPrice, sumPriceText);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponPrice, couponPriceText);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopOver, stringGetViewModelStopOverInfo);
        }
        // The includes are flushed last, after this binding has passed them the view model in the
        // same pass.
        statusLoading.executePendingBindings();
        statusError.executePendingBindings();
        statusNetworkError.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.TrainPreOrderViewModel value;
        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.TrainPreOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model means a stub is attached only while it holds a
            // view model, so onClick always has a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenContactList(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.TrainPreOrderViewModel value;
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.TrainPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.TrainPreOrderViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.TrainPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailShow(arg0);
        }
    }
    /**
     * These overloads default to the global binding component. The ViewGroup versions delegate to
     * DataBindingUtil with the activity_trainpreorder layout.
     */
    public static ActivityTrainpreorderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTrainpreorderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTrainpreorderBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_trainpreorder, root, attachToRoot, bindingComponent);
    }
    public static ActivityTrainpreorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTrainpreorderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and no attachment, then wraps the new root with bind().
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_trainpreorder, null, false), bindingComponent);
    }
    public static ActivityTrainpreorderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/activity_trainpreorder_0". Any other view, including one
     * with no tag, makes bind throw a RuntimeException before a binding is built.
     */
    public static ActivityTrainpreorderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_trainpreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainpreorderBinding(bindingComponent, view);
    }
}
