/*
 * Binds the train "more conditions" dialog layout, which has only a root LinearLayout and no bound
 * expressions. The view-model variable is accepted but discarded, so no observable is ever
 * registered and executeBindings only clears the dirty mask. The inflate and bind factories follow
 * the same path as the other dialog bindings, ending in a tag check on the root view.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ConditionTrainMoreViewModel;

public class DialogConditionTrainmoreBinding extends ViewDataBinding    {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the root is the only view mapBindings finds, by its tag.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    // dirty bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConditionTrainmoreBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is ever registered, so onFieldChange is never called with
        // a real slot.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass flag; since executeBindings updates nothing, it only
                // makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        case 35 :
            // the view model is accepted but not used by this layout
            break;
        default :
            variableSet = false;
            break;
    }
        return variableSet;
    }

    /**
     * The argument is ignored and nothing is marked dirty, so getViewModel always returns null,
     * even after a call here.
     */
    public void setViewModel(ConditionTrainMoreViewModel ViewModel) {
    }
    public ConditionTrainMoreViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is all a pass does here; it is what lets hasPendingBindings turn
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DialogConditionTrainmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionTrainmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogConditionTrainmoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_condition_trainmore, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionTrainmoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionTrainmoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_condition_trainmore, null, false), bindingComponent);
    }
    public static DialogConditionTrainmoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionTrainmoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is rejected with a RuntimeException that shows the
        // tag it found.
        if (!"layout/dialog_condition_trainmore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionTrainmoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
