/*
 * Binds a HotelPriceBean to a price breakdown with three groups (adult, child and old). Each group
 * has a row container holding a cost price, formatted through the priceWithFlag resource, and the
 * plain price text. executeBindings takes and clears the dirty bits under the lock, then reads the
 * six price getters once. It hides any row whose price string equals the zero string resource.
 * setViewModel and invalidateAll only mark bits and request a rebind, so views change on the next
 * pass rather than at once, and all static helpers end in the constructor, which maps ten views.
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

public class ItemLinepreorderPricedetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout boundView0;
    /**
     * Containers 1, 4 and 7 are the adult, child and old rows whose visibility is toggled. Each is
     * followed by its cost-price and price TextViews: 2 and 3, 5 and 6, 8 and 9.
     */
    private final android.widget.LinearLayout boundView1;
    private final android.widget.TextView boundView2;
    private final android.widget.TextView boundView3;
    private final android.widget.LinearLayout boundView4;
    private final android.widget.TextView boundView5;
    private final android.widget.TextView boundView6;
    private final android.widget.LinearLayout boundView7;
    private final android.widget.TextView boundView8;
    private final android.widget.TextView boundView9;
    private cc.fenberex.trip.model.HotelPriceBean mViewModel;
    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh. Starting at -1 sets every bit until the
     * constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLinepreorderPricedetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten entries in layout order: the root at 0, then each group row followed by its two
        // TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // Registers this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which alone satisfies the 0x3 mask and forces all
                // nine view updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Accepts only variable id 1, the same id that setViewModel sends through
            // notifyPropertyChanged.
            case 1 :
                setViewModel((cc.fenberex.trip.model.HotelPriceBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking 0x1 so the pending pass sees it. Null is accepted; it leaves
     * the plain price texts null and all three rows visible.
     */
    public void setViewModel(cc.fenberex.trip.model.HotelPriceBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public cc.fenberex.trip.model.HotelPriceBean getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a model set during this pass
        // re-marks 0x1 and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChildPriceVisibility = 0;
        int viewModelAdultPriceVisibility = 0;
        int viewModelOldPriceVisibility = 0;
        boolean viewModelChildPriceIsZero = false;
        boolean viewModelAdultPriceIsZero = false;
        boolean viewModelOldPriceIsZero = false;
        java.lang.String viewModelAdultCosPrice = null;
        java.lang.String viewModelOldCosPrice = null;
        java.lang.String viewModelChildCosPrice = null;
        java.lang.String viewModelChildPrice = null;
        java.lang.String viewModelAdultPrice = null;
        java.lang.String viewModelOldPrice = null;
        java.lang.String adultCosPriceWithFlag = null;
        java.lang.String oldCosPriceWithFlag = null;
        java.lang.String childCosPriceWithFlag = null;
        cc.fenberex.trip.model.HotelPriceBean viewModel = mViewModel;

        // Recompute on either bit. Every derived value starts as null, false or 0, so a null model
        // falls through to visible rows.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adultCosPrice
                    viewModelAdultCosPrice = viewModel.getAdultCosPrice();
                    // read viewModel.oldCosPrice
                    viewModelOldCosPrice = viewModel.getOldCosPrice();
                    // read viewModel.childCosPrice
                    viewModelChildCosPrice = viewModel.getChildCosPrice();
                    // read viewModel.childPrice
                    viewModelChildPrice = viewModel.getChildPrice();
                    // read viewModel.adultPrice
                    viewModelAdultPrice = viewModel.getAdultPrice();
                    // read viewModel.oldPrice
                    viewModelOldPrice = viewModel.getOldPrice();
                }
            // Each cost price is formatted through priceWithFlag even when it is null, so the cost
            // TextViews receive resource text rather than null.
            adultCosPriceWithFlag = boundView2.getResources().getString(R.string.priceWithFlag, viewModelAdultCosPrice);
            oldCosPriceWithFlag = boundView8.getResources().getString(R.string.priceWithFlag, viewModelOldCosPrice);
            childCosPriceWithFlag = boundView5.getResources().getString(R.string.priceWithFlag, viewModelChildCosPrice);

            // read viewModel.childPrice == @string/zero
            if (viewModelChildPrice != null) {
                // This is exact string equality against the zero resource. A null price is never
                // zero, and a price spelled differently from that resource keeps its row visible.
                viewModelChildPriceIsZero = viewModelChildPrice.equals(boundView4.getResources().getString(R.string.zero));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelChildPriceIsZero) {
                    // These bits record the chosen branch in the local dirtyFlags copy only;
                    // mDirtyFlags is not changed here.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.adultPrice == @string/zero
            if (viewModelAdultPrice != null) {
                viewModelAdultPriceIsZero = viewModelAdultPrice.equals(boundView1.getResources().getString(R.string.zero));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelAdultPriceIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.oldPrice == @string/zero
            if (viewModelOldPrice != null) {
                viewModelOldPriceIsZero = viewModelOldPrice.equals(boundView7.getResources().getString(R.string.zero));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelOldPriceIsZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // a zero price hides its row
            viewModelChildPriceVisibility = ((viewModelChildPriceIsZero) ? (View.GONE) : (View.VISIBLE));
            // GONE rather than INVISIBLE, so a hidden row takes no space. For example, an
            // adultPrice equal to the zero resource sets boundView1 to GONE while its texts are
            // still written.
            viewModelAdultPriceVisibility = ((viewModelAdultPriceIsZero) ? (View.GONE) : (View.VISIBLE));
            viewModelOldPriceVisibility = ((viewModelOldPriceIsZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and texts are applied in one block, so hidden rows still receive current
            // text in case a later model shows them again.
            this.boundView1.setVisibility(viewModelAdultPriceVisibility);
            TextViewBindingAdapter.setText(this.boundView2, adultCosPriceWithFlag);
            TextViewBindingAdapter.setText(this.boundView3, viewModelAdultPrice);
            this.boundView4.setVisibility(viewModelChildPriceVisibility);
            TextViewBindingAdapter.setText(this.boundView5, childCosPriceWithFlag);
            TextViewBindingAdapter.setText(this.boundView6, viewModelChildPrice);
            this.boundView7.setVisibility(viewModelOldPriceVisibility);
            TextViewBindingAdapter.setText(this.boundView8, oldCosPriceWithFlag);
            TextViewBindingAdapter.setText(this.boundView9, viewModelOldPrice);
        }
    }

    public static ItemLinepreorderPricedetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepreorderPricedetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLinepreorderPricedetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_linepreorder_pricedetail, root, attachToRoot, bindingComponent);
    }

    public static ItemLinepreorderPricedetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepreorderPricedetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_linepreorder_pricedetail, null, false), bindingComponent);
    }

    public static ItemLinepreorderPricedetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLinepreorderPricedetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_linepreorder_pricedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinepreorderPricedetailBinding(bindingComponent, view);
    }
}
