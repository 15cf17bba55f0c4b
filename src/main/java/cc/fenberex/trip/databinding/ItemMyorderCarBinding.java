/*
 * Fills an order row from an OrderInfoCopy: a status, a product name, a use date, a suit name and
 * a price passed through a format string. The static inflate and bind methods create the binding
 * over item_myorder_car. The constructor collects seven tagged views and marks everything dirty.
 * setViewModel stores the order, sets bit 0x1 and requests a rebind. executeBindings reads and
 * clears the bits under the lock, reads the order's fields, follows the nested languagezhcn bean
 * for the status and writes the texts. Changes inside the order are not observed; only a new
 * setViewModel call refreshes the row.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.OrderInfoCopy;

public class ItemMyorderCarBinding extends ViewDataBinding {
    
    
    /**
     * Both null, so mapBindings collects only this layout's own tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mInfo;
    private final TextView mPrice;
    private final TextView mProductName;
    private final TextView mStatus;
    private final TextView mSuitName;
    private final TextView mUseDate;
    private final LinearLayout mContainer;
    /**
     * May be null; executeBindings then writes null texts and formats the price with a null
     * argument.
     */
    private OrderInfoCopy mViewModel;
    
    public ItemMyorderCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots by tag: 0 container, 1 info layout, 2 status, 3 product name, 4 use date, 5
        // suit name, 6 price. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // The tags served only for lookup and are cleared once each view is held.
        this.mContainer.setTag(null);
        this.mInfo = (LinearLayout) bindings[1];
        this.mInfo.setTag(null);
        this.mPrice = (TextView) bindings[6];
        this.mPrice.setTag(null);
        this.mProductName = (TextView) bindings[3];
        this.mProductName.setTag(null);
        this.mStatus = (TextView) bindings[2];
        this.mStatus.setTag(null);
        this.mSuitName = (TextView) bindings[5];
        this.mSuitName.setTag(null);
        this.mUseDate = (TextView) bindings[4];
        this.mUseDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the mapping below. The mask 0x3 in
                // executeBindings treats it the same as a new order.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // True from a setter or invalidateAll until executeBindings resets the flags.
                return mDirtyFlags != 0;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 35 maps to the order. Other ids return false, and a value of the wrong type
        // fails the cast.
        switch (variableId) {
            case 35 :
                setViewModel((OrderInfoCopy) variable);
                break;
            default :
                variableSet = false;
                break;
        }    return variableSet;
    }
    
    public void setViewModel(OrderInfoCopy ViewModel) {
        this.mViewModel = ViewModel;
        // Set under the lock that executeBindings uses for its read-and-reset, so a change made
        // during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public OrderInfoCopy getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one step under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguagezhcnStatus = null;
        OrderInfoCopy viewModel = mViewModel;
        java.lang.String viewModelPayprice = null;
        java.lang.String viewModelNameproduct = null;
        cc.fenberex.trip.model.LanguagezhcnBean viewModelLanguagezhcn = null;
        java.lang.String viewModelNamesuit = null;
        java.lang.String viewModelPriceWithFlag = null;
        java.lang.String viewModelUsedate = null;

        // Both existing bits lead to the same full recomputation of every text.
        if ((dirtyFlags & 0x3L) != 0) {

            
            // A null order leaves every field null, including languagezhcn.
            if (viewModel != null) {
                // read viewModel.payprice
                viewModelPayprice = viewModel.getPayprice();
                // read viewModel.nameproduct
                viewModelNameproduct = viewModel.getNameproduct();
                // read viewModel.languagezhcn
                viewModelLanguagezhcn = viewModel.getLanguagezhcn();
                // read viewModel.namesuit
                viewModelNamesuit = viewModel.getNamesuit();
                // read viewModel.usedate
                viewModelUsedate = viewModel.getUsedate();
            }


            // The status needs two non-null steps. If either the order or its languagezhcn bean is
            // null, the status text is null.
            if (viewModelLanguagezhcn != null) {
                // read viewModel.languagezhcn.status
                viewModelLanguagezhcnStatus = viewModelLanguagezhcn.getStatus();
            }
            // read @string/priceWithFlag
            viewModelPriceWithFlag = mPrice.getResources().getString(cc.fenberex.trip.R.string.priceWithFlag, viewModelPayprice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are written on every pass guarded by 0x3; the info layout gets no
            // value here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPrice, viewModelPriceWithFlag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mProductName, viewModelNameproduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStatus, viewModelLanguagezhcnStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSuitName, viewModelNamesuit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUseDate, viewModelUsedate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemMyorderCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyorderCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_myorder_car under root and attaches it only when
        // attachToRoot is true.
        return (ItemMyorderCarBinding)DataBindingUtil.<ItemMyorderCarBinding>inflate(inflater, cc.fenberex.trip.R.layout.item_myorder_car, root, attachToRoot, bindingComponent);
    }
    public static ItemMyorderCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyorderCarBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.item_myorder_car, null, false), bindingComponent);
    }
    public static ItemMyorderCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyorderCarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_myorder_car_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/item_myorder_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyorderCarBinding(bindingComponent, view);
    }
}
