/*
 * Fills the visa pre-order form from a VisaPreOrderViewModel and feeds the contact fields back
 * into it. executeBindings splits its work by dirty bit. Setting the model or a full refresh
 * reloads the visa details, contact texts, stepper, click listeners and submit label; a preOrder
 * change redoes only the pay price, and a startTime change only the formatted date. Three
 * InverseBindingListeners, attached on a full refresh, copy each edited text into the model that
 * is current at that moment. The top bar and reminder includes are invalidated, checked and
 * executed with this binding, and only the top bar is given data, its title.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.model.Visa;
import cc.fenberex.trip.viewmodel.VisaPreOrderViewModel;

import com.bigkoo.snappingstepper.SnappingStepper2;
import com.quamevo.utils.DateUtil;

import java.util.Date;

/**
 * Binds activity_visapreorder to a VisaPreOrderViewModel: the visa header, the start date, the
 * count stepper, two-way contact name, phone and remark, the invoice row, the pay price and the
 * submit button. Dirty bits: 0x1 the preOrder field changed, 0x2 the startTime field changed, 0x4
 * a view model was set, 0x8 a full refresh.
 */
public class ActivityVisapreorderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The containers are held only so their tags can be cleared; the bindings write to the image,
     * texts, stepper, edit boxes and submit button.
     */
    private final LinearLayout containerHeader;
    private final LinearLayout containerTrip;
    private final ImageView ivCover;
    private final TextView tvProductName;
    private final TextView tvVisaType;
    private final LinearLayout containerStart;
    private final TextView tvStartTime;
    private final LinearLayout containerCount;
    private final SnappingStepper2 stepper;
    private final LinearLayout containerContact;
    private final EditText etPersonName;
    private final LinearLayout containerPhone;
    private final EditText etPhone;
    private final EditText etRemark;
    private final LinearLayout containerInvoice;
    private final TextView tvPayPrice;
    /**
     * tvSubmit is the only public view, and executeBindings also reads its resources for the
     * submit label.
     */
    public final TextView tvSubmit;
    private final IncludeTopbarBackBinding includeTopbar;
    private final IncludeReminderBinding includeReminder;
    private VisaPreOrderViewModel mViewModel;
    /**
     * Both click listeners are made at the first bind with a model and then only repointed at
     * later models.
     */
    private OnClickListenerImpl submitClickListener;
    private OnClickListenerImpl1 invoiceClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    // The edited texts are pushed back into the view model current at edit time; with no model
    // they are dropped.
    private InverseBindingListener personNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at edit time, so after setViewModel edits reach the new model
            // without reattaching watchers.
            VisaPreOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPersonName(TextViewBindingAdapter.getTextString(etPersonName));
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            VisaPreOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhone(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };
    private InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            VisaPreOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRemark(TextViewBindingAdapter.getTextString(etRemark));
            }
        }
    };

    static {
        // The root (slot 0) includes the top bar at slot 17; containerTrip (slot 1) includes the
        // reminder at slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{17},
                new int[]{R.layout.include_topbar_back});
        sIncludes.setIncludes(1, new String[]{"include_reminder"}, new int[]{18},
                new int[]{R.layout.include_reminder});
        sViewsWithIds = null;
    }

    public ActivityVisapreorderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 is preOrder, 1 is startTime.
        super(bindingComponent, root, 2);
        // Nineteen slots, views 0 to 16 in layout order and includes at 17 and 18; the casts below
        // depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.containerHeader = (LinearLayout) bindings[0];
        this.containerHeader.setTag(null);
        this.containerTrip = (LinearLayout) bindings[1];
        this.containerTrip.setTag(null);
        this.ivCover = (ImageView) bindings[2];
        this.ivCover.setTag(null);
        this.tvProductName = (TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvVisaType = (TextView) bindings[4];
        this.tvVisaType.setTag(null);
        this.containerStart = (LinearLayout) bindings[5];
        this.containerStart.setTag(null);
        this.tvStartTime = (TextView) bindings[6];
        this.tvStartTime.setTag(null);
        this.containerCount = (LinearLayout) bindings[7];
        this.containerCount.setTag(null);
        this.stepper = (SnappingStepper2) bindings[8];
        this.stepper.setTag(null);
        this.containerContact = (LinearLayout) bindings[9];
        this.containerContact.setTag(null);
        this.etPersonName = (EditText) bindings[10];
        this.etPersonName.setTag(null);
        this.containerPhone = (LinearLayout) bindings[11];
        this.containerPhone.setTag(null);
        this.etPhone = (EditText) bindings[12];
        this.etPhone.setTag(null);
        this.etRemark = (EditText) bindings[13];
        this.etRemark.setTag(null);
        this.containerInvoice = (LinearLayout) bindings[14];
        this.containerInvoice.setTag(null);
        this.tvPayPrice = (TextView) bindings[15];
        this.tvPayPrice.setTag(null);
        this.tvSubmit = (TextView) bindings[16];
        this.tvSubmit.setTag(null);
        this.includeTopbar = (IncludeTopbarBackBinding) bindings[17];
        // Include slots hold child bindings rather than views, so their tags are not cleared.
        this.includeReminder = (IncludeReminderBinding) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 covers every path, because each mask in executeBindings (0xc, 0xd, 0xe, 0x8)
            // contains it.
            mDirtyFlags = 0x8L;
        }
        includeTopbar.invalidateAll();
        includeReminder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs those bindings.
        return includeTopbar.hasPendingBindings() || includeReminder.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((VisaPreOrderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(VisaPreOrderViewModel viewModel) {
        // A null model is allowed; the rebind then clears the texts and listeners and the inverse
        // listeners drop edits.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public VisaPreOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports field id 0.
        if (fieldId != 0) {
            // Any other field id leaves the flags alone and requests no rebind.
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is preOrder and sets 0x1; slot 1 is startTime and sets 0x2.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so a change arriving during the bind is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisaPreOrderViewModel viewModel = mViewModel;
        Visa viewModelDetail = null;
        String viewModelDetailCover = null;
        String viewModelDetailProductName = null;
        String viewModelDetailVisaType = null;
        String viewModelPersonName = null;
        String viewModelPhone = null;
        String viewModelRemark = null;
        String submitText = null;
        View.OnClickListener viewModelOnSubmit = null;
        View.OnClickListener viewModelOnOpenInvoiceForm = null;
        ObservableField<PreOrder> viewModelPreOrder = null;
        PreOrder viewModelPreOrderGet = null;
        String viewModelPreOrderPayprice = null;
        ObservableField<Date> viewModelStartTime = null;
        Date viewModelStartTimeGet = null;
        String startTimeText = null;

        // 0xc is 0x4 or 0x8, meaning a model was set or a full refresh; a preOrder or startTime
        // change alone skips these reads, so the contact boxes are not rewritten then.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelDetail = viewModel.getDetail();
                viewModelPersonName = viewModel.getPersonName();
                viewModelPhone = viewModel.getPhone();
                viewModelRemark = viewModel.getRemark();
                // The listener objects are reused and repointed; with no model both stay null, and
                // the views lose their click listeners below.
                viewModelOnSubmit = (submitClickListener == null ? (submitClickListener = new OnClickListenerImpl()) : submitClickListener).setValue(viewModel);
                viewModelOnOpenInvoiceForm = (invoiceClickListener == null ? (invoiceClickListener = new OnClickListenerImpl1()) : invoiceClickListener).setValue(viewModel);
            }
            // With no detail, the cover, product name and type stay null and the views are
            // cleared.
            if (viewModelDetail != null) {
                viewModelDetailCover = viewModelDetail.getCover();
                viewModelDetailProductName = viewModelDetail.getProductName();
                // the type's name (languagezhcn.visaType), as the list shows it; visaType itself is the type's id
                if (viewModelDetail.getLanguagezhcn() != null) {
                    viewModelDetailVisaType = viewModelDetail.getLanguagezhcn().getVisaType();
                }
            }
            // Pay type 3 submits the order without paying here; any other type goes on to pay.
            boolean payTypeIsThree = viewModel != null && viewModel.getPayType() == 3;
            // Example: getPayType() of 3 gives preorder_submit, while any other pay type or no
            // model gives preorder_gopay.
            submitText = payTypeIsThree
                    ? tvSubmit.getResources().getString(R.string.preorder_submit)
                    : tvSubmit.getResources().getString(R.string.preorder_gopay);
        }
        // 0xd is 0x1, 0x4 or 0x8: the pay price is redone when preOrder changed, a model was set
        // or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelPreOrder = viewModel.getPreOrder();
            }
            // Moves the slot 0 listener to the current model's preOrder, so a replaced model's
            // order no longer triggers rebinds.
            updateRegistration(0, viewModelPreOrder);
            if (viewModelPreOrder != null) {
                viewModelPreOrderGet = viewModelPreOrder.get();
            }
            // With no order yet, the price stays null and the text view is cleared.
            if (viewModelPreOrderGet != null) {
                viewModelPreOrderPayprice = viewModelPreOrderGet.getPayprice();
            }
        }
        // 0xe is 0x2, 0x4 or 0x8: the date is redone when startTime changed, a model was set or on
        // a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelStartTime = viewModel.getStartTime();
            }
            updateRegistration(1, viewModelStartTime);
            if (viewModelStartTime != null) {
                viewModelStartTimeGet = viewModelStartTime.get();
            }
            // The date is formatted with the format_MMdd pattern from resources; a missing date is
            // still passed on.
            startTimeText = DateUtil.date2String(viewModelStartTimeGet, tvStartTime.getResources().getString(R.string.format_MMdd));
        }
        // Title and text watchers are set on a full refresh only; the inverse listeners read
        // mViewModel themselves.
        if ((dirtyFlags & 0x8L) != 0) {
            includeTopbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_preOrder));
            // Only the after-change slot is used, so each finished edit calls the matching inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(etPersonName, null, null, null, personNameListener);
            TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(etRemark, null, null, null, remarkListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingConfig.loadImage(this.ivCover, viewModelDetailCover);
            TextViewBindingAdapter.setText(this.tvProductName, viewModelDetailProductName);
            TextViewBindingAdapter.setText(this.tvVisaType, viewModelDetailVisaType);
            // The model itself acts as the stepper's value-change listener; a null model clears
            // it.
            this.stepper.setOnValueChangeListener(viewModel);
            // TextViewBindingAdapter.setText skips the write when the text already matches; when
            // it does write, the attached watcher copies the same value back into the model.
            TextViewBindingAdapter.setText(this.etPersonName, viewModelPersonName);
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhone);
            TextViewBindingAdapter.setText(this.etRemark, viewModelRemark);
            this.containerInvoice.setOnClickListener(viewModelOnOpenInvoiceForm);
            this.tvSubmit.setOnClickListener(viewModelOnSubmit);
            TextViewBindingAdapter.setText(this.tvSubmit, submitText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvPayPrice, viewModelPreOrderPayprice);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
        }
        // Included bindings are run on every pass, whatever this binding's flags.
        includeTopbar.executePendingBindings();
        includeReminder.executePendingBindings();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private VisaPreOrderViewModel value;

        /**
         * Returns null for a null model, so the submit button is left without a listener instead
         * of one with no target.
         */
        public OnClickListenerImpl setValue(VisaPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because setValue hands this listener out only for a non-null
            // model.
            this.value.onSubmit(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VisaPreOrderViewModel value;

        public OnClickListenerImpl1 setValue(VisaPreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onOpenInvoiceForm(arg0);
        }
    }

    public static ActivityVisapreorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_visapreorder carries this tag; any other view throws.
        if (!"layout/activity_visapreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisapreorderBinding(bindingComponent, view);
    }
}
