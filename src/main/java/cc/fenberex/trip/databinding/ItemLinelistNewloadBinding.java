/*
 * Binds a Line to a smaller list-item layout that shows only a poster, a formatted price and a
 * name, with no sale count. A Line set through setViewModel or setVariable marks a dirty bit and
 * schedules a rebind. executeBindings snapshots the bits under the object lock, reads the Line
 * once, runs the price through the priceWithFlag string resource and writes the three views. The
 * static inflate and bind methods produce instances and insist that the root view carries this
 * layout's marker tag.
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

public class ItemLinelistNewloadBinding extends ViewDataBinding {
    private final FrameLayout frameLayout;
    public final SelectableRoundedImageView ivPoster;
    private final TextView tvName;
    private final TextView tvPrice;
    private Line mViewModel;
    /**
     * Bit 0x1 flags a new Line and bit 0x2 flags a full rebind; -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemLinelistNewloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped here; unlike the sale-count layout, price sits at index 2 and name
        // at index 3, so the casts follow that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.ivPoster = (SelectableRoundedImageView) bindings[1];
        this.ivPoster.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even with no Line set.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since 0x2 by itself satisfies both 0x3 checks in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to clear it.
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
            // Only variable id 35 is handled; any other id is reported back as not set.
            case 35:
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
            // OR keeps a pending full rebind alongside the new-Line bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // The views change on the next binding pass, not during this call.
        super.requestRebind();
    }

    public Line getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the superclass, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter racing this pass leaves
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductPrice = null;
        java.lang.String viewModelProductName = null;
        java.lang.String tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice = null;
        // One read of the field keeps price, name and cover from the same Line.
        cc.fenberex.trip.model.Line viewModel = mViewModel;
        java.lang.String viewModelCover = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null Line, price, name and cover all stay null.
            if (viewModel != null) {
                // read viewModel.productPrice
                viewModelProductPrice = viewModel.getProductPrice();
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.cover
                viewModelCover = viewModel.getCover();
            }


            // read @string/priceWithFlag(viewModel.productPrice)
            tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice = tvPrice.getResources().getString(R.string.priceWithFlag, viewModelProductPrice);
        }
        // Both bits mean the same thing here: set a Line or invalidate, and all three views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover goes to BindingConfig.loadImage unchanged, even when null.
            BindingConfig.loadImage(this.ivPoster, viewModelCover);
            TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice);
            TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
        }
    }

    public static ItemLinelistNewloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistNewloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_linelist_newload through DataBindingUtil; attachToRoot decides whether it
        // is added to root.
        return (ItemLinelistNewloadBinding) DataBindingUtil.inflate(inflater, R.layout.item_linelist_newload, root, attachToRoot, bindingComponent);
    }

    public static ItemLinelistNewloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistNewloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent still passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_linelist_newload, null, false), bindingComponent);
    }

    public static ItemLinelistNewloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistNewloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged as this layout's marker is accepted; anything else throws with
        // the tag it found.
        if (!"layout/item_linelist_newload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinelistNewloadBinding(bindingComponent, view);
    }
}
