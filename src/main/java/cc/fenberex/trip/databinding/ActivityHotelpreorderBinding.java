/*
 * Binds the hotel pre-order screen's views to a HotelPreOrderViewModel: it pushes hotel, room,
 * date, contact and price values into views, and pulls edited text back into the model. A bitmask
 * records what changed. Setting the view model, invalidateAll, and changes to two observed
 * ObservableFields (the pre-order and the start time) each set one bit, and requestRebind later
 * runs executeBindings. executeBindings takes and clears the mask, then refreshes only the view
 * groups whose mask test matches. The top-bar and reminder include bindings are invalidated and
 * executed together with this one, and instances come from the static inflate and bind methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.model.Photo;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.model.Room;
import cc.fenberex.trip.viewmodel.HotelPreOrderViewModel;

import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;

import java.util.Date;
import java.util.List;

public class ActivityHotelpreorderBinding extends ViewDataBinding {

    /**
     * Layout includes by position: the root container (slot 0) holds the top bar bound into slot
     * 15, and the section layout (slot 1) holds the reminder bound into slot 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; only tvOrderDetail, placed in slot 17.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvOrderDetail;
    public final TextView tvSubmit;
    private final LinearLayout containerLayout;
    private final IncludeTopbarBackBinding topbar;
    private final LinearLayout sectionLayout;
    private final EditText phoneEdit;
    private final EditText remarkEdit;
    private final LinearLayout invoiceLayout;
    private final IncludeReminderBinding reminder;
    private final TextView payPriceText;
    private final ImageView photoImage;
    private final TextView productNameText;
    private final TextView startDateText;
    private final TextView endDateText;
    private final TextView checkInRangeText;
    private final TextView suitNameText;
    private final SnappingStepper2 stepper;
    private final EditText personNameEdit;
    /**
     * Click wrappers created lazily in executeBindings and reused on later passes; setValue
     * retargets them to the current view model.
     */
    private OnClickListenerImpl submitListener;
    private OnClickListenerImpl1 invoiceListener;
    private HotelPreOrderViewModel mViewModel;
    /**
     * Runs after phoneEdit's text changes, once the watcher is attached on a full rebind; it
     * copies the text into the model and does nothing while no view model is set.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            String phoneVMPhone = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (mViewModel) != (null);
            if (viewModelNotNull) {




                mViewModel.setPhone(((java.lang.String) (phoneVMPhone)));
            }
        }
    };
    /**
     * Same two-way path as phoneWatcher, for remarkEdit and the model's remark.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            //         is viewModel.setRemark((java.lang.String) callbackArg_0)
            String remarkVMRemark = TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (mViewModel) != (null);
            if (viewModelNotNull) {




                mViewModel.setRemark(((java.lang.String) (remarkVMRemark)));
            }
        }
    };
    /**
     * Same two-way path as phoneWatcher, for personNameEdit and the model's person name.
     */
    private InverseBindingListener personNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personName
            //         is viewModel.setPersonName((java.lang.String) callbackArg_0)
            String personNameVMPersonName = TextViewBindingAdapter.getTextString(personNameEdit);
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (mViewModel) != (null);
            if (viewModelNotNull) {




                mViewModel.setPersonName(((java.lang.String) (personNameVMPersonName)));
            }
        }
    };
    /**
     * Bits: 0x1 pre-order field changed, 0x2 start-time field changed, 0x4 view model replaced,
     * 0x8 full rebind. The initial -1 is overwritten with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 18 slots, the same count passed to mapBindings: 15 tagged views, two includes and
        // tvOrderDetail.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"include_reminder"}, new int[]{16}, new int[]{R.layout.include_reminder});
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{15}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderDetail, 17);
    }

    public ActivityHotelpreorderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can register, matching local ids 0
        // and 1 handled in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.containerLayout = ((LinearLayout) bindings[0]);
        // The tags used to locate views are cleared once each view is captured.
        this.containerLayout.setTag(null);
        this.sectionLayout = ((LinearLayout) bindings[1]);
        this.sectionLayout.setTag(null);
        this.phoneEdit = ((EditText) bindings[10]);
        this.phoneEdit.setTag(null);
        this.remarkEdit = ((EditText) bindings[11]);
        this.remarkEdit.setTag(null);
        this.invoiceLayout = ((LinearLayout) bindings[12]);
        this.invoiceLayout.setTag(null);
        this.payPriceText = ((TextView) bindings[13]);
        this.payPriceText.setTag(null);
        this.photoImage = ((ImageView) bindings[2]);
        this.photoImage.setTag(null);
        this.productNameText = ((TextView) bindings[3]);
        this.productNameText.setTag(null);
        this.startDateText = ((TextView) bindings[4]);
        this.startDateText.setTag(null);
        this.endDateText = ((TextView) bindings[5]);
        this.endDateText.setTag(null);
        this.checkInRangeText = ((TextView) bindings[6]);
        this.checkInRangeText.setTag(null);
        this.suitNameText = ((TextView) bindings[7]);
        this.suitNameText.setTag(null);
        this.stepper = ((SnappingStepper2) bindings[8]);
        this.stepper.setTag(null);
        this.personNameEdit = ((EditText) bindings[9]);
        this.personNameEdit.setTag(null);
        // tvOrderDetail is found by id, so it keeps its tag and has no bound values.
        this.tvOrderDetail = ((TextView) bindings[17]);
        this.tvSubmit = ((TextView) bindings[14]);
        this.tvSubmit.setTag(null);
        this.topbar = ((IncludeTopbarBackBinding) bindings[15]);
        this.reminder = ((IncludeReminderBinding) bindings[16]);
        // Tags the root with this binding, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing is enough, because 0x8 falls inside every mask
            // executeBindings tests (0xf, 0xc, 0xd, 0xe), so all view groups refresh and the text
            // watchers are attached.
            mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so their views refresh in the same pass.
        topbar.invalidateAll();
        reminder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's mask is non-zero or if either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        if (reminder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 35 routes to setViewModel; any other id returns false and leaves the
            // binding unchanged.
            case 35:
                setViewModel((HotelPreOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(HotelPreOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 triggers the 0xc, 0xd and 0xe groups, so every model-derived view is re-read
            // and both observable fields are re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public HotelPreOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids match the updateRegistration calls in executeBindings: 0 for the
                // pre-order field, 1 for the start-time field.
                return onChangePreOrderView((ObservableField<PreOrder>) object, fieldId);
            case 1:
                return onChangeStartTime((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreOrderView(ObservableField<PreOrder> PreOrderView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStartTime(ObservableField<Date> startTime, int fieldId) {
        switch (fieldId) {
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
        synchronized (this) {
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Photo> roomPhotos = null;
        String roomPhotosSrc = null;
        Room room = null;
        View.OnClickListener ViewModelOnSubmitTvSubmitAndroidViewViewOnClickListener = null;
        HotelPreOrderViewModel viewModel = mViewModel;
        int roomPaytype = 0;
        String preOrderPayprice = null;
        String ViewModelPhone = null;
        Date ViewModelEndTime = null;
        Hotel hotel = null;
        ObservableField<PreOrder> PreOrderView = null;
        View.OnClickListener ViewModelOnOpenInvoiceFormAndroidViewViewOnClickListener = null;
        PreOrder preOrder = null;
        String endDateString = null;
        String daysApart = null;
        String roomSuitName = null;
        ObservableField<Date> startTime = null;
        String ViewModelPersonName = null;
        String hotelProductName = null;
        String startDateString = null;
        String checkInRange = null;
        Date startTimeGet = null;
        String ViewModelRemark = null;
        String submitText = null;

        // Example: if only the start-time field changes, the mask is 0x2. 0x2 & 0xc is 0 and 0x2 &
        // 0xd is 0, but 0x2 & 0xe is 0x2. So only the date/range block runs, and only
        // startDateText and checkInRangeText are rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was replaced or a full rebind was requested.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model, every value here stays null or 0, so the bound views
                    // are cleared and the click listeners set to null.
                    if (viewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = viewModel.getPhone();
                        // read ViewModel.hotel
                        hotel = viewModel.getHotel();
                        // read ViewModel.remark
                        ViewModelRemark = viewModel.getRemark();
                    }


                if (hotel != null) {
                    // read ViewModel.hotel.productName
                    hotelProductName = hotel.getProductName();
                }

                    // Inside this non-null check, setValue always returns the wrapper itself,
                    // never null.
                    if (viewModel != null) {
                        // read ViewModel.onSubmit
                        ViewModelOnSubmitTvSubmitAndroidViewViewOnClickListener = (((submitListener == null) ? (submitListener = new OnClickListenerImpl()) : submitListener).setValue(viewModel));
                        // read ViewModel.personName
                        ViewModelPersonName = viewModel.getPersonName();
                        // read ViewModel.onOpenInvoiceForm
                        ViewModelOnOpenInvoiceFormAndroidViewViewOnClickListener = (((invoiceListener == null) ? (invoiceListener = new OnClickListenerImpl1()) : invoiceListener).setValue(viewModel));
                        // read ViewModel.room
                        room = viewModel.getRoom();
                    }


                // When room is null, paytype stays 0, the photo and suit name stay null, and the
                // button falls to the preorder_gopay text.
                if (room != null) {
                    // read ViewModel.room.paytype
                    roomPaytype = room.getPaytype();
                    // read ViewModel.room.Photos
                    roomPhotos = room.getPhotos();
                    // read ViewModel.room.suitName
                    roomSuitName = room.getSuitName();
                }


                // read ViewModel.room.paytype == 3
                boolean roomPaytypeEquals3 = (roomPaytype) == (3);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (roomPaytypeEquals3) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // getFromList returns null for an index past the end, so an empty photo list
                // leaves roomPhotosSrc null for loadImage.
                if (roomPhotos != null) {
                    // read ViewModel.room.Photos.get(0)
                    Photo roomPhotosGet0 = getFromList(roomPhotos, 0);

	                if (roomPhotosGet0 != null) {
	                    // read ViewModel.room.Photos.get(0).src
	                    roomPhotosSrc = roomPhotosGet0.getSrc();
	                }
                }

                // read ViewModel.room.paytype == 3 ? @string/preorder_submit : @string/preorder_gopay
                if (roomPaytypeEquals3) {
                    // Paytype 3 shows preorder_submit; any other value, including a missing room,
                    // shows preorder_gopay.
                    submitText = tvSubmit.getResources().getString(R.string.preorder_submit);
                } else {
                    submitText = tvSubmit.getResources().getString(R.string.preorder_gopay);
                }
            }

            // 0xe covers a start-time change, a new model or a full rebind. endTime is re-read
            // even for a start-only change because the day count needs both dates, and that count
            // is formatted into the checkInOutRoomRange string.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.endTime
                        ViewModelEndTime = viewModel.getEndTime();
                        // read ViewModel.startTime
                        startTime = viewModel.getStartTime();
                    }
                // Registers the current start-time field under local id 1, replacing any earlier
                // one, so its later changes reach onChangeStartTime; a null field leaves nothing
                // observed.
                updateRegistration(1, startTime);


                // The end date text is rebuilt only for a new model or a full rebind, matching the
                // block that sets endDateText.
                if ((dirtyFlags & 0xcL) != 0) {
	                    // read DateUtil.date2String(ViewModel.endTime,@string/format_MMdd)
	                    endDateString = DateUtil.date2String(ViewModelEndTime, endDateText.getResources().getString(R.string.format_MMdd));
                }
                // A null field leaves startTimeGet null before it is formatted and compared with
                // the end time.
                if (startTime != null) {
                    // read ViewModel.startTime.get()
                    startTimeGet = startTime.get();
                }
                // read DateUtil.date2String(startTime.get(),@string/format_MMdd)
                startDateString = DateUtil.date2String(startTimeGet, startDateText.getResources().getString(R.string.format_MMdd));
                // read DateUtil.getDaysApart(startTime.get(), ViewModel.endTime)
                daysApart = String.valueOf(DateUtil.getDaysApart(startTimeGet, ViewModelEndTime));

                // read @string/checkInOutRoomRange
                checkInRange = checkInRangeText.getResources().getString(R.string.checkInOutRoomRange, daysApart);
            }

            // 0xd covers a pre-order field change, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.PreOrderView
                        PreOrderView = viewModel.getPreOrder();
                    }
                // Registers the pre-order field under local id 0, so a later change to it reaches
                // onChangePreOrderView and sets 0x1.
                updateRegistration(0, PreOrderView);


                if (PreOrderView != null) {
                    // read ViewModel.PreOrderView.get()
                    preOrder = PreOrderView.get();
                }

                // payprice stays null when the field or its value is null, and the price text is
                // then cleared.
                if (preOrder != null) {
                    // read ViewModel.PreOrderView.get().payprice
                    preOrderPayprice = preOrder.getPayprice();
                }
            }
        }
        // Only on a full rebind: the title is set and the three inverse listeners are attached, so
        // they are not re-registered on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/activityTitle_preOrder
            this.topbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_preOrder));
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.personNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, personNameWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Together with the watchers this forms the two-way loop: edits flow into the model
            // through the inverse listeners, and model values flow back here on a model or full
            // rebind.
            TextViewBindingAdapter.setText(this.phoneEdit, ViewModelPhone);
            TextViewBindingAdapter.setText(this.remarkEdit, ViewModelRemark);
            this.invoiceLayout.setOnClickListener(ViewModelOnOpenInvoiceFormAndroidViewViewOnClickListener);
            BindingConfig.loadImage(this.photoImage, roomPhotosSrc);
            TextViewBindingAdapter.setText(this.productNameText, hotelProductName);
            TextViewBindingAdapter.setText(this.endDateText, endDateString);
            TextViewBindingAdapter.setText(this.suitNameText, roomSuitName);
            // The view model itself is passed as the stepper's value-change listener; a null model
            // passes null.
            this.stepper.setOnValueChangeListener(viewModel);
            TextViewBindingAdapter.setText(this.personNameEdit, ViewModelPersonName);
            this.tvSubmit.setOnClickListener(ViewModelOnSubmitTvSubmitAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvSubmit, submitText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updated for a pre-order field change too, not just a model or full rebind.
            TextViewBindingAdapter.setText(this.payPriceText, preOrderPayprice);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, startDateString);
            TextViewBindingAdapter.setText(this.checkInRangeText, checkInRange);
        }
        // The includes run their own pending work after this binding's views, in the same pass.
        topbar.executePendingBindings();
        reminder.executePendingBindings();
    }

    public static ActivityHotelpreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHotelpreorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, which builds the
        // binding from the root view.
        return android.databinding.DataBindingUtil.<ActivityHotelpreorderBinding>inflate(inflater, R.layout.activity_hotelpreorder, root, attachToRoot, bindingComponent);
    }

    public static ActivityHotelpreorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHotelpreorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the new root.
        return bind(inflater.inflate(R.layout.activity_hotelpreorder, null, false), bindingComponent);
    }

    public static ActivityHotelpreorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHotelpreorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a binding is never built
        // over a foreign view tree.
        if (!"layout/activity_hotelpreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelpreorderBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.HotelPreOrderViewModel value;

        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.HotelPreOrderViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install a null listener, removing
            // click handling instead of keeping one that would call a null model.
            return value == null ? null : this;
        }


        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this wrapper is attached, since setValue hands out
            // the wrapper only for a non-null model.
            value.onSubmit(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.HotelPreOrderViewModel value;

        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.HotelPreOrderViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue, here for the invoice area's
            // listener.
            return value == null ? null : this;
        }


        @Override
        public void onClick(android.view.View arg0) {
            // Routes taps on the invoice area to the model's invoice-form handler.
            value.onOpenInvoiceForm(arg0);
        }
    }
}
