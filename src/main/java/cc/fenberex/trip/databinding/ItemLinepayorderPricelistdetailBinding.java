/*
 * Binds one price row to a PriceWithDate: a group label, plus two strings built from string
 * resources using the row's number and price. Setting the model or invalidating only marks bits in
 * mDirtyFlags and asks for a rebind. The later executeBindings pass takes and clears those bits
 * under the object lock, reads the three getters once and writes all three TextViews. The static
 * inflate and bind helpers either build the layout or wrap an existing view, and every path ends
 * in the constructor, which maps four views and schedules a first full bind.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

public class ItemLinepayorderPricelistdetailBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings collects views from their binding tags alone, with no
     * included layouts and no extra id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout boundView0;
    private final android.widget.TextView boundView1;
    private final android.widget.TextView boundView2;
    private final android.widget.TextView boundView3;
    private cc.fenberex.trip.model.PriceWithDate mViewModel;
    /**
     * Pending-change bits: 0x1 means a new view model was set and 0x2 means refresh everything,
     * and any set bit means a rebind is due. It starts at -1 so every bit is set until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLinepayorderPricelistdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four bound views in layout order, with index 0 being the root LinearLayout
        // and 1 to 3 the TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 is dropped. That is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings and refreshes every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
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
            // Only variable id 35 is accepted; any other id returns false, telling the caller the
            // variable is not part of this layout.
            case 35 :
                setViewModel((cc.fenberex.trip.model.PriceWithDate) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit and the rebind request, so the scheduled pass
     * reads the new model. A null model is accepted and leaves the group text null.
     */
    public void setViewModel(cc.fenberex.trip.model.PriceWithDate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding, using the same id that setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.PriceWithDate getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setViewModel that races with this pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNumber = 0;
        java.lang.String lineorderPriceAndCountInViewModel = null;
        java.lang.String lineorderPersonCountInViewModel = null;
        cc.fenberex.trip.model.PriceWithDate viewModel = mViewModel;
        java.lang.String viewModelGroup = null;
        java.lang.String viewModelPrice = null;

        // Either bit triggers the full recompute. With a null model, group and price stay null and
        // number stays 0, and they are still formatted into both resource strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroup();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
            // The price and the number both feed lineorder_priceAndCount, while the number alone
            // feeds lineorder_person_count below.
            lineorderPriceAndCountInViewModel = boundView3.getResources().getString(R.string.lineorder_priceAndCount, viewModelPrice, viewModelNumber);
            // read @{@string/lineorder_person_count(viewModel.number)}
            lineorderPersonCountInViewModel = boundView2.getResources().getString(R.string.lineorder_person_count, viewModelNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are written together because they depend on the same dirty bits.
            TextViewBindingAdapter.setText(this.boundView1, viewModelGroup);
            TextViewBindingAdapter.setText(this.boundView2, lineorderPersonCountInViewModel);
            TextViewBindingAdapter.setText(this.boundView3, lineorderPriceAndCountInViewModel);
        }
    }

    public static ItemLinepayorderPricelistdetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepayorderPricelistdetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLinepayorderPricelistdetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_linepayorder_pricelistdetail, root, attachToRoot, bindingComponent);
    }

    public static ItemLinepayorderPricelistdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepayorderPricelistdetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_linepayorder_pricelistdetail, null, false), bindingComponent);
    }

    public static ItemLinepayorderPricelistdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepayorderPricelistdetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_linepayorder_pricelistdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinepayorderPricelistdetailBinding(bindingComponent, view);
    }
}
