/*
 * Shows or hides a loading panel from a view model's statusLoading flag. setViewModel and changes
 * to that ObservableBoolean only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the bits and, when any is set, re-reads statusLoading and applies the
 * visibility.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * Binds include_status_loading to a BaseViewModel: the loading layout is shown only while
 * statusLoading is true.
 */
public class IncludeStatusLoadingBinding extends ViewDataBinding {
    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings maps just
     * the one tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout loadingLayout;
    // variables
    private BaseViewModel mViewModel;
    // dirty flags: 0x1 statusLoading, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeStatusLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for statusLoading.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.loadingLayout = (LinearLayout) bindings[0];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass applies visibility even before a view model
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            // A value that is not a BaseViewModel throws ClassCastException; other ids return
            // false.
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports on set; true makes the
        // base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a change during the pass leaves bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        ObservableBoolean viewModelStatusLoading = null;
        boolean statusLoading = false;

        // All three bits lead here, so any change reruns this one step; a null view model keeps
        // statusLoading false and the layout GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.statusLoading
            viewModelStatusLoading = viewModel != null ? viewModel.getStatusLoading() : null;
            // Points slot 0 at the current view model's observable, unhooking any earlier one.
            updateRegistration(0, viewModelStatusLoading);
            if (viewModelStatusLoading != null) {
                statusLoading = viewModelStatusLoading.get();
            }
            this.loadingLayout.setVisibility(statusLoading ? View.VISIBLE : View.GONE);
        }
    }

    public static IncludeStatusLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_status_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeStatusLoadingBinding(bindingComponent, view);
    }
}
