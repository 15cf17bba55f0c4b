/*
 * Binds a recommended visa country row to a VisaCountry and shows its cover image and product
 * name. inflate or bind builds the binding. setViewModel stores the object, raises dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and
 * writes both views. invalidateAll sets bit 0x2 instead, which the same 0x3 mask also catches.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.VisaCountry;

public class ItemVisarecommendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout layoutRoot;
    private final ImageView coverImage;
    private final TextView productNameText;
    private VisaCountry mViewModel;
    /**
     * All bits are set at construction, so the binding counts as pending until its first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemVisarecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are expected, in the order root, image, text. A layout with another order
        // would fail the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.productNameText = (TextView) bindings[2];
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, and because the update mask is 0x3 the next
            // pass still rebinds both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                // Only id 35 is handled here. An object of the wrong type for that id fails the
                // cast with ClassCastException.
                setViewModel((VisaCountry) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(VisaCountry ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 35 are notified before the rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public VisaCountry getViewModel() {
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
            // Taking and clearing the flags together means a view model set while the views are
            // being written leaves a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.model.VisaCountry viewModel = mViewModel;
        java.lang.String cover = null;
        java.lang.String productName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model both values stay null but are still written, so the image
            // loader and the text view receive null.
            if (viewModel != null) {
                // read viewModel.cover
                cover = viewModel.getCover();
                // read viewModel.productName
                productName = viewModel.getProductName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingConfig.loadImage(this.coverImage, cover);
            TextViewBindingAdapter.setText(this.productNameText, productName);
        }
    }
    public static ItemVisarecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisarecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVisarecommendBinding>inflate(inflater, R.layout.item_visarecommend, root, attachToRoot, bindingComponent);
    }
    public static ItemVisarecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisarecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then handed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_visarecommend, null, false), bindingComponent);
    }
    public static ItemVisarecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisarecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here rather than on a cast in the constructor.
        if (!"layout/item_visarecommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisarecommendBinding(bindingComponent, view);
    }
}
