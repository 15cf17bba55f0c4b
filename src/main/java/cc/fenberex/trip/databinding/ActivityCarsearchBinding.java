/*
 * Binds the car search screen's layout to a CarSearchViewModel: it caches the layout's views and
 * included sub-bindings, then fills the search field with the view model's keyword and attaches
 * its text watcher. It also passes the view model to the status and refreshable recycler includes.
 * Changes arrive through setViewModel or setVariable, which set a bit in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits under the object lock, applies the updates
 * they select and then flushes every include.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CarSearchViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityCarsearchBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Reserves 11 slots: the three status includes at slots 5 to 7 sit under the root at slot
        // 0, and the refreshable recycler include at slot 4 sits under the CoordinatorLayout at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_status_empty", "include_status_network_error", "include_status_loading"}, new int[]{5, 6, 7}, new int[]{R.layout.include_status_empty, R.layout.include_status_network_error, R.layout.include_status_loading});
        sIncludes.setIncludes(1, new String[]{"include_recyclerview_refresh"}, new int[]{4}, new int[]{R.layout.include_recyclerview_refresh});
        // The app bar, toolbar and cancel text get slots 8 to 10 and are exposed as fields only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
    }

    public final android.support.design.widget.AppBarLayout appbar;
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    private final IncludeRecyclerviewRefreshBinding mboundView11;
    private final RelativeLayout mboundView2;
    private final EditText mboundView3;
    public final Toolbar toolbar;
    public final TextView tvCancel;
    // variables
    private CarSearchViewModel mViewModel;
    // The watcher currently attached to mboundView3, so it can be detached on the next rebind.
    private android.text.TextWatcher mBoundWatcher;
    private long mDirtyFlags = -1L;

    public ActivityCarsearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Views and include bindings come back indexed by the slot numbers set up in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusEmptyBinding) bindings[5];
        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[6];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[7];
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        this.tvCancel = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 still re-runs every view model update, because executeBindings
                // tests it within the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, then each include in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the only variable handled; any other id reports false.
            case 35:
                setViewModel((CarSearchViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CarSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x1 is set, so the keyword, the watcher and the includes are refreshed, but
            // the empty-state text is not reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CarSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the flags together lets a change made during binding
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTips = null;
        java.lang.String viewModelKeyWord = null;
        CarSearchViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both the keyword and the watcher null, so the field is
                // given null text and no new watcher.
                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                    // read viewModel.watcher
                    viewModelWatcher = viewModel.getWatcher();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This uses a different string resource from the recommendation screen and is loaded
            // only on full invalidation.
            viewModelEmptyTips = getRoot().getResources().getString(R.string.status_empty);
            this.mboundView01.setEmptyTips(viewModelEmptyTips);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            // The text is written before the watcher swap, so the newly attached watcher does not
            // see this write, while the previously attached one, if any, does.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeyWord);
            // Removing the stored watcher first keeps each rebind from stacking another copy on
            // the field. For example, two view model changes attach the watcher twice but leave it
            // registered only once.
            this.mboundView3.removeTextChangedListener(mBoundWatcher);
            this.mboundView3.addTextChangedListener(viewModelWatcher);
            mBoundWatcher = viewModelWatcher;
        }
        // Includes run after receiving the view model, so they update in the same pass.
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }


    public static ActivityCarsearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarsearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCarsearchBinding) DataBindingUtil.<ActivityCarsearchBinding>inflate(inflater, R.layout.activity_carsearch, root, attachToRoot, bindingComponent);
    }

    public static ActivityCarsearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarsearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_carsearch, null, false), bindingComponent);
    }

    public static ActivityCarsearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarsearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other tag, including null, raises a
        // RuntimeException.
        if (!"layout/activity_carsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarsearchBinding(bindingComponent, view);
    }
}
