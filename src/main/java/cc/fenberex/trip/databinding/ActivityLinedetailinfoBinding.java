/*
 * Binds the line-detail-info layout to a LineDetailInfoViewModel through two included layouts, a
 * top bar and a recycler view, under a root CoordinatorLayout. The constructor maps the views and
 * calls invalidateAll, which sets bit 0x2. setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings consumes both bits, giving the model to the recycler include and the title
 * string to the top bar.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineDetailInfoViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityLinedetailinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final CoordinatorLayout mboundView01;
    private final IncludeRecyclerviewBinding mboundView02;
    // variables
    private LineDetailInfoViewModel mViewModel;

    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under the root, at slots 1 and 2. There are no id-only views,
        // so sViewsWithIds is null and the bindings array needs only 3 slots.
        sIncludes.setIncludes(0, new String[]{"include_topbar_back", "include_recyclerview"}, new int[]{1, 2}, new int[]{R.layout.include_topbar_back, R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    /**
     * Holds the top bar include from slot 1, despite its name. The root CoordinatorLayout is
     * mboundView01.
     */
    private final IncludeTopbarBackBinding mboundView0;

    public ActivityLinedetailinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (IncludeTopbarBackBinding) bindings[1];

        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);

        this.mboundView02 = (IncludeRecyclerviewBinding) bindings[2];


        this.setRootTag(root);
        // This must follow the field assignments, because invalidateAll calls into both include
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1, but 0x2 still passes the 0x3 mask in executeBindings,
            // so the model is rebound anyway.
            mDirtyFlags = 0x2L;
        }

        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as own flags or either include has work, checking the top bar
        // before the recycler include.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // Id 35 is the only variable accepted, matching the id setViewModel passes to
            // notifyPropertyChanged.
            case 35:
                setViewModel((cc.fenberex.trip.viewmodel.LineDetailInfoViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.LineDetailInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public cc.fenberex.trip.viewmodel.LineDetailInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so no field change is ever
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent setViewModel leaves its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.LineDetailInfoViewModel viewModel = mViewModel;
        // Only the recycler include receives the model, whether it is null or not, on either dirty
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView02.setViewModel(viewModel);
        }
        // The title is a fixed resource, so it is set only on a full refresh: flags 0x1 alone skip
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {


            this.mboundView0.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_lineDetailInfo));
        }
        // Both includes are flushed in the order they are invalidated, so their views are current
        // when this returns.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }

    public static ActivityLinedetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinedetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLinedetailinfoBinding>inflate(inflater, R.layout.activity_linedetailinfo, root, attachToRoot, bindingComponent);
    }

    public static ActivityLinedetailinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinedetailinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check below runs for this path too.
        return bind(inflater.inflate(R.layout.activity_linedetailinfo, null, false), bindingComponent);
    }

    public static ActivityLinedetailinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinedetailinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag is this layout's marker string, which keeps roots from
        // other layouts out of this binding.
        if (!"layout/activity_linedetailinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinedetailinfoBinding(bindingComponent, view);
    }
}
