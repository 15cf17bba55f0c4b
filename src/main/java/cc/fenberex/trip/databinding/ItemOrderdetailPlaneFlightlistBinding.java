/*
 * Fills one flight row of the item_orderdetail_plane_flightlist layout from a FlightInfoListBean
 * and its languagezhcn child: start month, week, codes, times, airports, airline, flight number,
 * stop count, seat message and seat discount go into text views, and five views are hidden
 * depending on whether stop count, seat message and seat discount are empty. A position string and
 * a click listener are held alongside the bean and go only to tvChangebackExplain, as its tag and
 * its click handler. Each setter sets one bit in mDirtyFlags (0x1 bean, 0x2 position, 0x4
 * listener, 0x8 full refresh) and requests a rebind. executeBindings then takes the bits under the
 * lock and writes only the views whose masks those bits hit. Instances are built through the
 * static inflate and bind methods, which check the root's layout tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.OrderInfoCopy;

public class ItemOrderdetailPlaneFlightlistBinding extends ViewDataBinding {
    /**
     * The only public view, bound at index 15; it gets no text from the bean and instead receives
     * the click listener and the position string as its tag.
     */
    public final TextView tvChangebackExplain;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView9 take start month, week, departure and arrival codes, departure
     * time, origin airport, airline name, flight number and raw stop count. mboundView11, 12 and
     * 14 take seat message, formatted stop count and seat discount, and mboundView16 to 18 take
     * arrival time, day count and destination airport.
     */
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private OrderInfoCopy.ChildlanguageBean.FlightInfoListBean mViewModel;
    /**
     * Kept only to become tvChangebackExplain's tag; no text view shows it.
     */
    private String mPosition;
    private View.OnClickListener mOnClickListener;

    public ItemOrderdetailPlaneFlightlistBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observer slots means nothing is registered, which is why onFieldChange has no cases,
        // and edits made inside a bean show only after setViewModel is called again.
        super(bindingComponent, root, 0);
        // mapBindings finds 19 views by index 0 to 18; index 15 is the public tvChangebackExplain,
        // and the other 18 are private.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChangebackExplain = (TextView) bindings[15];
        // This cleared tag is replaced by the position whenever bit 0x2 or 0x8 is set in
        // executeBindings.
        this.tvChangebackExplain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks used in executeBindings (0x9, 0xc and 0xa), so a
                // full refresh rewrites every text, visibility, the listener and the tag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 35, 25 and 20 go to the bean, position and listener setters, which report the
            // same ids through notifyPropertyChanged; other ids return false, and a value of the
            // wrong type for a known id fails its cast.
            switch (variableId) {
        
            case 35 :
                setViewModel((OrderInfoCopy.ChildlanguageBean.FlightInfoListBean) variable);
                break;
            case 25 :
                setPosition((String) variable);
                break;
            case 20 :
                setOnClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OrderInfoCopy.ChildlanguageBean.FlightInfoListBean ViewModel) {
        // The bean is stored without being registered as an observable, so only this setter marks
        // it dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public OrderInfoCopy.ChildlanguageBean.FlightInfoListBean getViewModel() {
        return mViewModel;
    }

    public void setPosition(String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Example: after only setPosition the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0,
            // while 0x2 & 0xa is 0x2, so the next pass rewrites only the tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public String getPosition() {
        return mPosition;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so a new listener is attached without rewriting any text
            // or visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside the lock lets a setter running during this pass
            // set fresh bits for the next pass instead of having them cleared.
            mDirtyFlags = 0;
        }
        // The three inputs are read once, so all views in one pass use the same values even if a
        // setter changes a field meanwhile.
        OrderInfoCopy.ChildlanguageBean.FlightInfoListBean viewModel = mViewModel;
        String position = mPosition;
        View.OnClickListener onClickListener = mOnClickListener;
        // These defaults stand when mask 0x9 misses, and in that case the views that would use
        // them are not written either.
        String viewModelSeatMsg = null;
        String viewModelFlightNo = null;
        OrderInfoCopy.ChildlanguageBean.FlightInfoListBean.LanguagezhcnBean viewModelFlightLanguageZHCN = null;
        String viewModelFlightLanguageZHCNStartMonth = null;
        String viewModelFlightLanguageZHCNDstAirport = null;
        String viewModelFlightLanguageZHCNStopnum = null;
        String viewModelFlightLanguageZHCNDayNum = null;
        String viewModelFlightLanguageZHCNDepCode = null;
        String viewModelFlightLanguageZHCNArrCode = null;
        String viewModelFlightLanguageZHCNOrgAirport = null;
        String viewModelFlightLanguageZHCNArriTime = null;
        String viewModelFlightLanguageZHCNSeatDiscount = null;
        String viewModelFlightLanguageZHCNAirlineName = null;
        String viewModelFlightLanguageZHCNWeek = null;
        String viewModelFlightLanguageZHCNDepTime = null;
        String viewModelFlightLanguageZHCNSeatMsg = null;
        String viewModelFlightLanguageZHCNStopnumStringFormat = null;
        boolean viewModelFlightLanguageZHCNStopnumEmpty = false;
        boolean viewModelFlightLanguageZHCNSeatDiscountEmpty = false;
        boolean viewModelFlightLanguageZHCNSeatMsgEmpty = false;
        int viewModelFlightLanguageZHCNStopnumEmptyViewVisibleGone = 0;
        int viewModelFlightLanguageZHCNSeatDiscountEmptyViewVisibleGone = 0;
        int viewModelFlightLanguageZHCNSeatMsgEmptyViewVisibleGone = 0;
        int seatDiscountOrSeatMsgEmptyViewVisibleGone = 0;
        int seatMsgOrStopnumEmptyViewVisibleGone = 0;

        // Runs for a new bean (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // seatMsg and flightNo are read from the bean itself, and every other string comes
                // from its languagezhcn child; with a null bean all of them stay null, every empty
                // test is true, and mboundView10 to mboundView14 all end up GONE.
                if (viewModel != null) {
                    // read viewModel.seatMsg
                    viewModelSeatMsg = viewModel.getSeatMsg();
                    // read viewModel.flightNo
                    viewModelFlightNo = viewModel.getFlightNo();
                    // read viewModel.languagezh-CN
                    viewModelFlightLanguageZHCN = viewModel.getLanguagezhcn();
                }

                // A null child leaves all its strings null and all three empty tests true, while
                // the bean's own flightNo still reaches mboundView8.
                if (viewModelFlightLanguageZHCN != null) {
                    // read viewModel.languagezh-CN.startMonth
                    viewModelFlightLanguageZHCNStartMonth = viewModelFlightLanguageZHCN.getStartMonth();
                    // read viewModel.languagezh-CN.dstAirport
                    viewModelFlightLanguageZHCNDstAirport = viewModelFlightLanguageZHCN.getDstAirport();
                    // read viewModel.languagezh-CN.stopnum
                    viewModelFlightLanguageZHCNStopnum = viewModelFlightLanguageZHCN.getStopnum();
                    // read viewModel.languagezh-CN.dayNum
                    viewModelFlightLanguageZHCNDayNum = viewModelFlightLanguageZHCN.getDayNum();
                    // read viewModel.languagezh-CN.depCode
                    viewModelFlightLanguageZHCNDepCode = viewModelFlightLanguageZHCN.getDepCode();
                    // read viewModel.languagezh-CN.arrCode
                    viewModelFlightLanguageZHCNArrCode = viewModelFlightLanguageZHCN.getArrCode();
                    // read viewModel.languagezh-CN.orgAirport
                    viewModelFlightLanguageZHCNOrgAirport = viewModelFlightLanguageZHCN.getOrgAirport();
                    // read viewModel.languagezh-CN.arriTime
                    viewModelFlightLanguageZHCNArriTime = viewModelFlightLanguageZHCN.getArriTime();
                    // read viewModel.languagezh-CN.seatDiscount
                    viewModelFlightLanguageZHCNSeatDiscount = viewModelFlightLanguageZHCN.getSeatDiscount();
                    // read viewModel.languagezh-CN.airlineName
                    viewModelFlightLanguageZHCNAirlineName = viewModelFlightLanguageZHCN.getAirlineName();
                    // read viewModel.languagezh-CN.week
                    viewModelFlightLanguageZHCNWeek = viewModelFlightLanguageZHCN.getWeek();
                    // read viewModel.languagezh-CN.depTime
                    viewModelFlightLanguageZHCNDepTime = viewModelFlightLanguageZHCN.getDepTime();
                    // read viewModel.languagezh-CN.seatMsg
                    viewModelFlightLanguageZHCNSeatMsg = viewModelFlightLanguageZHCN.getSeatMsg();
                }


                // read @string/orderStatusName
                viewModelFlightLanguageZHCNStopnumStringFormat = this.mboundView12.getResources().getString(R.string.orderStatusName, viewModelFlightLanguageZHCNStopnum);
                // read TextUtils.isEmpty(viewModel.languagezh-CN.stopnum)
                viewModelFlightLanguageZHCNStopnumEmpty = android.text.TextUtils.isEmpty(viewModelFlightLanguageZHCNStopnum);
                // read TextUtils.isEmpty(viewModel.languagezh-CN.seatDiscount)
                viewModelFlightLanguageZHCNSeatDiscountEmpty = android.text.TextUtils.isEmpty(viewModelFlightLanguageZHCNSeatDiscount);
                // read TextUtils.isEmpty(viewModel.languagezh-CN.seatMsg)
                viewModelFlightLanguageZHCNSeatMsgEmpty = android.text.TextUtils.isEmpty(viewModelFlightLanguageZHCNSeatMsg);
            // By this point the stop count has already been formatted through
            // R.string.orderStatusName using mboundView12's resources, even when it is null.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelFlightLanguageZHCNStopnumEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelFlightLanguageZHCNSeatDiscountEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelFlightLanguageZHCNSeatMsgEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.languagezh-CN.stopnum) ? View.GONE : View.VISIBLE
                viewModelFlightLanguageZHCNStopnumEmptyViewVisibleGone = viewModelFlightLanguageZHCNStopnumEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(viewModel.languagezh-CN.seatDiscount) ? View.GONE : View.VISIBLE
                viewModelFlightLanguageZHCNSeatDiscountEmptyViewVisibleGone = viewModelFlightLanguageZHCNSeatDiscountEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(viewModel.languagezh-CN.seatMsg) ? View.GONE : View.VISIBLE
                viewModelFlightLanguageZHCNSeatMsgEmptyViewVisibleGone = viewModelFlightLanguageZHCNSeatMsgEmpty ? View.GONE : View.VISIBLE;
        }
        // Uses the same mask 0x9 as the block above, which computes the three empty tests read
        // here; outside that block those tests keep their default false. Each "a ? true : b" is a
        // plain OR.
        if ((dirtyFlags & 0x9L) != 0) {
                // seatDiscount or seatMsg empty
                boolean seatDiscountOrSeatMsgEmpty = viewModelFlightLanguageZHCNSeatDiscountEmpty ? true : viewModelFlightLanguageZHCNSeatMsgEmpty;
                // seatMsg or stopnum empty
                boolean seatMsgOrStopnumEmpty = viewModelFlightLanguageZHCNSeatMsgEmpty ? true : viewModelFlightLanguageZHCNStopnumEmpty;
            // Example: child seatMsg "x", seatDiscount "", stopnum "1": seatDiscountOrSeatMsgEmpty
            // is true, so mboundView13 is GONE, and seatMsgOrStopnumEmpty is false, so
            // mboundView10 is VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(seatDiscountOrSeatMsgEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(seatMsgOrStopnumEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                seatDiscountOrSeatMsgEmptyViewVisibleGone = seatDiscountOrSeatMsgEmpty ? View.GONE : View.VISIBLE;
                seatMsgOrStopnumEmptyViewVisibleGone = seatMsgOrStopnumEmpty ? View.GONE : View.VISIBLE;
        }
        // All bean-driven texts and visibilities are written together under 0x9, so a listener or
        // position change alone leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFlightLanguageZHCNStartMonth);
            // mboundView10 and mboundView13 get no text here; only their visibility follows the
            // combined tests.
            this.mboundView10.setVisibility(seatMsgOrStopnumEmptyViewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSeatMsg);
            this.mboundView11.setVisibility(viewModelFlightLanguageZHCNSeatMsgEmptyViewVisibleGone);
            // mboundView12 gets the formatted stop-count text while mboundView9 gets the raw stop
            // count, and only mboundView12 hides when the stop count is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFlightLanguageZHCNStopnumStringFormat);
            this.mboundView12.setVisibility(viewModelFlightLanguageZHCNStopnumEmptyViewVisibleGone);
            this.mboundView13.setVisibility(seatDiscountOrSeatMsgEmptyViewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFlightLanguageZHCNSeatDiscount);
            this.mboundView14.setVisibility(viewModelFlightLanguageZHCNSeatDiscountEmptyViewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFlightLanguageZHCNArriTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFlightLanguageZHCNDayNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelFlightLanguageZHCNDstAirport);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFlightLanguageZHCNWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFlightLanguageZHCNDepCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFlightLanguageZHCNArrCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFlightLanguageZHCNDepTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFlightLanguageZHCNOrgAirport);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFlightLanguageZHCNAirlineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFlightNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFlightLanguageZHCNStopnum);
        }
        // Mask 0xc is the listener bit 0x4 or the full refresh 0x8; a null listener removes the
        // click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvChangebackExplain.setOnClickListener(onClickListener);
        }
        // Mask 0xa is the position bit 0x2 or 0x8; afterwards the clicked view carries the row's
        // position string, readable through getTag.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvChangebackExplain.setTag(position);
        }
    }

    /**
     * Uses the default binding component and passes root and attachToRoot to DataBindingUtil
     * unchanged.
     */
    public static ItemOrderdetailPlaneFlightlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderdetailPlaneFlightlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOrderdetailPlaneFlightlistBinding) DataBindingUtil.inflate(inflater, R.layout.item_orderdetail_plane_flightlist, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderdetailPlaneFlightlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes through bind and its tag check.
     */
    public static ItemOrderdetailPlaneFlightlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_orderdetail_plane_flightlist, null, false), bindingComponent);
    }
    public static ItemOrderdetailPlaneFlightlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderdetailPlaneFlightlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_orderdetail_plane_flightlist_0" is accepted; anything
        // else throws before a binding exists.
        if (!"layout/item_orderdetail_plane_flightlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderdetailPlaneFlightlistBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
