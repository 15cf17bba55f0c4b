/*
 * Fills one passenger row from a Contact by reading five getters into five text views, with the
 * price going through the priceWithFlag string. A setter or invalidateAll sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and,
 * when bit 1 or bit 2 is set, rewrites every text view in one pass. The Contact is not observed,
 * so a change made inside it shows only after setViewModel or invalidateAll is called again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Contact;

/**
 * Binds one Contact to a passenger row of the train order detail: name, passenger type,
 * certificate and ticket price.
 */
public class ItemOrderdetailTrainContactBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Read only in executeBindings. It may be null, which blanks every field of the row.
     */
    private Contact mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPassengerType;
    @NonNull
    private final TextView tvIdentityType;
    @NonNull
    private final TextView tvIdentityNo;
    @NonNull
    private final TextView tvParPrice;

    public ItemOrderdetailTrainContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Collects the six views of the layout into bindings, indexed 0 to 5 in the order the
        // fields below are assigned.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only served to locate the views, so each is reset once its view is
        // stored.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPassengerType = (TextView) bindings[2];
        this.tvPassengerType.setTag(null);
        this.tvIdentityType = (TextView) bindings[3];
        this.tvIdentityType.setTag(null);
        this.tvIdentityNo = (TextView) bindings[4];
        this.tvIdentityNo.setTag(null);
        this.tvParPrice = (TextView) bindings[5];
        this.tvParPrice.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every view field is set, since the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the initial -1 with a single bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the initial -1 included, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only the view model id is recognised. Any other id returns false and changes
            // nothing.
            case 35:
                setViewModel((Contact) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Contact ViewModel) {
        // The field is written before the flag is set. Example: flags 0 become 1, and 3 & 1 is
        // non-zero, so all five views are rewritten on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Contact getViewModel() {
        return this.mViewModel;
    }

    /**
     * Nothing is observed, so no change inside the Contact can mark this row dirty.
     */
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
        Contact viewModel = this.mViewModel;
        // Bit 1 (setViewModel) and bit 2 (invalidateAll) both fall inside mask 3. With flags at 0
        // no view is touched.
        if ((3 & dirtyFlags) != 0) {
            String name = null;
            String passengerType = null;
            String identityTypeStr = null;
            String identityNo = null;
            String parPrice = null;
            // With no Contact every string stays null, and the views are set from those nulls.
            if (viewModel != null) {
                name = viewModel.getName();
                passengerType = viewModel.getPassengerType();
                identityTypeStr = viewModel.getIdentityTypeStr();
                identityNo = viewModel.getIdentityNo();
                parPrice = viewModel.getParPrice();
            }
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPassengerType, passengerType);
            TextViewBindingAdapter.setText(this.tvIdentityType, identityTypeStr);
            TextViewBindingAdapter.setText(this.tvIdentityNo, identityNo);
            // The price is always passed through the priceWithFlag resource, even when parPrice is
            // null, and is never set as raw text.
            TextViewBindingAdapter.setText(this.tvParPrice, this.tvParPrice.getResources().getString(R.string.priceWithFlag, parPrice));
        }
    }

    @NonNull
    public static ItemOrderdetailTrainContactBinding bind(@NonNull View view) {
        // Delegates with the app-wide default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemOrderdetailTrainContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant is on the left, so a null tag gives false instead of a
        // NullPointerException.
        if ("layout/item_orderdetail_train_contact_0".equals(view.getTag())) {
            return new ItemOrderdetailTrainContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
