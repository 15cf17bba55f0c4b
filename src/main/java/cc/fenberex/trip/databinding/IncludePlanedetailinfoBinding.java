/*
 * Fills a nineteen-view flight detail layout from a Plane object. Dates, cities, times, airports,
 * flight number, airline and stop text go straight into text views, while the share number, share
 * name and plane type also decide whether their views are shown. The Plane is not observed for
 * field changes, so the views refresh only when setViewModel sets bit 1 or invalidateAll sets bit
 * 2, each followed by a rebind request. executeBindings takes and clears those flags, reads every
 * getter once, works out three visibility values with TextUtils.isEmpty, and then writes all the
 * views together whenever either bit is set.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Plane;

public class IncludePlanedetailinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new Plane and bit 2 a full refresh. Starting at -1 sets every bit, so the
     * first pass writes all views.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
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
    private Plane mViewModel;

    static {
        IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public IncludePlanedetailinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Gathers the nineteen tagged views into an array indexed by tag number, with the root at
        // index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Binding tags are cleared after collection so the views carry no leftover tag.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag((Object) null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside the 3 mask used in executeBindings, so a full refresh
            // writes every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 35 is accepted, and its value must be a Plane or the cast throws; any other
     * id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                this.setViewModel((Plane) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(Plane ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The new Plane may be null; executeBindings then passes null to every text view and
            // hides all three optional groups.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public Plane getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so a field change never calls for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelFlightNo5 = null;
        String viewModelAirlineName6 = null;
        String viewModelDepTime7 = null;
        String viewModelShareNumName8 = null;
        String viewModelDayNum9 = null;
        String viewModelDstAirportName10 = null;
        String viewModelArrCityName11 = null;
        int planeTypeisEmptyViewGONEViewVISIBLE = 0;
        String viewModelStopnumName13 = null;
        String viewModelWeek14 = null;
        String viewModelPlaneType15 = null;
        String viewModelArriTime17 = null;
        String viewModelStartMonth18 = null;
        String viewModelDepCityName19 = null;
        String viewModelOrgAirportName20 = null;
        String viewModelHourNum21 = null;
        String viewModelShareNum22 = null;
        int shareNumNameisEmpty = 0;
        int shareNumisEmpty = 0;
        int shareNumNameisEmptyViewGONEViewVISIBLE4 = 0;
        int shareNumisEmptyViewGONEViewVISIBLE3 = 0;
        boolean planeTypeisEmpty = false;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setViewModel that runs during
            // this pass marks a new bit and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Plane viewModel = this.mViewModel;

        if ((3L & dirtyFlags) != 0L) {
            // With a null Plane every string stays null, and all three emptiness tests below come
            // out true.
            if (viewModel != null) {
                viewModelFlightNo5 = viewModel.getFlightNo();
                viewModelAirlineName6 = viewModel.getAirlineName();
                viewModelDepTime7 = viewModel.getDepTime();
                viewModelShareNumName8 = viewModel.getShareNumName();
                viewModelDayNum9 = viewModel.getDayNum();
                viewModelDstAirportName10 = viewModel.getDstAirportName();
                viewModelArrCityName11 = viewModel.getArrCityName();
                viewModelStopnumName13 = viewModel.getStopnumName();
                viewModelWeek14 = viewModel.getWeek();
                viewModelPlaneType15 = viewModel.getPlaneType();
                viewModelArriTime17 = viewModel.getArriTime();
                viewModelStartMonth18 = viewModel.getStartMonth();
                viewModelDepCityName19 = viewModel.getDepCityName();
                viewModelOrgAirportName20 = viewModel.getOrgAirportName();
                viewModelHourNum21 = viewModel.getHourNum();
                viewModelShareNum22 = viewModel.getShareNum();
            }

            // TextUtils.isEmpty is true for null or zero-length text. Example: an empty share
            // number gives shareNumisEmpty 1 and then visibility 8 for the share row; a non-empty
            // one gives 0 and then visibility 0.
            shareNumNameisEmpty = TextUtils.isEmpty(viewModelShareNumName8)?1:0;
            planeTypeisEmpty = TextUtils.isEmpty(viewModelPlaneType15);
            shareNumisEmpty = TextUtils.isEmpty(viewModelShareNum22)?1:0;
            // The extra bits record which branch each test took, only on the local copy: 8 or 4
            // for the share name, 128 or 64 for the plane type, 32 or 16 for the share number.
            // mDirtyFlags itself is not changed.
            if ((3L & dirtyFlags) != 0L) {
                if (shareNumNameisEmpty != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (planeTypeisEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((3L & dirtyFlags) != 0L) {
                if (shareNumisEmpty != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so an empty value takes its views out of the
            // layout instead of leaving blank space.
            shareNumNameisEmptyViewGONEViewVISIBLE4 = shareNumNameisEmpty != 0?8:0;
            planeTypeisEmptyViewGONEViewVISIBLE = planeTypeisEmpty?8:0;
            shareNumisEmptyViewGONEViewVISIBLE3 = shareNumisEmpty != 0?8:0;
        }

        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStartMonth18);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelFlightNo5);
            // The share-number result controls the whole linear layout at index 11. The share-name
            // result hides views 12 and 13 together, and the plane-type result hides views 14 and
            // 15 together.
            this.mboundView11.setVisibility(shareNumisEmptyViewGONEViewVISIBLE3);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelShareNumName8);
            this.mboundView12.setVisibility(shareNumNameisEmptyViewGONEViewVISIBLE4);
            this.mboundView13.setVisibility(shareNumNameisEmptyViewGONEViewVISIBLE4);
            this.mboundView14.setVisibility(planeTypeisEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelPlaneType15);
            this.mboundView15.setVisibility(planeTypeisEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelArriTime17);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelDayNum9);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelDstAirportName10);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelWeek14);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDepCityName19);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelArrCityName11);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelHourNum21);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDepTime7);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelOrgAirportName20);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStopnumName13);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelAirlineName6);
        }

    }

    public static IncludePlanedetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludePlanedetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding created for the inflated
        // root; the overload without a component uses the default one.
        return (IncludePlanedetailinfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_planedetailinfo, root, attachToRoot, bindingComponent);
    }

    public static IncludePlanedetailinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludePlanedetailinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the result still goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.include_planedetailinfo, (ViewGroup)null, false), bindingComponent);
    }

    public static IncludePlanedetailinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludePlanedetailinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected with a RuntimeException before
        // a binding is built on it.
        if (!"layout/include_planedetailinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new IncludePlanedetailinfoBinding(bindingComponent, view);
        }
    }
}
