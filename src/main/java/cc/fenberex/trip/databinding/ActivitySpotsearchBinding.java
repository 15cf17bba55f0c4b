/*
 * Binds the spot-search screen layout to a SpotSearchViewModel. The keyword field's editor actions
 * go to that model, and the same model is handed to four included sub-layouts (empty,
 * network-error, loading and refreshable list). The constructor maps the inflated view tree into
 * fields, then invalidateAll marks everything dirty and schedules a rebind; setViewModel sets a
 * change bit and also schedules one. A later executeBindings pass reads and clears the dirty bits
 * under the lock, pushes the model into the field and the includes, sets the empty-state text on a
 * full refresh, and flushes each include's own pending work.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SpotSearchViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivitySpotsearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final EditText etKeyWord;
    public final ImageView ivBack;
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final CoordinatorLayout mboundView1;
    private final IncludeRecyclerviewRefreshBinding mboundView11;
    /**
     * Bit value 1 means the view model was replaced and bit value 2 means a full refresh was
     * requested; executeBindings tests the mask 3 to react to either one.
     */
    private long mDirtyFlags;
    private SpotSearchViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        // Ten binding slots in total: index 0 is the root frame, 1 the coordinator, 2 the keyword
        // field, 3 to 6 the included layouts placed under slots 0 and 1, and 7 to 9 the views
        // registered below by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_status_empty", "include_status_network_error", "include_status_loading"}, new int[]{4, 5, 6}, new int[]{R.layout.include_status_empty, R.layout.include_status_network_error, R.layout.include_status_loading});
        sIncludes.setIncludes(1, new String[]{"include_recyclerview_refresh"}, new int[]{3}, new int[]{R.layout.include_recyclerview_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
    }

    public ActivitySpotsearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 sets every bit, so the binding reads as dirty even before invalidateAll
        // narrows the value to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[7];
        this.etKeyWord = (EditText) bindings[2];
        // mapBindings finds bound views through their tags; clearing the tag afterwards leaves it
        // free for other use.
        this.etKeyWord.setTag(null);
        this.ivBack = (ImageView) bindings[9];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusEmptyBinding) bindings[4];
        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[5];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[6];
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeRecyclerviewRefreshBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        // Schedules the first pass, so the status text and includes are set up even if
        // setViewModel is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, but nothing is lost because the mask 3 in
            // executeBindings still pushes the current model; the includes are invalidated too, so
            // they rebind fully.
            this.mDirtyFlags = 2;
        }
        this.mboundView11.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under its lock first; each include is then asked
            // separately and guards its own state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings() || this.mboundView01.hasPendingBindings() || this.mboundView02.hasPendingBindings() || this.mboundView03.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the only variable id this binding accepts for its view model; any other id
            // returns false, so the caller can tell it was not handled.
            case 35:
                setViewModel((SpotSearchViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SpotSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // This bit is what makes the next executeBindings pass pick up the new model;
            // assigning the field alone would not reach the views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        // The rebind is only scheduled, so several setViewModel calls in a row end in a single
        // executeBindings pass.
        super.requestRebind();
    }

    public SpotSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together, so a setViewModel call racing with this pass
            // leaves its bit for the next pass instead of being cleared unseen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpotSearchViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            // The model itself is the editor-action listener, so keyboard actions on the keyword
            // field reach it; a null model passes null here.
            this.etKeyWord.setOnEditorActionListener(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs only on a full refresh: after just setViewModel the flags are 1, and 1 & 2 is
            // 0, so the text, which does not depend on the model, is not set again.
            this.mboundView01.setEmptyTips(getRoot().getResources().getString(R.string.status_empty));
        }
        // Flushes the includes now, so their views are current when this pass returns.
        this.mboundView11.executePendingBindings();
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
        this.mboundView03.executePendingBindings();
    }

    public static ActivitySpotsearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotsearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, attached to root
        // when attachToRoot is true.
        return (ActivitySpotsearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spotsearch, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpotsearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotsearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_spotsearch, null, false), bindingComponent);
    }

    public static ActivitySpotsearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotsearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this layout tag is accepted; any other tag, null included,
        // throws.
        if ("layout/activity_spotsearch_0".equals(view.getTag())) {
            return new ActivitySpotsearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
