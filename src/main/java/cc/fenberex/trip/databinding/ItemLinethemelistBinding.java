/*
 * Binds a Line to a list item that holds an image and a name. executeBindings passes getPic to
 * BindingConfig.loadImage for the ImageView and writes getName into the TextView. Changes flow
 * through mDirtyFlags: setViewModel sets 0x1, invalidateAll sets 0x2, and each pass takes and
 * clears those bits under the lock before reading the model once. The name TextView is exposed as
 * the public field textView3 so callers can reach it directly, and the static helpers end in the
 * constructor, which maps three views and schedules a first bind.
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

public class ItemLinethemelistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout boundView0;
    private final android.widget.ImageView boundView1;
    /**
     * Public and final, and mapped from bindings index 2 despite its name.
     */
    public final android.widget.TextView textView3;
    private cc.fenberex.trip.model.Line mViewModel;
    /**
     * All bits are set at the start; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLinethemelistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views: the root LinearLayout at 0, the ImageView at 1 and the TextView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[2];
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 35 binds; other ids return false.
            case 35 :
                setViewModel((cc.fenberex.trip.model.Line) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is set before the dirty bit so the next pass loads the new picture and name.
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
        // Copying and clearing under the lock keeps a setViewModel made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        cc.fenberex.trip.model.Line viewModel = mViewModel;
        java.lang.String viewModelPic = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.pic
                viewModelPic = viewModel.getPic();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture string goes to BindingConfig.loadImage rather than to an ImageView
            // setter; with no model it receives null.
            cc.fenberex.trip.config.BindingConfig.loadImage(this.boundView1, viewModelPic);
            TextViewBindingAdapter.setText(this.textView3, viewModelName);
        }
    }

    public static ItemLinethemelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinethemelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemLinethemelistBinding) DataBindingUtil.inflate(inflater, R.layout.item_linethemelist, root,
                attachToRoot, bindingComponent);
    }

    public static ItemLinethemelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinethemelistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout params, then applies
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_linethemelist, null, false), bindingComponent);
    }

    public static ItemLinethemelistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinethemelistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; a view from another layout, or one with no tag,
        // throws.
        if (!"layout/item_linethemelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinethemelistBinding(bindingComponent, view);
    }
}
