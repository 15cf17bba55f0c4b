/*
 * Binds the order-list screen: a root FrameLayout holding four included layouts (a refreshable
 * list, an empty state, a network-error state and a loading state), all driven by one
 * MyOrderViewModel. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, passes the
 * view model down to each included binding, sets the empty-state tip only on a full invalidation,
 * and finally flushes every included binding. Pending work counts as this binding's own bits plus
 * any included binding that still has pending changes.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.MyOrderViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class FragmentOrderlistBinding extends ViewDataBinding {

    /**
     * Says which include layouts sit inside which parent view; filled in the static block below
     * and read by mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Included child bindings; each one's slot in the mapped array (1 to 4) follows the order
     * given in sIncludes, with the root frame at slot 0.
     */
    private final IncludeRecyclerviewRefreshBinding recyclerviewRefreshBinding;
    private final FrameLayout rootFrame;
    private final IncludeStatusEmptyNotopBinding emptyStatusBinding;
    private final IncludeStatusNetworkErrorBinding networkErrorBinding;
    private final IncludeStatusLoadingNotopBinding loadingStatusBinding;

    private MyOrderViewModel mViewModel;

    public FragmentOrderlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns 5 slots: the root frame at 0 and the
        // four included bindings at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recyclerviewRefreshBinding = (IncludeRecyclerviewRefreshBinding) bindings[1];
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, because bind only needs it for
        // its one-time check.
        this.rootFrame.setTag(null);
        this.emptyStatusBinding = (IncludeStatusEmptyNotopBinding) bindings[2];
        this.networkErrorBinding = (IncludeStatusNetworkErrorBinding) bindings[3];
        this.loadingStatusBinding = (IncludeStatusLoadingNotopBinding) bindings[4];
        setRootTag(root);
        // Forces the first pass to apply everything, including the empty tip text, which is only
        // set on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; assigning rather than OR-ing folds any earlier 0x1
            // into the full pass.
            mDirtyFlags = 0x2L;
        }
        // Included bindings are invalidated too, so their next pass is also complete.
        recyclerviewRefreshBinding.invalidateAll();
        emptyStatusBinding.invalidateAll();
        networkErrorBinding.invalidateAll();
        loadingStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerviewRefreshBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is handled; any other id returns false so the caller knows the
            // value was not taken.
            case 35:
                setViewModel((MyOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MyOrderViewModel viewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model; bit 0x1 marks a view-model change.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public MyOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a change that arrives during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MyOrderViewModel viewModel = mViewModel;

        // Mask 0x3 covers a new view model (0x1) and a full invalidation (0x2); a null model is
        // passed down as is.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerviewRefreshBinding.setViewModel(viewModel);
            emptyStatusBinding.setViewModel(viewModel);
            networkErrorBinding.setViewModel(viewModel);
            loadingStatusBinding.setViewModel(viewModel);
        }
        // The tip is a fixed string resource, so it is set only on a full invalidation (0x2), not
        // when just the model changes (0x1).
        if ((dirtyFlags & 0x2L) != 0) {
                emptyStatusBinding.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_noorder_record));
        }
        // Children are flushed on every pass, even when no bit was set here, so their own pending
        // changes apply at once.
        recyclerviewRefreshBinding.executePendingBindings();
        emptyStatusBinding.executePendingBindings();
        networkErrorBinding.executePendingBindings();
        loadingStatusBinding.executePendingBindings();
    }
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Parent slot 0, the root frame, holds four include tags, mapped to binding slots 1 to 4
        // and their layout resources in the same order.
        sIncludes.setIncludes(0,
            new String[] {"include_recyclerview_refresh", "include_status_empty_notop", "include_status_network_error", "include_status_loading_notop"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_recyclerview_refresh, R.layout.include_status_empty_notop, R.layout.include_status_network_error, R.layout.include_status_loading_notop});
        sViewsWithIds = null;
    }

    public static FragmentOrderlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOrderlistBinding)DataBindingUtil.<FragmentOrderlistBinding>inflate(inflater, R.layout.fragment_orderlist, root, attachToRoot, bindingComponent);
    }
    public static FragmentOrderlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_orderlist, null, false), bindingComponent);
    }
    public static FragmentOrderlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/fragment_orderlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderlistBinding(bindingComponent, view);
    }
}
