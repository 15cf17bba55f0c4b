/*
 * Connects the ticket pre-order screen's views to a TicketPreOrderViewModel. Model fields are
 * copied into text views, and clicks and stepper changes go back to the model. Three edit texts
 * push typed text back through inverse listeners. Changes are tracked as bits in mDirtyFlags (0x1
 * pre-order observable, 0x2 start-time observable, 0x4 view model replaced, 0x8 full
 * invalidation), and executeBindings consumes those bits to refresh only the views whose sources
 * changed. The static inflate and bind methods build an instance from the activity_ticketpreorder
 * layout, and the constructor invalidates everything so the first pass fills every view. Two
 * included layouts, a top bar and a reminder, are invalidated and executed together with this
 * binding.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.model.TicketPackage;
import cc.fenberex.trip.viewmodel.TicketPreOrderViewModel;

import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;

import java.util.Date;

public class ActivityTicketpreorderBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which views hold included layouts and which slots in the bindings array
     * their bindings occupy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText editText;
    private final LinearLayout mboundView0;
    private final IncludeTopbarBackBinding mboundView01;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final IncludeReminderBinding mboundView11;
    private final EditText mboundView12;
    private final LinearLayout mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final SnappingStepper2 mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final EditText mboundView9;
    /**
     * Click listener holders are created lazily on the first bind and then reused, so each rebind
     * only swaps the view model they point at.
     */
    private OnClickListenerImpl mOpenDateChooseListener;
    private OnClickListenerImpl2 mOpenInvoiceFormListener;
    private TicketPreOrderViewModel mViewModel;
    private OnClickListenerImpl1 mSubmitListener;
    public final TextView tvSubmit;
    /**
     * Two-way path for the phone field: when the edit text changes, its text is written into the
     * view model through setPhone. If no view model is set yet, the typed text is simply not
     * stored.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(editText);
            TicketPreOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = false;
            if (viewModel != null) {
                javaLangObjectNull = true;
            }
            if (javaLangObjectNull) {
                viewModel.setPhone(phoneText);
            }
        }
    };
    /**
     * Same two-way path for the remark edit text (view 12), feeding setRemark when a view model is
     * present.
     */
    private InverseBindingListener remarkTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String remarkText = TextViewBindingAdapter.getTextString(mboundView12);
            TicketPreOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = false;
            if (viewModel != null) {
                javaLangObjectNull = true;
            }
            if (javaLangObjectNull) {
                viewModel.setRemark(remarkText);
            }
        }
    };
    /**
     * Same two-way path for the person name edit text (view 9), feeding setPersonName when a view
     * model is present.
     */
    private InverseBindingListener personNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String personNameText = TextViewBindingAdapter.getTextString(mboundView9);
            TicketPreOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = false;
            if (viewModel != null) {
                javaLangObjectNull = true;
            }
            if (javaLangObjectNull) {
                viewModel.setPersonName(personNameText);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x8 so the first pass runs as a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The reminder layout is included under view 1 and its binding is stored at index 20; the
        // top bar is included under the root view 0 at index 19.
        sIncludes.setIncludes(1, new String[]{"include_reminder"},
                new int[]{20}, new int[]{R.layout.include_reminder});
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"},
                new int[]{19}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = null;
    }

    public ActivityTicketpreorderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable registration slots, used as local field ids 0 (pre-order)
        // and 1 (start time) in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Collects 21 entries: views 0 through 18 from the layout, plus the two included bindings
        // at 19 and 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[11];
        // Each mapped view has its layout tag cleared after capture so the tag does not linger on
        // the live view.
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeTopbarBackBinding) bindings[19];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IncludeReminderBinding) bindings[20];
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SnappingStepper2) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSubmit = (TextView) bindings[18];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only bit 0x8 set, which fills all views and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reset to 0x8 rather than ORed, so a full invalidation replaces any narrower pending
        // bits; 0x8 falls inside every mask executeBindings tests.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // their views would not refresh.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the one this class routes to setViewModel and also announces in
            // notifyPropertyChanged; any other id is reported as not handled.
            case 35:
                setViewModel((TicketPreOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TicketPreOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 alone makes executeBindings reread every view model field, because 0x4 is
            // inside the 0xc, 0xd and 0xe masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        // Only schedules a rebind; views change later, when executeBindings runs.
        super.requestRebind();
    }

    public TicketPreOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the pre-order observable, 1
        // for the start-time observable. Other slots cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePreOrderView((ObservableField<PreOrder>) object, fieldId);
            case 1:
                return onChangeStartTimeVie((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreOrderView(ObservableField<PreOrder> preOrderView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the pre-order observable dirty; other ids return false and
            // trigger no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStartTimeVie(ObservableField<Date> startTimeView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the start-time observable dirty through bit 0x2; other ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding is
        // in progress sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ticketDeliveryDetail = null;
        String payPricePreOrder = null;
        PreOrder preOrderGet = null;
        View.OnClickListener openDateChooseClickListener = null;
        View.OnClickListener submitClickListener = null;
        View.OnClickListener openInvoiceFormClickListener = null;
        String addressDetail = null;
        Date startTimeViewModel = null;
        Spot detail = null;
        int viewModelPaytype = 0;
        String viewModelPhone = null;
        TicketPreOrderViewModel viewModel = mViewModel;
        String detailProductName = null;
        boolean viewModelPayTypeEqual3 = false;
        String viewModelRemark = null;
        String viewModelPersonName = null;
        ObservableField<Date> startTimeView = null;
        String startTimeString = null;
        TicketPackage item = null;
        String submitText = null;
        String itemSuitName = null;
        ObservableField<PreOrder> preOrderView = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is true on a new view model or a full invalidation. Plain view model
            // properties such as phone, detail and item are not observed, so they are reread only
            // in those cases.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    detail = viewModel.getDetail();
                    // read viewModel::onOpenDateChoose
                    if (mOpenDateChooseListener == null) {
                        mOpenDateChooseListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the view model is null, so the views then get a
                    // null click listener.
                    openDateChooseClickListener = mOpenDateChooseListener.setValue(viewModel);
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                    // read viewModel::onSubmit
                    if (mSubmitListener == null) {
                        mSubmitListener = new OnClickListenerImpl1();
                    }
                    submitClickListener = mSubmitListener.setValue(viewModel);
                    // read viewModel.personName
                    viewModelPersonName = viewModel.getPersonName();
                    // read viewModel::onOpenInvoiceForm
                    if (mOpenInvoiceFormListener == null) {
                        mOpenInvoiceFormListener = new OnClickListenerImpl2();
                    }
                    openInvoiceFormClickListener = mOpenInvoiceFormListener.setValue(viewModel);
                    // read viewModel.item
                    item = viewModel.getItem();
                }
                // A missing detail or item leaves its strings null and paytype at 0, so those text
                // views are cleared rather than failing.
                if (detail != null) {
                    // read detail.productName
                    detailProductName = detail.getProductName();
                    // read detail.ticketDelivery
                    ticketDeliveryDetail = detail.getTicketDelivery();
                    // read detail.address
                    addressDetail = detail.getAddress();
                }
                if (item != null) {
                    // read item.suitName
                    itemSuitName = item.getSuitName();
                    // read item.paytype
                    viewModelPaytype = item.getPaytype();
                }

                // read item.paytype == 3 ? @string/preorder_submit : @string/preorder_gopay
                viewModelPayTypeEqual3 = ((viewModelPaytype) == (3));
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelPayTypeEqual3) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Pay type 3 shows preorder_submit and any other value shows preorder_gopay; for
                // example a null item gives paytype 0, so the button reads preorder_gopay.
                submitText = ((viewModelPayTypeEqual3) ? (tvSubmit.getResources().getString(R.string.preorder_submit)) : (tvSubmit.getResources().getString(R.string.preorder_gopay)));
            }
            // Mask 0xd covers a pre-order observable change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.preOrder
                    preOrderView = viewModel.getPreOrder();
                }
                // Re-registers slot 0 on the current observable, so a replaced view model's
                // pre-order field becomes the one that drives bit 0x1.
                updateRegistration(0, preOrderView);
                if (preOrderView != null) {
                    // read viewModel.preOrder.get
                    preOrderGet = preOrderView.get();
                }
                if (preOrderGet != null) {
                    // read viewModel.preOrder.get.payprice
                    payPricePreOrder = preOrderGet.getPayprice();
                }
            }
            // Mask 0xe covers a start-time change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    startTimeView = viewModel.getStartTime();
                }
                // Re-registers slot 1 on the current start-time observable so its changes set bit
                // 0x2.
                updateRegistration(1, startTimeView);
                if (startTimeView != null) {
                    // read viewModel.startTime.get
                    startTimeViewModel = startTimeView.get();
                }
                // The date pattern comes from the format_common_YYMMdd string resource, read
                // through view 5's resources.
                startTimeString = DateUtil.date2String(startTimeViewModel, mboundView5.getResources().getString(R.string.format_common_YYMMdd));
            }
        }
        // Writes every value read under 0xc; a null view model therefore clears these texts and
        // detaches their click listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelPhone);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelRemark);
            TextViewBindingAdapter.setText(this.mboundView14, ticketDeliveryDetail);
            TextViewBindingAdapter.setText(this.mboundView15, addressDetail);
            this.mboundView16.setOnClickListener(openInvoiceFormClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, detailProductName);
            TextViewBindingAdapter.setText(this.mboundView3, itemSuitName);
            this.mboundView4.setOnClickListener(openDateChooseClickListener);
            // The view model itself is passed as the stepper's value change listener.
            this.mboundView6.setOnValueChangeListener(viewModel);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPersonName);
            this.tvSubmit.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setText(this.tvSubmit, submitText);
        }
        // Text watchers and the toolbar title are attached only on a full invalidation, so normal
        // rebinds do not stack extra watchers on the same edit texts.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneTextListener);
            this.mboundView01.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_preOrder));
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, personNameTextListener);
        }
        // Pay price updates on its own when only the pre-order observable changes, without
        // touching the other views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, payPricePreOrder);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, startTimeString);
        }
        // Included bindings run after this binding's own views are set, on every pass, and do
        // nothing unless they have pending bits.
        mboundView01.executePendingBindings();
        mboundView11.executePendingBindings();
    }

    /**
     * Inflates with the default binding component and returns the binding for the
     * activity_ticketpreorder layout.
     */
    public static ActivityTicketpreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil.inflate so the binding is created for the layout and optionally
     * attached to root.
     */
    public static ActivityTicketpreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTicketpreorderBinding) DataBindingUtil.inflate(inflater, cc.fenberex.trip.R.layout.activity_ticketpreorder, root, attachToRoot, bindingComponent);
    }

    public static ActivityTicketpreorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds, so the result is never attached to any container.
     */
    public static ActivityTicketpreorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_ticketpreorder, null, false), bindingComponent);
    }

    public static ActivityTicketpreorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged as this layout; any other view, including an untagged one,
     * throws a RuntimeException.
     */
    public static ActivityTicketpreorderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_ticketpreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketpreorderBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the invoice row (view 16) to onOpenInvoiceForm of the view model stored
     * by setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private TicketPreOrderViewModel value;

        /**
         * Returns null for a null view model so callers install no listener, and returns this
         * otherwise so one instance is reused across rebinds.
         */
        public OnClickListenerImpl2 setValue(TicketPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onOpenInvoiceForm(arg0);
        }
    }

    /**
     * Forwards clicks on the submit button to onSubmit of the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private TicketPreOrderViewModel value;

        public OnClickListenerImpl1 setValue(TicketPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSubmit(arg0);
        }
    }

    /**
     * Forwards clicks on the date row (view 4) to onOpenDateChoose of the stored view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TicketPreOrderViewModel value;

        public OnClickListenerImpl setValue(TicketPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onOpenDateChoose(arg0);
        }
    }
}
