/*
 * Connects the activity_planeonewaylist layout to a PlaneOnewayListViewModel. It shows origin and
 * destination city names, a date with its weekday, and a trip-type icon with its visibility, and
 * it wires two date-step click handlers. The constructor maps nineteen view slots. After that,
 * setViewModel and three registered observables (isFirstTrip, date, isDoubleTrip) set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, recomputes only the values whose bits are set and writes them to the views. It then passes
 * the same view model to five included layouts and runs their pending bindings, while the static
 * inflate and bind methods create an instance from a layout or an already inflated view.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.manager.AppInfoManager;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;
import com.quamevo.utils.DateUtil;

public class ActivityPlaneonewaylistBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7, a FrameLayout, hosts the refresh-list and empty-list includes in slots 8 and 9.
        // Slot 0, the root FrameLayout, hosts the network-error, error and loading includes in
        // slots 10 to 12. The total of 19 must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"include_recyclerview_refresh", "include_status_empty_list"},
            new int[] {8, 9},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview_refresh,
                cc.fenberex.trip.R.layout.include_status_empty_list});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_network_error3", "include_status_error", "include_status_loading"},
            new int[] {10, 11, 12},
            new int[] {cc.fenberex.trip.R.layout.include_status_network_error3,
                cc.fenberex.trip.R.layout.include_status_error,
                cc.fenberex.trip.R.layout.include_status_loading});
        // Views found by resource id rather than by binding tag take slots 13 to 18; they get
        // public fields but receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.appbar, 13);
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 14);
        sViewsWithIds.put(cc.fenberex.trip.R.id.loToolbarTitle, 15);
        sViewsWithIds.put(cc.fenberex.trip.R.id.ivBack, 16);
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvConditionMore, 17);
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvConditionOrder, 18);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout loToolbarTitle;
    private final android.widget.FrameLayout mboundView0;
    /**
     * These three status includes sit on the root and all receive the same view model in
     * executeBindings.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkError3Binding mboundView01;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding mboundView02;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mboundView03;
    /**
     * The trip-type icon: its image follows isFirstTrip and its visibility follows isDoubleTrip.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView2 and mboundView3 show the origin and destination city names, mboundView4 and
     * mboundView6 take the date-before and date-after click listeners, and mboundView5 shows the
     * date with its weekday.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.FrameLayout mboundView7;
    private final IncludeRecyclerviewRefreshBinding mboundView71;
    private final cc.fenberex.trip.databinding.IncludeStatusEmptyListBinding mboundView72;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.LinearLayout tvConditionMore;
    public final android.widget.LinearLayout tvConditionOrder;
    // variables
    private cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel mViewModel;

    // listeners
    private OnClickListenerImpl mOnDateBeforeListener;
    /**
     * Both listener holders are created on first bind and then reused; each pass only replaces the
     * view model they forward to.
     */
    private OnClickListenerImpl1 mOnDateAfterListener;

    public ActivityPlaneonewaylistBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, matching registration ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings fills a 19-entry array indexed by the slot numbers set up in sIncludes and
        // sViewsWithIds. Each cast below depends on its slot holding that exact view or included
        // binding type.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[13];
        this.ivBack = (android.widget.ImageView) bindings[16];
        this.loToolbarTitle = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the bound views in slots 0 to 7 are cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cc.fenberex.trip.databinding.IncludeStatusNetworkError3Binding) bindings[10];
        this.mboundView02 = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[11];
        this.mboundView03 = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[12];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (IncludeRecyclerviewRefreshBinding) bindings[8];
        this.mboundView72 = (cc.fenberex.trip.databinding.IncludeStatusEmptyListBinding) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        this.tvConditionMore = (android.widget.LinearLayout) bindings[17];
        this.tvConditionOrder = (android.widget.LinearLayout) bindings[18];
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value and
                // any pending bits with flag 4 alone. Every view-model mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c) includes 0x10, so this one bit still makes the next
                // pass recompute everything and also set the empty tips text.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so a full refresh reaches their views as well.
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included binding is asked in
            // turn; any one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 35 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel ViewModel) {
        // The field is assigned outside the lock, and only the flag update is synchronized. Bit
        // 0x8 appears in every view-model mask, so a new view model reruns all of those blocks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged uses the same id 35 that setVariable routes here, and a rebind is
        // scheduled afterwards.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isFirstTrip, 1 for date, 2 for
        // isDoubleTrip. Returning true makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFirstTripV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDateViewMode((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeIsDoubleTrip((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFirstTripV(android.databinding.ObservableBoolean isFirstTripViewModel, int fieldId) {
        // Only fieldId 0 sets the flag; any other field id leaves the bits untouched and returns
        // false.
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
    private boolean onChangeDateViewMode(android.databinding.ObservableField<java.util.Date> dateViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 on its own reruns just the date text. It matches 0x1a but not 0x18,
                    // 0x19 or 0x1c.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsDoubleTrip(android.databinding.ObservableBoolean isDoubleTripViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 on its own reruns only the icon visibility, through the 0x1c mask.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts as null, false or 0, which is what the views receive when
        // the view model or a nested value is null.
        android.view.View.OnClickListener viewModelOnDateBeforeAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelIsFirstTripGetBooleanFromResourceImageViewAndroidDrawableIcPlaneToolbarFirsttripImageViewAndroidDrawableIcPlaneToolbarDoubletrip = null;
        java.lang.String viewModelOriginationGetCityName = null;
        java.util.Date viewModelDateGet = null;
        android.content.Context androidViewViewGetContext = null;
        java.lang.String viewModelDestinationGetCityName = null;
        cc.fenberex.trip.model.AirPort viewModelOrigination = null;
        cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsFirstTrip = null;
        android.databinding.ObservableField<java.util.Date> viewModelDate = null;
        boolean viewModelIsFirstTripGet = false;
        android.view.View.OnClickListener viewModelOnDateAfterAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.model.AirPort viewModelDestination = null;
        int BooleanViewModelIsDoubleTripGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsDoubleTripGet = false;
        android.databinding.ObservableBoolean viewModelIsDoubleTrip = null;
        java.lang.String androidArraysPackageMMddW = null;
        java.lang.String dateString = null;

        // 0x1f covers flags 0 to 4. Each mask below combines one source bit with 0x8 (view model)
        // and 0x10 (full invalidation).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: setViewModel leaves 0x8 set, and 0x8 & 0x18 is nonzero, so the listeners
            // and city names are recomputed here.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDateBefore
                        if (mOnDateBeforeListener == null) {
                            mOnDateBeforeListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, so mboundView4 and
                        // mboundView6 then end up with no click listener.
                        viewModelOnDateBeforeAndroidViewViewOnClickListener = mOnDateBeforeListener.setValue(viewModel);
                        // read viewModel.origination
                        viewModelOrigination = viewModel.getOrigination();
                        // read viewModel::onDateAfter
                        if (mOnDateAfterListener == null) {
                            mOnDateAfterListener = new OnClickListenerImpl1();
                        }
                        viewModelOnDateAfterAndroidViewViewOnClickListener = mOnDateAfterListener.setValue(viewModel);
                        // read viewModel.destination
                        viewModelDestination = viewModel.getDestination();
                    }

                // A null origin or destination airport leaves its city name null.
                if (viewModelOrigination != null) {
                    // read viewModel.origination.cityName
                    viewModelOriginationGetCityName = viewModelOrigination.getCityName();
                }
                if (viewModelDestination != null) {
                    // read viewModel.destination.cityName
                    viewModelDestinationGetCityName = viewModelDestination.getCityName();
                }
            }

                if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFirstTrip
                        viewModelIsFirstTrip = viewModel.getIsFirstTrip();
                    }
                    // updateRegistration points listener id 0 at the current observable and drops
                    // any earlier one, so later changes to it reach onChangeIsFirstTripV.
                    updateRegistration(0, viewModelIsFirstTrip);


                    if (viewModelIsFirstTrip != null) {
                        // read viewModel.isFirstTrip.get()
                        viewModelIsFirstTripGet = viewModelIsFirstTrip.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsFirstTripGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isFirstTrip.get() ? @drawable/ic_plane_toolbar_firsttrip : @drawable/ic_plane_toolbar_doubletrip
                    viewModelIsFirstTripGetBooleanFromResourceImageViewAndroidDrawableIcPlaneToolbarFirsttripImageViewAndroidDrawableIcPlaneToolbarDoubletrip = viewModelIsFirstTripGet ? DynamicUtil.getDrawableFromResource(mboundView1, cc.fenberex.trip.R.drawable.ic_plane_toolbar_firsttrip) : DynamicUtil.getDrawableFromResource(mboundView1, cc.fenberex.trip.R.drawable.ic_plane_toolbar_doubletrip);
                }

                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Registration id 1 ties date changes to onChangeDateViewMode, which sets 0x2.
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // read DateUtil.date2String(viewModel.date.get(),mboundView5.getResources().getString(cc.fenberex.trip.R.string.MM_dd))
                    dateString = DateUtil.date2String(viewModelDateGet,mboundView5.getResources().getString(cc.fenberex.trip.R.string.MM_dd));
                }

                if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isDoubleTrip
                        viewModelIsDoubleTrip = viewModel.getIsDoubleTrip();
                    }
                    // Registration id 2 ties isDoubleTrip changes to onChangeIsDoubleTrip, which
                    // sets 0x4.
                    updateRegistration(2, viewModelIsDoubleTrip);


                    if (viewModelIsDoubleTrip != null) {
                        // read viewModel.isDoubleTrip.get()
                        viewModelIsDoubleTripGet = viewModelIsDoubleTrip.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsDoubleTripGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isDoubleTrip.get() ? View.VISIBLE : View.GONE
                    BooleanViewModelIsDoubleTripGetViewVISIBLEViewGONE = ((viewModelIsDoubleTripGet) ? (View.VISIBLE) : (View.GONE));
                }

                // This block must come after the date block, because it reads dateString and
                // viewModelDateGet computed there. plane_MMddW takes the formatted date and the
                // weekday as its two format arguments.
                if ((dirtyFlags & 0x1aL) != 0) {


                    // read AppInfoManager.getInstance().getContext()
                    AppInfoManager appInfoManager = AppInfoManager.getInstance();
                    // If the manager instance is null, the context stays null and is still passed
                    // to getWeekOfDate.
                    if (appInfoManager != null) {
                        androidViewViewGetContext = appInfoManager.getContext();
                    }

                    // read mboundView5.getResources().getString(cc.fenberex.trip.R.string.plane_MMddW,dateString,DateUtil.getWeekOfDate(AppInfoManager.getInstance().getContext(),viewModel.date.get()))
                    androidArraysPackageMMddW = mboundView5.getResources().getString(cc.fenberex.trip.R.string.plane_MMddW,dateString,DateUtil.getWeekOfDate(androidViewViewGetContext,viewModelDateGet));
                }
        }
        // This uses the same 0x18 mask as the listener block. The status includes, city names and
        // click listeners are therefore refreshed together whenever the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
                this.mboundView03.setViewModel(viewModel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOriginationGetCityName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDestinationGetCityName);
            this.mboundView4.setOnClickListener(viewModelOnDateBeforeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnDateAfterAndroidViewViewOnClickListener);
            this.mboundView71.setViewModel(viewModel);
            this.mboundView72.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility and image of mboundView1 are set under separate masks, so a change to one
            // observable leaves the other property as it was.
            this.mboundView1.setVisibility(BooleanViewModelIsDoubleTripGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsFirstTripGetBooleanFromResourceImageViewAndroidDrawableIcPlaneToolbarFirsttripImageViewAndroidDrawableIcPlaneToolbarDoubletrip);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidArraysPackageMMddW);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only flag 4 reaches here, so the empty-list text is set on full invalidation and not
            // on a view-model or observable change.
            this.mboundView72.setEmptyTips(getRoot().getResources().getString(cc.fenberex.trip.R.string.status_empty_query));
        }
        // Included bindings run last, so the view models handed to them above are bound in this
        // same pass.
        mboundView71.executePendingBindings();
        mboundView72.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    public static ActivityPlaneonewaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlaneonewaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlaneonewaylistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planeonewaylist, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlaneonewaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlaneonewaylistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.activity_planeonewaylist, null, false), bindingComponent);
    }
    public static ActivityPlaneonewaylistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlaneonewaylistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout tag; a view from any other layout is rejected with a
        // RuntimeException instead of being cast field by field.
        if (!"layout/activity_planeonewaylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlaneonewaylistBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel value;
        /**
         * Returning null for a null view model lets the binding clear the click listener instead
         * of installing one with no target.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current view model's onDateBefore.
            this.value.onDateBefore(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel value;
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel value) {
            // Same null-to-null rule as OnClickListenerImpl, so a missing view model removes the
            // date-after listener too.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current view model's onDateAfter.
            this.value.onDateAfter(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFirstTrip
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.isDoubleTrip
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): static bindings (empty tips)
        flag 5 (0x20L): isFirstTrip.get() ? @drawable/ic_plane_toolbar_firsttrip : @drawable/ic_plane_toolbar_doubletrip
        flag 6 (0x40L): isFirstTrip.get() ? @drawable/ic_plane_toolbar_firsttrip : @drawable/ic_plane_toolbar_doubletrip
        flag 7 (0x80L): isDoubleTrip.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isDoubleTrip.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
