/*
 * Binds the train search screen to a TrainIndexViewModel: origin and destination labels, a travel
 * date with its weekday, a banner image, a checkbox two-way bound to the railway type, and click
 * handlers for exchange and search. Three ObservableFields from the model are watched in local
 * slots 0-2, and a change in any of them sets its dirty bit through onFieldChange. setViewModel
 * sets bit 0x8 and invalidateAll sets bit 0x10. executeBindings snapshots and clears these bits,
 * recomputes only the values whose masks intersect them, then writes the results to the views.
 */
package cc.fenberex.trip.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.TrainIndexViewModel;

import com.quamevo.utils.DateUtil;

import java.util.Date;

public class ActivityTrainindexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final CheckBox cbContact;
    public final ImageView imageView4;
    public final ImageView ivBack;
    /**
     * Inverse half of the checkbox binding. It is attached once in executeBindings and copies the
     * checked state into the model's railway type on each change. It does nothing while no model
     * is set.
     */
    private InverseBindingListener cbContactAttrChanged;
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags;
    private TrainIndexViewModel mViewModel;
    /**
     * Both listener objects are created on first bind and then kept. Later binds only swap the
     * model they forward to.
     */
    private OnClickListenerImpl mViewModelExchangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSearchAndroidViewViewOnClickListener;
    private final TextView mboundView10;
    private final ImageView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    public final TextView tvSearch;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivBack, 13);
        ActivityTrainindexBinding.sViewsWithIds.put(R.id.imageView4, 14);
    }

    public ActivityTrainindexBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 3 reserves observer slots for the destination, origination and start time fields.
        super(bindingComponent, view, 3);
        this.cbContactAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = ActivityTrainindexBinding.this.cbContact.isChecked();
                final TrainIndexViewModel mViewModel = ActivityTrainindexBinding.this.mViewModel;
                final boolean b = mViewModel != null;
                if (b) {
                    mViewModel.setRailwayType(checked);
                }
            }
        };
        // All bits stay set until invalidateAll below narrows them to the 0x10 full-bind bit.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 15,
                ActivityTrainindexBinding.sIncludes, ActivityTrainindexBinding.sViewsWithIds);
        this.appbar = (AppBarLayout) mapBindings[1];
        // Each bound view has its binding tag cleared once it has been mapped.
        this.appbar.setTag((Object) null);
        this.cbContact = (CheckBox) mapBindings[11];
        this.cbContact.setTag((Object) null);
        this.imageView4 = (ImageView) mapBindings[14];
        this.ivBack = (ImageView) mapBindings[13];
        this.mboundView0 = (CoordinatorLayout) mapBindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (TextView) mapBindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView2 = (ImageView) mapBindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) mapBindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) mapBindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) mapBindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) mapBindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) mapBindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (LinearLayout) mapBindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) mapBindings[9];
        this.mboundView9.setTag((Object) null);
        this.tvSearch = (TextView) mapBindings[12];
        this.tvSearch.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityTrainindexBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainindexBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including one
        // with a null tag, raises the exception below.
        if ("layout/activity_trainindex_0".equals(view.getTag())) {
            return new ActivityTrainindexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityTrainindexBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainindexBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_trainindex, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityTrainindexBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainindexBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (ActivityTrainindexBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_trainindex, viewGroup, b, dataBindingComponent);
    }

    /**
     * Property id 0 is the general change an ObservableField reports when it is set. Any new
     * destination value therefore sets dirty bit 0x1 and returns true to ask for a rebind. Other
     * property ids are ignored.
     */
    private boolean onChangeDestinationV(final ObservableField<String> observableField, final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Same pattern as the destination handler, setting bit 0x2 for the origination field.
     */
    private boolean onChangeOriginationV(final ObservableField<String> observableField, final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Same pattern again, setting bit 0x4 for the start time field.
     */
    private boolean onChangeStartTimeVie(final ObservableField<Date> observableField, final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // The snapshot and reset happen under the lock, so a field change during this pass sets a
        // new bit for the next pass rather than being cleared unseen.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrainIndexViewModel mViewModel = this.mViewModel;
        String startTimeText = null;
        Context context = null;
        boolean originationEmpty = false;
        boolean railwayType = false;
        String origination = null;
        String bannerUrl = null;
        Date startTime = null;
        boolean destinationEmpty = false;
        String destination = null;
        View.OnClickListener exchangeListener = null;
        ObservableField<String> destinationField = null;
        String originationText = null;
        View.OnClickListener searchListener = null;
        String weekOfDate = null;
        ObservableField<String> originationField = null;
        ObservableField<Date> startTimeField = null;
        String destinationText = null;
        // Bits 0-2: destination, origination, start time fields; bit 3: view model; bit 4: initial binding
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            // Railway type, banner URL and the two listeners are read directly, not through
            // observable fields. They refresh only when the model is replaced (0x8) or everything
            // is invalidated (0x10), never on a field change. With a null model they stay false or
            // null.
            if ((mDirtyFlags & 0x18L) != 0x0L && mViewModel != null) {
                railwayType = mViewModel.isRailwayType();
                bannerUrl = mViewModel.getBannerUrl();
                OnClickListenerImpl onClickListenerImpl;
                if (this.mViewModelExchangeAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mViewModelExchangeAndroidViewViewOnClickListener = onClickListenerImpl;
                }
                else {
                    onClickListenerImpl = this.mViewModelExchangeAndroidViewViewOnClickListener;
                }
                exchangeListener = onClickListenerImpl.setValue(mViewModel);
                OnClickListenerImpl1 onClickListenerImpl1;
                if (this.mViewModelSearchAndroidViewViewOnClickListener == null) {
                    onClickListenerImpl1 = new OnClickListenerImpl1();
                    this.mViewModelSearchAndroidViewViewOnClickListener = onClickListenerImpl1;
                }
                else {
                    onClickListenerImpl1 = this.mViewModelSearchAndroidViewViewOnClickListener;
                }
                searchListener = onClickListenerImpl1.setValue(mViewModel);
            }
            // 0x19 combines bit 0x1 with 0x8 and 0x10. For example, a destination change alone
            // gives flags 0x1, and 0x1 & 0x19 = 0x1, so only this block and the destination text
            // are recomputed.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                if (mViewModel != null) {
                    destinationField = mViewModel.getDestination();
                }
                // Swaps the field observed in slot 0 for the current one, or for nothing when it
                // is null. This keeps the observer on whichever model is bound now.
                this.updateRegistration(0, destinationField);
                if (destinationField != null) {
                    destination = destinationField.get();
                }
                // A missing field and a null value both count as empty, which later selects the
                // placeholder string resource.
                if (destination == null) {
                    destinationEmpty = true;
                }
                else {
                    destinationEmpty = false;
                }
                // These extra bits (0x80 or 0x100 here, 0x20 or 0x40 for origination) record which
                // branch was taken. They are set on the local copy only, so they never reach the
                // stored flags.
                if ((mDirtyFlags & 0x19L) != 0x0L) {
                    if (destinationEmpty) {
                        mDirtyFlags |= 0x100L;
                    }
                    else {
                        mDirtyFlags |= 0x80L;
                    }
                }
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                if (mViewModel != null) {
                    originationField = mViewModel.getOrigination();
                }
                this.updateRegistration(1, originationField);
                if (originationField != null) {
                    origination = originationField.get();
                }
                if (origination == null) {
                    originationEmpty = true;
                }
                else {
                    originationEmpty = false;
                }
                if ((mDirtyFlags & 0x1AL) != 0x0L) {
                    if (originationEmpty) {
                        mDirtyFlags |= 0x40L;
                    }
                    else {
                        mDirtyFlags |= 0x20L;
                    }
                }
            }
            // Start time uses mask 0x1C. The text is formatted with the format_MMdd string
            // resource, and startTime stays null when there is no model, field or value.
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                if (mViewModel != null) {
                    startTimeField = mViewModel.getStartTime();
                }
                this.updateRegistration(2, startTimeField);
                if (startTimeField != null) {
                    startTime = startTimeField.get();
                }
                startTimeText = DateUtil.date2String(startTime, this.mboundView9.getResources().getString(R.string.format_MMdd));
            }
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            // The weekday text needs a Context, taken from the AppInfoManager singleton. If no
            // instance exists, null is passed on to DateUtil.
            final AppInfoManager instanceAppInfoManag = AppInfoManager.getInstance();
            if (instanceAppInfoManag != null) {
                context = instanceAppInfoManag.getContext();
            }
            weekOfDate = DateUtil.getWeekOfDate(context, startTime);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            // Empty origination falls back to the origination string resource. For example, a null
            // field value shows that placeholder instead of blank text.
            if (originationEmpty) {
                originationText = this.mboundView4.getResources().getString(R.string.origination);
            }
            else {
                originationText = origination;
            }
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            if (destinationEmpty) {
                destinationText = this.mboundView7.getResources().getString(R.string.destination);
            }
            else {
                destinationText = destination;
            }
        }
        // View writes happen only after all values are computed, and this group uses the same 0x18
        // mask as the block that read them.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.cbContact, railwayType);
            BindingConfig.loadImage(this.mboundView2, bannerUrl);
            this.mboundView5.setOnClickListener(exchangeListener);
            this.tvSearch.setOnClickListener(searchListener);
        }
        // Runs only when 0x10 is set, that is after invalidateAll. Model or field changes alone
        // never reinstall the inverse checkbox listener.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.cbContact, (CompoundButton.OnCheckedChangeListener)null, this.cbContactAttrChanged);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            // The weekday goes to mboundView10 and the date text to mboundView9, both driven by
            // the start time field.
            TextViewBindingAdapter.setText(this.mboundView10, weekOfDate);
            TextViewBindingAdapter.setText(this.mboundView9, startTimeText);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, originationText);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView7, destinationText);
        }
    }

    public TrainIndexViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts here, so pending work means exactly a non-zero flag
            // set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than ORing it in. Every mask includes 0x10, so
            // the next pass recomputes all values and reinstalls the checkbox listener.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Slot numbers match the updateRegistration calls: 0 is destination, 1 origination and 2
        // start time. Any other slot reports no change.
        switch (n) {
            default: {
                return b;
            }
            case 0: {
                b = this.onChangeDestinationV((ObservableField<String>)o, n2);
                return b;
            }
            case 1: {
                b = this.onChangeOriginationV((ObservableField<String>)o, n2);
                return b;
            }
            case 2: {
                b = this.onChangeStartTimeVie((ObservableField<Date>)o, n2);
                return b;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 35 is this layout's view model variable id. Other ids are left unhandled and return
        // false.
        if (35 == n) {
            this.setViewModel((TrainIndexViewModel) o);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final TrainIndexViewModel mViewModel) {
        // Bit 0x8 makes every block whose mask includes it reread the new model, including
        // re-registering its three fields.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Forwards clicks on mboundView5 to the model's onLocalChange. It holds no model until
     * setValue is called.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private TrainIndexViewModel value;

        public void onClick(final View view) {
            this.value.onLocalChange(view);
        }

        /**
         * Returning null for a null model means the view receives a null click listener, so a view
         * never holds one of these listeners without a model.
         */
        public OnClickListenerImpl setValue(final TrainIndexViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Same forwarding pattern for tvSearch, calling the model's onSearch.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private TrainIndexViewModel value;

        public void onClick(final View view) {
            this.value.onSearch(view);
        }

        public OnClickListenerImpl1 setValue(final TrainIndexViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
