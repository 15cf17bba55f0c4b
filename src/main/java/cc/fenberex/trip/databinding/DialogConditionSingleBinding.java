/*
 * Binds a dialog layout that holds a text view and an included recycler-view layout to a
 * BaseConditionSingleViewModel. Setting the model marks bit 0x1 dirty. executeBindings then hands
 * the same model to the included binding and routes clicks on the text view to the model's
 * onCancel through one reused listener object. The included binding is driven from here:
 * invalidateAll, hasPendingBindings and executeBindings all pass through to it. Nothing is
 * observed, so onFieldChange always returns false.
 */
package cc.fenberex.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogConditionSingleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; root slot 0 includes include_recyclerview, whose
        // binding goes into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding mboundView01;
    private final android.widget.TextView mboundView1;
    // variables
    private cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogConditionSingleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding) bindings[2];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding fully dirty, then invalidates the included binding too, so
                // both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the included one still has unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        case 35 :
            setViewModel((cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes the 0x3 mask in executeBindings, so the model is handed to the included
            // binding and the click listener is rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is made once and reused; each pass only swaps the model it
                // points to, and a null model leaves the listener null so the click is cleared.
                if (viewModel != null) {
                    // read (Void?)viewModel::onCancel
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The included layout shares this dialog's model, so
            // IncludeRecyclerviewBinding.setViewModel must accept this model type.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView1.setOnClickListener(androidViewViewOnCli);
        }
        // batch finished
        this.mboundView01.executePendingBindings();
    }
    public static cc.fenberex.trip.databinding.DialogConditionSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogConditionSingleBinding>inflate(inflater, cc.fenberex.trip.R.layout.dialog_condition_single, root, attachToRoot, bindingComponent);
    }
    public static cc.fenberex.trip.databinding.DialogConditionSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionSingleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_condition_single, null, false), bindingComponent);
    }
    public static cc.fenberex.trip.databinding.DialogConditionSingleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cc.fenberex.trip.databinding.DialogConditionSingleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout.
        if (!"layout/dialog_condition_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cc.fenberex.trip.databinding.DialogConditionSingleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener instead of one that
            // would call onCancel on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onCancel.
            this.value.onCancel(arg0);
        }
    }
}
