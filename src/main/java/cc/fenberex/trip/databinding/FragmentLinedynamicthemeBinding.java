/*
 * Binds the fragment_linedynamictheme layout, a FrameLayout root whose only content is an
 * include_recyclerview layout, to a LineDynamicThemeViewModel. setViewModel, or setVariable with
 * id 35, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then forwards
 * the model to the include's binding and flushes it. No observable fields are tracked here, so
 * further updates come from the include's own binding.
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

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class FragmentLinedynamicthemeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two slots: the root FrameLayout at 0, which hosts the include whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"include_recyclerview"}, new int[] {1}, new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final IncludeRecyclerviewBinding mboundView0;
    private final FrameLayout mboundView01;
    private cc.fenberex.trip.viewmodel.LineDynamicThemeViewModel mViewModel;

    public FragmentLinedynamicthemeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable-field slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeRecyclerviewBinding) bindings[1];
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is invalidated separately because it keeps its own dirty flags.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false to signal that the variable is not part of this layout.
        if (35 == variableId) {
            setViewModel((cc.fenberex.trip.viewmodel.LineDynamicThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LineDynamicThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineDynamicThemeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final cc.fenberex.trip.viewmodel.LineDynamicThemeViewModel viewModel = mViewModel;

        // 0x3 covers both bits: after only setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and the include gets the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        // Flushed on every pass so the include applies the model just set.
        mboundView0.executePendingBindings();
    }

    public static FragmentLinedynamicthemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinedynamicthemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLinedynamicthemeBinding)DataBindingUtil.inflate(inflater, cc.fenberex.trip.R.layout.fragment_linedynamictheme, root, attachToRoot, bindingComponent);
    }
    public static FragmentLinedynamicthemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinedynamicthemeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag in bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.fragment_linedynamictheme, null, false), bindingComponent);
    }
    public static FragmentLinedynamicthemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinedynamicthemeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or a null tag, raises
        // RuntimeException.
        if (!"layout/fragment_linedynamictheme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLinedynamicthemeBinding(bindingComponent, view);
    }
}
