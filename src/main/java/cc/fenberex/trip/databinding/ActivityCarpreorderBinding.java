/*
 * Binds the car pre-order screen's layout to a CarPreOrderViewModel. It caches the views found in
 * the inflated tree and copies product, package, date, price and contact values from the view
 * model into them. Edits to the three contact fields are written back through inverse listeners.
 * Changes are tracked as bits in mDirtyFlags: 0x1 when the observed pre-order field changes, 0x2
 * when the observed start-time field changes, 0x4 when a new view model is set, and 0x8 for a full
 * invalidation. setViewModel, onFieldChange and invalidateAll only set bits and request a rebind;
 * executeBindings later takes and clears the bits and refreshes only the view groups whose mask
 * they hit, while the included top bar and reminder bindings are invalidated, checked and flushed
 * along with this one.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.viewmodel.CarPreOrderViewModel;

import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;

/**
 * Holds one binding per inflated activity_carpreorder view tree; the static bind method checks the
 * root tag before constructing one.
 */
public class ActivityCarpreorderBinding extends ViewDataBinding {
    /**
     * Records, once in the static block, which view holds each included layout and which slot of
     * the bindings array its child binding takes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra id-based view lookups are requested, so this stays null.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and then reused; each rebind only changes the view model
     * it forwards clicks to. invoiceClickListener below works the same way.
     */
    private OnClickListenerImpl submitClickListener;
    private OnClickListenerImpl1 invoiceClickListener;
    // views
    private final IncludeTopbarBackBinding includeTopbar;
    private final LinearLayout containerHeader;
    private final LinearLayout containerTrip;
    private final LinearLayout containerContact;
    /**
     * etPersonName, etPhone and etRemark are two-way: they get text from the view model and push
     * edits back through the inverse listeners below.
     */
    private final EditText etPersonName;
    private final LinearLayout containerPhone;
    private final EditText etPhone;
    private final EditText etRemark;
    private final LinearLayout containerInvoice;
    private final IncludeReminderBinding includeReminder;
    /**
     * Refreshed when the pre-order field changes (0x1) as well as on 0x4 and 0x8, independently of
     * the other views.
     */
    private final TextView tvPayPrice;
    private final ImageView ivCover;
    private final TextView tvProductName;
    private final TextView tvSuitName;
    /**
     * Refreshed when the start-time field changes (0x2) as well as on 0x4 and 0x8.
     */
    private final TextView tvStartTime;
    private final TextView tvEndTime;
    private final LinearLayout containerStart;
    private final LinearLayout containerCount;
    /**
     * Receives the view model itself as its value-change listener on each 0x4 or 0x8 pass.
     */
    private final SnappingStepper2 stepper;
    /**
     * Its label switches between the submit and go-pay strings according to the item's paytype.
     */
    public final TextView tvSubmit;
    // variables
    private CarPreOrderViewModel mViewModel;
    // listeners
    private InverseBindingListener personNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the view model
            String viewModelPersonNameJavaLangObjectNull = TextViewBindingAdapter.getTextString(etPersonName);
            // Reads the view model once into a local; with no view model set, the edit is dropped
            // and the view model never sees it.
            CarPreOrderViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setPersonName(((java.lang.String) viewModelPersonNameJavaLangObjectNull));
            }
        }
    };
    /**
     * Same flow as personNameListener, for the phone field and setPhone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the view model
            String viewModelPhoneJavaLangObjectNull = TextViewBindingAdapter.getTextString(etPhone);
            CarPreOrderViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(((java.lang.String) viewModelPhoneJavaLangObjectNull));
            }
        }
    };
    /**
     * Same flow as personNameListener, for the remark field and setRemark.
     */
    private InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into the view model
            String viewModelRemarkJavaLangObjectNull = TextViewBindingAdapter.getTextString(etRemark);
            CarPreOrderViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setRemark(((java.lang.String) viewModelRemarkJavaLangObjectNull));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 20 slots match the size of the bindings array built in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // include_reminder sits inside the view at index 1 (containerTrip), and its binding lands
        // at index 19.
        sIncludes.setIncludes(1, new String[]{"include_reminder"}, new int[]{19}, new int[]{R.layout.include_reminder});
        // include_topbar_back sits inside the root at index 0, and its binding lands at index 18.
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{18}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = null;
    }
    public ActivityCarpreorderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves local observable slots 0 and 1, which updateRegistration uses for the
        // pre-order and start-time fields.
        super(bindingComponent, root, 2);
    // Walks the tree once and returns an array indexed by slot: views for slots 0 to 17 and
    // included child bindings for 18 and 19.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);

        // look up views
        this.includeTopbar = (IncludeTopbarBackBinding) bindings[18];
        this.containerHeader = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each view below.
        this.containerHeader.setTag(null);
        this.containerTrip = (android.widget.LinearLayout) bindings[1];
        this.containerTrip.setTag(null);
        this.containerContact = (android.widget.LinearLayout) bindings[10];
        this.containerContact.setTag(null);
        this.etPersonName = (android.widget.EditText) bindings[11];
        this.etPersonName.setTag(null);
        this.containerPhone = (android.widget.LinearLayout) bindings[12];
        this.containerPhone.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[13];
        this.etPhone.setTag(null);
        this.etRemark = (android.widget.EditText) bindings[14];
        this.etRemark.setTag(null);
        this.containerInvoice = (android.widget.LinearLayout) bindings[15];
        this.containerInvoice.setTag(null);
        this.includeReminder = (IncludeReminderBinding) bindings[19];
        this.tvPayPrice = (android.widget.TextView) bindings[16];
        this.tvPayPrice.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.ivCover.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvSuitName = (android.widget.TextView) bindings[4];
        this.tvSuitName.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[5];
        this.tvStartTime.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.containerStart = (android.widget.LinearLayout) bindings[7];
        this.containerStart.setTag(null);
        this.containerCount = (android.widget.LinearLayout) bindings[8];
        this.containerCount.setTag(null);
        this.stepper = (SnappingStepper2) bindings[9];
        this.stepper.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[17];
        this.tvSubmit.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Makes the first executeBindings fill every view and install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns instead of ORing: 0x8 falls inside every mask tested in executeBindings, so
            // any other bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, because executeBindings flushes them at the end
        // of each pass.
        includeTopbar.invalidateAll();
        includeReminder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Own bits are checked first under the lock; the included bindings are asked only when
            // none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopbar.hasPendingBindings()) {
            return true;
        }
        if (includeReminder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 35, the same id setViewModel passes to notifyPropertyChanged; any other id
     * returns false and the variable is ignored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.CarPreOrderViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.CarPreOrderViewModel viewModel) {
        // The field is written before taking the lock; the 0x4 bit makes the next executeBindings
        // re-read every view-model value and re-register both observable fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.CarPreOrderViewModel getViewModel() {
        return mViewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the pre-order field and 1
        // for the start-time field; any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangePreOrderView((android.databinding.ObservableField<cc.fenberex.trip.model.PreOrder>) object, fieldId);
            case 1:
                return onChangeStartTimeVie((android.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreOrderView(android.databinding.ObservableField<cc.fenberex.trip.model.PreOrder> PreOrderView, int fieldId) {
        // Only fieldId 0 marks the pre-order bit; returning true tells the base class a rebind is
        // needed, and every other fieldId is ignored.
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
    private boolean onChangeStartTimeVie(android.databinding.ObservableField<java.util.Date> StartTimeVie, int fieldId) {
        // Mirrors onChangePreOrderView for the start-time field, setting bit 0x2 only for fieldId
        // 0.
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


    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults of null, 0 or false whenever the view model or any link in a
        // read chain is null, and the views then receive those defaults.
        android.databinding.ObservableField<cc.fenberex.trip.model.PreOrder> viewModelPreOrderView = null;
        java.lang.String viewModelPreOrderViewPayprice = null;
        java.lang.String viewModelDetailProductName = null;
        java.lang.String viewModelPhone = null;
        java.util.Date viewModelEndTime = null;
        java.lang.String viewModelStartTimeViewJavaLangStringResourcesGetStringR1String = null;
        java.lang.String viewModelDetailCover = null;
        android.databinding.ObservableField<java.util.Date> viewModelStartTimeView = null;
        android.view.View.OnClickListener viewModelOnOpenInvoiceFormContainerInvoice = null;
        java.util.Date viewModelStartTimeViewGet = null;
        java.lang.String viewModelRemark = null;
        java.lang.String viewModelTvEndTimeResourcesGetStringR1EndTime = null;
        java.lang.String viewModelItemSuitName = null;
        java.lang.String viewModelTvSubmitResourcesGetStringR1PreorderSubmitViewModelGoPay = null;
        android.view.View.OnClickListener viewModelOnSubmitTvSubmit = null;
        cc.fenberex.trip.model.PreOrder viewModelPreOrderViewGet = null;
        java.lang.String viewModelPersonName = null;
        cc.fenberex.trip.viewmodel.CarPreOrderViewModel viewModel = mViewModel;
        cc.fenberex.trip.model.Car viewModelDetail = null;
        int viewModelItemPaytype = 0;
        boolean viewModelItemPaytypeIsThree = false;
        cc.fenberex.trip.model.CarPackage viewModelItem = null;
        java.lang.String viewModelStartTimeViewJavaLangStringResourcesGetStringR1 = null;

        // 0xf is the union of all four bits; nothing is read when none are set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means view model replaced (0x4) or full invalidation (0x8). The plain getters
            // are re-read only then, because none of the paths shown here set these bits when a
            // value inside the view model changes, for example its phone.
            if ((dirtyFlags & 0xcL) != 0) {

                    // Click listeners are bound only when a view model exists; without one the
                    // locals stay null, and tvSubmit and containerInvoice lose their click
                    // listeners.
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                        // read viewModel::onSubmit
                        viewModelOnSubmitTvSubmit = (((submitClickListener == null) ? (submitClickListener = new OnClickListenerImpl()) : submitClickListener).setValue(viewModel));
                // read viewModel.personName
                viewModelPersonName = viewModel.getPersonName();
                        // read viewModel::onOpenInvoiceForm
                        viewModelOnOpenInvoiceFormContainerInvoice = (((invoiceClickListener == null) ? (invoiceClickListener = new OnClickListenerImpl1()) : invoiceClickListener).setValue(viewModel));
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }


                    // Cover and product name stay null when there is no detail.
                    if (viewModelDetail != null) {
                        // read viewModel.detail.productName
                        viewModelDetailProductName = viewModelDetail.getProductName();
                        // read viewModel.detail.cover
                        viewModelDetailCover = viewModelDetail.getCover();
                    }
                    // read DateUtil.date2String(viewModel.endTime,tvEndTime.getResources().getString(R.string.format_MMdd))
                java.lang.String endtimeviewModelEndTimetvEndTimeResourcesGetStringR2FormatMMdd = DateUtil.date2String(viewModelEndTime, tvEndTime.getResources().getString(R.string.format_MMdd));


                    // Without an item, paytype stays 0, so the test below is false and the button
                    // shows the go-pay string. Only paytype 3 selects the submit string: paytype 3
                    // gives preorder_submit, while paytype 1 or a missing item gives
                    // preorder_gopay. The end-time label is built by formatting endTime with the
                    // format_MMdd pattern and inserting the result into car_preorder_endTime.
                    if (viewModelItem != null) {
                        // read viewModel.item.suitName
                        viewModelItemSuitName = viewModelItem.getSuitName();
                        // read viewModel.item.paytype
                        viewModelItemPaytype = viewModelItem.getPaytype();
                    }
                    // read tvEndTime.getResources().getString(R.string.car_preorder_endTime,DateUtil.date2String(viewModel.endTime,tvEndTime.getResources().getString(R.string.format_MMdd)))
                viewModelTvEndTimeResourcesGetStringR1EndTime = tvEndTime.getResources().getString(R.string.car_preorder_endTime,endtimeviewModelEndTimetvEndTimeResourcesGetStringR2FormatMMdd);


                    // read (viewModel.item.paytype) == (3)
                    viewModelItemPaytypeIsThree = (viewModelItemPaytype) == (3);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelItemPaytypeIsThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelItemPaytypeIsThree ? tvSubmit.getResources().getString(R.string.preorder_submit) : tvSubmit.getResources().getString(R.string.preorder_gopay)
                viewModelTvSubmitResourcesGetStringR1PreorderSubmitViewModelGoPay = viewModelItemPaytypeIsThree ? tvSubmit.getResources().getString(R.string.preorder_submit) : tvSubmit.getResources().getString(R.string.preorder_gopay);
            }
            // 0xd means pre-order field changed (0x1), view model replaced, or full invalidation.
            // For example, if only the observed pre-order value changes, the flags are 0x1, so the
            // 0xc block is skipped and only the pay price is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.preOrder
                            viewModelPreOrderView = viewModel.getPreOrder();
                        }
                    // Points slot 0 at the current view model's field, so a later set on that
                    // field arrives through onFieldChange as local id 0; a null field leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelPreOrderView);


                        if (viewModelPreOrderView != null) {
                            // read viewModel.preOrder.get()
                            viewModelPreOrderViewGet = viewModelPreOrderView.get();
                        }
                        // The pay price stays null if either the field or its value is null.
                        if (viewModelPreOrderViewGet != null) {
                            // read viewModel.preOrder.get().payprice
                            viewModelPreOrderViewPayprice = viewModelPreOrderViewGet.getPayprice();
                        }
                }
            // 0xe means start-time field changed (0x2), view model replaced, or full invalidation;
            // the current start date is formatted with format_MMdd and inserted into
            // car_preorder_startTime.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTimeView = viewModel.getStartTime();
                        }
                    // Points slot 1 at the start-time field so its changes arrive as local id 1
                    // and set bit 0x2.
                    updateRegistration(1, viewModelStartTimeView);


                        if (viewModelStartTimeView != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeViewGet = viewModelStartTimeView.get();
                        }
                    // read DateUtil.date2String(viewModel.startTime.get(),tvStartTime.getResources().getString(R.string.format_MMdd))
                viewModelStartTimeViewJavaLangStringResourcesGetStringR1 = DateUtil.date2String(viewModelStartTimeViewGet, tvStartTime.getResources().getString(R.string.format_MMdd));
                    // read tvStartTime.getResources().getString(R.string.car_preorder_startTime,DateUtil.date2String(viewModel.startTime.get(),tvStartTime.getResources().getString(R.string.format_MMdd)))
                viewModelStartTimeViewJavaLangStringResourcesGetStringR1String = tvStartTime.getResources().getString(R.string.car_preorder_startTime,viewModelStartTimeViewJavaLangStringResourcesGetStringR1);
                }
        }
        // Runs only on a full invalidation. It sets the toolbar title and attaches the text
        // watchers; neither depends on the view model, so they are not redone when it changes.
        if ((dirtyFlags & 0x8L) != 0) {

                includeTopbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_preOrder));

            // Each watcher passes only the inverse listener, so every text change in the field
            // calls back into the matching listener above.
            TextViewBindingAdapter.setTextWatcher(etPersonName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , personNameListener);

            TextViewBindingAdapter.setTextWatcher(etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , phoneListener);

            TextViewBindingAdapter.setTextWatcher(etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , remarkListener);
        }
        // Applies everything read in the 0xc block in one pass. The stepper receives the view
        // model itself as its value listener, so CarPreOrderViewModel must implement that listener
        // type.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (personName)
                TextViewBindingAdapter.setText(this.etPersonName, viewModelPersonName);
                // read (phone)
                TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
                // read (remark)
                TextViewBindingAdapter.setText(this.etRemark, viewModelRemark);
                // read (viewModel::onOpenInvoiceForm)
                this.containerInvoice.setOnClickListener(viewModelOnOpenInvoiceFormContainerInvoice);
                // read (viewModel.detail.cover)
                BindingConfig.loadImage(this.ivCover, viewModelDetailCover);
                // read (viewModel.detail.productName)
                TextViewBindingAdapter.setText(this.tvProductName, viewModelDetailProductName);
                // read (viewModel.item.suitName)
                TextViewBindingAdapter.setText(this.tvSuitName, viewModelItemSuitName);
                // read (tvEndTime.getResources().getString(R.string.car_preorder_endTime,DateUtil.date2String(viewModel.endTime,tvEndTime.getResources().getString(R.string.format_MMdd))))
                TextViewBindingAdapter.setText(this.tvEndTime, viewModelTvEndTimeResourcesGetStringR1EndTime);
                // read (viewModel)
                this.stepper.setOnValueChangeListener(viewModel);
                // read (viewModel::onSubmit)
                this.tvSubmit.setOnClickListener(viewModelOnSubmitTvSubmit);
                // read (viewModelItemPaytypeIsThree) ? (tvSubmit.getResources().getString(R.string.preorder_submit)) : (tvSubmit.getResources().getString(R.string.preorder_gopay))
                TextViewBindingAdapter.setText(this.tvSubmit, viewModelTvSubmitResourcesGetStringR1PreorderSubmitViewModelGoPay);
        }
        // The pay price is written on its own so a change to the pre-order field alone updates
        // only this view.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewModel.preOrder.get().payprice)
                TextViewBindingAdapter.setText(this.tvPayPrice, viewModelPreOrderViewPayprice);
        }
        // The start-time label is written on its own so a change to the start-time field alone
        // updates only this view.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (tvStartTime.getResources().getString(R.string.car_preorder_startTime,DateUtil.date2String(viewModel.startTime.get(),tvStartTime.getResources().getString(R.string.format_MMdd))))
                TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeViewJavaLangStringResourcesGetStringR1String);
        }
        // Flushes the included bindings in the same pass, so the toolbar title set above is
        // applied now.
        includeTopbar.executePendingBindings();
        includeReminder.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced through setValue on each
         * rebind.
         */
        private cc.fenberex.trip.viewmodel.CarPreOrderViewModel value;
        /**
         * Returns null for a null view model, so the caller ends up clearing the view's click
         * listener.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.CarPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks on the invoice row to
     * onOpenInvoiceForm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.CarPreOrderViewModel value;
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.CarPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenInvoiceForm(arg0);
        }
    }
    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static ActivityCarpreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_carpreorder under root and returns its binding, cast to
     * this class.
     */
    public static ActivityCarpreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCarpreorderBinding)android.databinding.DataBindingUtil.<ActivityCarpreorderBinding>inflate(inflater, R.layout.activity_carpreorder, root, attachToRoot, bindingComponent);
    }
    public static ActivityCarpreorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and unattached, then binds the new tree.
     */
    public static ActivityCarpreorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_carpreorder, null, false), bindingComponent);
    }
    public static ActivityCarpreorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarpreorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, naming the tag it found.
        if (!"layout/activity_carpreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new ActivityCarpreorderBinding(bindingComponent, view);
    }
}
