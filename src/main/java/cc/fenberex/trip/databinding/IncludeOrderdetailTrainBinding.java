/*
 * Binds the train section of an order-detail screen to an OrderDetailViewModel, filling station,
 * time, date, train code, contact and price text and wiring two click handlers. The constructor
 * maps the inflated views and schedules a first full bind; setViewModel and changes to the two
 * observed ObservableFields set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and refreshes only the views they cover: bit 0x1 for stop-over text, 0x2 for
 * order detail, 0x4 for a new view model, 0x8 for a full invalidation. The order status string
 * picks which optional rows are visible.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.viewmodel.OrderDetailViewModel;

public class IncludeOrderdetailTrainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the array
     * mapBindings returns; only loContacts is listed, at slot 21.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 21 lies past the bound views in slots 0 to 20, so loContacts is found by id rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.loContacts, 21);
    }
    // views
    public final LinearLayout loContacts;
    private final LinearLayout rootLayout;
    private final TextView outTicketBillNoView;
    private final TextView arriveStationView;
    private final TextView arriveTimeView;
    private final TextView endDateView;
    private final TextView endWeekView;
    private final LinearLayout linkmanLayout;
    private final TextView linkmanView;
    private final TextView linktelView;
    private final LinearLayout returnTicketLayout;
    private final TextView returnTicketView;
    private final LinearLayout priceLayout;
    private final TextView priceView;
    private final TextView fromStationView;
    private final TextView fromTimeView;
    private final TextView startDateView;
    private final TextView startWeekView;
    private final LinearLayout stopoverInfoLayout;
    private final TextView trainCodeView;
    private final TextView stopOverInfoView;
    private final TextView costTimeView;
    // variables
    private OrderDetailViewModel mViewModel;
    /**
     * Kept across rebinds so that each new view model reuses one listener object instead of
     * allocating another.
     */
    private OnClickListenerImpl1 mStopoverListener;
    private OnClickListenerImpl mReturnTicketListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeOrderdetailTrainBinding(DataBindingComponent bindingComponent,
                                          View root) {
        // The 2 is the count of observable fields this binding can watch, matching local field ids
        // 0 (stop-over info) and 1 (order detail) in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 22 views indexed by their binding slot; the casts
        // below rely on the layout placing each view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.loContacts = (LinearLayout) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are only needed to locate views during mapping, so they are cleared
        // afterwards, leaving the tags free for other use.
        this.rootLayout.setTag(null);
        this.outTicketBillNoView = (TextView) bindings[1];
        this.outTicketBillNoView.setTag(null);
        this.arriveStationView = (TextView) bindings[10];
        this.arriveStationView.setTag(null);
        this.arriveTimeView = (TextView) bindings[11];
        this.arriveTimeView.setTag(null);
        this.endDateView = (TextView) bindings[12];
        this.endDateView.setTag(null);
        this.endWeekView = (TextView) bindings[13];
        this.endWeekView.setTag(null);
        this.linkmanLayout = (LinearLayout) bindings[14];
        this.linkmanLayout.setTag(null);
        this.linkmanView = (TextView) bindings[15];
        this.linkmanView.setTag(null);
        this.linktelView = (TextView) bindings[16];
        this.linktelView.setTag(null);
        this.returnTicketLayout = (LinearLayout) bindings[17];
        this.returnTicketLayout.setTag(null);
        this.returnTicketView = (TextView) bindings[18];
        this.returnTicketView.setTag(null);
        this.priceLayout = (LinearLayout) bindings[19];
        this.priceLayout.setTag(null);
        this.fromStationView = (TextView) bindings[2];
        this.fromStationView.setTag(null);
        this.priceView = (TextView) bindings[20];
        this.priceView.setTag(null);
        this.fromTimeView = (TextView) bindings[3];
        this.fromTimeView.setTag(null);
        this.startDateView = (TextView) bindings[4];
        this.startDateView.setTag(null);
        this.startWeekView = (TextView) bindings[5];
        this.startWeekView.setTag(null);
        this.stopoverInfoLayout = (LinearLayout) bindings[6];
        this.stopoverInfoLayout.setTag(null);
        this.trainCodeView = (TextView) bindings[7];
        this.trainCodeView.setTag(null);
        this.stopOverInfoView = (TextView) bindings[8];
        this.stopOverInfoView.setTag(null);
        this.costTimeView = (TextView) bindings[9];
        this.costTimeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls within every mask executeBindings tests
                // (0xc, 0xd, 0xe), so one bit forces every group to refresh.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a change not yet bound counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // The id that setViewModel also passes to notifyPropertyChanged; any other id is rejected
        // with false so the caller can tell the variable does not belong to this layout.
        case 35 :
            setViewModel((OrderDetailViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in all three masks in executeBindings, so a new view model refreshes
            // listeners, stop-over text and order fields together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        // Only schedules the bind; views change when executeBindings runs, not on return from this
        // setter.
        super.requestRebind();
    }
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the stop-over ObservableField and id 1 the order-detail one, in the order
        // executeBindings registers them with updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeStopOverInfo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOrderDetailV((ObservableField<OrderInfoCopy>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStopOverInfo(ObservableField<String> StopOverInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableField reports from set(); other
            // ids are ignored and return false, so no rebind is asked for.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderDetailV(ObservableField<OrderInfoCopy> OrderDetailV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so a new order object refreshes order
                    // fields and visibilities but leaves listeners and stop-over text alone.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a change arriving while views
            // are being set marks itself dirty again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkmanOrderDetailVLinkman = null;
        java.lang.String startWeek = null;
        java.lang.String stopOverInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelStopOverInfo = null;
        cc.fenberex.trip.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String costTime = null;
        java.lang.String realPayPrice = null;
        android.view.View.OnClickListener viewModelStopoverClickListener = null;
        cc.fenberex.trip.model.OrderInfoCopy orderDetailV = null;
        java.lang.String fromTime = null;
        java.lang.String orderDetailVLinktel = null;
        java.lang.String arriveStation = null;
        String priceText = null;
        int priceLayoutVisibility = 0;
        java.lang.String startDate = null;
        int returnTicketLayoutVisibility = 0;
        java.lang.String arriveTime = null;
        android.view.View.OnClickListener viewModelReturnTicketClickListener = null;
        java.lang.String endDate = null;
        java.lang.String endWeek = null;
        java.lang.String orderStatusNum = null;
        boolean orderStatusNumEqual8 = false;
        boolean orderStatusNumEqual3 = false;
        boolean orderStatusNumEqual7 = false;
        java.lang.String trainCode = null;
        java.lang.String outTicketBillNo = null;
        java.lang.String fromStation = null;
        cc.fenberex.trip.model.OrderInfoCopy.ChildlanguageBean childlanguage = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.OrderInfoCopy> viewModelOrderDetail = null;

        // 0xf covers the four input bits; when none is set every value stays null, false or 0 and
        // the view writes further down are skipped by their own masks.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model both listeners stay null, so the views at 381 and 382
                    // get a null click listener.
                    if (viewModel != null) {
                        // read viewModel::onTrainRetrunTicket
                        viewModelReturnTicketClickListener = (((mReturnTicketListener == null) ? (mReturnTicketListener = new OnClickListenerImpl()) : mReturnTicketListener).setValue(viewModel));
                        // read viewModel::onOpenTrainStopoverInfo
                        viewModelStopoverClickListener = (((mStopoverListener == null) ? (mStopoverListener = new OnClickListenerImpl1()) : mStopoverListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stopOverInfo
                        viewModelStopOverInfo = viewModel.getStopOverInfo();
                    }
                    // Re-points observation to whatever field the view model now holds, so later
                    // set() calls on it reach onFieldChange with local id 0; a null view model
                    // passes null here.
                    updateRegistration(0, viewModelStopOverInfo);


                    if (viewModelStopOverInfo != null) {
                        // read viewModel.stopOverInfo.get()
                        stopOverInfo = viewModelStopOverInfo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderDetail
                        viewModelOrderDetail = viewModel.getOrderDetail();
                    }
                    // Same as the stop-over registration, under local id 1, feeding
                    // onChangeOrderDetailV.
                    updateRegistration(1, viewModelOrderDetail);


                    if (viewModelOrderDetail != null) {
                        // read viewModel.orderDetail.get()
                        orderDetailV = viewModelOrderDetail.get();
                    }


                    // Each null step in the chain view model, orderDetail, order, childlanguage
                    // leaves the later strings null; those null values are still written to the
                    // text views at 360 to 377.
                    if (orderDetailV != null) {
                        // read viewModel.orderDetail.get().linkman
                        linkmanOrderDetailVLinkman = orderDetailV.getLinkman();
                        // read viewModel.orderDetail.get().linktel
                        orderDetailVLinktel = orderDetailV.getLinktel();
                        // read viewModel.orderDetail.get().childlanguage
                        childlanguage = orderDetailV.getChildlanguage();
                    }



                    if (childlanguage != null) {
                        // read viewModel.orderDetail.get().childlanguage.getOrderStatusNum()
                        orderStatusNum = childlanguage.getOrderStatusNum();
                        // read viewModel.orderDetail.get().childlanguage.getArriveStation()
                        arriveStation = childlanguage.getArriveStation();
                        // read viewModel.orderDetail.get().childlanguage.getCostTime()
                        costTime = childlanguage.getCostTime();
                        // read viewModel.orderDetail.get().childlanguage.getEndDate()
                        endDate = childlanguage.getEndDate();
                        // read viewModel.orderDetail.get().childlanguage.getEndWeek()
                        endWeek = childlanguage.getEndWeek();
                        // read viewModel.orderDetail.get().childlanguage.getFromFtation()
                        fromStation = childlanguage.getFromFtation();
                        // read viewModel.orderDetail.get().childlanguage.getStartWeek()
                        startWeek = childlanguage.getStartWeek();
                        // read viewModel.orderDetail.get().childlanguage.getRealPayPrice()
                        realPayPrice = childlanguage.getRealPayPrice();
                        // read viewModel.orderDetail.get().childlanguage.getStartDate()
                        startDate = childlanguage.getStartDate();
                        // read viewModel.orderDetail.get().childlanguage.getTrainCode()
                        trainCode = childlanguage.getTrainCode();
                        // read viewModel.orderDetail.get().childlanguage.getOutTicketBillNo()
                        outTicketBillNo = childlanguage.getOutTicketBillNo();
                        // read viewModel.orderDetail.get().childlanguage.getArriveTime()
                        arriveTime = childlanguage.getArriveTime();
                        // read viewModel.orderDetail.get().childlanguage.getFromTime()
                        fromTime = childlanguage.getFromTime();
                    }

                    // A null status leaves both flags false, so the return-ticket row is hidden
                    // and, through the 7 check below, the price row too.
                    if (orderStatusNum != null) {
                        // read viewModel.orderDetail.get().childlanguage.getOrderStatusNum().equals("8")
                        orderStatusNumEqual8 = orderStatusNum.equals("8");
                        // read viewModel.orderDetail.get().childlanguage.getOrderStatusNum().equals("3")
                        orderStatusNumEqual3 = orderStatusNum.equals("3");
                    }

                    if((dirtyFlags & 0xeL) != 0) {
                        // Bit 0x10 marks that the status was not "8", which is the only case where
                        // the "7" comparison at 336 is made.
                        if(orderStatusNumEqual8) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(orderStatusNumEqual3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                // read the formatted pay price
                priceText = priceView.getResources().getString(R.string.priceWithFlag, realPayPrice);


                // read viewModel.orderDetail.get().childlanguage.getOrderStatusNum().equals("3") ? View.VISIBLE : View.GONE
                returnTicketLayoutVisibility = (orderStatusNumEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // Example: status "7" gives equal8 false, so 0x10 is set here and equal7 becomes true; for
        // "8" this block is skipped and equal7 stays false, which the OR below does not need.
        if ((dirtyFlags & 0x10L) != 0) {

                if (orderStatusNum != null) {
                    // read viewModel.orderDetail.get().childlanguage.getOrderStatusNum().equals("7")
                    orderStatusNumEqual7 = orderStatusNum.equals("7");
                }
        }

        // Same mask as the view writes at 360, so the price visibility is computed whenever it
        // will be applied.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.orderDetail.get().childlanguage.getOrderStatusNum().equals("8") ? true : viewModel.orderDetail.get().childlanguage.getOrderStatusNum().equals("7")
                boolean orderStatusNumEqual8Or7 = (orderStatusNumEqual8) ? (true) : (orderStatusNumEqual7);
                if((dirtyFlags & 0xeL) != 0) {
                    if(orderStatusNumEqual8Or7) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // price is shown for status "8" or "7" only
                priceLayoutVisibility = (orderStatusNumEqual8Or7) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.outTicketBillNoView, outTicketBillNo);
            TextViewBindingAdapter.setText(this.arriveStationView, arriveStation);
            TextViewBindingAdapter.setText(this.arriveTimeView, arriveTime);
            TextViewBindingAdapter.setText(this.endDateView, endDate);
            TextViewBindingAdapter.setText(this.endWeekView, endWeek);
            TextViewBindingAdapter.setText(this.linkmanView, linkmanOrderDetailVLinkman);
            TextViewBindingAdapter.setText(this.linktelView, orderDetailVLinktel);
            // Return-ticket row: visible for status "3" only; price row: visible for "8" or "7".
            // Example: "3" shows return ticket and hides price, "7" hides return ticket and shows
            // price, "5" hides both.
            this.returnTicketLayout.setVisibility(returnTicketLayoutVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            TextViewBindingAdapter.setText(this.fromStationView, fromStation);
            // The price string is formatted from the priceWithFlag resource at 328 with
            // realPayPrice as its argument, which may be null when any link in the order chain is
            // null.
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.fromTimeView, fromTime);
            TextViewBindingAdapter.setText(this.startDateView, startDate);
            TextViewBindingAdapter.setText(this.startWeekView, startWeek);
            TextViewBindingAdapter.setText(this.trainCodeView, trainCode);
            TextViewBindingAdapter.setText(this.costTimeView, costTime);
        }
        // Listeners change only when the view model is replaced or everything is invalidated, not
        // when the observed fields change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.returnTicketView.setOnClickListener(viewModelReturnTicketClickListener);
            this.stopoverInfoLayout.setOnClickListener(viewModelStopoverClickListener);
        }
        // Bit 0x2 is outside 0xd, so an order-detail change leaves the stop-over text as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.stopOverInfoView, stopOverInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the current view model; onClick forwards to its stop-over method.
         */
        private OrderDetailViewModel value;
        public OnClickListenerImpl1 setValue(OrderDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener rather
            // than one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null view model, which the returned-null rule
            // at 394 ensures for any listener actually installed.
            this.value.onOpenTrainStopoverInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public OnClickListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the return-ticket text to the view model's return-ticket
            // handler.
            this.value.onTrainRetrunTicket(arg0); 
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component; the four-argument overload
     * below does the work.
     */
    public static IncludeOrderdetailTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeOrderdetailTrainBinding)DataBindingUtil.<IncludeOrderdetailTrainBinding>inflate(inflater, R.layout.include_orderdetail_train, root, attachToRoot, bindingComponent);
    }
    public static IncludeOrderdetailTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root's layout
     * tag is checked before construction.
     */
    public static IncludeOrderdetailTrainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_orderdetail_train, null, false), bindingComponent);
    }
    public static IncludeOrderdetailTrainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderdetailTrainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from another layout fails
        // here instead of failing later on a bad cast in the constructor.
        if (!"layout/include_orderdetail_train_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderdetailTrainBinding(bindingComponent, view);
    }
}
