/*
 * Binds the train-stopover-info screen's layout to a TrainStopoverInfoViewModel, which it only
 * passes on to three included layouts: network error, loading and the refresh list. No observable
 * fields are tracked, so onFieldChange always returns false and mDirtyFlags uses just two bits. On
 * each pass, executeBindings hands the model to the includes and then flushes their own pending
 * bindings.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.TrainStopoverInfoViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityTrainstopoverinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    public final LinearLayout loToolbarTitle;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final IncludeStatusNetworkError2Binding mboundView01;
    @Nullable
    private final IncludeStatusLoadingBinding mboundView02;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeRecyclerviewRefreshBinding mboundView11;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full refresh. The initial -1 is
     * overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    private TrainStopoverInfoViewModel mViewModel;
    public final Toolbar toolbar;

    static {
        // The 8 slots are: 0 the root FrameLayout, 1 the LinearLayout, 2 to 4 the includes, and 5
        // to 7 the toolbar views that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_status_network_error2", "include_status_loading"}, new int[]{3, 4}, new int[]{R.layout.include_status_network_error2, R.layout.include_status_loading});
        sIncludes.setIncludes(1, new String[]{"include_recyclerview_refresh"}, new int[]{2}, new int[]{R.layout.include_recyclerview_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.loToolbarTitle, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
    }

    public ActivityTrainstopoverinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding registers no observable fields, which matches the onFieldChange
        // that always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        ivBack = (ImageView) bindings[7];
        loToolbarTitle = ((LinearLayout) bindings[6]);
        mboundView0 = ((FrameLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView01 = (IncludeStatusNetworkError2Binding) bindings[3];
        mboundView02 = (IncludeStatusLoadingBinding) bindings[4];
        mboundView1 = ((LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        mboundView11 = (IncludeRecyclerviewRefreshBinding) bindings[2];
        toolbar = ((Toolbar) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityTrainstopoverinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainstopoverinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check to confirm the root belongs to
        // this layout.
        return bind(inflater.inflate(R.layout.activity_trainstopoverinfo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrainstopoverinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainstopoverinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTrainstopoverinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trainstopoverinfo, root, attachToRoot, bindingComponent);
    }

    public static ActivityTrainstopoverinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrainstopoverinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's exact tag, including a null tag, makes the call throw a
        // RuntimeException.
        if (!"layout/activity_trainstopoverinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainstopoverinfoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 alone is enough, because the only mask in executeBindings is 3, which
            // covers it.
            mDirtyFlags = 2L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        // All three included bindings are invalidated too, since they track their own dirty state.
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
        return mboundView11.hasPendingBindings() || mboundView01.hasPendingBindings() || mboundView02.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 35 is accepted. Other ids return false, and a value of the wrong
            // type fails the cast.
            case 35:
                setViewModel((TrainStopoverInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TrainStopoverInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TrainStopoverInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so any field callback is ignored and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel call arriving
            // mid-pass sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.TrainStopoverInfoViewModel viewModel = mViewModel;

        // Mask 3 covers both bits, so either a new view model or a full refresh pushes the current
        // model, even null, into all three includes.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        // Flushing the includes here applies the new model to them in this same pass.
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
    }
}
