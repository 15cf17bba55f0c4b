/*
 * Binds an observable Coupon onto the item_train_saver_ticket layout, showing its name and showing
 * or removing a selection image. setViewModel registers a listener on the Coupon, so property
 * changes the Coupon reports arrive in onFieldChange. There each change is turned into a dirty
 * bit, and the framework then calls executeBindings to refresh only the matching views. The static
 * inflate and bind methods create instances after the root-tag check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Coupon;

public class ItemTrainSaverTicketBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Bit 1 marks a new Coupon or a report that all its properties changed, bit 2 field 18, bit 4
     * field 28, and bit 8 a full invalidation. Mask 13 (1|4|8) drives the image and mask 11
     * (1|2|8) drives the name.
     */
    private long mDirtyFlags = -1;
    private Coupon mViewModel;

    public ItemTrainSaverTicketBinding(DataBindingComponent component, View root) {
        // The 1 reserves one slot for an observed object, which is the slot updateRegistration(0,
        // ...) uses.
        super(component, root, 1);
        // The 3 bound views are collected by binding index, with the root at index 0.
        Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to both masks 11 and 13, so the next pass rewrites both the image and
            // the name.
            this.mDirtyFlags = 8;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 35:
                setViewModel((Coupon) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(Coupon ViewModel) {
        // Moves the property listener from the previous Coupon to this one before the field is
        // replaced. Without this step, changes to the new Coupon would not refresh the views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public Coupon getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration. Any other slot is ignored.
                return onChangeViewModel((Coupon) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A true return tells the base class that something became dirty so a rebind is scheduled.
     * Unknown field ids return false and trigger nothing.
     */
    private boolean onChangeViewModel(Coupon ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 18:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // For example, if the Coupon reports field 28, flags become 4. Then 13&4 is nonzero,
            // so the image visibility is updated, while 11&4 is 0, so the name text is left alone.
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under one lock, so a notification that arrives during
            // binding marks the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelSelectViewModelVISIB = 0;
        boolean viewModelSelect = false;
        String viewModelName = null;
        Coupon viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // With a null Coupon, viewModelSelect stays false, so the image is removed and
                    // the name is set to null.
                    viewModelSelect = viewModel.isSelect();
                }
                if ((13 & dirtyFlags) != 0) {
                    if (viewModelSelect) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (viewModelSelect) {
                    viewModelSelectViewModelVISIB = 0;
                } else {
                    // 0 is View.VISIBLE and 8 is View.GONE, so an unselected item releases the
                    // image's layout space.
                    viewModelSelectViewModelVISIB = 8;
                }
            }
            if (!((11 & dirtyFlags) == 0 || viewModel == null)) {
                viewModelName = viewModel.getName();
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.imageView.setVisibility(viewModelSelectViewModelVISIB);
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }

    /**
     * Inflates with the default binding component and lets DataBindingUtil produce the binding.
     */
    public static ItemTrainSaverTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrainSaverTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemTrainSaverTicketBinding) DataBindingUtil.inflate(inflater, R.layout.item_train_saver_ticket, root, attachToRoot, component);
    }

    public static ItemTrainSaverTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrainSaverTicketBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_train_saver_ticket, null, false), component);
    }

    public static ItemTrainSaverTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrainSaverTicketBinding bind(View view, DataBindingComponent component) {
        // A root without this layout's tag causes a RuntimeException that names the tag it found.
        if ("layout/item_train_saver_ticket_0".equals(view.getTag())) {
            return new ItemTrainSaverTicketBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
