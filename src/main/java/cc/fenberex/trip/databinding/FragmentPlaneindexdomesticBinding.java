/*
 * Binds a trip search form to a PlaneIndexDomesticViewModel: origination and destination labels
 * with a swap button, departure and return dates with weekday text, a planeSpace label, a
 * return-date row that can be hidden, and a search button. Six observables of the view model are
 * registered as local field slots 0 to 5. A change in one of them sets its own dirty bit (0x1 to
 * 0x20), a new view model sets 0x40 and invalidateAll sets 0x80. executeBindings takes the bits,
 * recomputes only the values whose bit (or 0x40 or 0x80) is set, and pushes them to the views
 * under the same masks. Clicks go through two cached listener objects that forward to the view
 * model's onLocalChange and onSearch.
 */
package cc.fenberex.trip.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.viewmodel.PlaneIndexDomesticViewModel;

import com.quamevo.utils.DateUtil;

import java.util.Date;

public class FragmentPlaneindexdomesticBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * View references are taken once in the constructor; only tvSearch is exposed to callers.
     */
    private final NestedScrollView scrollView;
    private final LinearLayout topLayout;
    private final TextView planeSpaceView;
    private final TextView originationView;
    private final ImageView swapView;
    private final TextView destinationView;
    private final TextView startTimeView;
    private final TextView startWeekView;
    private final LinearLayout returnLayout;
    private final TextView backTimeView;
    private final TextView backWeekView;
    public final TextView tvSearch;

    private PlaneIndexDomesticViewModel mViewModel;
    /**
     * Bit layout: 0x1 isReturnTicket, 0x2 planeSpace, 0x4 backTime, 0x8 destination, 0x10
     * origination, 0x20 startTime, 0x40 new view model, 0x80 full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1;

    public FragmentPlaneindexdomesticBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 reserves local field slots 0 to 5 for the observables registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6);
        // Twelve slots come back from the tree walk; the order is fixed by mapBindings, so
        // planeSpaceView sits at slot 10 and tvSearch at 11 although they are declared elsewhere.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.planeSpaceView = (TextView) bindings[10];
        this.planeSpaceView.setTag(null);
        this.originationView = (TextView) bindings[2];
        this.originationView.setTag(null);
        this.swapView = (ImageView) bindings[3];
        this.swapView.setTag(null);
        this.destinationView = (TextView) bindings[4];
        this.destinationView.setTag(null);
        this.startTimeView = (TextView) bindings[5];
        this.startTimeView.setTag(null);
        this.startWeekView = (TextView) bindings[6];
        this.startWeekView.setTag(null);
        this.returnLayout = (LinearLayout) bindings[7];
        this.returnLayout.setTag(null);
        this.backTimeView = (TextView) bindings[8];
        this.backTimeView.setTag(null);
        this.backWeekView = (TextView) bindings[9];
        this.backWeekView.setTag(null);
        this.tvSearch = (TextView) bindings[11];
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough, because every mask in executeBindings includes it
            // (0xff, 0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0, 0xe4), so a full pass recomputes
            // every value.
            mDirtyFlags = 0x80L;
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
        switch (variableId) {
            // Only this variable id is handled; any other id returns false.
            case 35:
                setViewModel((PlaneIndexDomesticViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PlaneIndexDomesticViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is also inside every mask, so a new view model re-reads all six observables and
            // re-points both click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public PlaneIndexDomesticViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case casts
        // to the observable type registered in that slot and sets the matching bit. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsReturnTick((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaneSpaceVi((ObservableInt) object, fieldId);
            case 2 :
                return onChangeBackTimeView((ObservableField<Date>) object, fieldId);
            case 3 :
                return onChangeDestinationV((ObservableField<AirPort>) object, fieldId);
            case 4 :
                return onChangeOriginationV((ObservableField<AirPort>) object, fieldId);
            case 5 :
                return onChangeStartTimeVie((ObservableField<Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsReturnTick(ObservableBoolean isReturnTicketViewModel, int fieldId) {
        // Only fieldId 0, which an observable reports when its value as a whole changes, sets the
        // bit; any other id returns false and triggers no rebind.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePlaneSpaceVi(ObservableInt planeSpaceViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBackTimeView(ObservableField<Date> backTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDestinationV(ObservableField<AirPort> destinationViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOriginationV(ObservableField<AirPort> originationViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStartTimeVie(ObservableField<Date> startTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared together, so a change during this pass schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so the whole pass works against one model even if
        // setViewModel runs meanwhile.
        PlaneIndexDomesticViewModel viewModel = mViewModel;
        boolean originationCityNameIsNull = false;
        Context appContext = null;
        String originationCityName = null;
        boolean isReturnTicket = false;
        String backWeekText = null;
        ObservableBoolean isReturnTicketObservable = null;
        String destinationCityName = null;
        AirPort origination = null;
        int returnLayoutVisibility = 0;
        ObservableInt planeSpaceObservable = null;
        boolean destinationCityNameIsNull = false;
        Date startTime = null;
        String destinationText = null;
        String startTimeText = null;
        Date backTime = null;
        ObservableField<Date> backTimeObservable = null;
        AirPort destination = null;
        View.OnClickListener localChangeClickListener = null;
        String originationText = null;
        String planeSpaceText = null;
        ObservableField<AirPort> destinationObservable = null;
        View.OnClickListener searchClickListener = null;
        int planeSpace = 0;
        String startWeekText = null;
        ObservableField<AirPort> originationObservable = null;
        String backTimeText = null;
        ObservableField<Date> startTimeObservable = null;

        // 0xff covers every input bit; when none is set, no value in this block is recomputed.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is a full invalidation, a new model or a change in isReturnTicket.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isReturnTicket
                    isReturnTicketObservable = viewModel.getIsReturnTicket();
                }
                // Slot 0 is re-pointed at the current observable, or at none when the model is
                // null, so later changes keep arriving through onFieldChange.
                updateRegistration(0, isReturnTicketObservable);
                if (isReturnTicketObservable != null) {
                    isReturnTicket = isReturnTicketObservable.get();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (isReturnTicket) {
                        // These higher bits go only into the local copy and record which branch
                        // was taken; every mask checked later in this method lies within 0xff, so
                        // they do not change which views update.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // the return date row is only shown for return tickets
                if (isReturnTicket) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row takes no space; a null
                    // model or observable leaves isReturnTicket false and hides the row.
                    returnLayoutVisibility = 0;
                } else {
                    returnLayoutVisibility = 8;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.planeSpace
                    planeSpaceObservable = viewModel.getPlaneSpace();
                }
                updateRegistration(1, planeSpaceObservable);
                if (planeSpaceObservable != null) {
                    // planeSpace stays 0 when the model or observable is null, so the label then
                    // shows the first entry of planeSpaceLevels; a value of 2 picks the third
                    // entry.
                    planeSpace = planeSpaceObservable.get();
                }
                // read @array/planeSpaceLevels[viewModel.planeSpace]
                planeSpaceText = getFromArray(planeSpaceView.getResources().getStringArray(R.array.planeSpaceLevels), planeSpace);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backTime
                    backTimeObservable = viewModel.getBackTime();
                }
                updateRegistration(2, backTimeObservable);
                if (backTimeObservable != null) {
                    backTime = backTimeObservable.get();
                }
                // The date pattern comes from the format_MMdd resource; backTime stays null when
                // the model or observable is missing and is passed to DateUtil as is.
                backTimeText = DateUtil.date2String(backTime, backTimeView.getResources().getString(R.string.format_MMdd));
            }
            // The listeners depend only on the model itself, so they are rebuilt only for 0x40 or
            // 0x80; with a null model both stay null and the click handlers are removed further
            // down.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel::onLocalChange
                localChangeClickListener = ((mLocalChangeListener == null) ? (mLocalChangeListener = new OnClickListenerImpl()) : mLocalChangeListener).setValue(viewModel);
                // read viewModel::onSearch
                searchClickListener = ((mSearchListener == null) ? (mSearchListener = new OnClickListenerImpl1()) : mSearchListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.destination
                    destinationObservable = viewModel.getDestination();
                }
                updateRegistration(3, destinationObservable);
                if (destinationObservable != null) {
                    destination = destinationObservable.get();
                }
                if (destination != null) {
                    destinationCityName = destination.getCityName();
                }
                // Kept as a flag so the text choice further down can pick the placeholder string
                // without reading the observable again.
                destinationCityNameIsNull = destinationCityName == null;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (destinationCityNameIsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.origination
                    originationObservable = viewModel.getOrigination();
                }
                updateRegistration(4, originationObservable);
                if (originationObservable != null) {
                    origination = originationObservable.get();
                }
                if (origination != null) {
                    originationCityName = origination.getCityName();
                }
                // Same rule as the destination: a missing origination or a null city name selects
                // the placeholder text below.
                originationCityNameIsNull = originationCityName == null;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (originationCityNameIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    startTimeObservable = viewModel.getStartTime();
                }
                updateRegistration(5, startTimeObservable);
                if (startTimeObservable != null) {
                    startTime = startTimeObservable.get();
                }
                // startTime stays null when the model or observable is missing; the same resource
                // pattern as the return date is used.
                startTimeText = DateUtil.date2String(startTime, startTimeView.getResources().getString(R.string.format_MMdd));
            }
        }
        // 0xe4 is a full invalidation, a new model, a startTime change or a backTime change; the
        // weekday text needs a context from AppInfoManager, and appContext stays null if no
        // instance is returned.
        if ((dirtyFlags & 0xe4L) != 0) {
            AppInfoManager appInfoManager = AppInfoManager.getInstance();
            if (appInfoManager != null) {
                appContext = appInfoManager.getContext();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // Reuses the backTime read in the block above; that block ran too, because 0xc4
                // lies inside 0xff.
                backWeekText = DateUtil.getWeekOfDate(appContext, backTime);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                startWeekText = DateUtil.getWeekOfDate(appContext, startTime);
            }
        }
        // With no destination, or a destination whose city name is null, the label shows the
        // destination string resource; otherwise it shows the city name.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read destination.cityName == null ? @string/destination : destination.cityName
            if (destinationCityNameIsNull) {
                destinationText = destinationView.getResources().getString(R.string.destination);
            } else {
                destinationText = destinationCityName;
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read origination.cityName == null ? @string/origination : origination.cityName
            if (originationCityNameIsNull) {
                originationText = originationView.getResources().getString(R.string.origination);
            } else {
                originationText = originationCityName;
            }
        }
        // Each view is written under the same mask its value was computed under, so a local left
        // at its default is never pushed unless its inputs were read on this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.planeSpaceView, planeSpaceText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.originationView, originationText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both listeners are null together when the model is null, which clears both click
            // handlers.
            this.swapView.setOnClickListener(localChangeClickListener);
            this.tvSearch.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.destinationView, destinationText);
        }
        // Date and weekday text are written together, so both reflect the same startTime.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, startTimeText);
            TextViewBindingAdapter.setText(this.startWeekView, startWeekText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibility is applied only when isReturnTicket, the model or a full invalidation
            // triggered the pass.
            this.returnLayout.setVisibility(returnLayoutVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.backTimeView, backTimeText);
            TextViewBindingAdapter.setText(this.backWeekView, backWeekText);
        }
    }
    /**
     * Forwards search-button clicks to the model's onSearch.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PlaneIndexDomesticViewModel value;
        public OnClickListenerImpl1 setValue(PlaneIndexDomesticViewModel value) {
            this.value = value;
            // Returning null for a null model lets setOnClickListener(null) remove the handler
            // instead of attaching one that holds no model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the view holds this object, since setValue returns null
            // for a null model and that null is what the view receives.
            this.value.onSearch(arg0); 
        }
    }
    /**
     * Forwards swap-button clicks to the model's onLocalChange; same null rule as
     * OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlaneIndexDomesticViewModel value;
        public OnClickListenerImpl setValue(PlaneIndexDomesticViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocalChange(arg0); 
        }
    }

    /**
     * Listener instances are created lazily in executeBindings and kept across passes.
     */
    private cc.fenberex.trip.databinding.FragmentPlaneindexdomesticBinding.OnClickListenerImpl mLocalChangeListener;
    private cc.fenberex.trip.databinding.FragmentPlaneindexdomesticBinding.OnClickListenerImpl1 mSearchListener;
    static {
        // There are no includes and no views with plain ids; every view reference comes from the
        // tagged slots mapped in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static FragmentPlaneindexdomesticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlaneindexdomesticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPlaneindexdomesticBinding)DataBindingUtil.<FragmentPlaneindexdomesticBinding>inflate(inflater, R.layout.fragment_planeindexdomestic, root, attachToRoot, bindingComponent);
    }
    public static FragmentPlaneindexdomesticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlaneindexdomesticBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_planeindexdomestic, null, false), bindingComponent);
    }
    public static FragmentPlaneindexdomesticBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlaneindexdomesticBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/fragment_planeindexdomestic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlaneindexdomesticBinding(bindingComponent, view);
    }
}
