/*
 * Binds one flight row of a return-ticket list layout to a Plane, a checked-change listener, a
 * click listener and a position string. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. The Plane's strings fill the row's
 * TextViews, and empty checks on seat message, seat code, discount, share number and stop name
 * decide which views are GONE. The static inflate and bind methods build an instance only for a
 * root whose tag names this layout.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Plane;

/**
 * Dirty bits are 0x1 view model, 0x2 checked-change listener, 0x4 position, 0x8 click listener and
 * 0x10 full invalidation. Every mask tested in executeBindings includes 0x10, so invalidateAll
 * refreshes every view.
 */
public class ItemPlanereturnticketFilghtlistBinding extends ViewDataBinding {

  /**
   * With no included layouts and no id-only views, mapBindings collects just the tagged bound
   * views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Public so callers can reach the checkbox; after a view-model bind its tag holds that row's
   * Plane.
   */
  public final CheckBox cbFilght;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView10;

  private final TextView mboundView11;

  private final TextView mboundView12;

  private final TextView mboundView13;

  private final TextView mboundView14;

  private final TextView mboundView15;

  private final TextView mboundView16;

  private final TextView mboundView17;

  private final TextView mboundView18;

  private final TextView mboundView19;

  private final TextView mboundView2;

  private final TextView mboundView21;

  private final TextView mboundView22;

  private final TextView mboundView23;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private final TextView mboundView6;

  private final TextView mboundView7;

  private final TextView mboundView8;

  private final LinearLayout mboundView9;

  /**
   * Public; it is the only view that receives the click listener, and its tag carries the position
   * string.
   */
  public final TextView tvChangebackExplain;
  // variables
  private Plane mViewModel;
  /**
   * Held until executeBindings passes it, with cbFilght, to
   * BindingConfig.addOnCheckedChangeListener.
   */
  private CompoundButton.OnCheckedChangeListener mOnCheckedChangeList;
  /**
   * Never displayed; it is only stored as the tag of tvChangebackExplain.
   */
  private String mPosition;
  private View.OnClickListener mOnClickListener;

  public ItemPlanereturnticketFilghtlistBinding(
      DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array has 25 slots, one per bound view: index 0 is the root, 20 is tvChangebackExplain,
    // 24 is the checkbox, and the rest match the mboundView numbers.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.cbFilght = (CheckBox) bindings[24];
    // Each mapped view has its tag cleared here, which frees the tag for later: executeBindings
    // puts the Plane on cbFilght and the position on tvChangebackExplain.
    this.cbFilght.setTag(null);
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
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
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
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.tvChangebackExplain = (TextView) bindings[20];
    this.tvChangebackExplain.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every view, even if no variable
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR replaces any earlier bits. The single 0x10 bit still passes all
      // four masks.
      mDirtyFlags = 0x10L;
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
    // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns false
    // and changes nothing. A value of the wrong type throws ClassCastException from the cast.
    if (variableId == 19) {
      setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
    } else if (variableId == 20) {
      setOnClickListener((View.OnClickListener) variable);
    } else if (variableId == 25) {
      setPosition((String) variable);
    } else if (variableId == 35) {
      setViewModel((Plane) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted. The next bind then sets every text to null and hides the groups that depend
   * on non-empty values.
   */
  public void setViewModel(Plane ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before the rebind is scheduled. The views themselves change
    // only when executeBindings runs.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public Plane getViewModel() {
    return mViewModel;
  }

  public void setOnCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
    this.mOnCheckedChangeList = OnCheckedChangeListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeList;
  }

  public void setPosition(String Position) {
    this.mPosition = Position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public String getPosition() {
    return mPosition;
  }

  public void setOnClickListener(View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Because the super call registers zero observed fields, no field change ever needs to trigger
    // a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing the flags in one locked block keeps a concurrent setter's bit from
      // being lost. A bit set after the snapshot stays in mDirtyFlags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Plane viewModel = mViewModel;
    String seatMsgViewModel = null;
    String flightNoViewModel = null;
    String seatCodeViewModel = null;
    String airlineNameViewModel = null;
    String depTimeViewModel = null;
    String shareNumNameViewModel = null;
    String dayNumViewModel = null;
    String dstAirportNameViewModel = null;
    String arrCityNameViewModel = null;
    String discountNameViewModel = null;
    String shareNameViewModel = null;
    String stopnumNameViewModel = null;
    String weekViewModel = null;
    String arriTimeViewModel = null;
    String depCityNameViewModel = null;
    String orgAirportNameViewModel = null;
    String shareNumViewModel = null;
    String orderStatusNameStringFormatSeatCode = null;
    int mboundView9Visibility = 0;
    int mboundView14Visibility = 0;
    int mboundView15Visibility = 0;
    int mboundView16Visibility = 0;
    int mboundView17Visibility = 0;
    int discountNameVisibility = 0;
    // The variables are copied into locals after the flags are cleared, so a pass works with one
    // consistent set of values.
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeList;
    String position = mPosition;
    View.OnClickListener onClickListener = mOnClickListener;

    // True when the view model changed (0x1) or on full invalidation (0x10). Example: after only
    // setPosition, the flags are 0x4, and 0x4 & 0x11 is 0, so all texts and visibilities are
    // skipped.
    if ((dirtyFlags & 0x11L) != 0) {

      // If the view model is null, every string stays null. TextUtils.isEmpty(null) is true, so
      // views 9 and 14 through 19 all end up GONE.
      if (viewModel != null) {
        // read viewModel.seatMsg
        seatMsgViewModel = viewModel.getSeatMsg();
        // read viewModel.flightNo
        flightNoViewModel = viewModel.getFlightNo();
        // read viewModel.seatCode
        seatCodeViewModel = viewModel.getSeatCode();
        // read viewModel.airlineName
        airlineNameViewModel = viewModel.getAirlineName();
        // read viewModel.depTime
        depTimeViewModel = viewModel.getDepTime();
        // read viewModel.shareNumName
        shareNumNameViewModel = viewModel.getShareNumName();
        // read viewModel.dayNum
        dayNumViewModel = viewModel.getDayNum();
        // read viewModel.dstAirportName
        dstAirportNameViewModel = viewModel.getDstAirportName();
        // read viewModel.arrCityName
        arrCityNameViewModel = viewModel.getArrCityName();
        // read viewModel.discountName
        discountNameViewModel = viewModel.getDiscountName();
        // read viewModel.shareName
        shareNameViewModel = viewModel.getShareName();
        // read viewModel.stopnumName
        stopnumNameViewModel = viewModel.getStopnumName();
        // read viewModel.week
        weekViewModel = viewModel.getWeek();
        // read viewModel.arriTime
        arriTimeViewModel = viewModel.getArriTime();
        // read viewModel.depCityName
        depCityNameViewModel = viewModel.getDepCityName();
        // read viewModel.orgAirportName
        orgAirportNameViewModel = viewModel.getOrgAirportName();
        // read viewModel.shareNum
        shareNumViewModel = viewModel.getShareNum();
      }

      // read TextUtils.isEmpty(viewModel.seatMsg)
      boolean seatMsgEmpty = TextUtils.isEmpty(seatMsgViewModel);
      // read TextUtils.isEmpty(viewModel.seatCode)
      boolean seatCodeEmpty = TextUtils.isEmpty(seatCodeViewModel);
      // read @string/orderStatusName
      orderStatusNameStringFormatSeatCode = mboundView16.getResources().getString(R.string.orderStatusName, seatCodeViewModel);
      // read TextUtils.isEmpty(viewModel.discountName)
      boolean discountNameEmpty = TextUtils.isEmpty(discountNameViewModel);
      // read TextUtils.isEmpty(viewModel.shareNum)
      boolean shareNumEmpty = TextUtils.isEmpty(shareNumViewModel);
      // stopnumName is only checked when a seat message is present
      boolean stopnumNameEmpty = false;
      // When the seat message is empty, view 14 is hidden anyway. Skipping this check leaves
      // stopnumNameEmpty false without changing the result.
      if (!seatMsgEmpty) {
        stopnumNameEmpty = TextUtils.isEmpty(stopnumNameViewModel);
      }

      // Example: seatMsg "A", stopnumName "", discountName "B". View 15 is visible, view 14 is
      // GONE because stopnumNameEmpty is true, and view 17 is visible because neither seatMsg nor
      // discountName is empty.
      mboundView15Visibility = seatMsgEmpty ? View.GONE : View.VISIBLE;
      mboundView16Visibility = seatCodeEmpty ? View.GONE : View.VISIBLE;
      discountNameVisibility = discountNameEmpty ? View.GONE : View.VISIBLE;
      mboundView9Visibility = shareNumEmpty ? View.GONE : View.VISIBLE;
      mboundView17Visibility = (discountNameEmpty || seatMsgEmpty) ? View.GONE : View.VISIBLE;
      mboundView14Visibility = (seatMsgEmpty || stopnumNameEmpty) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The bound Plane is stored on the checkbox, so code holding cbFilght can get that row's
      // Plane back through getTag.
      this.cbFilght.setTag(viewModel);
      // depTime is written here and again to mboundView5 below.
      TextViewBindingAdapter.setText(this.mboundView1, depTimeViewModel);
      TextViewBindingAdapter.setText(this.mboundView10, shareNumNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView11, shareNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView12, shareNumViewModel);
      TextViewBindingAdapter.setText(this.mboundView13, stopnumNameViewModel);
      this.mboundView14.setVisibility(mboundView14Visibility);
      TextViewBindingAdapter.setText(this.mboundView15, seatMsgViewModel);
      this.mboundView15.setVisibility(mboundView15Visibility);
      // The formatted string is built even when seatCode is empty. In that case view 16 is GONE,
      // so the text is not shown.
      TextViewBindingAdapter.setText(this.mboundView16, orderStatusNameStringFormatSeatCode);
      this.mboundView16.setVisibility(mboundView16Visibility);
      this.mboundView17.setVisibility(mboundView17Visibility);
      TextViewBindingAdapter.setText(this.mboundView18, discountNameViewModel);
      this.mboundView18.setVisibility(discountNameVisibility);
      // mboundView19 has no text of its own and shows or hides together with the discount text.
      this.mboundView19.setVisibility(discountNameVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, weekViewModel);
      TextViewBindingAdapter.setText(this.mboundView21, arriTimeViewModel);
      TextViewBindingAdapter.setText(this.mboundView22, dayNumViewModel);
      TextViewBindingAdapter.setText(this.mboundView23, dstAirportNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView3, depCityNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView4, arrCityNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView5, depTimeViewModel);
      TextViewBindingAdapter.setText(this.mboundView6, orgAirportNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView7, airlineNameViewModel);
      TextViewBindingAdapter.setText(this.mboundView8, flightNoViewModel);
      this.mboundView9.setVisibility(mboundView9Visibility);
    }
    // True when the checked-change listener changed (0x2) or on full invalidation. A null listener
    // is passed through unchanged.
    if ((dirtyFlags & 0x12L) != 0) {
      BindingConfig.addOnCheckedChangeListener(this.cbFilght, onCheckedChangeListener);
    }
    // Mask 0x18 is the click-listener bit 0x8 or the full-invalidation bit. Setting only the view
    // model (0x1) leaves the current listener in place.
    if ((dirtyFlags & 0x18L) != 0) {
      this.tvChangebackExplain.setOnClickListener(onClickListener);
    }
    // Mask 0x14 is the position bit 0x4 or full invalidation, so the tag is refreshed
    // independently of the Plane.
    if ((dirtyFlags & 0x14L) != 0) {
      this.tvChangebackExplain.setTag(position);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Inflates the view.
   */
  public static ItemPlanereturnticketFilghtlistBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component and does not attach the view to a parent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view hierarchy specified by item_planereturnticket_filghtlist.xml.
   */
  public static ItemPlanereturnticketFilghtlistBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The view is inflated with a null parent and attachToRoot false, so the returned root is
    // detached. bind then checks its tag.
    return bind(inflater.inflate(R.layout.item_planereturnticket_filghtlist, null, false), bindingComponent);
  }
  /**
   * Inflates the view hierarchy specified by item_planereturnticket_filghtlist.xml and attaches it
   * to the parent root.
   */
  public static ItemPlanereturnticketFilghtlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view hierarchy specified by item_planereturnticket_filghtlist.xml and attaches it
   * to the parent root.
   */
  public static ItemPlanereturnticketFilghtlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // DataBindingUtil does the inflation and returns a binding of this type for the layout.
    return android.databinding.DataBindingUtil.<ItemPlanereturnticketFilghtlistBinding>inflate(inflater, R.layout.item_planereturnticket_filghtlist, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to the view.
   */
  public static ItemPlanereturnticketFilghtlistBinding bind(View view) {
    // Uses the default binding component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds to the view hierarchy specified by item_planereturnticket_filghtlist.xml.
   */
  public static ItemPlanereturnticketFilghtlistBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root's tag must equal the layout tag exactly. A null or different tag throws
    // RuntimeException rather than binding views of another layout.
    if (!"layout/item_planereturnticket_filghtlist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemPlanereturnticketFilghtlistBinding(bindingComponent, view);
  }
}
