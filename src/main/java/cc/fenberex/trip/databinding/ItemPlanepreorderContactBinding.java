/*
 * Keeps a passenger row of views in step with a contact and a click listener. The constructor maps
 * the five views from the inflated layout, clears their marker tags and calls invalidateAll. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings later
 * takes the bits under the object lock and rewrites the views from the stored fields. Bit 1 is the
 * contact, bit 2 the listener and bit 4 a full refresh, and all three lie in the mask 7 that
 * executeBindings tests.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.PlaneContact;

/**
 * Binds one PlaneContact to a passenger row of the flight or train order form: name and
 * certificate, and a delete button that carries the contact as its tag for the listener.
 */
public class ItemPlanepreorderContactBinding extends ViewDataBinding {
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
     * Read only by executeBindings; when null, every text and the delete button's tag are given
     * null.
     */
    private PlaneContact mViewModel;
    /**
     * Attached to the delete button on every binding pass, so a replacement takes effect at the
     * next rebind.
     */
    private View.OnClickListener mOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvIdentityType;
    @NonNull
    private final TextView tvIdentityNo;
    @NonNull
    private final ImageView ivDelete;

    public ItemPlanepreorderContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root LinearLayout and 1 to 4 are the name, certificate type,
        // certificate number and delete views, in the order the casts below expect.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout marker tags leaves each tag free for other uses, such as the contact
        // that executeBindings later stores on ivDelete.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvIdentityType = (TextView) bindings[2];
        this.tvIdentityType.setTag(null);
        this.tvIdentityNo = (TextView) bindings[3];
        this.tvIdentityNo.setTag(null);
        this.ivDelete = (ImageView) bindings[4];
        this.ivDelete.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether it came from a setter, from invalidateAll or from the
            // initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 35 and 20; a value of the wrong type for either id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((PlaneContact) variable);
                return true;
            case 20:
                setOnClickListener((View.OnClickListener) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable PlaneContact ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits from other pending changes; for example, with listener bit 2 already
            // set, the flags become 3.
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id 35 that setVariable routes here, so property callbacks and setVariable
        // agree on it.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PlaneContact getViewModel() {
        return this.mViewModel;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 2 alone still passes the mask 7 test, so a new listener also rewrites the three
            // texts.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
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
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Every bit set anywhere in this class is inside 7, so any nonzero flags rewrite all views
        // together.
        if ((7 & dirtyFlags) != 0) {
            String name = null;
            String identityTypeStr = null;
            String identityNo = null;
            if (viewModel != null) {
                name = viewModel.getName();
                identityTypeStr = viewModel.getIdentityTypeStr();
                identityNo = viewModel.getIdentityNo();
            }
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvIdentityType, identityTypeStr);
            TextViewBindingAdapter.setText(this.tvIdentityNo, identityNo);
            // The listener removes the contact it reads back from this tag.
            this.ivDelete.setTag(viewModel);
            this.ivDelete.setOnClickListener(onClickListener);
        }
    }

    @NonNull
    public static ItemPlanepreorderContactBinding bind(@NonNull View view) {
        // Delegates with the default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemPlanepreorderContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a null tag falls through to the exception instead
        // of failing on the comparison.
        if ("layout/item_planepreorder_contact_0".equals(view.getTag())) {
            return new ItemPlanepreorderContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
