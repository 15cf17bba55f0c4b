/*
 * Binds a LinePackage and a click listener to a package row with a name, a crowd line, a formatted
 * price and a book button. Each of the two setters raises its own dirty bit and schedules a
 * rebind, and executeBindings uses those bits to rewrite only the parts that changed. The
 * package's price and its languagezhcn propgroup are formatted through string resources, and the
 * package itself is stored as the tag of both the button and the row container. Instances come
 * from the static inflate and bind methods, which check the root view's marker tag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.LinePackage;

public class ItemLinepackageLinedetailBinding extends ViewDataBinding {
    public final Button btBook;
    public final LinearLayout loContent;
    public final TextView textView19;
    private final TextView tvCrowd;
    private final TextView tvPrice;
    private LinePackage mViewModel;
    private View.OnClickListener mOnClickListener;
    /**
     * Bits: 0x1 new LinePackage, 0x2 new click listener, 0x4 rebind everything; -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemLinepackageLinedetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped; the container is slot 0, the name view slot 1, crowd 2, price 3
        // and the button 4, and the casts must match.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btBook = (Button) bindings[4];
        this.btBook.setTag(null);
        this.loContent = (LinearLayout) bindings[0];
        this.loContent.setTag(null);
        this.tvCrowd = (TextView) bindings[2];
        this.tvCrowd.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.textView19 = (TextView) bindings[1];
        this.textView19.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass fill text and attach the listener even if
        // neither setter is called.
        invalidateAll();
    }

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that passes both the 0x5 text check and the 0x6 listener check,
            // so it alone forces a complete pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 35:
                setViewModel((LinePackage) variable);
                break;
            case 20:
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LinePackage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only the package bit is raised, so the next pass redoes text and tags but leaves the
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public LinePackage getViewModel() {
        return mViewModel;
    }

    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Example: calling only this setter leaves bits 0x2, which passes the 0x6 check and
            // fails 0x5, so the next pass only re-attaches the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during this pass leave its
        // bit for another pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelLanguagezhcnPropgroup = null;
        cc.fenberex.trip.model.LinePackage viewModel = mViewModel;
        java.lang.String tvCrowdTvCrowdResourcesGetStringRStringForTheCrowdViewModelLanguagezhcnPropgroup = null;
        cc.fenberex.trip.model.LinePackage.LanguagezhcnBean viewModelLanguagezhcn = null;
        // Both variables are read once so the whole pass uses a consistent package and listener.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelSuitName = null;
        java.lang.String tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice = null;

        // Text is recomputed when the package changed (0x1) or everything is invalid (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null package, price, languagezhcn and suitName stay null, and propgroup stays
            // null too.
            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
                // read viewModel.languagezhcn
                viewModelLanguagezhcn = viewModel.getLanguagezhcn();
                // read viewModel.suitName
                viewModelSuitName = viewModel.getSuitName();
            }


            // The nested languagezhcn object may be null on its own, in which case propgroup is
            // simply left null.
            if (viewModelLanguagezhcn != null) {
                // read viewModel.languagezhcn.propgroup
                viewModelLanguagezhcnPropgroup = viewModelLanguagezhcn.getPropgroup();
            }


            // read @string/priceWithFlag(viewModel.price)
            tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice = tvPrice.getResources().getString(R.string.priceWithFlag, viewModelPrice);
            // read @string/forTheCrowd(viewModel.languagezhcn.propgroup)
            tvCrowdTvCrowdResourcesGetStringRStringForTheCrowdViewModelLanguagezhcnPropgroup = tvCrowd.getResources().getString(R.string.forTheCrowd, viewModelLanguagezhcnPropgroup);
        }
        // The listener is reset when it changed (0x2) or on a full rebind (0x4); a null listener
        // is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btBook.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The current package is stored as the tag of both the button and the row, so anything
            // handed either view can read the package back with getTag(); this uses mViewModel
            // directly rather than the local copy.
            this.btBook.setTag(mViewModel);
            this.loContent.setTag(mViewModel);
            // Example: a propgroup of "2-4" becomes the forTheCrowd string filled with "2-4", and
            // a price of "99" becomes priceWithFlag filled with "99"; null values are still passed
            // to the formats.
            TextViewBindingAdapter.setText(this.tvCrowd, tvCrowdTvCrowdResourcesGetStringRStringForTheCrowdViewModelLanguagezhcnPropgroup);
            TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceWithFlagTvPriceResourcesGetStringRProstringPrice);
            TextViewBindingAdapter.setText(this.textView19, viewModelSuitName);
        }
    }

    public static ItemLinepackageLinedetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepackageLinedetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_linepackage_linedetail under root, attaching it only when
        // attachToRoot is true.
        return (ItemLinepackageLinedetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_linepackage_linedetail, root, attachToRoot, bindingComponent);
    }

    public static ItemLinepackageLinedetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepackageLinedetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_linepackage_linedetail, null, false), bindingComponent);
    }

    public static ItemLinepackageLinedetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepackageLinedetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker is accepted; anything else throws with
        // the tag it actually had.
        if (!"layout/item_linepackage_linedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinepackageLinedetailBinding(bindingComponent, view);
    }
}
