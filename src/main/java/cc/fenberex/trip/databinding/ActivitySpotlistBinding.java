/*
 * Binds the spot list screen to a SpotListViewModel. The root frame holds network-error and
 * loading includes and a column. The column holds a back top bar include, two condition text
 * views, and an inner frame with a refresh-list include and an empty-list include. The view
 * model's public titleToolBar ObservableField is watched through local field slot 0. Its value is
 * formatted into the activityTitle_spotlist resource and pushed to the top bar. A new view model
 * is forwarded to the four status and list includes but not to the top bar, and every pass ends by
 * flushing all five includes.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SpotListViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivitySpotlistBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusLoadingBinding mboundView02;
    private final LinearLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final FrameLayout mboundView2;
    private final IncludeRecyclerviewRefreshBinding mboundView21;
    private final IncludeStatusEmptyListBinding mboundView22;
    /**
     * Bit 1 means titleToolBar changed, bit 2 a new view model and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private SpotListViewModel mViewModel;
    public final TextView tvConditionMore;
    public final TextView tvConditionOrder;

    static {
        // Slot 0 is the root and slot 1 the column holding the top bar include (slot 3). Slot 2 is
        // the inner frame with the refresh (4) and empty-list (5) includes. Slots 6 and 7 are the
        // root's status includes, and slots 8 and 9 are the id-only condition views.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"include_topbar_back"}, new int[]{3}, new int[]{R.layout.include_topbar_back});
        sIncludes.setIncludes(2, new String[]{"include_recyclerview_refresh", "include_status_empty_list"}, new int[]{4, 5}, new int[]{R.layout.include_recyclerview_refresh, R.layout.include_status_empty_list});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error", "include_status_loading"}, new int[]{6, 7}, new int[]{R.layout.include_status_network_error, R.layout.include_status_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConditionOrder, 8);
        sViewsWithIds.put(R.id.tvConditionMore, 9);
    }

    public ActivitySpotlistBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable field slot, which is used for titleToolBar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[6];
        this.mboundView02 = (IncludeStatusLoadingBinding) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[3];
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.mboundView22 = (IncludeStatusEmptyListBinding) bindings[5];
        // tvConditionMore and tvConditionOrder are reachable only through these fields and get no
        // bound values here.
        this.tvConditionMore = (TextView) bindings[9];
        this.tvConditionOrder = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies every mask in executeBindings (7, 6 and 4).
            this.mDirtyFlags = 4;
        }
        // The includes keep separate dirty state, so all five are invalidated as well.
        this.mboundView11.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then the five includes; the first with pending
            // work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        } else if (this.mboundView22.hasPendingBindings()) {
            return true;
        } else {
            if (this.mboundView01.hasPendingBindings()) {
                return true;
            }
            if (this.mboundView02.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 35 is accepted; other ids return false.
            case 35:
                setViewModel((SpotListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SpotListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 re-reads the title (mask 7) and forwards the view model again (mask 6).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SpotListViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the titleToolBar field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTitleToolBar((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleToolBar(ObservableField<String> titleToolBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1; returning true makes the framework schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        ObservableField<String> titleToolBar;
        String titleToolBar1;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made meanwhile trigger a
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String activityTitleSpotlist = null;
        SpotListViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                // The public field is read directly, so if the view model replaces the field
                // object, the new one is picked up only when bit 1, 2 or 4 is set again.
                titleToolBar = viewModel.titleToolBar;
            } else {
                titleToolBar = null;
            }
            // Slot 0 is registered again on each pass, which moves the listener to the current
            // field; a null field leaves nothing watched.
            updateRegistration(0, titleToolBar);
            if (titleToolBar != null) {
                titleToolBar1 = (String) titleToolBar.get();
            } else {
                titleToolBar1 = null;
            }
            // The format runs even with a null view model or field, so its argument may be null.
            // Example: a title of "X" becomes activityTitle_spotlist formatted with "X" and goes
            // to the top bar.
            activityTitleSpotlist = getRoot().getResources().getString(R.string.activityTitle_spotlist, new Object[]{titleToolBar1});
        }
        if ((dirtyFlags & 6) != 0) {
            // The same view model, possibly null, reaches all four includes other than the top
            // bar.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView11.setToolbarTitle(activityTitleSpotlist);
        }
        // The empty tips are a constant resource string, set only on full invalidation and only on
        // the empty-list include.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView22.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
        }
        // Flushes each include here, so the title, view model and tips are applied in this same
        // pass.
        this.mboundView11.executePendingBindings();
        this.mboundView21.executePendingBindings();
        this.mboundView22.executePendingBindings();
        this.mboundView01.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    public static ActivitySpotlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpotlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spotlist, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpotlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then lets bind validate the root tag.
        return bind(inflater.inflate(R.layout.activity_spotlist, null, false), bindingComponent);
    }

    public static ActivitySpotlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or with no tag, throws.
        if ("layout/activity_spotlist_0".equals(view.getTag())) {
            return new ActivitySpotlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
