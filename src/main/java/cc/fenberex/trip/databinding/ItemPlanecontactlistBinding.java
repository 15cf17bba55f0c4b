/*
 * Shows one PlaneContact as a passenger row with a check icon, name, certificate type and
 * certificate number. Unlike a plain row, this binding observes its contact. setViewModel
 * registers the contact in observed slot 0, so a property change on it reaches onFieldChange,
 * which sets dirty bit 1 and lets the library rebind. executeBindings then rereads all four
 * values, so toggling the check mark redraws the row without a new setViewModel call. mDirtyFlags
 * is shared by the setters, onFieldChange and executeBindings, and it is only touched under the
 * object's lock.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.PlaneContact;

/**
 * Binds one PlaneContact to a row of the passenger picker: check mark, name and certificate.
 * The contact is observed, so checking it redraws the row.
 */
public class ItemPlanecontactlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Value 1 marks a new or changed contact and value 2 a full refresh; -1 sets every bit until
     * invalidateAll() in the constructor leaves only 2.
     */
    private long mDirtyFlags = -1L;

    private PlaneContact mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivCheck;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvIdentityType;
    @NonNull
    private final TextView tvIdentityNo;

    public ItemPlanecontactlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Five views are bound: root, check icon, name, certificate type and certificate number at
        // indexes 0 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCheck = (ImageView) bindings[1];
        this.ivCheck.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvIdentityType = (TextView) bindings[3];
        this.tvIdentityType.setTag(null);
        this.tvIdentityNo = (TextView) bindings[4];
        this.tvIdentityNo.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no contact yet it shows the unchecked icon and empty
        // texts.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // True after construction, after a setter and after a change inside the observed
                // contact, until executeBindings resets the flags.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 35 goes to setViewModel; any other id returns false, and a non-PlaneContact value
            // fails the cast.
            case 35:
                setViewModel((PlaneContact) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Registered for change notifications, so a property change inside it redraws the views.
     */
    public void setViewModel(@Nullable PlaneContact ViewModel) {
        // Slot 0 is pointed at the new contact before it is stored, so the previous contact stops
        // redrawing this row, and a null contact leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners on this binding are told under id 35 before the rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PlaneContact getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any property of the registered object (select, name, ...) redraws the row.
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                // Returning true makes the library request a rebind for the flag just set.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a contact change during the bind
            // sets bit 1 again and triggers another pass.
            this.mDirtyFlags = 0L;
        }
        PlaneContact viewModel = this.mViewModel;
        // Mask 3 covers bit 1, from a new contact or a change inside it, and bit 2, from
        // invalidateAll.
        if ((3 & dirtyFlags) != 0) {
            String name = null;
            String identityTypeStr = null;
            String identityNo = null;
            boolean checked = false;
            // With no contact, the three texts stay null and checked stays false.
            if (viewModel != null) {
                name = viewModel.getName();
                identityTypeStr = viewModel.getIdentityTypeStr();
                identityNo = viewModel.getIdentityNo();
                checked = viewModel.isChecked();
            }
            // Example: a checked contact shows ic_planemore_check; an unchecked or missing one
            // shows ic_planemore_normal.
            this.ivCheck.setImageDrawable(getDrawableFromResource(this.ivCheck, checked ? R.drawable.ic_planemore_check : R.drawable.ic_planemore_normal));
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvIdentityType, identityTypeStr);
            TextViewBindingAdapter.setText(this.tvIdentityNo, identityNo);
        }
    }

    @NonNull
    public static ItemPlanecontactlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws the
        // exception below.
        if ("layout/item_planecontactlist_0".equals(view.getTag())) {
            return new ItemPlanecontactlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
