/*
 * Fills one list row from a Collect: a picture, a type name, a product name, a formatted date and
 * a low price. The static inflate and bind methods build the binding over item_mycollectionlist.
 * The constructor collects the six tagged views and marks everything dirty. setViewModel stores
 * the Collect, sets bit 0x1 and requests a rebind. executeBindings reads and clears the bits under
 * the lock, reads the fields from the Collect and writes them to the views. Changes inside a
 * Collect are not observed; only a new setViewModel call refreshes the row.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.Collect;

import java.util.Date;

public class ItemMycollectionlistBinding extends ViewDataBinding {
    
    
    /**
     * Both null, so mapBindings collects only this layout's own tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView mDate;
    private final ImageView mPic;
    private final TextView mProductName;
    private final TextView mTypeName;
    private final TextView mLowPrice;
    private final LinearLayout mContainer;
    /**
     * Read only in executeBindings; it may be null, in which case the text views receive null and
     * the date is built from 0.
     */
    private Collect mViewModel;
    
    public ItemMycollectionlistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array of 6 slots by tag: 0 container, 1 picture, 2 type name, 3 product name, 4 date, 5
        // low price. The casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // The tags were needed only for lookup and are cleared once each view is held.
        this.mContainer.setTag(null);
        this.mDate = (TextView) bindings[4];
        this.mDate.setTag(null);
        this.mPic = (ImageView) bindings[1];
        this.mPic.setTag(null);
        this.mProductName = (TextView) bindings[3];
        this.mProductName.setTag(null);
        this.mTypeName = (TextView) bindings[2];
        this.mTypeName.setTag(null);
        this.mLowPrice = (TextView) bindings[5];
        this.mLowPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the mapping below. executeBindings masks with
                // 0x3, so this bit rebinds every view just as a new viewModel does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // True from any setter or invalidateAll until executeBindings resets the flags to
                // 0.
                return mDirtyFlags != 0;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 35 maps to the Collect. Other ids return false, and a wrong type fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                setViewModel((Collect) variable);
                break;
            default :
                variableSet = false;
                break;
        }    return variableSet;
    }
    
    public void setViewModel(Collect ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its read-and-reset, so no pending
            // change is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Collect getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes 0), so there are no changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so later setters accumulate for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPic = null;
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelAddTimeToStringYyMMdd = null;
        Collect viewModel = mViewModel;
        long viewModelAddTime = 0;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelLowPrice = null;

        // Only the viewModel bit and the full-refresh bit exist, and both lead to the same full
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

            
            // With a null Collect, every string stays null and addTime stays 0.
            if (viewModel != null) {
                // read viewModel.pic
                viewModelPic = viewModel.getPic();
                // read viewModel.typeName
                viewModelTypeName = viewModel.getTypeName();
                // read viewModel.addTime
                viewModelAddTime = viewModel.getAddTime();
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.lowPrice
                viewModelLowPrice = viewModel.getLowPrice();
            }


            // read com.quamevo.utils.DateUtil.getPhp2JavaDate(viewModel.addTime)
            Date viewModelAddTimeDate = com.quamevo.utils.DateUtil.getPhp2JavaDate(viewModelAddTime);
            // format the converted date with @string/format_common_YYMMdd
            viewModelAddTimeToStringYyMMdd = com.quamevo.utils.DateUtil.date2String(viewModelAddTimeDate, mDate.getResources().getString(cc.fenberex.trip.R.string.format_common_YYMMdd));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture string goes to BindingConfig.loadImage, which receives null when there
            // is no Collect.
            cc.fenberex.trip.config.BindingConfig.loadImage(this.mPic, viewModelPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDate, viewModelAddTimeToStringYyMMdd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mProductName, viewModelProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTypeName, viewModelTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLowPrice, viewModelLowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemMycollectionlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMycollectionlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mycollectionlist under root and attaches it only when
        // attachToRoot is true.
        return (ItemMycollectionlistBinding)DataBindingUtil.<ItemMycollectionlistBinding>inflate(inflater, cc.fenberex.trip.R.layout.item_mycollectionlist, root, attachToRoot, bindingComponent);
    }
    public static ItemMycollectionlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMycollectionlistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.item_mycollectionlist, null, false), bindingComponent);
    }
    public static ItemMycollectionlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMycollectionlistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_mycollectionlist_0" is accepted. Anything else throws a
        // RuntimeException.
        if (!"layout/item_mycollectionlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMycollectionlistBinding(bindingComponent, view);
    }
}
