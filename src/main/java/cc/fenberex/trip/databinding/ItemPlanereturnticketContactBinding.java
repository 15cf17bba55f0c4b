/*
 * Keeps a refund form passenger row in step with a contact and a checked-change listener. The
 * constructor maps six views, clears their marker tags and calls invalidateAll. The two setters
 * set bits 1 and 2, and invalidateAll sets bit 4. executeBindings copies and clears the flags
 * under the lock, then rewrites the check box tag, the listener and four texts. Because the mask 7
 * covers every bit, any pending change rewrites the whole row.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.PlaneContact;

/**
 * Binds one PlaneContact to a passenger row of the refund form: a check box that carries the
 * contact as its tag for the listener, name, certificate and ticket number.
 */
public class ItemPlanereturnticketContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * When null, the check box tag and all four texts are given null.
     */
    private PlaneContact mViewModel;
    /**
     * Attached to the check box again on every binding pass.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox cbContact;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvIdentityType;
    @NonNull
    private final TextView tvIdentityNo;
    @NonNull
    private final TextView tvTicketNo;

    public ItemPlanereturnticketContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, then the check box, name, certificate type, certificate number and
        // ticket number views, in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbContact = (CheckBox) bindings[1];
        // Cleared here and later refilled with the contact by executeBindings.
        this.cbContact.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvIdentityType = (TextView) bindings[3];
        this.tvIdentityType.setTag(null);
        this.tvIdentityNo = (TextView) bindings[4];
        this.tvIdentityNo.setTag(null);
        this.tvTicketNo = (TextView) bindings[5];
        this.tvTicketNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits 1 and 2, yet bit 4 alone still passes the
            // mask 7 test.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, the initial -1 included.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 35 and 19; a value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((PlaneContact) variable);
                return true;
            case 19:
                setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable PlaneContact ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending listener bit; 2 becomes 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PlaneContact getViewModel() {
        return this.mViewModel;
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized (this) {
            // A new listener alone also rewrites the four texts, since bit 2 passes the mask 7
            // test.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return this.mOnCheckedChangeListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a change during the pass schedules another
     * one rather than being dropped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlaneContact viewModel = this.mViewModel;
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.mOnCheckedChangeListener;
        // Mask 7 holds bits 1, 2 and 4, so any nonzero flags rebuild the whole row.
        if ((7 & dirtyFlags) != 0) {
            String name = null;
            String identityTypeStr = null;
            String identityNo = null;
            String ticketNo = null;
            if (viewModel != null) {
                name = viewModel.getName();
                identityTypeStr = viewModel.getIdentityTypeStr();
                identityNo = viewModel.getIdentityNo();
                ticketNo = viewModel.getTicketNo();
            }
            // The listener reads the contact back from this tag.
            this.cbContact.setTag(viewModel);
            // Attached after the tag is set, so the tag already holds this row's contact once the
            // listener is in place.
            this.cbContact.setOnCheckedChangeListener(onCheckedChangeListener);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvIdentityType, identityTypeStr);
            TextViewBindingAdapter.setText(this.tvIdentityNo, identityNo);
            // The ticket number is the one field this row shows that the order form row does not.
            TextViewBindingAdapter.setText(this.tvTicketNo, ticketNo);
        }
    }

    @NonNull
    public static ItemPlanereturnticketContactBinding bind(@NonNull View view) {
        // Delegates with the default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemPlanereturnticketContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a null tag falls through to the exception instead
        // of failing on the comparison.
        if ("layout/item_planereturnticket_contact_0".equals(view.getTag())) {
            return new ItemPlanereturnticketContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
