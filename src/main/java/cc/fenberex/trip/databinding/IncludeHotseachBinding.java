/*
 * Binds the include_hotseach layout to a SearchViewModel. The view model's hotShow field shows or
 * hides the root LinearLayout, and the two TagFlowLayout children are exposed for callers to fill.
 * Pending work is kept as bits in mDirtyFlags: invalidateAll sets 0x4, setViewModel sets 0x2, and
 * a change of the watched hotShow field sets 0x1. Each of these leads to a rebind, in which
 * executeBindings reads and clears the bits, re-registers on the current hotShow field and sets
 * the root's visibility.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SearchViewModel;

public class IncludeHotseachBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids to binding slots 1 and 2, which the constructor reads back from the
     * mapBindings array; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tfDestination, 1);
        sViewsWithIds.put(R.id.tfKeyword, 2);
    }

    private final android.widget.LinearLayout boundView0;
    public final com.zhy.view.flowlayout.TagFlowLayout tfDestination;
    public final com.zhy.view.flowlayout.TagFlowLayout tfKeyword;
    private SearchViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeHotseachBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds hotShow, registered in
        // executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the root and the views listed in sViewsWithIds into a 3-element array indexed
        // by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tfDestination = (com.zhy.view.flowlayout.TagFlowLayout) bindings[1];
        this.tfKeyword = (com.zhy.view.flowlayout.TagFlowLayout) bindings[2];
        setRootTag(root);
        // Forces the first pass to compute every expression, since no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 0x4 alone passes every 0x7 check in
            // executeBindings, so all expressions are recomputed.
            mDirtyFlags = 0x4L;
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
            // Only id 35 is accepted, the same id setViewModel notifies; any other id returns
            // false so the caller learns this binding has no such variable.
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.SearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * @return viewModel
     */
    public cc.fenberex.trip.viewmodel.SearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.SearchViewModel ViewModel) {
        // A null model is allowed; executeBindings then reads no hotShow and the root ends up
        // GONE.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only registered with the ObservableField
                // returned by getHotShow.
                return onHotShowChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onHotShowChanged(ObservableField<Boolean> HotShow, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a
            // rebind; other field ids return false and leave the view as it is.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHotShowGet = null;
        int viewModelHotShowBooleanVisibleGone = View.GONE;
        cc.fenberex.trip.viewmodel.SearchViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHotShow = null;

        // Example: after setViewModel alone the bits are 0x2, and 0x2 & 0x7 is non-zero, so
        // hotShow is re-read; any of the three bits leads here.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hotShow
                    viewModelHotShow = viewModel.getHotShow();
                }
                // Passing null when there is no view model drops the listener on any earlier
                // hotShow; a different field replaces the earlier registration in slot 0.
                updateRegistration(0, viewModelHotShow);


                if (viewModelHotShow != null) {
                    // read viewModel.hotShow.get()
                    viewModelHotShowGet = viewModelHotShow.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if (java.lang.Boolean.TRUE.equals(viewModelHotShowGet)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // If hotShow is null, or there is no view model, the value stays View.GONE.
                // The panel is then hidden, not shown.
                if (viewModelHotShowGet != null) {
                    // read viewModel.hotShow.get() ? View.VISIBLE : View.GONE
                    viewModelHotShowBooleanVisibleGone = viewModelHotShowGet ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.boundView0.setVisibility(viewModelHotShowBooleanVisibleGone);
        }
    }

    public static IncludeHotseachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHotseachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (cc.fenberex.trip.databinding.IncludeHotseachBinding) android.databinding.DataBindingUtil.<cc.fenberex.trip.databinding.IncludeHotseachBinding>inflate(inflater, cc.fenberex.trip.R.layout.include_hotseach, root, attachToRoot, bindingComponent);
    }

    public static IncludeHotseachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHotseachBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then goes through bind
        // for the tag check.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.include_hotseach, null, false), bindingComponent);
    }

    public static IncludeHotseachBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHotseachBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/include_hotseach_0; any other tag, null included,
        // throws before a binding is built.
        if (!"layout/include_hotseach_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.IncludeHotseachBinding(bindingComponent, view);
    }
}
