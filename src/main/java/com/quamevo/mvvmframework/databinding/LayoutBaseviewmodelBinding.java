/*
 * Binds the layout_baseviewmodel layout, which has no expressions. It accepts a view model
 * variable id but keeps nothing, so each pass only clears the dirty flags. Instances come from the
 * inflate and bind methods, which check the root's layout tag before constructing.
 */
package com.quamevo.mvvmframework.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.quamevo.mvvmframework.R;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class LayoutBaseviewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.view.View boundView;
    private long mDirtyFlags = -1L;

    public LayoutBaseviewmodelBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, and mapBindings looks for a single view, the root, at
        // index 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.boundView = (android.view.View) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind as owed. executeBindings has nothing to apply, so the bit
            // only makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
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

    /**
     * Answers true for id 35, so callers that set a view model on this layout see it as accepted;
     * any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // the view model is accepted but not used by this layout
            case 35:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, so getViewModel returns null whatever was passed.
     */
    public void setViewModel(BaseViewModel ViewModel) {
    }

    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, and it ends the pending state
        // reported by hasPendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutBaseviewmodelBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseviewmodelBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBaseviewmodelBinding>inflate(inflater, R.layout.layout_baseviewmodel, root, attachToRoot, bindingComponent);
    }
    public static LayoutBaseviewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and routes the root through bind's tag check.
     */
    public static LayoutBaseviewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_baseviewmodel, null, false), bindingComponent);
    }
    public static LayoutBaseviewmodelBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBaseviewmodelBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, throwing a RuntimeException that names
        // the tag found.
        if (!"layout/layout_baseviewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBaseviewmodelBinding(bindingComponent, view);
    }
}
