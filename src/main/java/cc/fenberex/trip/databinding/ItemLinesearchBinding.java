/*
 * Shows a Line's product name in a layout whose single view, a TextView, is also its root. Setting
 * the model or invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and copies getProductName into the TextView, or null
 * when no model is set. The static helpers inflate the layout or wrap an existing view after
 * checking its tag, and every path ends in the constructor, which maps the view and schedules a
 * first bind.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

public class ItemLinesearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView boundView0;
    private cc.fenberex.trip.model.Line mViewModel;
    /**
     * 0x1 marks a new model and 0x2 a full refresh. The initial -1 keeps all bits set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLinesearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is only one bound view, so index 0 is both the root and the text target.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.TextView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since it passes the 0x3 test in executeBindings.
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
            // Id 35 is the only variable this layout takes; any other id returns false.
            case 35 :
                setViewModel((cc.fenberex.trip.model.Line) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigned before marking 0x1 so the pending pass reads the new Line.
     */
    public void setViewModel(cc.fenberex.trip.model.Line ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.Line getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setViewModel from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductName = null;
        cc.fenberex.trip.model.Line viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model writes null into the TextView.
            TextViewBindingAdapter.setText(this.boundView0, viewModelProductName);
        }
    }

    public static ItemLinesearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinesearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemLinesearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_linesearch, root, attachToRoot,
                bindingComponent);
    }

    public static ItemLinesearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinesearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout params, then applies
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_linesearch, null, false), bindingComponent);
    }

    public static ItemLinesearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinesearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose root tag matches this layout passes. Any other view, including an
        // untagged one, throws.
        if (!"layout/item_linesearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinesearchBinding(bindingComponent, view);
    }
}
