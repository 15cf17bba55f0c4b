/*
 * Binds a dialog layout to a ConditionRankAndPriceViewModel: five rank check boxes, a range bar,
 * six text labels and a submit button. The constructor takes each view from the inflated hierarchy
 * by slot index, then invalidateAll marks everything dirty and asks for a rebind. executeBindings
 * later copies and clears the dirty bits under the lock. It then pushes the model's rank list into
 * the check box states and its range list into the labels, and attaches the model as listener and
 * formatter. mDirtyFlags is the shared state: setViewModel sets 0x2, a change event from the
 * observed rank list sets 0x1, and invalidateAll sets 0x4.
 */
package cc.fenberex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

public class DialogConditionRankandpriceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the close view, which has no binding expression, into slot 15 of the bindings array by
     * its id; sIncludes being null means the layout includes no other layouts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 15);
    }
    // views
    public final android.widget.CheckBox cbRank0;
    public final android.widget.CheckBox cbRank1;
    public final android.widget.CheckBox cbRank2;
    public final android.widget.CheckBox cbRank3;
    public final android.widget.CheckBox cbRank4;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final com.appyvet.rangebar.RangeBar rangeBar;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvSubmit;
    // variables
    private cc.fenberex.trip.viewmodel.ConditionRankAndPriceViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogConditionRankandpriceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills 16 slots from the view tree; each cast below depends on the slot index matching
        // the layout, so a reordered layout gives a ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.cbRank0 = (android.widget.CheckBox) bindings[7];
        // Each rank check box gets its index as a string tag, "0" for cbRank0 through "4" for
        // cbRank4, though cbRank0 sits in slot 7 while the others sit in slots 3 to 6; the other
        // bound views get a null tag.
        this.cbRank0.setTag("0");
        this.cbRank1 = (android.widget.CheckBox) bindings[3];
        this.cbRank1.setTag("1");
        this.cbRank2 = (android.widget.CheckBox) bindings[4];
        this.cbRank2.setTag("2");
        this.cbRank3 = (android.widget.CheckBox) bindings[5];
        this.cbRank3.setTag("3");
        this.cbRank4 = (android.widget.CheckBox) bindings[6];
        this.cbRank4.setTag("4");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rangeBar = (com.appyvet.rangebar.RangeBar) bindings[14];
        this.rangeBar.setTag(null);
        // tvClose keeps its tag, since it was found by id through sViewsWithIds rather than given
        // a binding.
        this.tvClose = (android.widget.TextView) bindings[15];
        this.tvSubmit = (android.widget.TextView) bindings[2];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show model values once a model is set and
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts only variable id 35 and returns false for any other, so callers can tell
            // this layout ignores it; a value of the wrong type fails the cast with
            // ClassCastException.
            switch (variableId) {
        case 35 :
            setViewModel((cc.fenberex.trip.viewmodel.ConditionRankAndPriceViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.ConditionRankAndPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside both the 0x7 and 0x6 masks, so a new model rebinds the check boxes,
            // the labels and all listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the binding's own observers of id 35, then schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.ConditionRankAndPriceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankViewMode((android.databinding.ObservableList<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankViewMode(android.databinding.ObservableList<Boolean> rankViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets only 0x1. For example, a change event from the rank list leaves
                    // dirtyFlags at 0x1; 0x1 & 0x7 is nonzero, so the check boxes update, but 0x1
                    // & 0x6 is zero, so labels and listeners are left alone.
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
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rangeViewModelInt2 = null;
        android.databinding.ObservableList<Boolean> rankViewModel = null;
        java.lang.String rangeViewModelInt1 = null;
        java.lang.Boolean rankViewModelInt1 = null;
        java.lang.String rangeViewModelInt0 = null;
        java.lang.Boolean rankViewModelInt4 = null;
        java.lang.String rangeViewModelInt5 = null;
        java.lang.String rangeViewModelInt4 = null;
        java.lang.Boolean rankViewModelInt3 = null;
        java.lang.String rangeViewModelInt3 = null;
        cc.fenberex.trip.viewmodel.ConditionRankAndPriceViewModel viewModel = mViewModel;
        java.util.ArrayList<java.lang.String> rangeViewModel = null;
        java.lang.Boolean rankViewModelInt2 = null;
        java.lang.Boolean rankViewModelInt0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rank
                    rankViewModel = viewModel.rank;
                }
                // Re-registers observation on whatever list viewModel.rank holds now, so a
                // replaced list is tracked from here on.
                updateRegistration(0, rankViewModel);

                // Reads indexes 0 to 4, one per check box, so the rank list is expected to hold at
                // least five entries.
                if (rankViewModel != null) {
                    // read viewModel.rank.get(2)
                    rankViewModelInt2 = getFromList(rankViewModel, 2);
                    // read viewModel.rank.get(3)
                    rankViewModelInt3 = getFromList(rankViewModel, 3);
                    // read viewModel.rank.get(0)
                    rankViewModelInt0 = getFromList(rankViewModel, 0);
                    // read viewModel.rank.get(4)
                    rankViewModelInt4 = getFromList(rankViewModel, 4);
                    // read viewModel.rank.get(1)
                    rankViewModelInt1 = getFromList(rankViewModel, 1);
                }
            // The range list is not observed: it is read only when the model is set or after
            // invalidateAll, so later edits to that list do not reach the labels by themselves.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.range
                        rangeViewModel = viewModel.range;
                    }

                    // Six entries map to the labels: index 0 to mboundView8, 1 to mboundView9, and
                    // so on up to index 5 to mboundView13.
                    if (rangeViewModel != null) {
                        // read viewModel.range.get(0)
                        rangeViewModelInt0 = getFromList(rangeViewModel, 0);
                        // read viewModel.range.get(4)
                        rangeViewModelInt4 = getFromList(rangeViewModel, 4);
                        // read viewModel.range.get(3)
                        rangeViewModelInt3 = getFromList(rangeViewModel, 3);
                        // read viewModel.range.get(2)
                        rangeViewModelInt2 = getFromList(rangeViewModel, 2);
                        // read viewModel.range.get(1)
                        rangeViewModelInt1 = getFromList(rangeViewModel, 1);
                        // read viewModel.range.get(5)
                        rangeViewModelInt5 = getFromList(rangeViewModel, 5);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs for any dirty bit, including a rank-list change alone.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRank0, rankViewModelInt0);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRank1, rankViewModelInt1);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRank2, rankViewModelInt2);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRank3, rankViewModelInt3);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRank4, rankViewModelInt4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Listeners and the range bar formatter are attached only when the model changes
                // or on a full invalidate, so a rank-list change does not attach them again.
                cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.cbRank0, viewModel);
                cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.cbRank1, viewModel);
                cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.cbRank2, viewModel);
                cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.cbRank3, viewModel);
                cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.cbRank4, viewModel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rangeViewModelInt2);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rangeViewModelInt3);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, rangeViewModelInt4);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, rangeViewModelInt5);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rangeViewModelInt0);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rangeViewModelInt1);
                cc.fenberex.trip.config.BindingConfig.setOnRangeBarChangeListener(this.rangeBar, viewModel);
                cc.fenberex.trip.config.BindingConfig.setRangeBarFormatter(this.rangeBar, viewModel);
            // The model itself is the click listener, so ConditionRankAndPriceViewModel must
            // implement View.OnClickListener; a null model clears the listener.
            this.tvSubmit.setOnClickListener(viewModel);
        }
        // batch finished
    }
    public static cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return android.databinding.DataBindingUtil.<DialogConditionRankandpriceBinding>inflate(inflater, cc.fenberex.trip.R.layout.dialog_condition_rankandprice, root, attachToRoot, bindingComponent);
    }
    public static cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, which checks the root tag.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_condition_rankandprice, null, false), bindingComponent);
    }
    public static cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws before the
        // constructor runs.
        if (!"layout/dialog_condition_rankandprice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rankViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
