/*
 * Wraps a root LinearLayout that includes the include_recyclerview layout, and passes a
 * PlaneCityChooseHistoryHeaderViewModel straight through to that included binding. setViewModel
 * raises bit 0x1 and requests a rebind. executeBindings then hands the model to the child binding
 * and flushes the child's own pending work. invalidateAll and hasPendingBindings also reach into
 * the child, so the two bindings stay in step.
 */
package cc.fenberex.trip.databinding;

import cc.fenberex.trip.viewmodel.PlaneCityChooseHistoryHeaderViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class HeaderPlanesearchcityHistoryBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the two binding slots. The include sits under root index 0, and its binding
        // object lands in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"include_recyclerview"},
                new int[]{1},
                new int[]{cc.fenberex.trip.R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    private PlaneCityChooseHistoryHeaderViewModel mViewModel;

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView01;
    private final IncludeRecyclerviewBinding mboundView0;

    public HeaderPlanesearchcityHistoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 1 holds the child binding object rather than a view, so no tag is cleared for it.
        this.mboundView0 = (IncludeRecyclerviewBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the everything bit; the 0x3 mask in executeBindings covers both it and the
            // model bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its own views refresh on the next pass.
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
        // Work queued directly on the child also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((PlaneCityChooseHistoryHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PlaneCityChooseHistoryHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public PlaneCityChooseHistoryHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changes inside it reach the child only through another
        // setViewModel call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.PlaneCityChooseHistoryHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Forwards the model only when bit 0x1 or 0x2 was set.
            this.mboundView0.setViewModel(viewModel);
        }
        // Runs on every pass, even when no bit was set here, so anything pending on the child is
        // applied along with this binding.
        mboundView0.executePendingBindings();
    }

    public static HeaderPlanesearchcityHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderPlanesearchcityHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderPlanesearchcityHistoryBinding) android.databinding.DataBindingUtil.<HeaderPlanesearchcityHistoryBinding>inflate(inflater, cc.fenberex.trip.R.layout.header_planesearchcity_history, root, attachToRoot, bindingComponent);
    }

    public static HeaderPlanesearchcityHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderPlanesearchcityHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.header_planesearchcity_history, null, false), bindingComponent);
    }

    public static HeaderPlanesearchcityHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderPlanesearchcityHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of header_planesearchcity_history carries this exact tag; any other view
        // throws a RuntimeException.
        if (!"layout/header_planesearchcity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderPlanesearchcityHistoryBinding(bindingComponent, view);
    }

}
