/*
 * Binds the plane detail screen. The root frame holds three status includes (loading, error,
 * network error), and six views found by resource id are exposed as public fields for the caller
 * to set up. The only bound data is the PlaneDetailViewModel: bit 1 of mDirtyFlags marks it
 * replaced and bit 2 marks a full rebind. executeBindings passes the view model to the three
 * includes and flushes them; the id-mapped views receive no bound values here.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import cc.fenberex.trip.viewmodel.PlaneDetailViewModel;

public class ActivityPlanedetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout loBaseInfo;
    @NonNull
    public final LinearLayout loPackage;
    @Nullable
    private final IncludeStatusLoadingBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;
    @Nullable
    private final IncludeStatusErrorBinding mboundView02;
    @Nullable
    private final IncludeStatusNetworkErrorBinding mboundView03;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolBarTitle;
    private long mDirtyFlags = -1L;
    @Nullable
    private PlaneDetailViewModel mViewModel;

    static {
        // Ten slots: 0 is the root frame, 1 to 3 are the includes, and 4 to 9 are the id-mapped
        // views listed below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_status_loading", "include_status_error", "include_status_network_error"}, new int[]{1, 2, 3}, new int[]{R.layout.include_status_loading, R.layout.include_status_error, R.layout.include_status_network_error});
        // These views are found by resource id rather than by binding tags, which is why the
        // constructor clears no tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvToolBarTitle, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.loBaseInfo, 8);
        sViewsWithIds.put(R.id.loPackage, 9);
    }

    public ActivityPlanedetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[4];
        this.ivBack = (ImageView) bindings[7];
        this.loBaseInfo = (LinearLayout) bindings[8];
        this.loPackage = (LinearLayout) bindings[9];
        // The fields are not named by slot: mboundView0 is the loading include at slot 1, and
        // mboundView01 is the root frame at slot 0. Go by the array indices when editing.
        this.mboundView0 = (IncludeStatusLoadingBinding) bindings[1];
        this.mboundView01 = (FrameLayout) bindings[0];
        // Only the root frame had a binding tag to clear; the includes and the id-mapped views did
        // not.
        this.mboundView01.setTag((Object) null);
        this.mboundView02 = (IncludeStatusErrorBinding) bindings[2];
        this.mboundView03 = (IncludeStatusNetworkErrorBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[5];
        this.tvToolBarTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, dropping bit 1; mask 3 in executeBindings still covers this case.
            this.mDirtyFlags = 2;
        }
        // Each include keeps its own dirty state, so all three are invalidated as well.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or any of the three includes still has unbound changes.
        if (!this.mboundView0.hasPendingBindings()) {
            if (!this.mboundView02.hasPendingBindings()) {
                if (!this.mboundView03.hasPendingBindings()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is handled; any other id returns false with no effect, and a value
        // of the wrong type fails the cast.
        switch (variableId) {
            case 35:
                setViewModel((PlaneDetailViewModel) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setViewModel(@Nullable PlaneDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 alone still passes mask 3, so replacing the view model rebinds all three
            // includes.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public PlaneDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaneDetailViewModel viewModel = this.mViewModel;
        // 3 is 1|2: a view model change or a full invalidation. For example, after setViewModel
        // the flags are 1, and 3&1 = 1 passes.
        if ((3 & dirtyFlags) != 0) {
            this.mboundView0.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
        }
        // Flushed on every pass, even when the mask failed, so work pending inside an include
        // still runs.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
        this.mboundView03.executePendingBindings();
    }

    @NonNull
    public static ActivityPlanedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with the given parent and attach flag, and the result is cast to
        // this binding class.
        return (ActivityPlanedetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planedetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlanedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_planedetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlanedetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlanedetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag that was found.
        if ("layout/activity_planedetail_0".equals(view.getTag())) {
            return new ActivityPlanedetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
