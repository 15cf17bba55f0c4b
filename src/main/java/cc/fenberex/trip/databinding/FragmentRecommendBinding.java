/*
 * Binds a screen holding a radio group and three swipe-to-refresh lists, one each for a line,
 * hotel and spot view model, plus an outer RecommendViewModel. Three ObservableField<Boolean>
 * flags on the outer model decide which list is visible and which radio button is checked. Setters
 * and observable-change callbacks only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Each SwipeRefreshLayout also gets an inverse listener that copies its refreshing
 * state back into its model, and the two included status layouts follow the line view model.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.RecommendHotelViewModel;
import cc.fenberex.trip.viewmodel.RecommendLineViewModel;
import cc.fenberex.trip.viewmodel.RecommendSpotViewModel;
import cc.fenberex.trip.viewmodel.RecommendViewModel;

import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Views come from mapBindings by index. Bits 0–8 of mDirtyFlags match the observed local fields
 * 0–8 used in onFieldChange, bits 9–12 (512, 1024, 2048, 4096) match the four variables, and bit
 * 13 (8192) means a full rebind.
 */
public class FragmentRecommendBinding extends ViewDataBinding {
    /**
     * Describes the two included status layouts that sit under root index 0, so mapBindings can
     * return their binding objects at slots 11 and 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, mapped to slots 13–16 so they can be exposed as
     * public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final LinearLayout loBanner;
    /**
     * Bit map: 1 hotel items, 2 spot items, 4 spot show flag, 8 line items, 16 line show flag, 32
     * hotel show flag, 64/128/256 line/spot/hotel refreshing, 512 viewModel, 1024 lineViewModel,
     * 2048 hotelViewModel, 4096 spotViewModel, 8192 everything. It is only touched inside
     * synchronized(this); executeBindings works on a local copy.
     */
    private long mDirtyFlags;
    private RecommendHotelViewModel mHotelViewModel;
    /**
     * Inverse listener for the line list's SwipeRefreshLayout (mboundView5), handed to
     * BindingConfig.setOnRefreshListener when the line model is bound.
     */
    private InverseBindingListener mboundView5refreshin;
    private final FrameLayout mboundView0;
    /**
     * Included binding objects, not views; both receive the line view model and are flushed at the
     * end of every executeBindings pass.
     */
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusLoadingBinding mboundView02;
    private final RadioGroup mboundView1;
    private final SwipeRefreshLayout mboundView5;
    private final RecyclerView mboundView6;
    private InverseBindingListener mboundView7refreshin;
    private final SwipeRefreshLayout mboundView7;
    private final RecyclerView mboundView8;
    private InverseBindingListener mboundView9refreshin;
    private final SwipeRefreshLayout mboundView9;
    private RecommendLineViewModel mLineViewModel;
    private RecommendSpotViewModel mSpotViewModel;
    private RecommendViewModel mViewModel;
    public final RadioButton rbHotel;
    public final RadioButton rbLine;
    public final RadioButton rbSpot;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvToolBarTitle;

    public FragmentRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable local fields this binding can register, ids 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9);
        mboundView5refreshin = new InverseBindingListener() {
            // Reads the swipe layout's current refreshing state and stores it in the line model.
            // If the model or its ObservableBoolean is null, the view's state is dropped.
            public void onChange() {
                boolean refreshing = BindingConfig.isRefreshing(FragmentRecommendBinding.this.mboundView5);
                RecommendLineViewModel lineViewModel = FragmentRecommendBinding.this.mLineViewModel;
                boolean hasLineViewModel = lineViewModel != null;
                if (hasLineViewModel) {
                    ObservableBoolean refreshingLineViewMo1 =
                            lineViewModel.getRefreshing();
                    if (refreshingLineViewMo1 != null) {
                        // Setting the value fires onChangeRefreshingLi, which marks bit 64 and
                        // later calls setRefreshing with the same value. ObservableBoolean only
                        // notifies when the value differs, so echoing the view's own state does
                        // not loop.
                        refreshingLineViewMo1.set(refreshing);
                    }
                }
            }
        };
        mboundView7refreshin = new InverseBindingListener() {
            // Same write-back as the line listener, but from mboundView7 into the hotel model's
            // refreshing flag.
            public void onChange() {
                boolean refreshing = BindingConfig.isRefreshing(FragmentRecommendBinding.this.mboundView7);
                RecommendHotelViewModel hotelViewModel = FragmentRecommendBinding.this.mHotelViewModel;
                boolean hasHotelViewModel = hotelViewModel != null;
                if (hasHotelViewModel) {
                    ObservableBoolean refreshingHotelViewM =
                            hotelViewModel.getRefreshing();
                    if (refreshingHotelViewM != null) {
                        refreshingHotelViewM.set(refreshing);
                    }
                }
            }
        };
        mboundView9refreshin = new InverseBindingListener() {
            // Same write-back, from mboundView9 into the spot model's refreshing flag.
            public void onChange() {
                boolean refreshing = BindingConfig.isRefreshing(FragmentRecommendBinding.this.mboundView9);
                RecommendSpotViewModel spotViewModel = FragmentRecommendBinding.this.mSpotViewModel;
                boolean hasSpotViewModel = spotViewModel != null;
                if (hasSpotViewModel) {
                    ObservableBoolean refreshingSpotViewMo1 =
                            spotViewModel.getRefreshing();
                    if (refreshingSpotViewMo1 != null) {
                        refreshingSpotViewMo1.set(refreshing);
                    }
                }
            }
        };
        // Every bit is set while the views are mapped. invalidateAll at the end of the constructor
        // replaces this with the full-rebind bit alone.
        mDirtyFlags = -1;
        // There are 17 slots: 0–10 are views tagged for binding, 11–12 the include bindings, and
        // 13–16 the id-only views listed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        appbar = ((AppBarLayout) bindings[13]);
        loBanner = ((LinearLayout) bindings[16]);
        mboundView0 = ((FrameLayout) bindings[0]);
        // Clears the tag that let mapBindings find this view; only the root keeps a tag, set by
        // setRootTag below.
        mboundView0.setTag((Object) null);
        mboundView01 = ((IncludeStatusNetworkErrorBinding) bindings[11]);
        mboundView02 = ((IncludeStatusLoadingBinding) bindings[12]);
        mboundView1 = ((RadioGroup) bindings[1]);
        mboundView1.setTag((Object) null);
        mboundView5 = ((SwipeRefreshLayout) bindings[5]);
        mboundView5.setTag((Object) null);
        mboundView6 = ((RecyclerView) bindings[6]);
        mboundView6.setTag((Object) null);
        mboundView7 = ((SwipeRefreshLayout) bindings[7]);
        mboundView7.setTag((Object) null);
        mboundView8 = ((RecyclerView) bindings[8]);
        mboundView8.setTag((Object) null);
        mboundView9 = ((SwipeRefreshLayout) bindings[9]);
        mboundView9.setTag((Object) null);
        rbHotel = ((RadioButton) bindings[3]);
        rbHotel.setTag((Object) null);
        rbLine = ((RadioButton) bindings[2]);
        rbLine.setTag((Object) null);
        rbSpot = ((RadioButton) bindings[4]);
        rbSpot.setTag((Object) null);
        recyclerView = ((RecyclerView) bindings[10]);
        recyclerView.setTag((Object) null);
        toolbar = ((Toolbar) bindings[14]);
        tvToolBarTitle = ((TextView) bindings[15]);
        // Links the root view to this binding so the library can find it from the view later.
        setRootTag(root);
        // Schedules the first pass. Until executeBindings runs, no list has an adapter and no
        // listener is attached.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 8192 instead of ORing it in. Nothing is lost, because every
     * mask tested in executeBindings contains 8192. Both includes are invalidated too, so their
     * own state is rebuilt.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean hasPendingBindings = true;
        synchronized(this) {
            // Its own pending bits answer true at once, without asking the includes.
            if(mDirtyFlags != 0) {
                return hasPendingBindings;
            }
        }

        // With no own bits set, the result depends on the two included bindings; either one still
        // pending keeps this true.
        if(!mboundView01.hasPendingBindings() && !mboundView02.hasPendingBindings()) {
            hasPendingBindings = false;
        }

        return hasPendingBindings;
    }

    /**
     * Routes a variable id to its typed setter: 11 hotel, 16 line, 31 spot, 35 outer model. A null
     * value passes the cast, but a value of the wrong type throws ClassCastException. An unknown
     * id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setHotelViewModel((RecommendHotelViewModel) variable);
                break;
            case 16:
                setLineViewModel((RecommendLineViewModel) variable);
                break;
            case 31:
                setSpotViewModel((RecommendSpotViewModel) variable);
                break;
            case 35:
                setViewModel((RecommendViewModel) variable);
                break;
            default:
                variableSet = false;

        }
        return variableSet;
    }

    /**
     * Bit 512 makes the next pass re-read and re-register all three show flags (masks 8708, 8720,
     * 8736) and rewire the radio group (8704). Property id 35 is announced to any observers of
     * this binding.
     */
    public void setViewModel(RecommendViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public RecommendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Every line-related mask contains 1024 (9216, 9224, 9280), so replacing the line model
     * rebinds its listeners, adapter, refreshing state and both includes.
     */
    public void setLineViewModel(RecommendLineViewModel lineViewModel) {
        mLineViewModel = lineViewModel;
        synchronized(this) {
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public RecommendLineViewModel getLineViewModel() {
        return mLineViewModel;
    }

    /**
     * Every hotel-related mask contains 2048 (10240, 10241, 10496), so replacing the model rebinds
     * the whole hotel list.
     */
    public void setHotelViewModel(RecommendHotelViewModel hotelViewModel) {
        mHotelViewModel = hotelViewModel;
        synchronized(this) {
            mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public RecommendHotelViewModel getHotelViewModel() {
        return mHotelViewModel;
    }

    /**
     * Every spot-related mask contains 4096 (12288, 12290, 12416), so replacing the model rebinds
     * the whole spot list.
     */
    public void setSpotViewModel(RecommendSpotViewModel spotViewModel) {
        mSpotViewModel = spotViewModel;
        synchronized(this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public RecommendSpotViewModel getSpotViewModel() {
        return mSpotViewModel;
    }

    /**
     * Dispatches by local field id, the same id passed to updateRegistration in executeBindings.
     * Returning true asks the base class to schedule a rebind; an id outside 0–8 returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = true;
        switch (localFieldId) {
            case 0:
                localFieldChanged = onChangeItemsHotelVi((ObservableList) object, fieldId);
                break;
            case 1:
                localFieldChanged = onChangeItemsSpotVie((ObservableList) object, fieldId);
                break;
            case 2:
                localFieldChanged = onChangeSpotShowView((ObservableField) object, fieldId);
                break;
            case 3:
                localFieldChanged = onChangeItemsLineVie((ObservableList) object, fieldId);
                break;
            case 4:
                localFieldChanged = onChangeLineShowView((ObservableField) object, fieldId);
                break;
            case 5:
                localFieldChanged = onChangeHotelShowVie((ObservableField) object, fieldId);
                break;
            case 6:
                localFieldChanged = onChangeRefreshingLi((ObservableBoolean) object, fieldId);
                break;
            case 7:
                localFieldChanged = onChangeRefreshingSp((ObservableBoolean) object, fieldId);
                break;
            case 8:
                localFieldChanged = onChangeRefreshingHo((ObservableBoolean) object, fieldId);
                break;
            default:
                localFieldChanged = false;
                break;
        }
        return localFieldChanged;
    }

    /**
     * Field id 0 is the whole-object notification that ObservableList and ObservableField changes
     * arrive with. It sets bit 1, which passes mask 10241 and resets the hotel adapter. Any other
     * id is ignored and returns false.
     */
    private boolean onChangeItemsHotelVi(ObservableList itemsHotelViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 2 passes mask 12290, so a change to the spot items list re-fetches the items and resets
     * the spot adapter.
     */
    private boolean onChangeItemsSpotVie(ObservableList itemsSpotViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 4 passes mask 8708: spot visibility and the rbSpot checked state are recomputed.
     */
    private boolean onChangeSpotShowView(ObservableField<Boolean> spotShowViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 8 passes mask 9224: the line items are re-fetched and the line adapter is reset.
     */
    private boolean onChangeItemsLineVie(ObservableList itemsLineViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 8;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 16 passes mask 8720: line list visibility and rbLine are recomputed.
     */
    private boolean onChangeLineShowView(ObservableField<Boolean> lineShowViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 16;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 32 passes mask 8736: hotel list visibility and rbHotel are recomputed.
     */
    private boolean onChangeHotelShowVie(ObservableField<Boolean> hotelShowViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 32;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 64 passes mask 9280, which reapplies the line model's refreshing value to mboundView5.
     */
    private boolean onChangeRefreshingLi(ObservableBoolean refreshingLineViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 64;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 128 passes mask 12416, which reapplies the spot refreshing value to mboundView9.
     */
    private boolean onChangeRefreshingSp(ObservableBoolean refreshingSpotViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 128;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Bit 256 passes mask 10496, which reapplies the hotel refreshing value to mboundView7.
     */
    private boolean onChangeRefreshingHo(ObservableBoolean refreshingHotelViewModel, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 256;
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A setter or change callback that runs
        // during the pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are read once into locals. A model replaced during the pass is applied
        // in the next pass, which its own dirty bit schedules.
        RecommendViewModel viewModel = mViewModel;
        SwipeRefreshLayout.OnRefreshListener onRefreshListenerLin = null;
        int hotelShowViewModelVI = 0;
        Boolean hotelShowViewModel = null;
        ObservableField<Boolean> hotelShowViewModel1 = null;
        ObservableList itemsLineViewModel = null;
        ObservableBoolean refreshingLineViewMo1 = null;
        boolean refreshingLineViewMo = false;
        ItemViewSelector itemViewsLineViewMod = null;
        LayoutManagers.LayoutManagerFactory layoutManagerLineVie = null;
        RecyclerView.ItemDecoration itemDecorationLineVi = null;
        RecyclerViewItemClickSupport.OnItemClickListener onItemClickListenerL = null;
        RecyclerView.OnScrollListener onScrollListenerLine = null;
        boolean refreshingSpotViewMo1 = false;
        RecommendLineViewModel lineViewModel = mLineViewModel;
        ObservableBoolean refreshingSpotViewMo = null;
        boolean refreshingHotelViewM = false;
        RecommendHotelViewModel hotelViewModel = mHotelViewModel;
        ObservableBoolean refreshingHotelViewM1 = null;
        int spotShowViewModelVIS = 0;
        ObservableField<Boolean> spotShowViewModel = null;
        Boolean spotShowViewModel1 = null;
        RecyclerView.ItemDecoration itemDecorationHotelV = null;
        SwipeRefreshLayout.OnRefreshListener onRefreshListenerHot = null;
        RecyclerView.OnScrollListener onScrollListenerHote = null;
        LayoutManagers.LayoutManagerFactory layoutManagerHotelVi = null;
        RecyclerViewItemClickSupport.OnItemClickListener onItemClickListenerH = null;
        int lineShowViewModelVIS = 0;
        ObservableField<Boolean> lineShowViewModel1 = null;
        Boolean lineShowViewModel = null;
        RecommendSpotViewModel spotViewModel = mSpotViewModel;
        RecyclerViewItemClickSupport.OnItemClickListener onItemClickListenerS = null;
        ObservableList itemsSpotViewModel = null;
        RecyclerView.OnScrollListener onScrollListenerSpot = null;
        LayoutManagers.LayoutManagerFactory layoutManagerSpotVie = null;
        SwipeRefreshLayout.OnRefreshListener onRefreshListenerSpo = null;
        RecyclerView.ItemDecoration itemDecorationSpotVi = null;
        ItemViewSelector itemViewsSpotViewMod = null;
        ObservableList itemsHotelViewModel = null;
        ItemViewSelector itemViewsHotelViewMo = null;
        // 8756 = 8192|512|32|16|4: the outer model changed, a show flag changed, or a full pass is
        // running.
        if((dirtyFlags & 8756) != 0) {
            if((dirtyFlags & 8708) != 0) {
                // Re-fetches the flag and re-registers local field 2 against it. With a null
                // model, null is registered, which drops any listener on the previous flag.
                spotShowViewModel = viewModel != null?viewModel.getSpotShow():null;
                updateRegistration(2, spotShowViewModel);
                spotShowViewModel1 = spotShowViewModel != null?spotShowViewModel.get():null;
                if((dirtyFlags & 8708) != 0 && spotShowViewModel1 != null) {
                    if(spotShowViewModel1.booleanValue()) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }

                // Maps the Boolean to a visibility: true gives 0 (View.VISIBLE) and false gives 8
                // (View.GONE). A null Boolean leaves 0, so the list is shown while rbSpot ends up
                // unchecked.
                if(spotShowViewModel1 != null) {
                    if(spotShowViewModel1.booleanValue()) {
                        spotShowViewModelVIS = 0;
                    } else {
                        spotShowViewModelVIS = 8;
                    }
                }
            }

            // Same as the spot flag: local field 4, lineShow true gives 0 and false gives 8.
            if((dirtyFlags & 8720) != 0) {
                lineShowViewModel1 = viewModel != null?viewModel.getLineShow():null;
                updateRegistration(4, lineShowViewModel1);
                lineShowViewModel = lineShowViewModel1 != null?lineShowViewModel1.get():null;
                if((dirtyFlags & 8720) != 0 && lineShowViewModel != null) {
                    if(lineShowViewModel.booleanValue()) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }

                if(lineShowViewModel != null) {
                    if(lineShowViewModel.booleanValue()) {
                        lineShowViewModelVIS = 0;
                    } else {
                        lineShowViewModelVIS = 8;
                    }
                }
            }

            // Same again for the hotel flag, registered as local field 5.
            if((dirtyFlags & 8736) != 0) {
                hotelShowViewModel1 = viewModel != null?viewModel.getHotelShow():null;
                updateRegistration(5, hotelShowViewModel1);
                hotelShowViewModel = hotelShowViewModel1 != null?hotelShowViewModel1.get():null;
                if((dirtyFlags & 8736) != 0 && hotelShowViewModel != null) {
                    if(hotelShowViewModel.booleanValue()) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }

                if(hotelShowViewModel != null) {
                    if(hotelShowViewModel.booleanValue()) {
                        hotelShowViewModelVI = 0;
                    } else {
                        hotelShowViewModelVI = 8;
                    }
                }
            }
        }

        // 9288 = 8192|1024|64|8: line model replaced, line refreshing changed, line items changed,
        // or a full pass.
        if((dirtyFlags & 9288) != 0) {
            // Listeners, layout manager and decoration are read as plain values only when the
            // model is replaced or on a full pass. Reassigning them inside the model later is not
            // seen until the model is set again.
            if((dirtyFlags & 9216) != 0 && lineViewModel != null) {
                onScrollListenerLine = lineViewModel.onScrollListener;
                onItemClickListenerL = lineViewModel.onItemClickListener;
                layoutManagerLineVie = lineViewModel.getLayoutManager();
                onRefreshListenerLin = lineViewModel.getOnRefreshListener();
                itemDecorationLineVi = lineViewModel.getItemDecoration();
            }

            // Items and item views are re-read together. A null model registers null for field 3,
            // so the old list stops triggering rebinds.
            if((dirtyFlags & 9224) != 0) {
                if(lineViewModel != null) {
                    itemsLineViewModel = lineViewModel.getItems();
                    itemViewsLineViewMod = lineViewModel.getItemViews();
                }

                updateRegistration(3, itemsLineViewModel);
            }

            // With no model or a null ObservableBoolean, refreshingLineViewMo stays false, and the
            // swipe layout is told it is not refreshing.
            if((dirtyFlags & 9280) != 0) {
                if(lineViewModel != null) {
                    refreshingLineViewMo1 = lineViewModel.getRefreshing();
                }

                updateRegistration(6, refreshingLineViewMo1);
                if(refreshingLineViewMo1 != null) {
                    refreshingLineViewMo = refreshingLineViewMo1.get();
                }
            }
        }

        // 10497 = 8192|2048|256|1: hotel model replaced, hotel refreshing changed, hotel items
        // changed, or a full pass.
        if((dirtyFlags & 10497) != 0) {
            if((dirtyFlags & 10240) != 0 && hotelViewModel != null) {
                itemDecorationHotelV = hotelViewModel.getItemDecoration();
                onRefreshListenerHot = hotelViewModel.getOnRefreshListener();
                layoutManagerHotelVi = hotelViewModel.getLayoutManager();
                onItemClickListenerH = hotelViewModel.onItemClickListener;
                onScrollListenerHote = hotelViewModel.onScrollListener;
            }

            if((dirtyFlags & 10241) != 0) {
                if(hotelViewModel != null) {
                    itemsHotelViewModel = hotelViewModel.getItems();
                    itemViewsHotelViewMo = hotelViewModel.getItemViews();
                }

                updateRegistration(0, itemsHotelViewModel);
            }

            if((dirtyFlags & 10496) != 0) {
                if(hotelViewModel != null) {
                    refreshingHotelViewM1 = hotelViewModel.getRefreshing();
                }

                updateRegistration(8, refreshingHotelViewM1);
                if(refreshingHotelViewM1 != null) {
                    refreshingHotelViewM = refreshingHotelViewM1.get();
                }
            }
        }

        // 12418 = 8192|4096|128|2: spot model replaced, spot refreshing changed, spot items
        // changed, or a full pass.
        if((dirtyFlags & 12418) != 0) {
            if((dirtyFlags & 12288) != 0 && spotViewModel != null) {
                onScrollListenerSpot = spotViewModel.onScrollListener;
                layoutManagerSpotVie = spotViewModel.getLayoutManager();
                onRefreshListenerSpo = spotViewModel.getOnRefreshListener();
                itemDecorationSpotVi = spotViewModel.getItemDecoration();
                onItemClickListenerS = spotViewModel.onItemClickListener;
            }

            if((dirtyFlags & 12290) != 0) {
                if(spotViewModel != null) {
                    itemsSpotViewModel = spotViewModel.getItems();
                    itemViewsSpotViewMod = spotViewModel.getItemViews();
                }

                updateRegistration(1, itemsSpotViewModel);
            }

            if((dirtyFlags & 12416) != 0) {
                if(spotViewModel != null) {
                    refreshingSpotViewMo = spotViewModel.getRefreshing();
                }

                updateRegistration(7, refreshingSpotViewMo);
                if(refreshingSpotViewMo != null) {
                    refreshingSpotViewMo1 = refreshingSpotViewMo.get();
                }
            }
        }

        // Runs only on a line-model change or full pass. With a null line model every value here
        // is null, and both includes receive null.
        if((dirtyFlags & 9216) != 0) {
            this.mboundView01.setViewModel(lineViewModel);
            this.mboundView02.setViewModel(lineViewModel);
            // Passes the model's refresh listener together with the inverse listener, so a pull
            // gesture both runs the model's handler and writes the refreshing state back.
            BindingConfig.setOnRefreshListener(this.mboundView5, onRefreshListenerLin, this.mboundView5refreshin);
            BindingConfig.addItemDecoration(this.mboundView6, itemDecorationLineVi);
            BindingConfig.addOnItemClick(this.mboundView6, onItemClickListenerL);
            BindingConfig.addOnScrollListener(this.mboundView6, onScrollListenerLine);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, layoutManagerLineVie);
        }

        if((dirtyFlags & 8704) != 0) {
            // This uses the project's own BindingConfig in cc.fenberex.trip.config, not the one
            // imported above. The radio group is wired only to the outer view model, and only when
            // that model is replaced or on a full rebind.
            cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.mboundView1, viewModel);
        }

        // rbLine is checked only for a non-null true flag. Null or false unchecks it, and false
        // also hides the line list.
        if((dirtyFlags & 8720) != 0) {
            this.mboundView5.setVisibility(lineShowViewModelVIS);
            CompoundButtonBindingAdapter.setChecked(this.rbLine, lineShowViewModel != null && lineShowViewModel.booleanValue());
        }

        // Applied separately from the listener wiring, so a refreshing change alone (bit 64) does
        // not re-add decorations or listeners.
        if((dirtyFlags & 9280) != 0) {
            BindingConfig.setRefreshing(this.mboundView5, refreshingLineViewMo);
        }

        // Resets the adapter from the item views and items; both are null when there is no line
        // model. No adapter factory or ItemIds is supplied.
        if((dirtyFlags & 9224) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, BindingCollectionAdapters.toItemViewArg(itemViewsLineViewMod), itemsLineViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }

        // The hotel list (mboundView7) follows hotelShow: true shows it and checks rbHotel, false
        // hides it, and null leaves it visible but unchecked.
        if((dirtyFlags & 8736) != 0) {
            this.mboundView7.setVisibility(hotelShowViewModelVI);
            CompoundButtonBindingAdapter.setChecked(this.rbHotel, hotelShowViewModel != null && hotelShowViewModel.booleanValue());
        }

        // Only reruns on bit 256, 2048 or 8192, so hotel refreshing is independent of the list's
        // items.
        if((dirtyFlags & 10496) != 0) {
            BindingConfig.setRefreshing(this.mboundView7, refreshingHotelViewM);
        }

        // The hotel decoration, click, scroll and layout manager values are reapplied only when
        // the hotel model is replaced or on a full pass.
        if((dirtyFlags & 10240) != 0) {
            BindingConfig.setOnRefreshListener(this.mboundView7, onRefreshListenerHot, this.mboundView7refreshin);
            BindingConfig.addItemDecoration(this.mboundView8, itemDecorationHotelV);
            BindingConfig.addOnItemClick(this.mboundView8, onItemClickListenerH);
            BindingConfig.addOnScrollListener(this.mboundView8, onScrollListenerHote);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView8, layoutManagerHotelVi);
        }

        // The hotel adapter is reset when the items list signals a change (bit 1) as well as on
        // model replacement.
        if((dirtyFlags & 10241) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, BindingCollectionAdapters.toItemViewArg(itemViewsHotelViewMo), itemsHotelViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }

        // The spot list (mboundView9) and rbSpot follow spotShow, using the same true, false and
        // null rules as the other two lists.
        if((dirtyFlags & 8708) != 0) {
            this.mboundView9.setVisibility(spotShowViewModelVIS);
            CompoundButtonBindingAdapter.setChecked(this.rbSpot, spotShowViewModel1 != null && spotShowViewModel1.booleanValue());
        }

        if((dirtyFlags & 12416) != 0) {
            BindingConfig.setRefreshing(this.mboundView9, refreshingSpotViewMo1);
        }

        // The spot list's RecyclerView is the public recyclerView field (slot 10), not an
        // mboundView field, so its decoration and listeners attach there.
        if((dirtyFlags & 12288) != 0) {
            BindingConfig.setOnRefreshListener(this.mboundView9, onRefreshListenerSpo, this.mboundView9refreshin);
            BindingConfig.addItemDecoration(this.recyclerView, itemDecorationSpotVi);
            BindingConfig.addOnItemClick(this.recyclerView, onItemClickListenerS);
            BindingConfig.addOnScrollListener(this.recyclerView, onScrollListenerSpot);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManagerSpotVie);
        }

        // Resets the spot adapter with the items and item views fetched under mask 12290.
        if((dirtyFlags & 12290) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewsSpotViewMod), itemsSpotViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }

        // The includes keep their own dirty state, so they are flushed on every pass, including
        // passes with no line-model change.
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    /**
     * Uses the process-wide default DataBindingComponent, then lets DataBindingUtil inflate
     * fragment_recommend and create this binding.
     */
    public static FragmentRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragmentRecommendBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecommendBinding inflate(LayoutInflater inflater) {
        return FragmentRecommendBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, which checks the root
        // tag.
        return FragmentRecommendBinding.bind(inflater.inflate(R.layout.fragment_recommend, ((ViewGroup)null), false), bindingComponent);
    }

    public static FragmentRecommendBinding bind(View view) {
        return FragmentRecommendBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is "layout/fragment_recommend_0". Any other tag, including
     * null, throws a RuntimeException that reports the tag found.
     */
    public static FragmentRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentRecommendBinding(bindingComponent, view);
        }
    }

    static {
        // 17 matches the slot count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes sit inside root index 0, and their bindings land in slots 11 and 12.
        sIncludes.setIncludes(0, new String[]{"include_status_network_error", "include_status_loading"},
                new int[]{11, 12}, new int[]{R.layout.include_status_network_error, R.layout.include_status_loading});
        sViewsWithIds = new SparseIntArray();
        // Id-only views map to slots 13–16, which the constructor casts to appbar, toolbar,
        // tvToolBarTitle and loBanner.
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvToolBarTitle, 15);
        sViewsWithIds.put(R.id.loBanner, 16);
    }
}
