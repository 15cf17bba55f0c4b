/*
 * Ties a load-failure panel and its reload button to a view model. Setters and the statusError
 * observable just mark bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots
 * and clears the bits and touches only the views whose inputs changed. So a statusError change
 * reruns the visibility step alone, and a new view model reruns both.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * Binds include_status_load_fail to a BaseViewModel: the error layout is shown only while statusError
 * is true, and btReload calls the view model's reLoad.
 */
public class IncludeStatusLoadFailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Button btReload;
    private final LinearLayout errorLayout;
    // variables
    private BaseViewModel mViewModel;
    /**
     * Built lazily on the first pass that has a view model, then kept and re-pointed at whichever
     * view model is current.
     */
    private OnClickListenerImpl mReloadListener;
    // dirty flags: 0x1 statusError, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeStatusLoadFailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for statusError.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.errorLayout = (LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate these views; setRootTag
        // then links the root to this binding.
        this.errorLayout.setTag(null);
        this.btReload = (Button) bindings[1];
        this.btReload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops the all-ones start value to just 0x4, which both masks in executeBindings
            // include, so the next pass rebuilds every view.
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
            // Throws ClassCastException for a value that is not a BaseViewModel; unknown ids
            // return false.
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
        // The views change at the next pass, not here.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the change an ObservableBoolean reports on set; true tells the base class
        // to schedule a rebind.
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
            // Snapshot and reset under the lock, so bits set during this pass survive and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        ObservableBoolean viewModelStatusError = null;
        boolean statusError = false;
        View.OnClickListener viewModelReLoad = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.statusError
            viewModelStatusError = viewModel != null ? viewModel.getStatusError() : null;
            // Rebinds slot 0 to the current observable, so an old view model's statusError stops
            // causing rebinds.
            updateRegistration(0, viewModelStatusError);
            if (viewModelStatusError != null) {
                statusError = viewModelStatusError.get();
            }
            this.errorLayout.setVisibility(statusError ? View.VISIBLE : View.GONE);
        }
        // Example: flags 0x1 alone give 0x1 & 0x6 = 0, so a statusError flip keeps the listener;
        // 0x2 or 0x4 reset it.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (viewModel) != null ? (viewModel::reLoad) : (null)
            viewModelReLoad = viewModel != null ? (mReloadListener == null ? (mReloadListener = new OnClickListenerImpl()) : mReloadListener).setValue(viewModel) : null;
            // This is null when there is no view model, which removes the reload handler.
            this.btReload.setOnClickListener(viewModelReLoad);
        }
    }

    public static IncludeStatusLoadFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/include_status_load_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeStatusLoadFailBinding(bindingComponent, view);
    }

    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseViewModel value;

        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.reLoad(arg0);
        }
    }
}
