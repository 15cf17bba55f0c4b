/*
 * Binds the line pre-order screen layout to a LinePreOrderViewModel. The constructor finds the
 * views and two included sub-layouts, setViewModel stores the model, and executeBindings copies
 * model values into the views. Pending work is tracked in the bit field mDirtyFlags: setViewModel,
 * invalidateAll and the observable callbacks set bits, and executeBindings reads and clears them
 * under the object lock. Five observables read from the model (pre-order, elderly, child, start
 * time, person) are registered in slots 0 to 4, so a change to one of them marks only its own bit
 * and refreshes only the views that depend on it. Edits in the name, phone and remark fields flow
 * back to the model through three text watchers, and clicks on the invoice, date and submit views
 * go through small listener classes that forward to the model.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.model.LinePackage;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.viewmodel.LinePreOrderViewModel;

import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;

import java.util.Date;

public class ActivityLinepreorderBinding extends ViewDataBinding {
    /**
     * Records, for each container view index, which included layouts it holds and the binding slot
     * each gets. The root view (index 0) holds the top bar at slot 21, and the header (index 1)
     * holds the reminder at slot 22.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by resource id rather than by binding tag to slots 23 and 24, which
     * is why the constructor leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView tvOrderDetail;
    public final TextView tvSubmit;
    private final TextView dateText;
    private final LinearLayout elderlyLayout;
    private final EditText personNameEdit;
    private final LinearLayout phoneLayout;
    private final EditText phoneEdit;
    private final EditText remarkEdit;
    private final LinearLayout invoiceLayout;
    private final TextView payPriceText;
    private final ImageView coverImage;
    private final TextView suitNameText;
    private final LinearLayout dateLayout;
    private final LinearLayout personLayout;
    private final LinearLayout childLayout;
    public final SnappingStepper2 ssChild;
    public final SnappingStepper2 ssElderly;
    public final SnappingStepper2 ssPerson;
    private final LinearLayout nameLayout;
    /**
     * Bindings of the included reminder and top bar layouts. invalidateAll, hasPendingBindings and
     * executeBindings each pass through to both of them.
     */
    private final IncludeReminderBinding mboundView22;
    private final LinearLayout headerLayout;
    private final LinearLayout rootLayout;
    private final IncludeTopbarBackBinding mboundView21;
    // variables
    private OnClickListenerImpl mSubmitListener;
    /**
     * Click listener holders are created on the first bind that has a view model and are reused
     * afterwards, re-pointed at the current model each time.
     */
    private OnClickListenerImpl1 mDateChooseListener;
    private OnClickListenerImpl2 mInvoiceListener;
    /**
     * May be null. In that case every value read from it stays at its default and the watchers
     * drop user edits.
     */
    private LinePreOrderViewModel mViewModel;
    // listeners
    private InverseBindingListener personNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text and pushes it to the view model, which gives the name field
            // two-way binding. With no view model the edit lives only in the view.
            String personName = TextViewBindingAdapter.getTextString(personNameEdit);
            LinePreOrderViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setPersonName(personName);
            }
        }
    }
    ;
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the name watcher, for the phone field.
            String phone = TextViewBindingAdapter.getTextString(phoneEdit);
            LinePreOrderViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setPhone(phone);
            }
        }
    }
    ;
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern again, for the remark field.
            String remark = TextViewBindingAdapter.getTextString(remarkEdit);
            LinePreOrderViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setRemark(remark);
            }
        }
    }
    ;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Sized for 25 binding slots, matching the count passed to mapBindings. Slots 0 to 20 are
        // tagged views, 21 and 22 the included layouts, and 23 and 24 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_back"},
            new int[] {21},
            new int[] {R.layout.include_topbar_back});
        sIncludes.setIncludes(1, 
            new String[] {"include_reminder"},
            new int[] {22},
            new int[] {R.layout.include_reminder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.tvOrderDetail, 24);
    }

    public ActivityLinepreorderBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // The 5 reserves observable slots 0 to 4, which executeBindings registers through
        // updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // mapBindings fills the array in one walk of the view tree. Each cast below must match the
        // view type the layout puts at that index, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.mboundView21 = (IncludeTopbarBackBinding) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.elderlyLayout = (LinearLayout) bindings[11];
        this.elderlyLayout.setTag(null);
        this.mboundView22 = (IncludeReminderBinding) bindings[22];
        this.nameLayout = (LinearLayout) bindings[13];
        this.nameLayout.setTag(null);
        this.personNameEdit = (EditText) bindings[14];
        this.personNameEdit.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[15];
        this.phoneLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[16];
        this.phoneEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[17];
        this.remarkEdit.setTag(null);
        this.invoiceLayout = (LinearLayout) bindings[18];
        this.invoiceLayout.setTag(null);
        this.payPriceText = (TextView) bindings[19];
        this.payPriceText.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.suitNameText = (TextView) bindings[4];
        this.suitNameText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[5];
        this.dateLayout.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.personLayout = (LinearLayout) bindings[7];
        this.personLayout.setTag(null);
        this.childLayout = (LinearLayout) bindings[9];
        this.childLayout.setTag(null);
        this.ssChild = (SnappingStepper2) bindings[10];
        this.ssChild.setTag(null);
        this.ssElderly = (SnappingStepper2) bindings[12];
        this.ssElderly.setTag(null);
        this.ssPerson = (SnappingStepper2) bindings[8];
        this.ssPerson.setTag(null);
        this.textView4 = (TextView) bindings[23];
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        this.tvOrderDetail = (TextView) bindings[24];
        this.tvSubmit = (TextView) bindings[20];
        this.tvSubmit.setTag(null);
        // Ties the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough for a full refresh because every
                // mask tested in executeBindings includes it. For example, 0x40 & 0x62 is nonzero,
                // so the elderly visibility is recomputed.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The included layouts are checked
            // only once this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of the view model. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (35 == variableId) {
            setViewModel((LinePreOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LinePreOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 marks the model reference itself as changed. Every mask from 0x60 to 0x70
            // includes it, so all model-backed text, all click and stepper listeners and all five
            // observable registrations are refreshed.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own property 35 before scheduling the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public LinePreOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches on the slot number given to updateRegistration: 0 pre-order, 1 elderly, 2 child,
     * 3 start time, 4 person. Each handler sets the matching bit (0x1, 0x2, 0x4, 0x8, 0x10) and
     * returns true so a rebind follows. Unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreOrderView((ObservableField<PreOrder>) object, fieldId);
            case 1 :
                return onChangeElderlyViewM((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChildViewMod((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStartTimeVie((ObservableField<Date>) object, fieldId);
            case 4 :
                return onChangePersonViewMo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreOrderView(ObservableField<PreOrder> preOrder, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how ObservableField.set reports a change of the whole value. Any other
            // id returns false and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeElderlyViewM(ObservableBoolean elderly, int fieldId) {
        switch (fieldId) {
            // Same rule as the pre-order handler, setting bit 0x2 for the elderly flag.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChildViewMod(ObservableBoolean child, int fieldId) {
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
    private boolean onChangeStartTimeVie(ObservableField<Date> startTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Example: with only 0x8 set, executeBindings reruns just the 0x68 block and
                // rewrites the date text, leaving every other view alone.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePersonViewMo(ObservableBoolean person, int fieldId) {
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
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single view model reference.
        LinePreOrderViewModel viewModel = mViewModel;
        String phone = null;
        Line line = null;
        String productName = null;
        int childVisibility = 0;
        LinePackage linePackage = null;
        String remark = null;
        View.OnClickListener submitListener = null;
        ObservableField<PreOrder> preOrderField = null;
        int elderlyVisibility = 0;
        Date startTime = null;
        boolean child = false;
        ObservableBoolean elderlyField = null;
        View.OnClickListener dateChooseListener = null;
        String cover = null;
        int payType = 0;
        String startTimeText = null;
        ObservableBoolean childField = null;
        String personName = null;
        String payPrice = null;
        String suitName = null;
        boolean elderly = false;
        String submitText = null;
        int personVisibility = 0;
        View.OnClickListener invoiceListener = null;
        PreOrder preOrder = null;
        ObservableField<Date> startTimeField = null;
        ObservableBoolean personField = null;
        boolean person = false;

        // 0x7f covers all seven flag bits. With none of them set, only the included layouts are
        // executed at the end.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // These plain model values are refreshed only when bit 0x20 or 0x40 is set. A
                    // later setter call on the model alone does not reach the views.
                    if (viewModel != null) {
                        phone = viewModel.getPhone();
                        line = viewModel.getLine();
                        linePackage = viewModel.getLinePackage();
                        remark = viewModel.getRemark();
                        // Each holder is created once and re-pointed at the current model.
                        // setValue returns the holder here because the model is known to be
                        // non-null.
                        submitListener = (((mSubmitListener == null) ? (mSubmitListener = new OnClickListenerImpl()) : mSubmitListener).setValue(viewModel));
                        dateChooseListener = (((mDateChooseListener == null) ? (mDateChooseListener = new OnClickListenerImpl1()) : mDateChooseListener).setValue(viewModel));
                        payType = viewModel.getPayType();
                        personName = viewModel.getPersonName();
                        invoiceListener = (((mInvoiceListener == null) ? (mInvoiceListener = new OnClickListenerImpl2()) : mInvoiceListener).setValue(viewModel));
                    }


                if (line != null) {
                    productName = line.getProductName();
                    cover = line.getCover();
                }
                if (linePackage != null) {
                    suitName = linePackage.getSuitName();
                }
                // pay type 3 shows the submit label, every other type the go-pay label
                boolean submitOnly = payType == 3;
                // The bit added, 0x1000 for the submit label or 0x800 for go-pay, goes into the
                // local copy only. mDirtyFlags is not touched.
                if((dirtyFlags & 0x60L) != 0) {
                    if(submitOnly) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: payType 3 picks preorder_submit, while 0, 1 or any other value picks
                // preorder_gopay.
                submitText = ((submitOnly) ? (tvSubmit.getResources().getString(R.string.preorder_submit)) : (tvSubmit.getResources().getString(R.string.preorder_gopay)));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        preOrderField = viewModel.getPreOrder();
                    }
                    // Registering slot 0 makes later set calls on the pre-order field reach
                    // onFieldChange. Passing null when there is no model drops any earlier
                    // registration.
                    updateRegistration(0, preOrderField);


                    if (preOrderField != null) {
                        preOrder = preOrderField.get();
                    }


                    if (preOrder != null) {
                        // The price text stays null when the model, the field or the pre-order is
                        // missing.
                        payPrice = preOrder.getPayprice();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        elderlyField = viewModel.getElderly();
                    }
                    updateRegistration(1, elderlyField);


                    if (elderlyField != null) {
                        elderly = elderlyField.get();
                    }
                // Bit 0x400 or 0x200 records the elderly branch in the local copy only.
                if((dirtyFlags & 0x62L) != 0) {
                    if(elderly) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Hidden rows use GONE, so they take no space. For example, an elderly flag of
                // false collapses the whole elderly stepper row.
                elderlyVisibility = ((elderly) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        childField = viewModel.getChild();
                    }
                    updateRegistration(2, childField);


                    if (childField != null) {
                        child = childField.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(child) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                childVisibility = ((child) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        startTimeField = viewModel.getStartTime();
                    }
                    updateRegistration(3, startTimeField);


                    if (startTimeField != null) {
                        startTime = startTimeField.get();
                    }


                    // Formats with the format_common_YYMMdd pattern read from resources. startTime
                    // is passed on even when it is null, so that case is left to DateUtil.
                    startTimeText = DateUtil.date2String(startTime, dateText.getResources().getString(R.string.format_common_YYMMdd));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        personField = viewModel.getPerson();
                    }
                    updateRegistration(4, personField);


                    if (personField != null) {
                        person = personField.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(person) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Person visibility follows the same VISIBLE or GONE rule as the elderly and child
                // rows.
                personVisibility = ((person) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only bit 0x40 triggers this one-time setup. The toolbar title and the three text
        // watchers are installed on the first bind and after invalidateAll, not on every model
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            mboundView21.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_preOrder));
            TextViewBindingAdapter.setTextWatcher(this.personNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, personNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.elderlyLayout.setVisibility(elderlyVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only for bits 0x20 and 0x40. With a null model, all three edit fields receive
            // null and the click listeners are cleared.
            TextViewBindingAdapter.setText(this.personNameEdit, personName);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.remarkEdit, remark);
            this.invoiceLayout.setOnClickListener(invoiceListener);
            BindingConfig.loadImage(this.coverImage, cover);
            TextViewBindingAdapter.setText(this.suitNameText, suitName);
            this.dateLayout.setOnClickListener(dateChooseListener);
            // The view model itself serves as the value listener of the three steppers, so with no
            // model they have no listener.
            this.ssChild.setOnValueChangeListener(viewModel);
            this.ssElderly.setOnValueChangeListener(viewModel);
            this.ssPerson.setOnValueChangeListener(viewModel);
            TextViewBindingAdapter.setText(this.textView5, productName);
            this.tvSubmit.setOnClickListener(submitListener);
            TextViewBindingAdapter.setText(this.tvSubmit, submitText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.payPriceText, payPrice);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, startTimeText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.personLayout.setVisibility(personVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.childLayout.setVisibility(childVisibility);
        }
        // The included layouts are executed last, after this binding's own views, whether or not
        // any bit was set.
        mboundView21.executePendingBindings();
        mboundView22.executePendingBindings();
    }

    public static ActivityLinepreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinepreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding in one
        // step.
        return (ActivityLinepreorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_linepreorder, root, attachToRoot, bindingComponent);
    }

    public static ActivityLinepreorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinepreorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, inflates a detached view and then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_linepreorder, null, false), bindingComponent);
    }

    public static ActivityLinepreorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinepreorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout assigns to its root view. Any other view is
        // rejected before the constructor runs.
        if (!"layout/activity_linepreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinepreorderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LinePreOrderViewModel value;
        /**
         * Returns null for a null model, so the view ends up with no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl2 setValue(LinePreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards invoice row clicks to the model. value is non-null whenever this holder is
            // installed on a view.
            this.value.onOpenInvoiceForm(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LinePreOrderViewModel value;
        public OnClickListenerImpl1 setValue(LinePreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Date row clicks go to onOpenMyLineDateChoose on the model captured at the last bind.
            this.value.onOpenMyLineDateChoose(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LinePreOrderViewModel value;
        public OnClickListenerImpl setValue(LinePreOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Submit clicks go to onSubmit on the model captured at the last bind.
            this.value.onSubmit(arg0);
        }
    }
}
