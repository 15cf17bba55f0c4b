/*
 * Fills a flight header layout of 23 views from a Plane model plus five separate values: seat
 * code, discount name, position, a click listener and a seat message. Each setter stores its
 * value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, and refreshes only the view groups whose inputs changed.
 * Optional rows are set to GONE when their source string is null or empty. Position selects the
 * icon of the first text view and is also copied into the tags of four views.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DynamicUtil;
import android.text.TextUtils;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Plane;

public class HeaderPlanepreorderBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts and no extra id lookups, so every view used here comes from the tagged
     * slots filled by mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private Plane mViewModel;
    private String mSeatCode;
    private String mDiscountName;
    private String mPosition;
    private android.view.View.OnClickListener mOnClickListener;
    private String mSeatMsg;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40. Low
     * bits: 0x1 viewModel, 0x2 seatCode, 0x4 discountName, 0x8 position, 0x10 onClickListener,
     * 0x20 seatMsg, 0x40 everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * The only public view: index 19 in the bindings array, with the click listener and a position
     * tag.
     */
    public final android.widget.TextView tvChangebackExplain;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public HeaderPlanepreorderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps the 23 tagged views into an array whose indexes 0 to 22 match the field suffixes,
        // with index 19 going to tvChangebackExplain.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tag once the view is mapped; four of these views get position
        // as their tag later in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChangebackExplain = (android.widget.TextView) bindings[19];
        this.tvChangebackExplain.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass scheduled here sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x40 falls inside every mask tested in executeBindings,
            // so the next pass refreshes every group.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((Plane) variable);
        } else if (26 == variableId) {
            setSeatCode((String) variable);
        } else if (8 == variableId) {
            setDiscountName((String) variable);
        } else if (25 == variableId) {
            setPosition((String) variable);
        } else if (20 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (27 == variableId) {
            setSeatMsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Plane ViewModel) {
        // The field is written before the bit is raised, and executeBindings reads the field only
        // after taking the bits, so the new model is what gets bound.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 35 changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public Plane getViewModel() {
        return mViewModel;
    }

    public void setSeatCode(String SeatCode) {
        this.mSeatCode = SeatCode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public String getSeatCode() {
        return mSeatCode;
    }

    public void setDiscountName(String DiscountName) {
        this.mDiscountName = DiscountName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public String getDiscountName() {
        return mDiscountName;
    }

    public void setPosition(String Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public String getPosition() {
        return mPosition;
    }

    /**
     * Changing the listener raises only 0x10, which touches tvChangebackExplain alone and leaves
     * every text untouched.
     */
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setSeatMsg(String SeatMsg) {
        this.mSeatMsg = SeatMsg;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public String getSeatMsg() {
        return mSeatMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so changes made inside a Plane show up only after setViewModel
        // is called again or after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass raises a
        // fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFlightNo = null;
        int viewModelPlaneTypeVisibility = 0;
        int viewModelShareNumNameVisibility = 0;
        java.lang.String viewModelShareNumName = null;
        java.lang.String seatCodeOrderStatusName = null;
        android.graphics.drawable.Drawable positionDrawable = null;
        java.lang.String viewModelArriCityName = null;
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
        cc.fenberex.trip.model.Plane viewModel = mViewModel;
        java.lang.String viewModelArriTime = null;
        java.lang.String seatCode = mSeatCode;
        java.lang.String viewModelDepCityName = null;
        java.lang.String viewModelOrgAirportName = null;
        int viewModelPlaneTypeTextVisibility = 0;
        int viewModelShareNumLayoutVisibility = 0;
        java.lang.String discountName = mDiscountName;
        java.lang.String position = mPosition;
        int viewModelShareNumNameTextVisibility = 0;
        java.lang.String viewModelPlaneType = null;
        java.lang.String viewModelShareNum = null;
        java.lang.String viewModelWeek = null;
        int seatCodeVisibility = 0;
        java.lang.String viewModelDstAirportName = null;
        int discountNameVisibility = 0;
        java.lang.String viewModelHourNum = null;
        java.lang.String seatMsg = mSeatMsg;
        java.lang.String viewModelStartMonth = null;
        java.lang.String viewModelDayNum = null;
        int seatMsgVisibility = 0;
        java.lang.String viewModelDepTime = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelAirlineName = null;
        java.lang.String viewModelStopnumName = null;

        // Runs for bit 0x1 or 0x40. With a null model every string stays null, so all model texts
        // are cleared and the share and plane-type rows become GONE, because
        // TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x41L) != 0) {

            if (viewModel != null) {
                // read viewModel.flightNo
                viewModelFlightNo = viewModel.getFlightNo();
                // read viewModel.airlineName
                viewModelAirlineName = viewModel.getAirlineName();
                // read viewModel.depTime
                viewModelDepTime = viewModel.getDepTime();
                // read viewModel.shareNumName
                viewModelShareNumName = viewModel.getShareNumName();
                // read viewModel.dayNum
                viewModelDayNum = viewModel.getDayNum();
                // read viewModel.dstAirportName
                viewModelDstAirportName = viewModel.getDstAirportName();
                // read viewModel.arrCityName
                viewModelArriCityName = viewModel.getArrCityName();
                // read viewModel.stopnumName
                viewModelStopnumName = viewModel.getStopnumName();
                // read viewModel.week
                viewModelWeek = viewModel.getWeek();
                // read viewModel.planeType
                viewModelPlaneType = viewModel.getPlaneType();
                // read viewModel.arriTime
                viewModelArriTime = viewModel.getArriTime();
                // read viewModel.startMonth
                viewModelStartMonth = viewModel.getStartMonth();
                // read viewModel.depCityName
                viewModelDepCityName = viewModel.getDepCityName();
                // read viewModel.orgAirportName
                viewModelOrgAirportName = viewModel.getOrgAirportName();
                // read viewModel.hourNum
                viewModelHourNum = viewModel.getHourNum();
                // read viewModel.shareNum
                viewModelShareNum = viewModel.getShareNum();
            }
            // read TextUtils.isEmpty(viewModel.shareNumName)
            boolean viewModelShareNumNameEmpty = TextUtils.isEmpty(viewModelShareNumName);
            // read TextUtils.isEmpty(viewModel.planeType)
            boolean viewModelPlaneTypeEmpty = TextUtils.isEmpty(viewModelPlaneType);
            // read TextUtils.isEmpty(viewModel.shareNum)
            boolean viewModelShareNumEmpty = TextUtils.isEmpty(viewModelShareNum);
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModelShareNumNameEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModelPlaneTypeEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModelShareNumEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // shareNumName controls both views 12 and 13. For example, shareNumName "" hides both,
            // while "MU5101" shows both and puts that text in view 12.
            viewModelShareNumNameVisibility = ((viewModelShareNumNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelShareNumNameTextVisibility = ((viewModelShareNumNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // planeType controls view 14, which only gets a visibility, and view 15, which also
            // gets the text.
            viewModelPlaneTypeVisibility = ((viewModelPlaneTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelPlaneTypeTextVisibility = ((viewModelPlaneTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Layout 11 depends on shareNum alone, not on shareNumName.
            viewModelShareNumLayoutVisibility = ((viewModelShareNumEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The status string is formatted from the layout's resources even when seatCode is empty;
        // in that case view 17 is GONE, so the text is never seen.
        if ((dirtyFlags & 0x42L) != 0) {

            // read @string/orderStatusName formatted with seatCode
            seatCodeOrderStatusName = mboundView17.getResources().getString(R.string.orderStatusName, seatCode);
            // read TextUtils.isEmpty(seatCode)
            boolean seatCodeEmpty = android.text.TextUtils.isEmpty(seatCode);
            if ((dirtyFlags & 0x42L) != 0) {
                if (seatCodeEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // An empty or null seat code hides view 17; any non-empty code shows the formatted
            // string.
            seatCodeVisibility = ((seatCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // read TextUtils.isEmpty(discountName)
            boolean discountNameEmpty = TextUtils.isEmpty(discountName);
            if ((dirtyFlags & 0x44L) != 0) {
                if (discountNameEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Hides view 18 when discountName is null or empty.
            discountNameVisibility = ((discountNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Position must hold a decimal integer string for any pass that covers bit 0x8 or 0x40,
        // including the first pass after construction. Integer.valueOf throws
        // NumberFormatException for null, "" or "abc". A value of "0" or "00" picks ic_plane_go,
        // while "1" or "-1" picks ic_plane_back.
        if ((dirtyFlags & 0x48L) != 0) {

            // read Integer.valueOf(position) == 0
            boolean positionIsZero = Integer.valueOf(position).intValue() == 0;
            if ((dirtyFlags & 0x48L) != 0) {
                if (positionIsZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // outbound flight icon for position 0, return flight icon otherwise
            positionDrawable = ((positionIsZero) ? (DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.ic_plane_go)) : (DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.ic_plane_back)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // read TextUtils.isEmpty(seatMsg)
            boolean seatMsgEmpty = android.text.TextUtils.isEmpty(seatMsg);
            if ((dirtyFlags & 0x60L) != 0) {
                if (seatMsgEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Hides view 16 when seatMsg is null or empty.
            seatMsgVisibility = ((seatMsgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The raw position string, not its parsed value, becomes the tag of views 16, 17, 18 and
        // tvChangebackExplain. Code that receives one of these views, such as the click listener,
        // can read the position with getTag().
        if ((dirtyFlags & 0x48L) != 0) {
            // The drawable sits to the left of view 1, whose text is the start month from the
            // model group below.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, positionDrawable);
            this.mboundView16.setTag(position);
            this.mboundView17.setTag(position);
            this.mboundView18.setTag(position);
            this.tvChangebackExplain.setTag(position);
        }
        // Model fields go to views: 1 start month, 2 week, 3 departure city, 4 arrival city, 5
        // hour count, 6 departure time, 7 origin airport, 8 stop name, 9 airline, 10 flight
        // number, 12 share name, 15 plane type, 20 arrival time, 21 day count, 22 destination
        // airport.
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStartMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFlightNo);
            this.mboundView11.setVisibility(viewModelShareNumLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelShareNumName);
            this.mboundView12.setVisibility(viewModelShareNumNameVisibility);
            this.mboundView13.setVisibility(viewModelShareNumNameTextVisibility);
            this.mboundView14.setVisibility(viewModelPlaneTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPlaneType);
            this.mboundView15.setVisibility(viewModelPlaneTypeTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelArriTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDayNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelDstAirportName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDepCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelArriCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHourNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDepTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrgAirportName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStopnumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAirlineName);
        }
        // Seat message text and visibility are always set together, so a cleared message also
        // hides its view.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, seatMsg);
            this.mboundView16.setVisibility(seatMsgVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, seatCodeOrderStatusName);
            this.mboundView17.setVisibility(seatCodeVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, discountName);
            this.mboundView18.setVisibility(discountNameVisibility);
        }
        // Runs for bit 0x10 or 0x40; passing a null listener removes any earlier one from
        // tvChangebackExplain.
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvChangebackExplain.setOnClickListener(onClickListener);
        }
    }

    public static HeaderPlanepreorderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderPlanepreorderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and builds this binding
        // through the same tag check as bind.
        return (HeaderPlanepreorderBinding) android.databinding.DataBindingUtil.<HeaderPlanepreorderBinding>inflate(inflater, cc.fenberex.trip.R.layout.header_planepreorder, root, attachToRoot, bindingComponent);
    }

    public static HeaderPlanepreorderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderPlanepreorderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container before bind checks it.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.header_planepreorder, null, false), bindingComponent);
    }

    public static HeaderPlanepreorderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderPlanepreorderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of header_planepreorder carries this exact tag; a view from any other
        // layout, or one with no tag, throws a RuntimeException instead of being mapped wrongly.
        if (!"layout/header_planepreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderPlanepreorderBinding(bindingComponent, view);
    }

}
