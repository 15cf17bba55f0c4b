/*
 * Binds a TicketPackage and a click listener onto the item_ticketpackage_ticketdetail layout,
 * showing the suit name, a formatted price and a booking button. Setters record a change bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * affected views. The static inflate and bind methods create instances, and the root-tag check
 * guards the bind path.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.TicketPackage;

public class ItemTicketpackageTicketdetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button btBook;
    public final LinearLayout loContent;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 1 marks the view model, bit 2 the listener and bit 4 a full invalidation. Mask 5 drives
     * the texts and mask 6 drives the listener.
     */
    private long mDirtyFlags = -1;
    private OnClickListener mOnClickListener;
    private TicketPackage mViewModel;

    public ItemTicketpackageTicketdetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The 4 bound views are collected by binding index. Index 0, the root, is exposed as
        // loContent.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.btBook = (Button) bindings[3];
        this.btBook.setTag(null);
        this.loContent = (LinearLayout) bindings[0];
        this.loContent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6, so after this call the next pass rewrites
            // every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    /**
     * Returns false for ids other than 20 and 35, so the variable is reported as not used by this
     * layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 20:
                setOnClickListener((OnClickListener) variable);
                break;
            case 35:
                setViewModel((TicketPackage) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(TicketPackage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public TicketPackage getViewModel() {
        return this.mViewModel;
    }

    public void setOnClickListener(OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    /**
     * No observed objects are registered, so a change inside a TicketPackage shows only after
     * setViewModel or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so bits set during binding
            // wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String androidStringPriceWi = null;
        String ourPriceViewModel = null;
        TicketPackage viewModel = this.mViewModel;
        OnClickListener onClickListener = this.mOnClickListener;
        String suitNameViewModel = null;
        if ((5 & dirtyFlags) != 0) {
            if (viewModel != null) {
                ourPriceViewModel = viewModel.getOurPrice();
                suitNameViewModel = viewModel.getSuitName();
            }
            // The formatting runs even when viewModel is null. In that case a null price argument
            // is passed into the priceWithFlag resource string.
            androidStringPriceWi = this.mboundView2.getResources().getString(R.string.priceWithFlag, new Object[]{ourPriceViewModel});
        }
        // For example, a call to only setOnClickListener sets flags to 2. Then 6&2 is nonzero and
        // 5&2 is 0, so only the listener is attached.
        if ((6 & dirtyFlags) != 0) {
            this.btBook.setOnClickListener(onClickListener);
        }
        if ((5 & dirtyFlags) != 0) {
            // Only the button receives the TicketPackage as its tag, so a click handler given this
            // view can read the item back with getTag().
            this.btBook.setTag(viewModel);
            TextViewBindingAdapter.setText(this.mboundView1, suitNameViewModel);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringPriceWi);
        }
    }

    /**
     * Inflates with the default binding component and leaves the choice of binding class to
     * DataBindingUtil.
     */
    public static ItemTicketpackageTicketdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketpackageTicketdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemTicketpackageTicketdetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_ticketpackage_ticketdetail, root, attachToRoot, component);
    }

    public static ItemTicketpackageTicketdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketpackageTicketdetailBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and passes the result through bind, so the layout-tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_ticketpackage_ticketdetail, null, false), component);
    }

    public static ItemTicketpackageTicketdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTicketpackageTicketdetailBinding bind(View view, DataBindingComponent component) {
        // A root without this layout's tag causes a RuntimeException that reports the tag it
        // found.
        if ("layout/item_ticketpackage_ticketdetail_0".equals(view.getTag())) {
            return new ItemTicketpackageTicketdetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
