/*
 * Binds a Search model to a row made of a LinearLayout root, an ImageView and a TextView. A caller
 * gets an instance from inflate or bind, then passes a model through setViewModel or setVariable.
 * Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and pushes the model's resource id, and the model
 * itself, into the two views. The constructor ends by marking everything dirty, so the first pass
 * runs even before a model is set.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

import cc.fenberex.trip.R;

public class ItemSearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView image;
    private final android.widget.TextView text;
    // variables
    private cc.fenberex.trip.model.Search mViewModel;

    public ItemSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        // mapBindings gathers the three marked views of the layout into an array by binding index.
        // The setTag(null) calls that follow clear those marker tags once each view is held in its
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.text = (android.widget.TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of mDirtyFlags with the single 0x2 bit,
                // which still satisfies the 0x3 mask in executeBindings.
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
            // Only id 35 is recognised. The cast throws ClassCastException if the object is not a
            // Search, and any other id returns false so the caller can tell nothing was set.
            case 35 :
                setViewModel((cc.fenberex.trip.model.Search) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(cc.fenberex.trip.model.Search ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.Search getViewModel() {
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
            // Copying and zeroing happen together, so a setViewModel that arrives while views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intMviewModelResId = 0;
        cc.fenberex.trip.model.Search viewModel = mViewModel;

        // 0x3 covers both the model bit and the invalidate bit. A fresh binding has flags 0x2, and
        // 0x2 & 0x3 = 2, so this runs with viewModel null: the resource id stays 0 and
        // setPartTextColor receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                intMviewModelResId = viewModel.getResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cc.fenberex.trip.config.BindingConfig.setSrc(this.image, intMviewModelResId);
            cc.fenberex.trip.config.BindingConfig.setPartTextColor(this.text, viewModel);
        }
    }

    public static ItemSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search, null, false), bindingComponent);
    }
    public static ItemSearchBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's marker tag. A view inflated from any other layout
        // fails here with a RuntimeException that reports the tag it has.
        if (!"layout/item_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
