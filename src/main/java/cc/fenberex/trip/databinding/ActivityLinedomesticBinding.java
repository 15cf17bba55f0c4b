/*
 * Binds the domestic-line layout to a LineDomesticViewModel. A root FrameLayout holds three status
 * includes, and a CoordinatorLayout holds a recycler include and a search TextView. An app bar,
 * banner, toolbar and back icon are exposed by id. setViewModel sets bit 0x1 and invalidateAll
 * sets bit 0x2 of mDirtyFlags, and executeBindings clears them and rebinds. executeBindings also
 * wraps the model in a cached OnClickListenerImpl, whose onClick forwards to the model's
 * onOpenSearch, and attaches it to tvSearch.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineDomesticViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityLinedomesticBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final AppBarLayout appbar;
    public final ImageView ivBack;
    public final LinearLayout loBanner;
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final CoordinatorLayout mboundView1;
    private final IncludeRecyclerviewBinding mboundView11;
    public final Toolbar toolbar;
    public final TextView tvSearch;
    // variables
    private LineDomesticViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The initial -1 is replaced with
     * 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // There are eleven slots: 0 root, 1 CoordinatorLayout, 2 tvSearch, 3 recycler include, 4–6
        // status includes under the root, and 7–10 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"include_recyclerview"}, new int[]{3}, new int[]{R.layout.include_recyclerview});
        sIncludes.setIncludes(0, new String[]{"include_status_empty", "include_status_network_error", "include_status_loading"}, new int[]{4, 5, 6}, new int[]{R.layout.include_status_empty, R.layout.include_status_network_error, R.layout.include_status_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.loBanner, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
    }

    public ActivityLinedomesticBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.appbar = (AppBarLayout) bindings[7]
        ;
        this.ivBack = (ImageView) bindings[10]
        ;
        this.loBanner = (LinearLayout) bindings[8]
        ;
        this.mboundView0 = (FrameLayout) bindings[0];
        // The two containers and tvSearch have their tags nulled once captured; setRootTag below
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);

        this.mboundView01 = (IncludeStatusEmptyBinding) bindings[4];

        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[5];

        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[6];

        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView11 = (IncludeRecyclerviewBinding) bindings[3];

        this.toolbar = (Toolbar) bindings[9]
        ;
        // tvSearch comes from slot 2 rather than from sViewsWithIds, and gets its click listener
        // in executeBindings.
        this.tvSearch = (TextView) bindings[2];
        this.tvSearch.setTag(null);

        this.setRootTag(root);
        // This must run after every include field is assigned, because invalidateAll calls into
        // each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites a pending 0x1, which is harmless because 0x2 alone still passes the
            // 0x3 mask and rebinds the model and listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then each include in turn, returning at the
        // first one with work.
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

            // Only id 35 is accepted, the id setViewModel reports. Any other id returns false.
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.LineDomesticViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LineDomesticViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.LineDomesticViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to super), so nothing here reacts to field
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.LineDomesticViewModel viewModel = mViewModel;
        // This stays null unless the 0x3 mask matches and the model is non-null. When the mask
        // matches and the model is null, tvSearch's listener is cleared below.
        android.view.View.OnClickListener viewModelOnOpenSearchAndroidViewViewOnCl = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A single listener instance is created on first use and reused afterwards. setValue
            // points it at the current model and returns the instance itself.
            if (viewModel != null) {
                // read viewModel::onOpenSearch
                viewModelOnOpenSearchAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
            }
        }
        // The empty-list tip is a fixed resource, so it is set only on a full refresh (0x2), not
        // when only the model changes (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView01.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
        }
        // This uses the same mask as the listener lookup above, so tvSearch always receives the
        // listener computed in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {


            this.mboundView01.setViewModel(viewModel);


            this.mboundView02.setViewModel(viewModel);


            this.mboundView03.setViewModel(viewModel);


            this.mboundView11.setViewModel(viewModel);
            this.tvSearch.setOnClickListener(viewModelOnOpenSearchAndroidViewViewOnCl);
        }
        // Each include is flushed so its views reflect this pass before the method returns.
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on each pass that matches 0x3
         * with a non-null model.
         */
        private cc.fenberex.trip.viewmodel.LineDomesticViewModel value;

        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.LineDomesticViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller attach no listener instead of one with
            // no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's onOpenSearch.
            this.value.onOpenSearch(arg0);
        }
    }

    public static ActivityLinedomesticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinedomesticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLinedomesticBinding>inflate(inflater, R.layout.activity_linedomestic, root, attachToRoot, bindingComponent);
    }

    public static ActivityLinedomesticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinedomesticBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root tag check applies to this
        // path too.
        return bind(inflater.inflate(R.layout.activity_linedomestic, null, false), bindingComponent);
    }

    public static ActivityLinedomesticBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinedomesticBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is this layout's marker string, so only a root inflated
        // from activity_linedomestic is accepted.
        if (!"layout/activity_linedomestic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinedomesticBinding(bindingComponent, view);
    }
}
