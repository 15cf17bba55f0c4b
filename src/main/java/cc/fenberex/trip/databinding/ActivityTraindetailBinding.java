/*
 * Binds the train detail screen layout to a TrainDetailViewModel and passes that model down to
 * three included status layouts for loading, error and network error. The static tables tell
 * mapBindings where each view sits: slot 0 is the root FrameLayout, slots 1-3 are the included
 * bindings, and slots 4-9 are views found by id. Setting the view model marks a dirty bit and
 * schedules a rebind. executeBindings then hands the model to each include and flushes their own
 * pending bindings. No observable fields are watched here, so changes inside the model show up
 * only through the included layouts.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import cc.fenberex.trip.viewmodel.TrainDetailViewModel;

public class ActivityTraindetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final ImageView ivBack;
    public final LinearLayout loBaseInfo;
    public final LinearLayout loPackage;
    private final IncludeStatusLoadingBinding mboundView0;
    private long mDirtyFlags;
    private TrainDetailViewModel mViewModel;
    private final FrameLayout mboundView01;
    private final IncludeStatusErrorBinding mboundView1;
    private final IncludeStatusNetworkError2Binding mboundView2;
    public final Toolbar toolbar;
    public final TextView tvToolBarTitle;

    static {
        // Ten slots in total. The setIncludes call below places three included layouts under slot
        // 0 (the root) at slots 1, 2 and 3, with their layout names and resource ids in matching
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        (sViewsWithIds = new SparseIntArray()).put(R.id.appbar, 4);
        ActivityTraindetailBinding.sViewsWithIds.put(R.id.toolbar, 5);
        ActivityTraindetailBinding.sViewsWithIds.put(R.id.tvToolBarTitle, 6);
        ActivityTraindetailBinding.sViewsWithIds.put(R.id.ivBack, 7);
        ActivityTraindetailBinding.sViewsWithIds.put(R.id.loBaseInfo, 8);
        ActivityTraindetailBinding.sViewsWithIds.put(R.id.loPackage, 9);

        ActivityTraindetailBinding.sIncludes.setIncludes(0, new String[] { "include_status_loading", "include_status_error", "include_status_network_error2"
        }, new int[] { 1, 2, 3 }, new int[] { R.layout.include_status_loading, R.layout.include_status_error,
                R.layout.include_status_network_error2
        });
    }

    public ActivityTraindetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // The trailing 0 means no observable fields are tracked locally, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Every bit is set first, so the binding stays dirty until invalidateAll below resets the
        // flags to the full-rebind value.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10,
                ActivityTraindetailBinding.sIncludes, ActivityTraindetailBinding.sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[4];
        this.ivBack = (ImageView) bindings[7];
        this.loBaseInfo = (LinearLayout) bindings[8];
        this.loPackage = (LinearLayout) bindings[9];
        this.mboundView0 = (IncludeStatusLoadingBinding) bindings[1];
        this.mboundView01 = (FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root once bind has matched it.
        this.mboundView01.setTag((Object) null);
        this.mboundView1 = (IncludeStatusErrorBinding) bindings[2];
        this.mboundView2 = (IncludeStatusNetworkError2Binding) bindings[3];
        this.toolbar = (Toolbar) bindings[5];
        this.tvToolBarTitle = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityTraindetailBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTraindetailBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including one
        // with a null tag, ends in the exception below instead of a half-mapped binding.
        if ("layout/activity_traindetail_0".equals(view.getTag())) {
            return new ActivityTraindetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityTraindetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTraindetailBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // container.
        return bind(layoutInflater.inflate(R.layout.activity_traindetail, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityTraindetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTraindetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (ActivityTraindetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_traindetail, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // The flags are read and cleared under the lock. A setViewModel call arriving during this
        // pass therefore sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrainDetailViewModel mViewModel = this.mViewModel;
        // Bit 0x1 comes from setViewModel and 0x2 from invalidateAll. Either one pushes the
        // current model, possibly null, into all three includes.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.mboundView0.setViewModel(mViewModel);
            this.mboundView1.setViewModel(mViewModel);
            this.mboundView2.setViewModel(mViewModel);
        }
        // Runs on every pass, so the included bindings apply their own pending changes even when
        // this binding had nothing dirty.
        this.mboundView0.executePendingBindings();
        this.mboundView1.executePendingBindings();
        this.mboundView2.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty flags are checked first. Otherwise the answer depends on whether any of
            // the three includes still has work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings() || this.mboundView1.hasPendingBindings() || this.mboundView2.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with just the full-rebind bit, then invalidates each
            // include so the whole tree is redrawn.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 35 is the variable id this layout uses for the view model. Any other id is reported as
        // not handled.
        if (35 == n) {
            this.setViewModel((TrainDetailViewModel) o);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final TrainDetailViewModel mViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public TrainDetailViewModel getViewModel() {
        return this.mViewModel;
    }
}
