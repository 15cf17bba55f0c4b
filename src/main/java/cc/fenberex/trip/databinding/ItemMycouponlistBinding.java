/*
 * Shows a Coupon's name in a row and, unlike a plain setter binding, listens for changes on the
 * Coupon itself. setViewModel registers the Coupon as observed field 0, stores it, sets bit 0x1
 * and requests a rebind. Later notifications from the Coupon reach onFieldChange and
 * onChangeViewModel: fieldId 0 sets bit 0x1, fieldId 18 sets bit 0x2 (the viewModel.name bit) and
 * any other fieldId is ignored. executeBindings reads and clears the bits under the lock, and any
 * of the three bits rewrites the name.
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

import cc.fenberex.trip.model.Coupon;

public class ItemMycouponlistBinding extends ViewDataBinding {
    
    
    /**
     * Both null, so mapBindings collects only the two tagged views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mContainer;
    private final TextView mName;
    private Coupon mViewModel;
    
    public ItemMycouponlistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Two slots by tag: 0 the container, 1 the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mName = (TextView) bindings[1];
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit in the mapping below. The mask 0x7 in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // True from a setter, an accepted field change or invalidateAll until
                // executeBindings resets the flags.
                return mDirtyFlags != 0;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted. Other ids return false, and a value that is not a Coupon fails
        // the cast.
        switch (variableId) {
            case 35 :
                setViewModel((Coupon) variable);
                break;
            default :
                variableSet = false;
                break;
        }    return variableSet;
    }
    
    public void setViewModel(Coupon ViewModel) {
        // Registering first moves the change listener from any previous Coupon to the new one, or
        // drops it for null, so a replaced coupon no longer marks this row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so the bit cannot fall between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Coupon getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((Coupon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Coupon ViewModel, int fieldId) {
        // fieldId 0 marks the whole Coupon as changed, the same bit that setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other Coupon properties return false and leave the row as it is.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        Coupon viewModel = mViewModel;

        // 0x7 covers the Coupon bit, the name bit and the full-refresh bit, and all three lead to
        // rereading the name.
        if ((dirtyFlags & 0x7L) != 0) {

            
            // A null Coupon leaves the name null, which clears the text view.
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): null
    flag mapping end*/
    public static ItemMycouponlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMycouponlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mycouponlist under root and attaches it only when
        // attachToRoot is true.
        return (ItemMycouponlistBinding)DataBindingUtil.<ItemMycouponlistBinding>inflate(inflater, cc.fenberex.trip.R.layout.item_mycouponlist, root, attachToRoot, bindingComponent);
    }
    public static ItemMycouponlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMycouponlistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.item_mycouponlist, null, false), bindingComponent);
    }
    public static ItemMycouponlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMycouponlistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_mycouponlist_0" is accepted. Otherwise a
        // RuntimeException is thrown.
        if (!"layout/item_mycouponlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMycouponlistBinding(bindingComponent, view);
    }
}
