/*
 * Binds the fragment_linedestination layout to three view models. The layout is a FrameLayout
 * holding a RadioGroup with two RadioButtons and an inner FrameLayout that hosts two
 * include_recyclerview_show layouts. Each setter stores its model, records a bit in mDirtyFlags
 * and requests a rebind. Changes to the two ObservableField<Boolean> show values of the
 * LineDestinationViewModel set further bits through onFieldChange. executeBindings later reads and
 * clears those bits under the object lock and pushes only the affected values: the show flags
 * drive the radio buttons' checked state and each include's show variable, the two secondary
 * models go to the includes, and the main model is handed to BindingConfig for the RadioGroup.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class FragmentLinedestinationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Eight binding slots; slot 5, the inner FrameLayout, receives both
        // include_recyclerview_show layouts, whose bindings land in slots 6 and 7.
        sIncludes.setIncludes(5, new String[] {"include_recyclerview_show", "include_recyclerview_show"}, new int[] {6, 7}, new int[] {cc.fenberex.trip.R.layout.include_recyclerview_show, cc.fenberex.trip.R.layout.include_recyclerview_show});
        sViewsWithIds = null;
    }

    /**
     * Bit map: 0x1 domestic show field changed, 0x2 foreign show field changed, 0x4 main view
     * model, 0x8 foreign view model, 0x10 domestic view model, 0x20 full invalidation; the -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RadioGroup mboundView2;
    private final FrameLayout mboundView5;
    private final IncludeRecyclerviewShowBinding mboundView51;
    private final IncludeRecyclerviewShowBinding mboundView52;
    public final RadioButton rbLineDomestic;
    public final RadioButton rbLineForeign;
    private cc.fenberex.trip.viewmodel.LineDestinationViewModel mViewModel;
    private cc.fenberex.trip.viewmodel.LineDestinationForeignViewModel mLineForeignViewMode;
    private cc.fenberex.trip.viewmodel.LineDestinationDomesticViewModel mLineDomesticViewMod;

    public FragmentLinedestinationBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable-field listener slots, used in executeBindings for the
        // domestic (0) and foreign (1) show fields.
        super(bindingComponent, root, 2);
        // Slots 0 to 5 hold views from the layout and 6 to 7 the include bindings; clearing each
        // view's tag afterwards removes the binding markers left on those views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (IncludeRecyclerviewShowBinding) bindings[6];
        this.mboundView52 = (IncludeRecyclerviewShowBinding) bindings[7];
        this.rbLineDomestic = (RadioButton) bindings[3];
        this.rbLineDomestic.setTag(null);
        this.rbLineForeign = (RadioButton) bindings[4];
        this.rbLineForeign.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes all values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing is enough because every mask in executeBindings
            // includes 0x20; the includes are invalidated as well since they keep their own flags.
            mDirtyFlags = 0x20L;
        }
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work counts as pending if this binding or either include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type for a known id fails the cast with ClassCastException.
        if (35 == variableId) {
            setViewModel((cc.fenberex.trip.viewmodel.LineDestinationViewModel) variable);
        }
        else if (15 == variableId) {
            setLineForeignViewModel((cc.fenberex.trip.viewmodel.LineDestinationForeignViewModel) variable);
        }
        else if (14 == variableId) {
            setLineDomesticViewModel((cc.fenberex.trip.viewmodel.LineDestinationDomesticViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LineDestinationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both show fields and re-attach the RadioGroup
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineDestinationViewModel getViewModel() {
        return mViewModel;
    }

    public void setLineForeignViewModel(cc.fenberex.trip.viewmodel.LineDestinationForeignViewModel LineForeignViewModel) {
        this.mLineForeignViewMode = LineForeignViewModel;
        synchronized(this) {
            // Bit 0x8 only refreshes the second include's view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineDestinationForeignViewModel getLineForeignViewModel() {
        return mLineForeignViewMode;
    }

    public void setLineDomesticViewModel(cc.fenberex.trip.viewmodel.LineDestinationDomesticViewModel LineDomesticViewModel) {
        this.mLineDomesticViewMod = LineDomesticViewModel;
        synchronized(this) {
            // Bit 0x10 only refreshes the first include's view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineDestinationDomesticViewModel getLineDomesticViewModel() {
        return mLineDomesticViewMod;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the domestic show
        // field, 1 for the foreign one; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLineDomestic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLineForeignS((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineDomestic(android.databinding.ObservableField<java.lang.Boolean> LineDomesticShowViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField reports when its whole value is set; returning
            // true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLineForeignS(android.databinding.ObservableField<java.lang.Boolean> LineForeignShowViewModel, int fieldId) {
        switch (fieldId) {
            // Same as the domestic case but sets 0x2, so only the foreign radio button and the
            // second include are refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final cc.fenberex.trip.viewmodel.LineDestinationViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> lineDomesticShowViewViewModel = null;
        cc.fenberex.trip.viewmodel.LineDestinationForeignViewModel lineForeignViewModel = mLineForeignViewMode;
        android.databinding.ObservableField<java.lang.Boolean> lineForeignShowViewModel = null;
        java.lang.Boolean LineForeignShowViewModelGet = null;
        java.lang.Boolean LineDomesticShowViewModelGet = null;
        cc.fenberex.trip.viewmodel.LineDestinationDomesticViewModel lineDomesticViewMode = mLineDomesticViewMod;

        // 0x27 is the union of the two masks below, so both field reads are skipped when only a
        // secondary model changed; for example, after setLineForeignViewModel alone the flags are
        // 0x8, 0x8 & 0x27 is 0, and only the 0x28 block runs.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    lineDomesticShowViewViewModel = viewModel.getLineDomesticShow();
                }
                // Re-pointing slot 0 at the current field is needed whenever the main model may
                // have been replaced, so later changes reach onChangeLineDomestic instead of
                // coming from a field of an older model.
                updateRegistration(0, lineDomesticShowViewViewModel);
                if (lineDomesticShowViewViewModel != null) {
                    LineDomesticShowViewModelGet = lineDomesticShowViewViewModel.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    lineForeignShowViewModel = viewModel.getLineForeignShow();
                }
                updateRegistration(1, lineForeignShowViewModel);
                if (lineForeignShowViewModel != null) {
                    LineForeignShowViewModelGet = lineForeignShowViewModel.get();
                }
            }
        }
        // Runs only on 0x4 or 0x20, so a show-field change alone does not re-attach the listener.
        if ((dirtyFlags & 0x24L) != 0) {
            cc.fenberex.trip.config.BindingConfig.addOnCheckedChangeListener(this.mboundView2, viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView51.setShow(LineDomesticShowViewModelGet);
            // A null field or null value leaves the button unchecked, while the include receives
            // the raw Boolean, null included.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLineDomestic, LineDomesticShowViewModelGet != null && LineDomesticShowViewModelGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView51.setViewModel(lineDomesticViewMode);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.mboundView52.setShow(LineForeignShowViewModelGet);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLineForeign, LineForeignShowViewModelGet != null && LineForeignShowViewModelGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView52.setViewModel(lineForeignViewModel);
        }
        // Both includes are flushed on every pass, so values set on them above and their own
        // pending changes are applied now.
        mboundView51.executePendingBindings();
        mboundView52.executePendingBindings();
    }

    public static FragmentLinedestinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinedestinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates for it.
        return (FragmentLinedestinationBinding)DataBindingUtil.inflate(inflater, cc.fenberex.trip.R.layout.fragment_linedestination, root, attachToRoot, bindingComponent);
    }
    public static FragmentLinedestinationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinedestinationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.fragment_linedestination, null, false), bindingComponent);
    }
    public static FragmentLinedestinationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinedestinationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or a null tag, raises
        // RuntimeException.
        if (!"layout/fragment_linedestination_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLinedestinationBinding(bindingComponent, view);
    }
}
