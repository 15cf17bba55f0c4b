/*
 * Binds the visa search screen to a VisaSearchViewModel using the same dirty-bit scheme: 0x1 marks
 * a view model change and 0x2 a full invalidate, and executeBindings applies them. Beyond passing
 * the view model to the refreshable list include and the three status includes, it copies the
 * model's keyword into the search EditText. It also keeps at most one model-supplied TextWatcher
 * on that field, remembering it in mOldViewModelWatcher between passes.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.VisaSearchViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityVisasearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 binding slots: the refresh list include sits at index 4 inside the coordinator (index
        // 1), and the status includes sit at 5 to 7 inside the root frame (index 0).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview_refresh"},
            new int[] {4},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview_refresh});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_empty", "include_status_network_error", "include_status_loading"},
            new int[] {5, 6, 7},
            new int[] {cc.fenberex.trip.R.layout.include_status_empty, cc.fenberex.trip.R.layout.include_status_network_error, cc.fenberex.trip.R.layout.include_status_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar pieces are reached only by id, at indexes 8 to 10, and have no bound
        // expressions.
        sViewsWithIds.put(cc.fenberex.trip.R.id.appbar, 8);
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 9);
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvCancel, 10);
    }
    // views
    private final cc.fenberex.trip.databinding.IncludeStatusEmptyBinding statusEmpty;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding statusNetworkError;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding statusLoading;
    public final android.support.design.widget.AppBarLayout appbar;
    private final android.widget.FrameLayout contentFrame;
    private final IncludeRecyclerviewRefreshBinding recyclerRefreshInclude;
    private final android.support.design.widget.CoordinatorLayout coordinator;
    /**
     * The search field; its text and its TextWatcher both come from the view model.
     */
    private final android.widget.EditText keyWordInput;
    private final android.widget.RelativeLayout searchBar;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCancel;
    // variables
    private VisaSearchViewModel mViewModel;
    /**
     * The watcher attached on the previous pass. It is kept so it can be detached when the view
     * model supplies a different one or none.
     */
    private android.text.TextWatcher mOldViewModelWatcher;
    /**
     * Pending dirty bits, accessed only under synchronized(this); the constructor's invalidateAll
     * sets them to 0x2.
     */
    private long mInputFlags = -1L;

    public ActivityVisasearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on these 11 slots matching the indexes declared in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[8];
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.statusEmpty = (cc.fenberex.trip.databinding.IncludeStatusEmptyBinding) bindings[5];
        this.statusNetworkError = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[6];
        this.statusLoading = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[7];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.recyclerRefreshInclude = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.keyWordInput = (android.widget.EditText) bindings[3];
        this.keyWordInput.setTag(null);
        this.searchBar = (android.widget.RelativeLayout) bindings[2];
        this.searchBar.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvCancel = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // The first pass after construction applies the empty-state tip and runs the view-model
        // block even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x2, which still passes the 0x3 checks, so the
                // keyword, the watcher and the includes' view models are all reapplied.
                mInputFlags = 0x2L;
        }
        recyclerRefreshInclude.invalidateAll();
        statusEmpty.invalidateAll();
        statusNetworkError.invalidateAll();
        statusLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mInputFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, and the search stops at the first one with
        // pending work.
        if (recyclerRefreshInclude.hasPendingBindings()) {
            return true;
        }
        if (statusEmpty.hasPendingBindings()) {
            return true;
        }
        if (statusNetworkError.hasPendingBindings()) {
            return true;
        }
        if (statusLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false without touching state.
        boolean variableSet = true;
        switch(variableId) {
            // viewModel
            case 35 :
                setViewModel((VisaSearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(VisaSearchViewModel ViewModel) {
        // The new model takes effect on the next executeBindings, not immediately.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mInputFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public VisaSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a later keyword change inside the model reaches the EditText
        // only when setViewModel or invalidateAll forces another pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made while binding schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mInputFlags;
            mInputFlags = 0;
        }
        java.lang.String viewModelKeyWord = null;
        cc.fenberex.trip.viewmodel.VisaSearchViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelWatcher = null;

        // With a null model the keyword and the watcher both stay null. The EditText is then
        // cleared and the previously attached watcher removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                    // read viewModel.watcher
                    viewModelWatcher = viewModel.getWatcher();
                }
        }
        // The empty-state tip is a resource string, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

                statusEmpty.setEmptyTips(getRoot().getResources().getString(R.string.status_empty));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                statusEmpty.setViewModel(viewModel);
                statusNetworkError.setViewModel(viewModel);
                statusLoading.setViewModel(viewModel);
                recyclerRefreshInclude.setViewModel(viewModel);
                // The old watcher is removed before setText and the new one added after it, so
                // when the watcher changes, neither sees this text update; an unchanged watcher
                // stays attached and does see it. Example: switching from model A to model B
                // detaches A's watcher, writes B's keyword, then attaches B's watcher.
                if (mOldViewModelWatcher != null && mOldViewModelWatcher != viewModelWatcher) {
                    this.keyWordInput.removeTextChangedListener(mOldViewModelWatcher);
                }
                android.databinding.adapters.TextViewBindingAdapter.setText(this.keyWordInput, viewModelKeyWord);
                if (viewModelWatcher != null && viewModelWatcher != mOldViewModelWatcher) {
                    this.keyWordInput.addTextChangedListener(viewModelWatcher);
                }
                // Stored even when null, so the next pass has nothing left to remove.
                mOldViewModelWatcher = viewModelWatcher;
        }
        // The includes bind the view model they received above before this method returns.
        recyclerRefreshInclude.executePendingBindings();
        statusEmpty.executePendingBindings();
        statusNetworkError.executePendingBindings();
        statusLoading.executePendingBindings();
    }
    public static ActivityVisasearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root supplies only the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisasearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVisasearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visasearch, root, attachToRoot, bindingComponent);
    }
    public static ActivityVisasearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisasearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.activity_visasearch, null, false), bindingComponent);
    }
    public static ActivityVisasearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisasearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including an untagged one, is rejected with a
        // RuntimeException before a binding is constructed.
        if (!"layout/activity_visasearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisasearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
