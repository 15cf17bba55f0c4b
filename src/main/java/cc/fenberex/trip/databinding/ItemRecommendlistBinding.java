/*
 * Shows one recommendation cell: a picture loaded through BindingConfig.loadImage, the product
 * name, and the lowest price formatted through a string resource. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings clears both bits under the lock and, because the mask
 * 3 covers them, reloads the picture and rewrites both texts on any change.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Recommend;

/**
 * Binds one Recommend to a cell of a recommendation grid: picture, name and lowest price.
 */
public class ItemRecommendlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * When null, loadImage receives a null picture and both texts receive null values.
     */
    private Recommend mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivPic;
    @NonNull
    private final TextView tvProductName;
    @NonNull
    private final TextView tvLowPrice;

    public ItemRecommendlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, then the picture, name and lowest price views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPic = (ImageView) bindings[1];
        this.ivPic.setTag(null);
        this.tvProductName = (TextView) bindings[2];
        this.tvProductName.setTag(null);
        this.tvLowPrice = (TextView) bindings[3];
        this.tvLowPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending bit 1, yet bit 2 alone still passes the mask 3
            // test.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, the initial -1 included.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 35; a value that is not a Recommend throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((Recommend) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Recommend ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending bit 2; the flags become 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Recommend getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a change during the pass schedules another
     * one rather than being dropped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Recommend viewModel = this.mViewModel;
        // Mask 3 covers both bits this class sets, so any nonzero flags redo the whole cell.
        if ((3 & dirtyFlags) != 0) {
            String pic = null;
            String productName = null;
            String lowPrice = null;
            if (viewModel != null) {
                pic = viewModel.getPic();
                productName = viewModel.getProductName();
                lowPrice = viewModel.getLowPrice();
            }
            // The picture is loaded again on every pass, even when only invalidateAll set the
            // flags.
            BindingConfig.loadImage(this.ivPic, pic);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            // The lowest price string fills the priceLowest format; it is null when there is no
            // view model.
            TextViewBindingAdapter.setText(this.tvLowPrice, this.tvLowPrice.getResources().getString(R.string.priceLowest, lowPrice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemRecommendlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a null tag falls through to the exception instead
        // of failing on the comparison.
        if ("layout/item_recommendlist_0".equals(view.getTag())) {
            return new ItemRecommendlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
