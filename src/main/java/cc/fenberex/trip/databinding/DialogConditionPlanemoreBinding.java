/*
 * Binds a dialog layout of three radio buttons, three RecyclerViews and two clickable text views
 * to a ConditionPlaneMoreViewModel. Each of the six observable sources in the view model owns one
 * bit in mDirtyFlags: onFieldChange sets that bit when the source fires, setViewModel sets 0x40
 * and invalidateAll sets 0x80. executeBindings later takes a snapshot of the flags, clears them
 * and refreshes only the views whose masks match. Each radio button's checked state runs both
 * ways: executeBindings pushes the view model's Boolean into the button and uses it to show or
 * hide the matching list, while the inverse listeners write user taps back into the same
 * ObservableField. Instances come from the static inflate and bind factories, and bind checks the
 * root view's tag before it constructs anything.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Airways;
import cc.fenberex.trip.model.Condition;
import cc.fenberex.trip.viewmodel.ConditionPlaneMoreViewModel;

import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Holds the bound views, the current view model and the dirty bits that decide which views
 * executeBindings refreshes on its next pass.
 */
public class DialogConditionPlanemoreBinding extends ViewDataBinding {
    
    
    /**
     * Both tables stay null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates every bound view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Public handles to the tagged views, so callers can reach the lists and radio buttons without
     * calling findViewById.
     */
    public final RecyclerView airwaysRecyclerView;
    public final RecyclerView levelRecyclerView;
    public final RadioButton rbAirways;
    public final RadioButton rbLevel;
    public final RadioButton rbTime;
    public final RecyclerView timeRecyclerView;
    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView1 gets the view model's onCancel click listener and mboundView2 gets its onSubmit
     * listener in executeBindings.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private ConditionPlaneMoreViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Attached to rbAirways on the invalidate-all pass and runs whenever its checked state
     * changes. It reads mViewModel into a local once, so the null check and the write use the same
     * object. It then stores isChecked into airwaysShow. That set fires onChangeAirwaysShowV,
     * which marks 0x20, and the next pass reapplies the same value to the button and to
     * airwaysRecyclerView's visibility. If the view model or the field is null, the tap is
     * dropped.
     */
    private InverseBindingListener rbAirwaysCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.airwaysShow.get()
            //         is viewModel.airwaysShow.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbAirways.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ConditionPlaneMoreViewModel viewModel = mViewModel;
            // viewModel.airwaysShow != null
            boolean viewModelAirwaysShowJavaLangObjectNull = false;
            // viewModel.airwaysShow
            ObservableField<Boolean> viewModelAirwaysShow = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAirwaysShow = viewModel.getAirwaysShow();

                viewModelAirwaysShowJavaLangObjectNull = (viewModelAirwaysShow) != (null);
                if (viewModelAirwaysShowJavaLangObjectNull) {




                    viewModelAirwaysShow.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as rbAirwaysCheckedListener, but rbLevel writes into levelShow, and the
     * write comes back as dirty bit 0x10.
     */
    private InverseBindingListener rbLevelCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.levelShow.get()
            //         is viewModel.levelShow.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbLevel.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ConditionPlaneMoreViewModel viewModel = mViewModel;
            // viewModel.levelShow != null
            boolean viewModelLevelShowJavaLangObjectNull = false;
            // viewModel.levelShow
            ObservableField<Boolean> viewModelLevelShow = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLevelShow = viewModel.getLevelShow();

                viewModelLevelShowJavaLangObjectNull = (viewModelLevelShow) != (null);
                if (viewModelLevelShowJavaLangObjectNull) {




                    viewModelLevelShow.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for rbTime and timeShow; the write comes back as dirty bit 0x2.
     */
    private InverseBindingListener rbTimeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeShow.get()
            //         is viewModel.timeShow.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbTime.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeShow != null
            boolean viewModelTimeShowJavaLangObjectNull = false;
            // viewModel.timeShow
            ObservableField<Boolean> viewModelTimeShow = null;
            // viewModel
            ConditionPlaneMoreViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeShow = viewModel.getTimeShow();

                viewModelTimeShowJavaLangObjectNull = (viewModelTimeShow) != (null);
                if (viewModelTimeShowJavaLangObjectNull) {




                    viewModelTimeShow.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 6 passed to super is the number of observable slots, ids 0 to 5, which
     * updateRegistration fills and onFieldChange dispatches on. mapBindings returns the 9 tagged
     * views by tag index. Clearing each tag after the cast frees the tag for other use.
     * invalidateAll at the end schedules the first full bind.
     */
    public DialogConditionPlanemoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The indices follow the tag order in the layout, so rbLevel is 3, rbAirways is 4 and
        // rbTime is 5; a wrong index fails here with a ClassCastException.
        this.airwaysRecyclerView = (RecyclerView) bindings[7];
        this.airwaysRecyclerView.setTag(null);
        this.levelRecyclerView = (RecyclerView) bindings[6];
        this.levelRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbAirways = (RadioButton) bindings[4];
        this.rbAirways.setTag(null);
        this.rbLevel = (RadioButton) bindings[3];
        this.rbLevel.setTag(null);
        this.rbTime = (RadioButton) bindings[5];
        this.rbTime.setTag(null);
        this.timeRecyclerView = (RecyclerView) bindings[8];
        this.timeRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough to refresh everything, because every mask in executeBindings
     * includes that bit; for example 0x80 & 0xc9 = 0x80, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; there are no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 35 and routes it to setViewModel; any other id returns false so the caller
     * knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                setViewModel((ConditionPlaneMoreViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock and only the flag write is synchronized. Bit 0x40 is
     * in every view-model mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xc9, 0xd0, 0xe0), so all view-model
     * reads run again. The layout-manager and checked-listener setup under 0x80 is not redone.
     */
    public void setViewModel(ConditionPlaneMoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public ConditionPlaneMoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. Slot N maps
     * to dirty bit 1 << N, so slot 3, itemsTime, sets 0x8. An unknown slot returns false and
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsLevelVi((ObservableList<Condition>) object, fieldId);
            case 1 :
                return onChangeTimeShowView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemsAirways((ObservableList<Airways>) object, fieldId);
            case 3 :
                return onChangeItemsTimeVie((ObservableList<Condition>) object, fieldId);
            case 4 :
                return onChangeLevelShowVie((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeAirwaysShowV((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the level list dirty and returns true; any other fieldId returns
     * false, so no rebind is requested for it.
     */
    private boolean onChangeItemsLevelVi(ObservableList<Condition> ItemsLevelViewModel, int fieldId) {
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
    /**
     * A change to timeShow sets 0x2, which reaches the 0xc2 branches that reread the Boolean and
     * update rbTime and timeRecyclerView.
     */
    private boolean onChangeTimeShowView(ObservableField<Boolean> TimeShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which triggers the 0xc4 branches and rebuilds the airways adapter.
     */
    private boolean onChangeItemsAirways(ObservableList<Airways> ItemsAirwaysViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8. It matches both 0xc8, for the time adapter, and 0xc9, which rereads the shared
     * itemViews selector.
     */
    private boolean onChangeItemsTimeVie(ObservableList<Condition> ItemsTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which drives the 0xd0 branches for rbLevel and levelRecyclerView.
     */
    private boolean onChangeLevelShowVie(ObservableField<Boolean> LevelShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, which drives the 0xe0 branches for rbAirways and airwaysRecyclerView.
     */
    private boolean onChangeAirwaysShowV(ObservableField<Boolean> AirwaysShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values from the view model for every matching mask, then
     * it applies them to the views. Taking the snapshot and zeroing mDirtyFlags under the lock
     * means a change that arrives mid-pass sets a fresh bit and causes another pass instead of
     * being lost. Example: when only airwaysShow fires, the flags are 0x20. 0xe0 & 0x20 is
     * nonzero, so airwaysShow is reread, but 0xc9 & 0x20 = 0, so itemViews is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnCancelAndroidViewViewOnClickListener = null;
        ItemViewSelector<Airways> ViewModelItemAirwaysViews = null;
        ItemViewSelector<Condition> ViewModelItemViews = null;
        ConditionPlaneMoreViewModel viewModel = mViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        int rbLeveljavaLangObjectNullViewVISIBLEViewGONE = 0;
        int rbAirwaysjavaLangObjectNullViewVISIBLEViewGONE = 0;
        ObservableList<Condition> viewModelItemsLevel = null;
        int rbTimeandroidVisibilityViewGONE = 0;
        ObservableField<Boolean> viewModelTimeShow = null;
        Boolean viewModelAirwaysShowAndroidDatabindingObservableFieldJavaLangBooleanGet = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener = null;
        ObservableField<Boolean> viewModelAirwaysShow = null;
        ObservableField<Boolean> viewModelLevelShow = null;
        ObservableList<Airways> viewModelItemsAirways = null;
        Boolean viewModelTimeShowAndroidDatabindingObservableFieldJavaLangBooleanGet = null;
        ObservableList<Condition> viewModelItemsTime = null;
        Boolean viewModelLevelShowAndroidDatabindingObservableFieldJavaLangBooleanGet = null;

        // 0xff covers all eight flag bits, so this read phase runs whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc9 combines the view-model and invalidate bits with the level-list bit 0x1 and the
            // time-list bit 0x8, because both of those adapters are rebuilt with itemViews.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViews
                        ViewModelItemViews = viewModel.itemViews;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsLevel
                        viewModelItemsLevel = viewModel.itemsLevel;
                    }
                    // Re-points slot 0 at whatever list the view model holds now (null when there
                    // is no view model), so later changes to that list come back through
                    // onFieldChange as bit 0x1.
                    updateRegistration(0, viewModelItemsLevel);
            }
            // These values are read only when the view model is replaced or everything is
            // invalidated. With a null view model they stay null, and setValue returning null
            // would likewise leave both text views without a click listener.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemDecoration()
                        viewModelItemDecoration = viewModel.getItemDecoration();
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                        // read viewModel.onSubmit(view)
                        viewModelOnSubmitAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                        // read viewModel.onCancel(view)
                        viewModelOnCancelAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    }
            }
            // Reads timeShow and registers it in slot 1, so that a later set on it marks 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeShow
                        viewModelTimeShow = viewModel.getTimeShow();
                    }
                    updateRegistration(1, viewModelTimeShow);


                    if (viewModelTimeShow != null) {
                        // read viewModel.timeShow.get()
                        viewModelTimeShowAndroidDatabindingObservableFieldJavaLangBooleanGet = viewModelTimeShow.get();
                    }

                // A TRUE value sets 0x200 and anything else, FALSE or null, sets 0x100. These
                // higher bits are set only on the local copy and are never written back to
                // mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(Boolean.TRUE.equals(viewModelTimeShowAndroidDatabindingObservableFieldJavaLangBooleanGet)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // A null Boolean leaves visibility at 0, which is View.VISIBLE, so an unset
                    // timeShow shows the list while Boolean.TRUE.equals(null) leaves rbTime
                    // unchecked.
                    if (viewModelTimeShowAndroidDatabindingObservableFieldJavaLangBooleanGet != null) {
                        // read viewModel.timeShow.get() ? View.VISIBLE : View.GONE
                        rbTimeandroidVisibilityViewGONE = ((viewModelTimeShowAndroidDatabindingObservableFieldJavaLangBooleanGet) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // The airways items and their item-view selector are read together, so the airways
            // adapter always gets a matching pair.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsAirways
                        viewModelItemsAirways = viewModel.itemsAirways;
                        // read viewModel.itemAirwaysViews
                        ViewModelItemAirwaysViews = viewModel.itemAirwaysViews;
                    }
                    updateRegistration(2, viewModelItemsAirways);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsTime
                        viewModelItemsTime = viewModel.itemsTime;
                    }
                    updateRegistration(3, viewModelItemsTime);
            }
            // The same read-register-decide steps as timeShow, applied to levelShow in slot 4. A
            // null levelShow likewise leaves the list visible and rbLevel unchecked.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelShow
                        viewModelLevelShow = viewModel.getLevelShow();
                    }
                    updateRegistration(4, viewModelLevelShow);


                    if (viewModelLevelShow != null) {
                        // read viewModel.levelShow.get()
                        viewModelLevelShowAndroidDatabindingObservableFieldJavaLangBooleanGet = viewModelLevelShow.get();
                    }

                if((dirtyFlags & 0xd0L) != 0) {
                    if(Boolean.TRUE.equals(viewModelLevelShowAndroidDatabindingObservableFieldJavaLangBooleanGet)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    if (viewModelLevelShowAndroidDatabindingObservableFieldJavaLangBooleanGet != null) {
                        // read viewModel.levelShow.get() ? View.VISIBLE : View.GONE
                        rbLeveljavaLangObjectNullViewVISIBLEViewGONE = ((viewModelLevelShowAndroidDatabindingObservableFieldJavaLangBooleanGet) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // The same steps for airwaysShow in slot 5, with 0x800 and 0x400 recording the branch
            // taken.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airwaysShow
                        viewModelAirwaysShow = viewModel.getAirwaysShow();
                    }
                    updateRegistration(5, viewModelAirwaysShow);


                    if (viewModelAirwaysShow != null) {
                        // read viewModel.airwaysShow.get()
                        viewModelAirwaysShowAndroidDatabindingObservableFieldJavaLangBooleanGet = viewModelAirwaysShow.get();
                    }

                if((dirtyFlags & 0xe0L) != 0) {
                    if(Boolean.TRUE.equals(viewModelAirwaysShowAndroidDatabindingObservableFieldJavaLangBooleanGet)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    if (viewModelAirwaysShowAndroidDatabindingObservableFieldJavaLangBooleanGet != null) {
                        // read viewModel.airwaysShow.get() ? View.VISIBLE : View.GONE
                        rbAirwaysjavaLangObjectNullViewVISIBLEViewGONE = ((viewModelAirwaysShowAndroidDatabindingObservableFieldJavaLangBooleanGet) ? (View.VISIBLE) : (View.GONE));
                    }
            }
        }

        // The apply phase starts here and reuses the same masks as the read phase, so each view is
        // touched only when a value it depends on was reread.
        if ((dirtyFlags & 0xe0L) != 0) {

                this.airwaysRecyclerView.setVisibility(rbAirwaysjavaLangObjectNullViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.rbAirways, Boolean.TRUE.equals(viewModelAirwaysShowAndroidDatabindingObservableFieldJavaLangBooleanGet));
        }
        // The one click listener and the one item decoration from the view model go to all three
        // lists, and the cancel and submit listeners go to the two text views.
        if ((dirtyFlags & 0xc0L) != 0) {

                BindingConfig.addOnItemClick(this.airwaysRecyclerView, viewModelOnItemClickListener);
                BindingConfig.addItemDecoration(this.airwaysRecyclerView, viewModelItemDecoration);
            BindingConfig.addOnItemClick(this.levelRecyclerView, viewModelOnItemClickListener);
            BindingConfig.addItemDecoration(this.levelRecyclerView, viewModelItemDecoration);
            this.mboundView1.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
            BindingConfig.addOnItemClick(this.timeRecyclerView, viewModelOnItemClickListener);
            BindingConfig.addItemDecoration(this.timeRecyclerView, viewModelItemDecoration);
        }
        // Runs only on invalidate-all. It installs linear layout managers and attaches each
        // inverse listener with no plain OnCheckedChangeListener. These are never refreshed by
        // setViewModel alone.
        if ((dirtyFlags & 0x80L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.airwaysRecyclerView, LayoutManagers.linear());
                BindingRecyclerViewAdapters.setLayoutManager(this.levelRecyclerView, LayoutManagers.linear());
            CompoundButtonBindingAdapter.setListeners(this.rbAirways, (CompoundButton.OnCheckedChangeListener) null, rbAirwaysCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.rbLevel, (CompoundButton.OnCheckedChangeListener) null, rbLevelCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.rbTime, (CompoundButton.OnCheckedChangeListener) null, rbTimeCheckedListener);
                BindingRecyclerViewAdapters.setLayoutManager(this.timeRecyclerView, LayoutManagers.linear());
        }
        // Rebuilds the airways adapter from itemAirwaysViews and itemsAirways; with no view model
        // both are null.
        if ((dirtyFlags & 0xc4L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.airwaysRecyclerView, BindingCollectionAdapters.toItemViewArg(ViewModelItemAirwaysViews), viewModelItemsAirways, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.levelRecyclerView.setVisibility(rbLeveljavaLangObjectNullViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.rbLevel, Boolean.TRUE.equals(viewModelLevelShowAndroidDatabindingObservableFieldJavaLangBooleanGet));
        }
        // The level list uses the shared itemViews selector together with itemsLevel.
        if ((dirtyFlags & 0xc1L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.levelRecyclerView, BindingCollectionAdapters.toItemViewArg(ViewModelItemViews), viewModelItemsLevel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Checked state and visibility both come from the same timeShow snapshot, so the button
        // and the list cannot disagree within a pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbTime, Boolean.TRUE.equals(viewModelTimeShowAndroidDatabindingObservableFieldJavaLangBooleanGet));
                this.timeRecyclerView.setVisibility(rbTimeandroidVisibilityViewGONE);
        }
        // The time list also uses itemViews, which is why a change to either the level list or the
        // time list rereads that selector.
        if ((dirtyFlags & 0xc8L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.timeRecyclerView, BindingCollectionAdapters.toItemViewArg(ViewModelItemViews), viewModelItemsTime, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    
    
    /**
     * Uses the app-wide default binding component.
     */
    public static DialogConditionPlanemoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns this binding type for it.
     */
    public static DialogConditionPlanemoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogConditionPlanemoreBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_condition_planemore, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionPlanemoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then binds the detached root, so layout params from a
     * parent are not applied.
     */
    public static DialogConditionPlanemoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_condition_planemore, null, false), bindingComponent);
    }
    public static DialogConditionPlanemoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check rejects any view that is not the root of this layout, including one with a
     * null tag, by throwing a RuntimeException before the constructor runs.
     */
    public static DialogConditionPlanemoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_condition_planemore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionPlanemoreBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to onSubmit on the held view model. setValue returns null for a null model,
     * so in executeBindings no listener is attached then, and onClick only runs with a non-null
     * value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ConditionPlaneMoreViewModel value;
        public OnClickListenerImpl setValue(ConditionPlaneMoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * The cancel counterpart of OnClickListenerImpl, used by mboundView1, which forwards clicks to
     * onCancel.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ConditionPlaneMoreViewModel value;
        public OnClickListenerImpl1 setValue(ConditionPlaneMoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsLevel
        flag 1 (0x2L): viewModel.timeShow
        flag 2 (0x4L): viewModel.itemsAirways
        flag 3 (0x8L): viewModel.itemsTime
        flag 4 (0x10L): viewModel.levelShow
        flag 5 (0x20L): viewModel.airwaysShow
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
