/*
 * Ties activity_welcomeguide to a WelcomeGuideViewModel that no binding expression reads. The
 * constructor finds viewPager and btEnter by id. setViewModel and invalidateAll only set dirty
 * bits and request a rebind, and executeBindings clears those bits without touching any view, so
 * the view model is only stored.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.WelcomeGuideViewModel;

/**
 * Binds activity_welcomeguide, the guide pages shown on the first start: the screen fills
 * viewPager with the pages and leaves with btEnter. The view model is kept for the screen.
 */
public class ActivityWelcomeguideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views are found by id and placed in slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.btEnter, 2);
    }

    // views
    private final FrameLayout mboundView0;
    public final ViewPager viewPager;
    public final Button btEnter;
    // variables
    private WelcomeGuideViewModel mViewModel;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWelcomeguideBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing here watches a field, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        this.btEnter = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; any non-zero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((WelcomeGuideViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(WelcomeGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 schedules a rebind, although executeBindings has no view to update from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public WelcomeGuideViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect here, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }

    }

    public static ActivityWelcomeguideBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/activity_welcomeguide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeguideBinding(bindingComponent, view);
    }
}
