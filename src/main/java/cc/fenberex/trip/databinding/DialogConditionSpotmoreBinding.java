/*
 * Binds the spot "more conditions" dialog layout to a ConditionSpotMoreViewModel: two
 * RecyclerViews show the theme and rank Condition lists, a RadioGroup with two buttons switches
 * between them, and a submit TextView reports clicks to the view model. setViewModel and the
 * observable callbacks (onFieldChange and its three handlers) only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears that mask under the lock, and it updates
 * only the views whose bits are set. The static inflate and bind factories all end in the tag
 * check in bind before the constructor runs.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Condition;
import cc.fenberex.trip.viewmodel.ConditionSpotMoreViewModel;

import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class DialogConditionSpotmoreBinding extends ViewDataBinding    {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvClose is the only view found by id rather than by tag, and slot 7 is where mapBindings
        // puts it; this is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.tvClose, 7);
    }
    // views
    private final LinearLayout rootLayout;
    private final RadioGroup rgCondition;
    public final RadioButton rbRank;
    public final RadioButton rbTheme;
    public final RecyclerView spotRankRecyclerView;
    public final RecyclerView spotThemeRecyclerView;
    public final TextView tvClose;
    public final TextView tvSubmit;
    // variables
    private ConditionSpotMoreViewModel mViewModel;
    // dirty bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConditionSpotmoreBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, localFieldIds 0 to 2, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 8 slots, indices 0 to 7, one for each view field cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // The tag was needed only so mapBindings could locate the view, so it is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.rgCondition = ((RadioGroup) bindings[2]);
        this.rgCondition.setTag(null);
        this.rbRank = ((RadioButton) bindings[4]);
        this.rbRank.setTag(null);
        this.rbTheme = ((RadioButton) bindings[3]);
        this.rbTheme.setTag(null);
        this.spotRankRecyclerView = ((RecyclerView) bindings[6]);
        this.spotRankRecyclerView.setTag(null);
        this.spotThemeRecyclerView = ((RecyclerView) bindings[5]);
        this.spotThemeRecyclerView.setTag(null);
        this.tvClose = ((TextView) bindings[7]);
        this.tvSubmit = ((TextView) bindings[1]);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings, which also sets the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) appears in every mask executeBindings tests (0x1f, 0x1b, 0x19,
                // 0x18, 0x1a, 0x1c, 0x10), so assigning it alone still forces a full pass. It is
                // the only bit that reapplies the layout managers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 35 is the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel; any other id returns false.
        case 35 :
            setViewModel((ConditionSpotMoreViewModel) variable);
            break;
        default :
            variableSet = false;
            break;
    }
        return variableSet;
    }

    public void setViewModel(ConditionSpotMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask except the bare 0x10, so a new view model refreshes
            // the lists, listeners, decoration, checks and visibility, but not the layout
            // managers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public ConditionSpotMoreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // itemsTheme, 1 is itemsRank and 2 is themeShow. A true result tells the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsTheme((ObservableList<Condition>) object, fieldId);
            case 1 :
                return onChangeItemsRank((ObservableList<Condition>) object, fieldId);
            case 2 :
                return onChangeThemeShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsTheme(ObservableList<Condition> ItemsTheme, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (whole-object change) marks the binding dirty; any other id returns
            // false and causes no rebind.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches masks 0x19 and 0x1b, so the theme adapter and the shared
                        // itemViews are rebound.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemsRank(ObservableList<Condition> ItemsRank, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches masks 0x1a and 0x1b, so only the rank adapter and the
                        // shared itemViews are rebound.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThemeShow(ObservableField<Boolean> ThemeShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 matches mask 0x1c, which recomputes the radio checks and the
                        // list visibility.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<Condition> itemsTheme = null;
        int itemsThemeViewVISIBLEViewGONE = 0;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListenerAddOnItemClick = null;
        ObservableList<Condition> itemsRank = null;
        ItemViewSelector<Condition> viewModelItemViews = null;
        ObservableField<Boolean> themeShow = null;
        int itemsRankViewVISIBLEViewGONE = 0;
        ConditionSpotMoreViewModel viewModel = mViewModel;
        Boolean viewModelThemeShowInv = null;
        Boolean viewModelThemeShowGet = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x1b covers both list bits, the view model bit and the full-pass bit,
                // because both adapters use the same itemViews selector.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemViews
                            viewModelItemViews = viewModel.itemViews;
                        }
                        else {

                            viewModelItemViews = null;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemsTheme
                            itemsTheme = viewModel.itemsTheme;
                        }
                        else {

                            itemsTheme = null;
                        }
                        // updateRegistration moves the listener in slot 0 onto the current list,
                        // so a replaced list stops sending callbacks; with null, the slot has no
                        // listener.
                        updateRegistration(0, itemsTheme);
                }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListenerAddOnItemClick = viewModel.onItemClickListener;
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
                    else {

                        viewModelOnItemClickListenerAddOnItemClick = null;
                        viewModelItemDecoration = null;
                    }
            }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemsRank
                            itemsRank = viewModel.itemsRank;
                        }
                        else {

                            itemsRank = null;
                        }
                        // The same applies to slot 1, and this is why a rank list change reaches
                        // onChangeItemsRank.
                        updateRegistration(1, itemsRank);
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.themeShow
                            themeShow = viewModel.themeShow;
                        }
                        else {

                            themeShow = null;
                        }
                        // Slot 2 listens on the themeShow field itself, so set() on it reaches
                        // onChangeThemeShow.
                        updateRegistration(2, themeShow);

                        if (themeShow != null) {
                            // read viewModel.themeShow.get()
                            viewModelThemeShowGet = themeShow.get();
                        }


                        if((dirtyFlags & 0x1cL) != 0) {
                            if(Boolean.TRUE.equals(viewModelThemeShowGet)) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // If themeShow or its value is null, both visibility ints stay 0
                        // (View.VISIBLE) and the inverse below is true. Worked case: true gives
                        // theme VISIBLE, rank GONE, rbTheme checked and rbRank unchecked; false
                        // gives the opposite; null shows both lists with only rbRank checked.
                        if (viewModelThemeShowGet != null) {
                            // read viewModel.themeShow.get() ? View.VISIBLE : View.GONE
                            itemsThemeViewVISIBLEViewGONE = ((viewModelThemeShowGet) ? (View.VISIBLE) : (View.GONE));
                            // read viewModel.themeShow.get() ? View.GONE : View.VISIBLE
                            itemsRankViewVISIBLEViewGONE = ((viewModelThemeShowGet) ? (View.GONE) : (View.VISIBLE));
                        }
                        // read !viewModel.themeShow.get()
                        viewModelThemeShowInv = !Boolean.TRUE.equals(viewModelThemeShowGet);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The view model serves as both the radio group's checked-change listener and the
                // submit click listener, so it must implement both interfaces.
                this.rgCondition.setOnCheckedChangeListener(viewModel);
                // Both lists receive the same click listener and the same item decoration
                // instance.
                BindingConfig.addOnItemClick(this.spotRankRecyclerView, viewModelOnItemClickListenerAddOnItemClick);
                BindingConfig.addItemDecoration(this.spotRankRecyclerView, viewModelItemDecoration);
                BindingConfig.addOnItemClick(this.spotThemeRecyclerView, viewModelOnItemClickListenerAddOnItemClick);
                BindingConfig.addItemDecoration(this.spotThemeRecyclerView, viewModelItemDecoration);
                this.tvSubmit.setOnClickListener(viewModel);
        }
        // Radio checks and visibility are applied together from one themeShow read, so the checked
        // button always matches the visible list.
        if ((dirtyFlags & 0x1cL) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.rbRank, viewModelThemeShowInv);
                CompoundButtonBindingAdapter.setChecked(this.rbTheme, Boolean.TRUE.equals(viewModelThemeShowGet));
                this.spotRankRecyclerView.setVisibility(itemsRankViewVISIBLEViewGONE);
                this.spotThemeRecyclerView.setVisibility(itemsThemeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Layout managers do not depend on the view model, so they are set only on a full
                // pass (flag 0x10).
                BindingRecyclerViewAdapters.setLayoutManager(this.spotRankRecyclerView, LayoutManagers.linear());
                BindingRecyclerViewAdapters.setLayoutManager(this.spotThemeRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The rank adapter is built from itemViews and itemsRank, with no adapter factory
                // and no item ids; a null list or selector is passed through unchanged.
                BindingRecyclerViewAdapters.setAdapter(this.spotRankRecyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), itemsRank, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.spotThemeRecyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemViews), itemsTheme, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }
    }
    public static DialogConditionSpotmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflate overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionSpotmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogConditionSpotmoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_condition_spotmore, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionSpotmoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionSpotmoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates without a parent, then goes through bind so that the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.dialog_condition_spotmore, null, false), bindingComponent);
    }
    public static DialogConditionSpotmoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionSpotmoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view, including one
        // with no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/dialog_condition_spotmore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionSpotmoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsTheme
        flag 1 (0x2L): viewModel.itemsRank
        flag 2 (0x4L): viewModel.themeShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end
    */
}
