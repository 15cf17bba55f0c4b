/*
 * Binds a Spot model to a recommendation card with a rounded cover image and three text views for
 * name, address and price. Instances come from inflate or bind, and setViewModel or setVariable
 * stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the object lock, reads four getters when the model or invalidate bit is
 * set, and writes them to the views. The constructor ends with invalidateAll, so the first pass
 * runs even without a model and leaves the views fed with nulls.
 */
package cc.fenberex.trip.databinding;

import android.view.View;

import cc.fenberex.trip.R;

public class ItemSpotrecommendBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.joooonho.SelectableRoundedImageView cover;
    private final android.widget.TextView productName;
    private final android.widget.TextView address;
    private final android.widget.TextView productPrice;
    // variables
    private cc.fenberex.trip.model.Spot mViewModel;

    public ItemSpotrecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 field count means nothing inside the model is observed, and onFieldChange
        // therefore never reports a change.
        super(bindingComponent, root, 0);
        // Five marked views are mapped by binding index. The cover at index 1 is cast to
        // SelectableRoundedImageView, so the layout must declare that view type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cover = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.cover.setTag(null);
        this.productName = (android.widget.TextView) bindings[2];
        this.productName.setTag(null);
        this.address = (android.widget.TextView) bindings[3];
        this.address.setTag(null);
        this.productPrice = (android.widget.TextView) bindings[4];
        this.productPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. That is enough for the 0x3 mask and replaces the
                // all-ones value the field starts with.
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
            // Id 35 maps to the Spot model. Any other id leaves the binding unchanged and returns
            // false, and an object of another type makes the cast throw.
            case 35 :
                setViewModel((cc.fenberex.trip.model.Spot) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(cc.fenberex.trip.model.Spot ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is set under the lock that executeBindings uses, so a change made
            // during a pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.Spot getViewModel() {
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
            // Reading and zeroing together means each pass consumes exactly the bits set before it
            // started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelProductName = null;
        java.lang.String mViewModelProductPrice = null;
        java.lang.String mViewModelAddress = null;
        java.lang.String mViewModelCover = null;
        cc.fenberex.trip.model.Spot viewModel = mViewModel;

        // Example: after setViewModel on a bound row the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // four getters run. A null model leaves every string null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                mViewModelAddress = viewModel.getAddress();
                mViewModelCover = viewModel.getCover();
                mViewModelProductPrice = viewModel.getProductPrice();
                mViewModelProductName = viewModel.getProductName();
            }
        }
        // The same mask guards the writes, so values read above are always written in the same
        // pass. TextViewBindingAdapter.setText skips views whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            cc.fenberex.trip.config.BindingConfig.loadImage(this.cover, mViewModelCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, mViewModelProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, mViewModelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, mViewModelProductPrice);
        }
    }

    public static ItemSpotrecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpotrecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpotrecommendBinding>inflate(inflater, R.layout.item_spotrecommend, root, attachToRoot, bindingComponent);
    }
    public static ItemSpotrecommendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpotrecommendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the caller must attach the returned root
        // itself.
        return bind(inflater.inflate(R.layout.item_spotrecommend, null, false), bindingComponent);
    }
    public static ItemSpotrecommendBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpotrecommendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The marker tag check rejects views from other layouts with a RuntimeException that names
        // the tag found.
        if (!"layout/item_spotrecommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpotrecommendBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
