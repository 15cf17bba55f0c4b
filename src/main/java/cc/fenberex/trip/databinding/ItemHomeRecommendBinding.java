/*
 * Fills one home page recommendation row from a Recommend: picture, group label, product name,
 * description and a lowest price wrapped in a string resource. setViewModel stores the item and
 * sets dirty bit 1, invalidateAll sets bit 2, and each one requests a rebind. executeBindings then
 * rewrites all five views in one pass whenever either bit is set, reading each value from the item
 * once. The item is not observed, so changes inside it appear only after setViewModel or
 * invalidateAll runs again.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Recommend;

/**
 * Binds one Recommend to a row of the home page list: picture, group, name, description and
 * lowest price.
 */
public class ItemHomeRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    private Recommend mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivPic;
    @NonNull
    private final TextView tvGroupName;
    @NonNull
    private final TextView tvProductName;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvLowPrice;

    public ItemHomeRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange ignoring every notification.
        super(bindingComponent, root, 0);
        // Six views are mapped; the array order fixes which index becomes the root, picture,
        // group, name, description and price views assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPic = (ImageView) bindings[1];
        this.ivPic.setTag(null);
        this.tvGroupName = (TextView) bindings[2];
        this.tvGroupName.setTag(null);
        this.tvProductName = (TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvLowPrice = (TextView) bindings[5];
        this.tvLowPrice.setTag(null);
        setRootTag(root);
        // Called after all six views are assigned, so the scheduled first pass finds each of them
        // set.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1; a finished executeBindings pass
     * clears every bit and makes it false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                // Only id 35 is handled; other ids return false, and a non-Recommend object under
                // id 35 throws ClassCastException.
                setViewModel((Recommend) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Recommend ViewModel) {
        // A null item is allowed: the next pass writes null into every text view, hides the group
        // label because null counts as empty, and hands a null picture to loadImage.
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        // Bit 1 or bit 2 triggers the full rewrite. For example, flags of 1 after setViewModel
        // give 1 & 3 = 1, so all five views are refreshed, not only the ones whose values changed.
        if ((3 & dirtyFlags) != 0) {
            String pic = null;
            String groupName = null;
            String productName = null;
            String content = null;
            String lowPrice = null;
            if (viewModel != null) {
                pic = viewModel.getPic();
                groupName = viewModel.getGroupName();
                productName = viewModel.getProductName();
                content = viewModel.getContent();
                lowPrice = viewModel.getLowPrice();
            }
            // Image loading is delegated to BindingConfig.loadImage with the raw pic value, null
            // included.
            BindingConfig.loadImage(this.ivPic, pic);
            // The group label is hidden when the recommendation has none.
            this.tvGroupName.setVisibility(TextUtils.isEmpty(groupName) ? View.GONE : View.VISIBLE);
            // The text is written even while the label is hidden; null and an empty string both
            // count as empty for the visibility test above.
            TextViewBindingAdapter.setText(this.tvGroupName, groupName);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            TextViewBindingAdapter.setText(this.tvContent, content);
            // lowPrice is the format argument of the priceLowest resource, so a null or missing
            // price is still formatted rather than skipped.
            TextViewBindingAdapter.setText(this.tvLowPrice, this.tvLowPrice.getResources().getString(R.string.priceLowest, lowPrice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_home_recommend_0".equals(view.getTag())) {
            return new ItemHomeRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
