/*
 * Feeds the history header's view model into the included include_recyclerview binding and keeps
 * the two bindings in step. Setting the model marks bit 0x1 and requests a rebind. The next
 * executeBindings clears the flags under the lock, passes the model to the child and flushes the
 * child immediately. Invalidating or asking for pending work covers the child binding as well as
 * this one.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CityChooseHistoryHeaderViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

/**
 * Binds header_searchcity_history, the located and recently chosen cities above the city list: the grid of include_recyclerview shows the CityChooseHistoryHeaderViewModel's cities.
 */
public class HeaderSearchcityHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The root at index 0 holds include_recyclerview, whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"include_recyclerview"},
                new int[]{1},
                new int[]{R.layout.include_recyclerview});
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Child binding for the list; it receives the view model and invalidations but none of its
     * views are set here.
     */
    private final IncludeRecyclerviewBinding mboundView01;
    // variables
    private CityChooseHistoryHeaderViewModel mViewModel;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderSearchcityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots result: index 0 holds the root layout, and index 1 holds the child binding
        // declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeRecyclerviewBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones initial flags with 0x2, which the 0x3 test in
            // executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty as well so a full refresh reaches its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bits clear here do not settle it; the child binding may still have work queued.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((CityChooseHistoryHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CityChooseHistoryHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps an invalidateAll bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CityChooseHistoryHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the hand-off: for example, 0x2 & 0x3 = 2 after invalidateAll, and
        // 0x1 & 0x3 = 1 after setViewModel.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(mViewModel);
        }
        // Called on every pass, so the child binding draws in the same frame as this one.
        mboundView01.executePendingBindings();
    }

    public static HeaderSearchcityHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/header_searchcity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSearchcityHistoryBinding(bindingComponent, view);
    }
}
