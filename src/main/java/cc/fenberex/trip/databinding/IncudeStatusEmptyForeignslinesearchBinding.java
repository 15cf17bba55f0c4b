/*
 * Shows or hides the foreign line search's empty layout according to the view model's statusEmpty
 * flag. setViewModel stores the model and marks bit 1. executeBindings reads statusEmpty from the
 * model, registers that ObservableBoolean in slot 0, and sets the layout VISIBLE or GONE. A later
 * flip of the flag reaches onFieldChange, which marks bit 2 so the next pass reads it again. The
 * view model itself is not observed, so a new statusEmpty object on it is only picked up after
 * setViewModel or invalidateAll.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * Binds the empty state of the foreign line search: shown while the view model's statusEmpty
 * is true.
 */
public class IncudeStatusEmptyForeignslinesearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means a new view model and bit 2 means a full refresh or a statusEmpty change. Both
     * fall inside the mask 3 used by executeBindings.
     */
    private long mDirtyFlags = -1L;

    private BaseViewModel mViewModel;
    @NonNull
    private final LinearLayout emptyLayout;

    public IncudeStatusEmptyForeignslinesearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, slot 0, which executeBindings fills with statusEmpty.
        super(bindingComponent, root, 1);
        // Only the root LinearLayout is a bound view, and it is the one whose visibility is
        // switched.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.emptyLayout = (LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 35 goes to setViewModel. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((BaseViewModel) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * Listener registration is not changed here but in executeBindings, so the previous model's
     * statusEmpty can still trigger a pass until that pass has run.
     */
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Any other slot is unknown and returns false, so that change is not treated as handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // viewModel.statusEmpty changed: redraw.
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.mViewModel;
        if ((3 & dirtyFlags) != 0) {
            // A null view model yields a null flag. Passing null to updateRegistration drops the
            // slot's listener, and the layout is hidden.
            ObservableBoolean statusEmpty = viewModel != null ? viewModel.getStatusEmpty() : null;
            // Slot 0 follows the current statusEmpty, so its changes redraw this view.
            updateRegistration(0, statusEmpty);
            boolean empty = statusEmpty != null && statusEmpty.get();
            // Example: statusEmpty.set(true) fires slot 0 and sets the flags to 2. Since 3 & 2 is
            // non-zero, empty is true and the layout becomes VISIBLE. set(false) hides it again
            // with GONE, which also frees its space in the parent.
            this.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static IncudeStatusEmptyForeignslinesearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/incude_status_empty_foreignslinesearch_0".equals(view.getTag())) {
            return new IncudeStatusEmptyForeignslinesearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
