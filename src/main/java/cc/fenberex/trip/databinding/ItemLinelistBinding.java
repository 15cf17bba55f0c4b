/*
 * Binds a Line to a list-item layout with a poster image and text views for name, price and sale
 * count. A Line arrives through setViewModel or setVariable, which records a dirty bit and
 * schedules a rebind. executeBindings later takes a snapshot of those bits under the object lock,
 * reads the Line once, formats price and sale count from string resources and pushes all four
 * values into the views. Instances come from the static inflate and bind methods, and bind rejects
 * a root view whose tag is not this layout's marker.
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

public class ItemLinelistBinding extends ViewDataBinding {
    private final FrameLayout frameLayout;
    public final SelectableRoundedImageView ivPoster;
    private final TextView tvName;
    private final TextView tvPrice;
    private final TextView tvSaleCount;
    private Line mViewModel;
    /**
     * Pending-work bits: 0x1 means a new Line was set and 0x2 means rebind everything; the
     * starting -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemLinelistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 5 bound views into an array indexed by their binding position; the
        // casts below must match that order, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // Each captured view has its marker tag cleared so the tag is free afterwards.
        this.frameLayout.setTag(null);
        this.ivPoster = (SelectableRoundedImageView) bindings[1];
        this.ivPoster.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSaleCount = (TextView) bindings[4];
        this.tvSaleCount.setTag(null);
        setRootTag(root);
        // Every binding starts dirty, so the first pass fills the views even if no Line is ever
        // set.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes every 0x3 check in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, from a setter or from invalidateAll, means the views are behind
            // the data.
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
            // 35 is the only variable id this layout accepts; any other id returns false so the
            // caller knows nothing was applied.
            case 35:
                // A value that is not a Line (null aside) throws ClassCastException here.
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
            // ORs so that an invalidate-all already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Views are not touched now; they update on the scheduled binding pass.
        super.requestRebind();
    }

    public Line getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: a setter that runs during this pass sets fresh bits
        // and gets its own rebind instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductPrice = null;
        java.lang.String viewModelBook = null;
        boolean viewModelBookEmpty = false;
        // Reading the field once keeps every value below from the same Line even if setViewModel
        // runs meanwhile.
        cc.fenberex.trip.model.Line viewModel = mViewModel;
        java.lang.String viewModelProductName = null;
        java.lang.String tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice = null;
        java.lang.String viewModelCover = null;
        java.lang.String tvSaleCountSaleCountTvSaleCountResourcesGetStringRStringSaleCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null Line all four values stay null, so the image loader gets a null cover
            // and the name text gets null.
            if (viewModel != null) {
                // read viewModel.productPrice
                viewModelProductPrice = viewModel.getProductPrice();
                // read viewModel.book
                viewModelBook = viewModel.getBook();
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.cover
                viewModelCover = viewModel.getCover();
            }


            // viewModel.book == null
            viewModelBookEmpty = (viewModelBook) == null;
            // read @string/priceWithFlag(viewModel.productPrice)
            tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice = tvPrice.getResources().getString(R.string.priceWithFlag, viewModelProductPrice);

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelBookEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read @string/saleCount(viewModel.book == null ? @string/zero : viewModel.book)
            tvSaleCountSaleCountTvSaleCountResourcesGetStringRStringSaleCount = tvSaleCount.getResources().getString(R.string.saleCount, viewModelBookEmpty ? tvSaleCount.getResources().getString(R.string.zero) : viewModelBook);
        }
        // Example: a Line whose book is null (or no Line at all) shows the saleCount string filled
        // with the zero string resource, while a book of "12" fills it with "12"; price always
        // goes through priceWithFlag, even when null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string is passed to BindingConfig.loadImage as it is, null included.
            BindingConfig.loadImage(this.ivPoster, viewModelCover);
            TextViewBindingAdapter.setText(this.tvName, viewModelProductName);
            TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice);
            TextViewBindingAdapter.setText(this.tvSaleCount, tvSaleCountSaleCountTvSaleCountResourcesGetStringRStringSaleCount);
        }
    }

    public static ItemLinelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_linelist under root, adding it only when attachToRoot is
        // true, and the result is cast to this class.
        return (ItemLinelistBinding) DataBindingUtil.inflate(inflater, R.layout.item_linelist, root, attachToRoot, bindingComponent);
    }

    public static ItemLinelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_linelist, null, false), bindingComponent);
    }

    public static ItemLinelistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinelistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check and gets a RuntimeException
        // naming the tag it actually had.
        if (!"layout/item_linelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinelistBinding(bindingComponent, view);
    }
}
