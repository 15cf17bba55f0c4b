/*
 * Binds the date-choose screen's layout: a LinearLayout root holding an included dismiss-style top
 * bar and a CalendarPickerView found by id, both exposed as public fields. The top bar binding is
 * also registered as an observed field, so property changes it reports reach onFieldChange and
 * mark this binding dirty. executeBindings sets the top bar title from a string resource on a full
 * refresh and then flushes the include. The view-model accessors keep no state, and the static
 * inflate and bind helpers create instances after checking the root's layout tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.DateChooseViewModel;

import com.squareup.timessquare.CalendarPickerView;

public class ActivityDatechooseBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root, 1 the top bar include placed inside it, and 2 the calendar found
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_topbar_dismiss"},
                new int[]{1},
                new int[]{R.layout.include_topbar_dismiss});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 2);
    }

    // views
    public final CalendarPickerView calendarView;
    public final IncludeTopbarDismissBinding loToolbar;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a top bar change and bit 0x4 a full refresh. invalidateAll replaces the
     * all-ones start value with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDatechooseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field, id 0, which onFieldChange maps to
        // loToolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.calendarView = (CalendarPickerView) bindings[2];
        this.loToolbar = (IncludeTopbarDismissBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which is the one executeBindings tests before
            // setting the title.
            mDirtyFlags = 4L;
        }
        loToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 returns true without keeping the value, and other ids return false.
            case 35:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DateChooseViewModel ViewModel) {
    }

    @Nullable
    public DateChooseViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar include. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoToolbar((IncludeTopbarDismissBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoToolbar(IncludeTopbarDismissBinding LoToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the framework to schedule a
            // rebind. Other field ids report no change.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change arriving mid-pass sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Example: a change reported by the top bar leaves only 0x1, so the title is skipped.
        // invalidateAll leaves 0x4, so the title is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loToolbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_dateChoose));
        }
        // Flushed on every pass, so pending work inside the include runs even when no bit here was
        // set.
        loToolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityDatechooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityDatechooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDatechooseBinding>inflate(inflater, R.layout.activity_datechoose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDatechooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityDatechooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_datechoose, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDatechooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityDatechooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, reporting the tag that was found.
        if (!"layout/activity_datechoose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDatechooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loToolbar
        flag 2 (0x4L): invalidate all (toolbar title)
    flag mapping end*/
}
