/*
 * Fills one hotel list row from a Hotel: cover image, name, rank, score, address, distance, and a
 * price wrapped in a string resource. setViewModel stores the hotel and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings rewrites all seven views whenever either bit is
 * set. Values come from the hotel itself and from its Languagezhcn object, read in two steps so
 * that a missing inner object leaves those three values null instead of failing. The hotel is not
 * observed, so edits inside it appear only after setViewModel or invalidateAll runs again.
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
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.model.Languagezhcn;

/**
 * Binds one Hotel to a row of the hotel list: cover, name, rank, score, address, distance and
 * price.
 */
public class ItemHotellistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    private Hotel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvRank;
    @NonNull
    private final TextView tvScore;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvDistance;
    @NonNull
    private final TextView tvPrice;

    public ItemHotellistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange returning false for every
        // notification.
        super(bindingComponent, root, 0);
        // Eight views are mapped: the root row plus the seven bound views, in the index order the
        // fields below take them.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvRank = (TextView) bindings[3];
        this.tvRank.setTag(null);
        this.tvScore = (TextView) bindings[4];
        this.tvScore.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvDistance = (TextView) bindings[6];
        this.tvDistance.setTag(null);
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Runs after all eight view fields are assigned, so the first scheduled pass finds each
        // view set.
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
     * clears the bits and makes it false.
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
            // Only id 35 is routed to setViewModel; other ids return false, and a non-Hotel object
            // under id 35 throws ClassCastException.
            case 35:
                setViewModel((Hotel) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Hotel ViewModel) {
        // Null is allowed: the next pass writes null texts, hides the score and the distance, and
        // gives loadImage a null cover.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Hotel getViewModel() {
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
        Hotel viewModel = this.mViewModel;
        // Either bit rewrites every view in one pass. For example, if setViewModel follows
        // invalidateAll before a pass runs, the flags are 3, 3 & 3 = 3, and there is still a
        // single rewrite.
        if ((3 & dirtyFlags) != 0) {
            String cover = null;
            String productName = null;
            String address = null;
            String productPrice = null;
            Languagezhcn languagezhcn = null;
            String rank = null;
            String satisfy = null;
            String distance = null;
            if (viewModel != null) {
                cover = viewModel.getCover();
                productName = viewModel.getProductName();
                address = viewModel.getAddress();
                productPrice = viewModel.getProductPrice();
                // The inner object is only fetched here; its three values are read below, once it
                // is known to be non-null.
                languagezhcn = viewModel.getLanguagezhcn();
            }
            // Rank, score and distance sit under languagezhcn and stay null without it.
            if (languagezhcn != null) {
                rank = languagezhcn.getRank();
                satisfy = languagezhcn.getSatisfy();
                distance = languagezhcn.getDistance();
            }
            // The cover is passed to BindingConfig.loadImage as it is, null included.
            BindingConfig.loadImage(this.ivCover, cover);
            TextViewBindingAdapter.setText(this.tvName, productName);
            // Rank has no visibility rule, so a null or empty rank leaves its view shown with
            // empty text.
            TextViewBindingAdapter.setText(this.tvRank, rank);
            // The score is hidden when there is none, and so is the distance.
            this.tvScore.setVisibility(TextUtils.isEmpty(satisfy) ? View.GONE : View.VISIBLE);
            // The score text is formatted through hotel_score even when the view is hidden. For
            // example, a null satisfy hides the view but still yields formatted text, which shows
            // if a later pass makes it visible.
            TextViewBindingAdapter.setText(this.tvScore, this.tvScore.getResources().getString(R.string.hotel_score, satisfy));
            TextViewBindingAdapter.setText(this.tvAddress, address);
            this.tvDistance.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);
            // The distance is written as given, with no string resource around it, unlike the
            // score and the price.
            TextViewBindingAdapter.setText(this.tvDistance, distance);
            // productPrice is the format argument of priceWithFlag, the same resource the flight
            // price row uses.
            TextViewBindingAdapter.setText(this.tvPrice, this.tvPrice.getResources().getString(R.string.priceWithFlag, productPrice));
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemHotellistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_hotellist_0".equals(view.getTag())) {
            return new ItemHotellistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
