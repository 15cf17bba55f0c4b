/*
 * Keeps the search screen in step with a SearchViewModel. The result list's visibility follows the
 * view model's hotShow flag, the keyword box gets the view model's text watcher, and the same view
 * model goes to the hot-search include and the three status includes. Setting a view model or
 * changing hotShow only sets dirty bits and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and redoes only the parts they cover. The include bindings are
 * invalidated, checked for pending work and executed together with this binding.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SearchViewModel;

/**
 * Binds activity_search: the keyword box, the hot-search include and the result list, with the
 * loading, error and network-error status includes over them. The result list shows while the hot
 * tags are hidden. Dirty bits: 0x1 the hotShow field changed, 0x2 a view model was set, 0x4 a full
 * refresh.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etKeyWord;
    public final ExpandableListView expandableListView;
    public final IncludeHotseachBinding loHotSearch;
    /**
     * The root and the hot-search container are held only so their tags can be cleared in the
     * constructor; no binding writes to them.
     */
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView2;
    private final IncludeStatusLoadingBinding mboundView01;
    private final IncludeStatusErrorBinding mboundView02;
    private final IncludeStatusNetworkErrorBinding mboundView03;
    private SearchViewModel mViewModel;
    // The watcher currently attached to etKeyWord, so it can be detached on the next rebind.
    private android.text.TextWatcher mBoundWatcher;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 to 3 are tagged views. The hot-search include sits in slot 2 and takes slot 4;
        // the three status includes sit in the root and take slots 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_status_loading", "include_status_error", "include_status_network_error"},
                new int[]{5, 6, 7},
                new int[]{R.layout.include_status_loading, R.layout.include_status_error, R.layout.include_status_network_error});
        sIncludes.setIncludes(2, new String[]{"include_hotseach"}, new int[]{4},
                new int[]{R.layout.include_hotseach});
        // There are no id-only views, so every slot comes from a tagged view or an include.
        sViewsWithIds = null;
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: 0 is viewModel.hotShow.
        super(bindingComponent, root, 1);
        // mapBindings fills an 8-slot array from the layout's tags and the include map; the casts
        // below depend on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each tag is cleared once mapped, and the root instead carries this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.etKeyWord = (EditText) bindings[1];
        this.etKeyWord.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.expandableListView = (ExpandableListView) bindings[3];
        this.expandableListView.setTag(null);
        // Include slots hold child bindings rather than views, so their tags are not touched.
        this.loHotSearch = (IncludeHotseachBinding) bindings[4];
        this.mboundView01 = (IncludeStatusLoadingBinding) bindings[5];
        this.mboundView02 = (IncludeStatusErrorBinding) bindings[6];
        this.mboundView03 = (IncludeStatusNetworkErrorBinding) bindings[7];
        setRootTag(root);
        // Schedules the first full bind; no model data shows until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, because every mask tested in executeBindings (0x7 and 0x6)
            // contains it.
            mDirtyFlags = 0x4L;
        }
        loHotSearch.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, since executeBindings runs those bindings.
        return loHotSearch.hasPendingBindings() || mboundView01.hasPendingBindings()
                || mboundView02.hasPendingBindings() || mboundView03.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((SearchViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The model is stored before the bit is set, so the rebind reads the new one; a null model
     * binds as if hotShow were unset.
     */
    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHotShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the framework request a rebind; other field ids are ignored.
     */
    private boolean onChangeHotShow(ObservableField<Boolean> hotShow, int fieldId) {
        // ObservableField.set reports field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so a change that arrives during a bind sets bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelHotShow = null;
        Boolean viewModelHotShowGet = null;
        int resultVisibility = 0;
        TextWatcher viewModelWatcher = null;
        // Example: hotShow TRUE gives GONE; false, null or no model gives VISIBLE, so results show
        // unless hotShow is exactly TRUE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelHotShow = viewModel.getHotShow();
            }
            // Moves the slot 0 listener to the current model's hotShow, or drops it when there is
            // none, so a replaced model no longer triggers rebinds.
            updateRegistration(0, viewModelHotShow);
            if (viewModelHotShow != null) {
                viewModelHotShowGet = viewModelHotShow.get();
            }
            // The results are hidden while the hot tags show.
            resultVisibility = Boolean.TRUE.equals(viewModelHotShowGet) ? View.GONE : View.VISIBLE;
        }
        // The watcher is read again only when a model was set or on a full refresh, not when
        // hotShow alone (0x1) changed.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelWatcher = viewModel.getWatcher();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.expandableListView.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Swapping out the previous watcher keeps edits from reaching two view models; a null
            // watcher leaves the earlier one attached.
            if (viewModelWatcher != null) {
                this.etKeyWord.removeTextChangedListener(mBoundWatcher);
                this.etKeyWord.addTextChangedListener(viewModelWatcher);
                mBoundWatcher = viewModelWatcher;
            }
            // The includes get the model, null included, and apply it in their own
            // executePendingBindings below.
            this.loHotSearch.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
        }
        // Included bindings are run on every pass, whatever this binding's flags, so work they
        // queued themselves is applied too.
        loHotSearch.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search carries this tag; any other view throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
