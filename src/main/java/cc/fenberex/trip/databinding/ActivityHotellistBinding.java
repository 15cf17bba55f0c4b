/*
 * Binds the hotel list screen to a HotelListViewModel. It maps the inflated tree into fields,
 * watches the view model's start and end date fields, and writes a subtitle built from both dates
 * into one text view, which also forwards clicks to the date chooser. Five included layouts
 * (refresh list, empty list, network error, error and loading) all receive the same view model and
 * are flushed at the end of every pass. setViewModel, onFieldChange and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears those bits and runs only the
 * blocks whose masks match.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;
import com.quamevo.utils.DateUtil;

public class ActivityHotellistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A slot count of 15 covers all bound views, includes and id-only views. Two hosts get
        // includes: view index 3 holds the refresh-list and empty-list layouts in slots 4 and 5,
        // and the root holds the three status layouts in slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"include_recyclerview_refresh", "include_status_empty_list"}, new int[]{4, 5}, new int[]{R.layout.include_recyclerview_refresh, R.layout.include_status_empty_list});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error3", "include_status_error", "include_status_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.include_status_network_error3, R.layout.include_status_error, R.layout.include_status_loading});
        // Views in slots 9 to 14 have ids only and no expressions, so the constructor just casts
        // them and leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvToolBarTitle, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvConditionMore, 13);
        sViewsWithIds.put(R.id.tvConditionOrder, 14);
    }
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout tvConditionMore;
    public final android.widget.LinearLayout tvConditionOrder;
    public final android.widget.TextView tvToolBarTitle;
    private final android.widget.FrameLayout mboundView0;
    private final IncludeStatusNetworkError3Binding mboundView01;
    private final IncludeStatusErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final IncludeRecyclerviewRefreshBinding mboundView31;
    private final IncludeStatusEmptyListBinding mboundView32;
    public final android.support.v7.widget.Toolbar toolbar;
    private cc.fenberex.trip.viewmodel.HotelListViewModel mViewModel;
    /**
     * A single click forwarder, reused across rebinds and re-pointed at the current view model.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 0x1 means the end date changed, 0x2 the start date changed, 0x4 a view model was set,
     * and 0x8 a full refresh; the constructor's invalidateAll turns the initial -1 into 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityHotellistBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the end date field and 1 for the start date field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.ivBack = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusNetworkError3Binding) bindings[6];
        this.mboundView02 = (IncludeStatusErrorBinding) bindings[7];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[8];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.mboundView32 = (IncludeStatusEmptyListBinding) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.tvConditionMore = (android.widget.LinearLayout) bindings[13];
        this.tvConditionOrder = (android.widget.LinearLayout) bindings[14];
        this.tvToolBarTitle = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Schedules the first full pass so the empty-list tips are set even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask used below (0xf, 0xc
            // and 0x8).
            mDirtyFlags = 0x8l;
        }
        // Each include keeps its own flags and must be invalidated on its own.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, then each of the five includes in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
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
        switch (variableId) {
            // Only id 35 maps to a variable here; other ids return false.
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.HotelListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.HotelListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reruns the 0xf subtitle block and the 0xc listener-and-include block, but
            // not the 0x8-only empty tips.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.HotelListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot numbers match the updateRegistration calls in executeBindings: 0 for the
            // end date, 1 for the start date.
            case 0:
                return onChangeEndTimeViewM((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1:
                return onChangeStartTimeVie((android.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEndTimeViewM(android.databinding.ObservableField<java.util.Date> endTimeViewModel, int fieldId) {
        switch (fieldId) {
            // A new end date sets 0x1, which passes only the 0xf mask, so the next pass rebuilds
            // the subtitle and nothing else.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStartTimeVie(android.databinding.ObservableField<java.util.Date> startTimeViewModel, int fieldId) {
        switch (fieldId) {
            // A new start date sets 0x2, with the same effect as an end date change: only the
            // subtitle is rebuilt.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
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
            // Snapshots and clears the flags under the lock, so changes during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxmlresourcesstringActivityS = null;
        android.databinding.ObservableField<java.util.Date> endTimeViewModel = null;
        android.view.View.OnClickListener viewModelOnOpen = null;
        cc.fenberex.trip.viewmodel.HotelListViewModel viewModel = mViewModel;
        java.util.Date startTimeViewModelGet = null;
        java.lang.String datedate2StringEndTimeVi = null;
        java.util.Date endTimeViewModelGet = null;
        android.databinding.ObservableField<java.util.Date> startTimeViewModel = null;

        // Any bit means the subtitle may be stale. It is rebuilt by formatting the start and end
        // dates with one shared pattern string, then inserting both, start first, into the
        // activitySmallTitle_hotellist string.
        if ((dirtyFlags & 0xfl) != 0) {



                if (viewModel != null) {
                    // read viewModel.endTime
                    endTimeViewModel = viewModel.getEndTime();
                    // read viewModel.startTime
                    startTimeViewModel = viewModel.getStartTime();
                }
                // Both slots are re-pointed on each pass, nulls included, so the dates of a
                // replaced view model stop triggering rebinds here.
                updateRegistration(0, endTimeViewModel);
                updateRegistration(1, startTimeViewModel);


                // A null view model or field leaves the date null, and that null is passed on to
                // DateUtil.date2String.
                if (endTimeViewModel != null) {
                    // read viewModel.endTime.get()
                    endTimeViewModelGet = endTimeViewModel.get();
                }
                if (startTimeViewModel != null) {
                    // read viewModel.startTime.get()
                    startTimeViewModelGet = startTimeViewModel.get();
                }


                // read DateUtil.date2String(viewModel.endTime.get(), @string/activitySmallTitle_hotellist_format_MMdd)
                datedate2StringEndTimeVi = DateUtil.date2String(endTimeViewModelGet, this.mboundView2.getResources().getString(cc.fenberex.trip.R.string.activitySmallTitle_hotellist_format_MMdd));
                // read DateUtil.date2String(viewModel.startTime.get(), @string/activitySmallTitle_hotellist_format_MMdd)
                java.lang.String datedate2StringStartTimeVi = DateUtil.date2String(startTimeViewModelGet, this.mboundView2.getResources().getString(cc.fenberex.trip.R.string.activitySmallTitle_hotellist_format_MMdd));
                // read @string/activitySmallTitle_hotellist
                androidxmlresourcesstringActivityS = this.mboundView2.getResources().getString(cc.fenberex.trip.R.string.activitySmallTitle_hotellist, datedate2StringStartTimeVi, datedate2StringEndTimeVi);
        }
        // The click handler depends only on which view model is set, so a date change alone (0x1
        // or 0x2) skips this block.
        if ((dirtyFlags & 0xcl) != 0) {





                // click listener forwarding to viewModel.onOpenDateChoose
                viewModelOnOpen = ((viewModel != null) ? (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel)) : null);
        }
        if ((dirtyFlags & 0xfl) != 0) {

            // Runs on every bit, because the subtitle depends on both dates and on the view model
            // that holds them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxmlresourcesstringActivityS);
        }
        if ((dirtyFlags & 0xcl) != 0) {

            // All five includes share this screen's view model; a null view model is passed to
            // each of them as null.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            // The subtitle view itself forwards clicks to onOpenDateChoose; a null view model
            // removes the handler.
            this.mboundView2.setOnClickListener(viewModelOnOpen);
            this.mboundView31.setViewModel(viewModel);
            this.mboundView32.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8l) != 0) {

            // The empty-list message is a fixed resource, set only on a full refresh.
            this.mboundView32.setEmptyTips(getRoot().getResources().getString(cc.fenberex.trip.R.string.status_empty_query));
        }
        // Flushed after this pass so the view model and tips just set reach the included views
        // now.
        mboundView31.executePendingBindings();
        mboundView32.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    public static ActivityHotellistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotellistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under root and create the binding, which the cast narrows
        // to this type.
        return (ActivityHotellistBinding)DataBindingUtil.<ActivityHotellistBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_hotellist, root, attachToRoot, bindingComponent);
    }
    public static ActivityHotellistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotellistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root directly.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_hotellist, null, false), bindingComponent);
    }
    public static ActivityHotellistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotellistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, failing with a RuntimeException instead of
        // mis-mapping slots.
        if (!"layout/activity_hotellist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotellistBinding(bindingComponent, view);
    }
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.HotelListViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.HotelListViewModel value) {
            this.value = value;
            // Returning null for a null view model clears the click listener on the subtitle view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // this.
            this.value.onOpenDateChoose(arg0);
        }
    }
}
