/*
 * Binds the line index screen's layout to a LineIndexViewModel. The constructor maps the inflated
 * view tree into fields. executeBindings then copies view-model data into those views, and
 * requestRebind schedules it. Changes are recorded in mDirtyFlags: 0x1 when the observed city
 * field changes, 0x2 when a new view model is set, and 0x4 for a full invalidate. Each pass clears
 * the flags under the lock and updates only the views tied to the set bits. Twelve hot-line
 * strings fill twelve text views and the city string fills one. The view model itself listens to
 * clicks on nine views, while the search view gets a listener that forwards to onOpenSearch.
 */
package cc.fenberex.trip.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityLineindexBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 32 slots, matching the count given to mapBindings. This call says the
        // include_recyclerview layout inside the view at slot 1 gets its own binding in slot 26.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {26},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
        // Views that carry an id but no expression still get a slot, so the constructor can expose
        // them. For example, R.id.appbar maps to slot 27, which fills the appbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.appbar, 27);
        sViewsWithIds.put(cc.fenberex.trip.R.id.loBanner, 28);
        sViewsWithIds.put(cc.fenberex.trip.R.id.loNewupLoad, 29);
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 30);
        sViewsWithIds.put(cc.fenberex.trip.R.id.ivBack, 31);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout loBanner;
    public final android.widget.LinearLayout loNewupLoad;
    private final android.widget.FrameLayout mboundView0;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final IncludeRecyclerviewBinding mboundView110;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView25;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.LinearLayout tvFunctionCar;
    public final android.widget.LinearLayout tvFunctionFlight;
    public final android.widget.LinearLayout tvFunctionHotel;
    public final android.widget.LinearLayout tvFunctionLine;
    public final android.widget.LinearLayout tvFunctionSpot;
    public final android.widget.LinearLayout tvFunctionTrain;
    public final android.widget.LinearLayout tvFunctionVisa;
    public final android.widget.TextView tvHotMore;
    public final android.widget.TextView tvNewMore;
    public final android.widget.TextView tvSearch;
    // variables
    private cc.fenberex.trip.viewmodel.LineIndexViewModel mViewModel;
    /**
     * One listener object is cached and reused across passes. executeBindings re-points it at the
     * current view model instead of allocating a new one on each rebind.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityLineindexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves room for one observable registration. That is local field id 0, the view
        // model's city field, which executeBindings registers.
        super(bindingComponent, root, 1);
        // Slots 0 to 25 are tagged views from the layout, slot 26 is the included recycler-view
        // binding, and slots 27 to 31 are the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[27];
        this.ivBack = (android.widget.ImageView) bindings[31];
        this.loBanner = (android.widget.LinearLayout) bindings[28];
        this.loNewupLoad = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag that mapBindings used to find a tagged view leaves that tag free for
        // other use. The id-only views in slots 27 to 31 are not cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // This slot holds a child binding, not a View, so it has no tag to clear.
        this.mboundView110 = (IncludeRecyclerviewBinding) bindings[26];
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
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[30];
        this.tvFunctionCar = (android.widget.LinearLayout) bindings[7];
        this.tvFunctionCar.setTag(null);
        this.tvFunctionFlight = (android.widget.LinearLayout) bindings[3];
        this.tvFunctionFlight.setTag(null);
        this.tvFunctionHotel = (android.widget.LinearLayout) bindings[2];
        this.tvFunctionHotel.setTag(null);
        this.tvFunctionLine = (android.widget.LinearLayout) bindings[5];
        this.tvFunctionLine.setTag(null);
        this.tvFunctionSpot = (android.widget.LinearLayout) bindings[8];
        this.tvFunctionSpot.setTag(null);
        this.tvFunctionTrain = (android.widget.LinearLayout) bindings[4];
        this.tvFunctionTrain.setTag(null);
        this.tvFunctionVisa = (android.widget.LinearLayout) bindings[6];
        this.tvFunctionVisa.setTag(null);
        this.tvHotMore = (android.widget.TextView) bindings[9];
        this.tvHotMore.setTag(null);
        this.tvNewMore = (android.widget.TextView) bindings[23];
        this.tvNewMore.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[24];
        this.tvSearch.setTag(null);
        // Marks the root with this binding so later lookups on the root view can find it.
        setRootTag(root);
        // Sets every dirty bit so the first pass fills all views, hot lines and city alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests, 0x7 and 0x6, so every
                // update block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately or it would
        // keep showing old data.
        mboundView110.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit set or if the included
            // binding still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 35 is the only variable id this binding accepts. Any other id returns false so the
            // caller knows nothing was set. A value of the wrong type fails at the cast.
            if (35 == variableId) {
                setViewModel((cc.fenberex.trip.viewmodel.LineIndexViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.fenberex.trip.viewmodel.LineIndexViewModel ViewModel) {
        // Null is allowed. The next pass then leaves every hot-line and city text null and removes
        // all ten click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, so both the 0x6 block and the 0x7 block run on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineIndexViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the city field registered in executeBindings. Changes from any other
        // local field id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCityViewMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityViewMode(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        // Field id 0 reports a change to the whole observable. Setting 0x1 and returning true
        // tells the base class that a rebind is needed.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives
            // mid-pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHotLineGetInt10 = null;
        java.lang.String viewModelHotLineGetInt11 = null;
        java.lang.String viewModelHotLineGetInt8 = null;
        java.lang.String viewModelHotLineGetInt9 = null;
        cc.fenberex.trip.viewmodel.LineIndexViewModel viewModel = mViewModel;
        java.lang.String stringValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        java.lang.String viewModelHotLineGetInt6 = null;
        java.lang.String viewModelHotLineGetInt7 = null;
        java.lang.String viewModelHotLineGetInt2 = null;
        java.lang.String viewModelHotLineGetInt3 = null;
        java.util.ArrayList<java.lang.String> viewModelHotLine = null;
        java.lang.String viewModelHotLineGetInt4 = null;
        java.lang.String viewModelHotLineGetInt5 = null;
        java.lang.String viewModelHotLineGetInt0 = null;
        java.lang.String viewModelHotLineGetInt1 = null;

        // 0x7 covers city, view model and full refresh. For example, a city change alone (0x1)
        // runs this block and the city text update, but skips the 0x6 hot-line work.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                // The registration is renewed on every pass so a replaced view model's city field
                // is watched in place of the old one. A null field leaves nothing registered.
                updateRegistration(0, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    stringValue = viewModelCity.get();
                }
        }
        // The hot-line list is not observable, so it is re-read only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // getFromList returns null for a null list or an index past its end. With a list
                // of 8 entries, for example, indices 8 to 11 give null and those four text views
                // show nothing.
                if (viewModel != null) {
                    // read viewModel::onOpenSearch
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel.hotLine
                    viewModelHotLine = viewModel.getHotLine();
                    // read (viewModel.hotLine).get(6)
                    viewModelHotLineGetInt6 = getFromList(viewModelHotLine, 6);
                    // read (viewModel.hotLine).get(2)
                    viewModelHotLineGetInt2 = getFromList(viewModelHotLine, 2);
                    // read (viewModel.hotLine).get(5)
                    viewModelHotLineGetInt5 = getFromList(viewModelHotLine, 5);
                    // read (viewModel.hotLine).get(1)
                    viewModelHotLineGetInt1 = getFromList(viewModelHotLine, 1);
                    // read (viewModel.hotLine).get(4)
                    viewModelHotLineGetInt4 = getFromList(viewModelHotLine, 4);
                    // read (viewModel.hotLine).get(0)
                    viewModelHotLineGetInt0 = getFromList(viewModelHotLine, 0);
                    // read (viewModel.hotLine).get(9)
                    viewModelHotLineGetInt9 = getFromList(viewModelHotLine, 9);
                    // read (viewModel.hotLine).get(10)
                    viewModelHotLineGetInt10 = getFromList(viewModelHotLine, 10);
                    // read (viewModel.hotLine).get(7)
                    viewModelHotLineGetInt7 = getFromList(viewModelHotLine, 7);
                    // read (viewModel.hotLine).get(3)
                    viewModelHotLineGetInt3 = getFromList(viewModelHotLine, 3);
                    // read (viewModel.hotLine).get(8)
                    viewModelHotLineGetInt8 = getFromList(viewModelHotLine, 8);
                    // read (viewModel.hotLine).get(11)
                    viewModelHotLineGetInt11 = getFromList(viewModelHotLine, 11);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hot-line indices 0 to 11 go in order to mboundView10 through mboundView21.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelHotLineGetInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHotLineGetInt1);
            // The included list binding gets the same view model, including null.
            this.mboundView110.setViewModel(viewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelHotLineGetInt2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelHotLineGetInt3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelHotLineGetInt4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelHotLineGetInt5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelHotLineGetInt6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelHotLineGetInt7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelHotLineGetInt8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelHotLineGetInt9);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelHotLineGetInt10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelHotLineGetInt11);
            this.tvFunctionCar.setOnClickListener(viewModel);
            this.tvFunctionFlight.setOnClickListener(viewModel);
            this.tvFunctionHotel.setOnClickListener(viewModel);
            this.tvFunctionLine.setOnClickListener(viewModel);
            this.tvFunctionSpot.setOnClickListener(viewModel);
            this.tvFunctionTrain.setOnClickListener(viewModel);
            this.tvFunctionVisa.setOnClickListener(viewModel);
            this.tvHotMore.setOnClickListener(viewModel);
            this.tvNewMore.setOnClickListener(viewModel);
            // This listener is null when the view model is null, because setValue returns null in
            // that case.
            this.tvSearch.setOnClickListener(androidViewViewOnCli);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The city text is refreshed under the wider mask, so it updates on a city change as
            // well as on a new view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, stringValue);
        }
        // The include is flushed at once so it updates in the same pass as this binding instead of
        // waiting for its own scheduled rebind.
        mboundView110.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.LineIndexViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.LineIndexViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the view get no listener at all, rather
            // than one whose click would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model unchanged.
            this.value.onOpenSearch(arg0);
        }
    }

    @NonNull
    public static ActivityLineindexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLineindexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and creates the binding from
        // the resulting tree.
        return (ActivityLineindexBinding)android.databinding.DataBindingUtil.<ActivityLineindexBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_lineindex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLineindexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLineindexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_lineindex, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLineindexBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLineindexBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view inflated from any other layout
        // throws, rather than being mapped into the wrong slots.
        if (!"layout/activity_lineindex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineindexBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.city
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
