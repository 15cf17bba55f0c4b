/*
 * Binds a Line to a list-item layout with a poster, a name and a price, where the price is shown
 * as the raw string without a resource format. Setting a Line through setViewModel or setVariable
 * raises a dirty bit and schedules a rebind. executeBindings snapshots and clears the bits under
 * the object lock, reads cover, name and price from the Line once and writes them straight into
 * the views. The static inflate and bind methods create instances, and bind refuses a root view
 * without this layout's marker tag.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Line;

import com.joooonho.SelectableRoundedImageView;

public class ItemLinelistNewuploadBinding extends ViewDataBinding {
    private final FrameLayout frameLayout;
    public final SelectableRoundedImageView ivPoster;
    private final TextView tvName;
    private final TextView tvPrice;
    private Line mViewModel;
    /**
     * Bit 0x1 marks a new Line and bit 0x2 a full rebind; -1 is overwritten when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemLinelistNewuploadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The four bound views arrive in layout order: root, poster, name, then price, and each
        // cast must match its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.ivPoster = (SelectableRoundedImageView) bindings[1];
        this.ivPoster.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass write the views even if no Line is ever
        // provided.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes every 0x3 check, so assigning it replaces any partial bits safely.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has taken and cleared the bits.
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
            // 35 maps to setViewModel; every other id returns false untouched.
            case 35:
                // A non-Line value throws ClassCastException here; null is allowed and clears the
                // Line.
                setViewModel((Line) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Line ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORing the bit keeps an earlier full rebind request alive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Only schedules the update; the views are written on the next binding pass.
        super.requestRebind();
    }

    public Line getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a concurrent setter's bit survives and triggers its
        // own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductPrice = null;
        java.lang.String viewModelProductName = null;
        // A single read of the field keeps all three values from one Line.
        cc.fenberex.trip.model.Line viewModel = mViewModel;
        java.lang.String viewModelCover = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null Line leaves cover, name and price null, so the views show no text and the
            // loader gets null.
            if (viewModel != null) {
                // read viewModel.productPrice
                viewModelProductPrice = viewModel.getProductPrice();
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.cover
                viewModelCover = viewModel.getCover();
            }
        }
        // Setting a new Line and invalidating both land here and rewrite all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingConfig.loadImage(this.ivPoster, viewModelCover);
            TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
            // Price is written exactly as the Line returns it, e.g. "99" shows as "99", with no
            // priceWithFlag formatting.
            TextViewBindingAdapter.setText(this.tvPrice, viewModelProductPrice);
        }
    }

    public static ItemLinelistNewuploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistNewuploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_linelist_newupload under root and the result is cast to
        // this class.
        return (ItemLinelistNewuploadBinding) DataBindingUtil.inflate(inflater, R.layout.item_linelist_newupload, root, attachToRoot, bindingComponent);
    }

    public static ItemLinelistNewuploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistNewuploadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used, and bind still validates the root tag.
        return bind(inflater.inflate(R.layout.item_linelist_newupload, null, false), bindingComponent);
    }

    public static ItemLinelistNewuploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistNewuploadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without the item_linelist_newupload marker tag is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/item_linelist_newupload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinelistNewuploadBinding(bindingComponent, view);
    }
}
