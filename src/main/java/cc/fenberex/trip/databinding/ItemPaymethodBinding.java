/*
 * Turns one PayWay into the text, colour and visibility of a payment row. The model arrives
 * through setViewModel, or through setVariable with id 35. That setter sets a dirty bit and
 * requests a rebind, and the library later calls executeBindings, which reads the name, message
 * and status and writes them to the views. mDirtyFlags is the only state shared between the
 * setters and executeBindings, and every access to it holds the object's lock.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.PayWay;

/**
 * Binds one PayWay to a row of the payment methods: its name, and the server's message when the
 * way cannot be used now (a status other than 0), which also grays the name.
 */
public class ItemPaymethodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit value 1 marks a new PayWay and value 2 a full refresh; -1 sets every bit until the
     * constructor's invalidateAll() narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    private PayWay mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvMsg;

    public ItemPaymethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means no observable field is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Three views are bound; indexes 0 to 2 of the returned array are read below as the root,
        // the name and the message.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvMsg = (TextView) bindings[2];
        this.tvMsg.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings; with no model set yet it clears both texts
        // and grays the name.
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
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 35 goes to setViewModel, and a value that is not a PayWay fails the cast with
            // ClassCastException; any other id returns false, telling the caller this row has no
            // such variable.
            case 35:
                setViewModel((PayWay) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable PayWay ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners on this binding are told about the change under the same id 35 before the
        // rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PayWay getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs during
            // the bind sets fresh bits and gets its own later pass.
            this.mDirtyFlags = 0L;
        }
        PayWay viewModel = this.mViewModel;
        // Mask 3 covers both the model bit 1 and the refresh bit 2.
        if ((3 & dirtyFlags) != 0) {
            String name = null;
            String msg = null;
            boolean usable = false;
            // With no model, name and message stay null and usable stays false, so the row shows
            // empty texts, a gray name and a visible empty message view.
            if (viewModel != null) {
                name = viewModel.getName();
                msg = viewModel.getMsg();
                // Example: status 0 gives a dark name and a gone message; status 2 gives a gray
                // name with the message shown.
                usable = viewModel.getStatus() == 0;
            }
            TextViewBindingAdapter.setText(this.tvName, name);
            this.tvName.setTextColor(getColorFromResource(this.tvName, usable ? R.color.textColor_dark : R.color.textColor_gray));
            TextViewBindingAdapter.setText(this.tvMsg, msg);
            this.tvMsg.setVisibility(usable ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static ItemPaymethodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with no tag, ends in the exception below.
        if ("layout/item_paymethod_0".equals(view.getTag())) {
            return new ItemPaymethodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
