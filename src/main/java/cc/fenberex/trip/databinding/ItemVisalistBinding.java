/*
 * Binds one visa list row to a Visa object by filling a cover image and four text views (product
 * name, visa type, handle day, price). A caller gets the binding through inflate or bind, then
 * passes the Visa with setViewModel or setVariable. Each of those sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags and writes the values into
 * the views. The visa type is read from the nested languagezhcn object, not from the Visa itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Visa;

public class ItemVisalistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layoutRoot;
    private final ImageView coverImage;
    private final TextView productNameText;
    private final TextView visaTypeText;
    private final TextView handleDayText;
    private final TextView productPriceText;
    private Visa mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemVisalistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the six views of the layout in index order 0 to 5, and the casts below depend
        // on that order. Each tag is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.productNameText = (TextView) bindings[2];
        this.productNameText.setTag(null);
        this.visaTypeText = (TextView) bindings[3];
        this.visaTypeText.setTag(null);
        this.handleDayText = (TextView) bindings[4];
        this.handleDayText.setTag(null);
        this.productPriceText = (TextView) bindings[5];
        this.productPriceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the row is bound once even if no view model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bits with 0x2. The next pass
            // still rewrites every view because the update mask 0x3 includes this bit.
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
            // Only variable id 35 is accepted. Any other id leaves the binding untouched and
            // returns false, so the caller knows it was not consumed.
            case 35:
                setViewModel((Visa) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(Visa ViewModel) {
        this.mViewModel = ViewModel;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor, so a
        // bit set here cannot fall between that read and that clear.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public Visa getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a view model set while the views are being
        // written leaves a fresh bit for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.model.Visa viewModel = mViewModel;
        java.lang.String cover = null;
        java.lang.String productName = null;
        java.lang.String visaTypeLanguagezhcnVisaType = null;
        cc.fenberex.trip.model.Visa.LanguagezhcnBean viewModelLanguagezhcn = null;
        java.lang.String handleDay = null;
        java.lang.String productPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model every value stays null, and each text view is then given
            // null.
            if (viewModel != null) {
                // read viewModel.languagezhcn
                viewModelLanguagezhcn = viewModel.getLanguagezhcn();
                // read viewModel.handleDay
                handleDay = viewModel.getHandleDay();
                // read viewModel.cover
                cover = viewModel.getCover();
                // read viewModel.productPrice
                productPrice = viewModel.getProductPrice();
                // read viewModel.productName
                productName = viewModel.getProductName();
            }


            // read viewModel.languagezhcn.visaType
            if (viewModelLanguagezhcn != null) {
                // Checked separately because the Visa may exist while its languagezhcn part is
                // null, in which case only the visa type text gets null.
                visaTypeLanguagezhcnVisaType = viewModelLanguagezhcn.getVisaType();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingConfig.loadImage(this.coverImage, cover);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.visaTypeText, visaTypeLanguagezhcnVisaType);
            TextViewBindingAdapter.setText(this.handleDayText, handleDay);
            TextViewBindingAdapter.setText(this.productPriceText, productPrice);
        }
    }
    public static ItemVisalistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisalistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVisalistBinding>inflate(inflater, R.layout.item_visalist, root, attachToRoot, bindingComponent);
    }
    public static ItemVisalistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisalistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_visalist, null, false), bindingComponent);
    }
    public static ItemVisalistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVisalistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag differs from this layout's, for example one inflated from
        // another layout, before the constructor casts its children.
        if (!"layout/item_visalist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisalistBinding(bindingComponent, view);
    }
}
