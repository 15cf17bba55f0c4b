/*
 * Connects the nickname screen's layout to a ReviseNickNameViewModel, with one included top bar as
 * its only bound child. Setting the view model or invalidating marks a dirty bit and requests a
 * rebind. Each pass clears the bits, sets the top bar's title when a full refresh is pending, and
 * then lets the top bar run its own bindings.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ReviseNickNameViewModel;

/**
 * Binds activity_revisenickname: the top bar and the nickname box. The view model keeps no state,
 * so only the title is bound.
 */
public class ActivityRevisenicknameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final IncludeTopbarBackBinding mboundView01;
    /**
     * Kept for getViewModel and marked with bit 0x1, which the pass does not test, so a new view
     * model only causes the top bar's pending work to run.
     */
    private ReviseNickNameViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{1},
                new int[]{R.layout.include_topbar_back});
        sViewsWithIds = null;
    }

    public ActivityRevisenicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the included top bar, which gives the count of 2.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeTopbarBackBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them; the constructor calls this, so the first
            // pass always sets the title.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar's pending work counts too, as the pass runs it after its own step.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((ReviseNickNameViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ReviseNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public ReviseNickNameViewModel getViewModel() {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a bit set during the pass survive for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView01.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_reviseNickName));
        }
        // Runs on every pass, so a title set just above reaches its view now.
        mboundView01.executePendingBindings();
    }

    public static ActivityRevisenicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_revisenickname carries this tag; any other view throws.
        if (!"layout/activity_revisenickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRevisenicknameBinding(bindingComponent, view);
    }
}
