/*
 * Binds the train-list screen's layout to a TrainListViewModel. It looks up the views and five
 * included sub-bindings. On each rebind it writes the origin, destination and formatted date into
 * text views, wires the two date-step click listeners, and hands the view model down to the
 * included layouts. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and
 * the three observed ObservableFields each set a bit, and executeBindings copies and clears them
 * under the object lock before touching any view. The fields are registered for observation inside
 * executeBindings, so their change callbacks arrive only after a binding pass has run with a view
 * model.
 */
package cc.fenberex.trip.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.TrainListViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;
import com.quamevo.utils.DateUtil;

import java.util.Date;

public class ActivityTrainlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final ImageView ivBack;
    public final LinearLayout loToolbarTitle;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final IncludeStatusNetworkError2Binding mboundView01;
    @NonNull
    private final IncludeStatusErrorBinding mboundView02;
    @NonNull
    private final IncludeStatusLoadingBinding mboundView03;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @Nullable
    private final IncludeRecyclerviewRefreshBinding mboundView61;
    @Nullable
    private final IncludeStatusEmptyListBinding mboundView62;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Bit meanings: 1 is the date field changed, 2 destination, 4 origination, 8 the view model
     * was replaced, and 16 is a full refresh. The initial -1 sets every bit, but the constructor's
     * invalidateAll call overwrites it with 16.
     */
    private long mDirtyFlags = -1L;
    private TrainListViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        // The 16 slots match the count given to mapBindings in the constructor. Slots 0 to 8 hold
        // views and includes used by expressions, 9 to 11 the includes under the root, and 12 to
        // 15 views that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three includes placed directly under slot 0, the root FrameLayout, are stored in
        // slots 9, 10 and 11 in this order.
        sIncludes.setIncludes(0, new String[]{"include_status_network_error2", "include_status_error", "include_status_loading"}, new int[]{9, 10, 11}, new int[]{R.layout.include_status_network_error2, R.layout.include_status_error, R.layout.include_status_loading});
        // The refresh list and empty-list includes sit inside the slot 6 FrameLayout and are
        // stored in slots 7 and 8.
        sIncludes.setIncludes(6, new String[]{"include_recyclerview_refresh", "include_status_empty_list"}, new int[]{7, 8}, new int[]{R.layout.include_recyclerview_refresh, R.layout.include_status_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.loToolbarTitle, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
    }

    public ActivityTrainlistBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields this binding tracks; ids 0 to 2 are the
        // ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        appbar = ((AppBarLayout) bindings[12]);
        ivBack = (ImageView) bindings[15];
        loToolbarTitle = ((LinearLayout) bindings[14]);
        mboundView0 = ((FrameLayout) bindings[0]);
        // Views that carry a binding tag from the layout have it cleared once they have been
        // mapped into the bindings array.
        mboundView0.setTag(null);
        mboundView01 = (IncludeStatusNetworkError2Binding) bindings[9];
        mboundView02 = (IncludeStatusErrorBinding) bindings[10];
        mboundView03 = (IncludeStatusLoadingBinding) bindings[11];
        mboundView1 = ((TextView) bindings[1]);
        mboundView1.setTag(null);
        mboundView2 = ((TextView) bindings[2]);
        mboundView2.setTag(null);
        mboundView3 = ((TextView) bindings[3]);
        mboundView3.setTag(null);
        mboundView4 = ((TextView) bindings[4]);
        mboundView4.setTag(null);
        mboundView5 = ((TextView) bindings[5]);
        mboundView5.setTag(null);
        mboundView6 = ((FrameLayout) bindings[6]);
        mboundView6.setTag(null);
        mboundView61 = (IncludeRecyclerviewRefreshBinding) bindings[7];
        mboundView62 = (IncludeStatusEmptyListBinding) bindings[8];
        toolbar = ((Toolbar) bindings[13]);
        setRootTag(root);
        // Setting the full-refresh bit makes the first executeBindings pass fill every view and
        // register every field.
        invalidateAll();
    }

    public static ActivityTrainlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_trainlist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTrainlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trainlist, root, attachToRoot, bindingComponent);
    }

    public static ActivityTrainlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including a null tag, makes the call throw
        // a RuntimeException instead of producing a binding.
        if (!"layout/activity_trainlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainlistBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because bit 16 lies in every mask used by
            // executeBindings (24, 25, 26, 28 and 16). For example, 16 & 26 = 16, which is
            // non-zero, so this one bit runs every section.
            mDirtyFlags = 16L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or if any of its five included bindings
        // reports pending work.
        return mboundView61.hasPendingBindings() || mboundView62.hasPendingBindings() || mboundView01.hasPendingBindings() || mboundView02.hasPendingBindings() || mboundView03.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 35 is accepted. Any other id returns false, and a value of the
            // wrong type makes the cast throw ClassCastException.
            case 35:
                setViewModel((TrainListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TrainListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is inside masks 24, 25, 26 and 28. A new view model therefore refreshes the
            // listeners, all three texts and the includes, but not the empty-tips text, which uses
            // mask 16 alone.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TrainListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the index passed to updateRegistration: 0 is the date, 1 the
                // destination and 2 the origination. The casts are unchecked.
                return onChangeDateViewMode((ObservableField<Date>) object, fieldId);
            case 1:
                return onChangeDestinationV((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeOriginationV((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDateViewMode(ObservableField<Date> dateViewModel, int fieldId) {
        // Only fieldId 0, meaning the whole observable's value changed, marks the date dirty. Any
        // other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDestinationV(ObservableField<String> destinationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOriginationV(ObservableField<String> originationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainListViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnDateBeforeListener = null;
        View.OnClickListener viewModelOnDateAfterListener = null;
        Context appContext = null;
        ObservableField<Date> viewModelDate = null;
        Date viewModelDateGet = null;
        String viewModelDateString = null;
        ObservableField<String> viewModelDestination = null;
        String viewModelDestinationGet = null;
        ObservableField<String> viewModelOrigination = null;
        String viewModelOriginationGet = null;
        String viewModelDateText = null;

        if ((dirtyFlags & 31) != 0) {
            // The listeners are built only when a view model exists. Otherwise both stay null, and
            // the setOnClickListener calls below clear the click handlers. The two listener
            // objects are reused across passes, and setValue only swaps their target.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                OnClickListenerImpl impl;
                if (mAndroidViewViewOnCl == null) {
                    impl = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = impl;
                } else {
                    impl = mAndroidViewViewOnCl;
                }
                viewModelOnDateBeforeListener = impl.setValue(viewModel);
                OnClickListenerImpl1 impl1;
                if (mAndroidViewViewOnCl1 == null) {
                    impl1 = new OnClickListenerImpl1();
                    mAndroidViewViewOnCl1 = impl1;
                } else {
                    impl1 = mAndroidViewViewOnCl1;
                }
                viewModelOnDateAfterListener = impl1.setValue(viewModel);
            }
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                // Registering a null field drops the old registration. Replacing the view model
                // therefore moves observation from the old model's date field to the new one's.
                updateRegistration(0, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
                // When the view model or the field is null, a null date reaches
                // DateUtil.date2String. What that call returns for null is DateUtil's own
                // behaviour.
                viewModelDateString = DateUtil.date2String(viewModelDateGet, mboundView4.getResources().getString(R.string.MM_dd));
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelDestination = viewModel.getDestination();
                }
                updateRegistration(1, viewModelDestination);
                if (viewModelDestination != null) {
                    viewModelDestinationGet = viewModelDestination.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelOrigination = viewModel.getOrigination();
                }
                updateRegistration(2, viewModelOrigination);
                if (viewModelOrigination != null) {
                    viewModelOriginationGet = viewModelOrigination.get();
                }
            }
        }
        if ((dirtyFlags & 25) != 0) {
            // The context for the weekday name comes from the AppInfoManager singleton and stays
            // null if getInstance returns null.
            AppInfoManager appInfoManager = AppInfoManager.getInstance();
            if (appInfoManager != null) {
                appContext = appInfoManager.getContext();
            }
            String weekOfDate = DateUtil.getWeekOfDate(appContext, viewModelDateGet);
            // The plane_MMddW string resource is a format that takes two arguments: the month-day
            // text, then the weekday.
            viewModelDateText = mboundView4.getResources().getString(R.string.plane_MMddW, viewModelDateString, weekOfDate);
        }
        // Mask 24 fires only when the view model is replaced or on a full refresh. Changes to
        // individual fields never rewire listeners or the includes.
        if ((dirtyFlags & 24) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView3.setOnClickListener(viewModelOnDateBeforeListener);
            this.mboundView5.setOnClickListener(viewModelOnDateAfterListener);
            this.mboundView61.setViewModel(viewModel);
            this.mboundView62.setViewModel(viewModel);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOriginationGet);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDestinationGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDateText);
        }
        if ((dirtyFlags & 16) != 0) {
            // The empty-list tip does not depend on the view model, so it is set only on a full
            // refresh.
            this.mboundView62.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
        }
        // Flushing the included bindings here makes them show the new view model in the same pass
        // rather than on a later frame.
        mboundView61.executePendingBindings();
        mboundView62.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.TrainListViewModel value;

        /**
         * Returns null for a null model, so the view gets no listener instead of one whose onClick
         * would dereference null.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.TrainListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the view model's onDateBefore.
            this.value.onDateBefore(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private cc.fenberex.trip.viewmodel.TrainListViewModel value;

        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.TrainListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the view model's onDateAfter.
            this.value.onDateAfter(arg0);
        }
    }
}
