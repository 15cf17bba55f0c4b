/*
 * Binds a dialog layout with an included recycler-view layout to a ConditionMoreViewModel. The
 * view model is not read here; it is only handed to the included binding, whose own bind is run
 * from this binding's executeBindings. Invalidation and pending-binding checks are passed on to
 * the included binding as well. The close and submit TextViews are exposed as public fields, with
 * no listeners attached here.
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
import cc.fenberex.trip.viewmodel.ConditionMoreViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class DialogConditionMoreBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views in total: the include_recyclerview layout sits inside the view at index 1 and
        // receives binding index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // tvClose and tvSubmit take indices 3 and 4, which the constructor casts into the public
        // fields.
        sViewsWithIds.put(R.id.tvClose, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
    }

    private final LinearLayout mboundView0;

    private final LinearLayout mboundView1;

    private final IncludeRecyclerviewBinding mboundView11;

    private long mDirtyFlags = -1L;

    public DialogConditionMoreBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: nothing in this layout watches an observable, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (IncludeRecyclerviewBinding) bindings[2];
        this.tvClose = (android.widget.TextView) bindings[3];
        this.tvSubmit = (android.widget.TextView) bindings[4];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a new view model; either one passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }

        // The included binding is invalidated too, so a full rebind here also refreshes the
        // recycler-view part.
        mboundView11.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // Variable id 35 is the only one accepted; any other id returns false.
            case 35 :
                setViewModel((ConditionMoreViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ConditionMoreViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(35);

        super.requestRebind();
    }

    public ConditionMoreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.ConditionMoreViewModel viewModel = mViewModel;
        // The view model is passed on only when it changed or after invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView11.setViewModel(viewModel);
        }
        // Runs on every bind, so any changes the included binding has pending are applied even
        // when this binding had nothing dirty.
        mboundView11.executePendingBindings();
    }

    public static DialogConditionMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogConditionMoreBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_condition_more, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_condition_more, null, false), bindingComponent);
    }
    public static DialogConditionMoreBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionMoreBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_condition_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionMoreBinding(bindingComponent, view);
    }
    private ConditionMoreViewModel mViewModel;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvSubmit;
}
