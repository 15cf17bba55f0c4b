/*
 * Binds the order view-pager screen's layout by finding its app bar, toolbar, title text, back
 * icon, tab bar and pager once, in the constructor, and exposing most of them as fields. No data
 * flows into the views: the view model setter stores nothing, and executeBindings only clears the
 * dirty flags. Instances come from the inflate or bind factories, which all end in the tag-checked
 * bind before the constructor runs.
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

import cc.fenberex.trip.R;

public class ActivityOrderviewpagerBinding extends ViewDataBinding {
    /**
     * This layout has no include tags, so mapBindings receives null for the included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 3 to 7 are found by id, while
     * slots 0 to 2 have no entry here and are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvToolBarTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    /**
     * Starting with every bit set means the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout relativeLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvToolBarTitle;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityOrderviewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the total number of slots, indices 0 to 7, matching the largest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[1];
        // Views found through binding tags get their tag cleared once captured, so the tag is not
        // left on the view.
        this.appbar.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvToolBarTitle = (android.widget.TextView) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        // Links the root view to this binding so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, but executeBindings binds nothing, so any nonzero
                // value only makes hasPendingBindings true until the next rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 35 is the viewModel variable; returning true for it tells callers the id is
        // known even though nothing is stored.
        switch (variableId) {
            // the view model is accepted but not bound by this layout
            case 35 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The argument is dropped, so getViewModel returns null no matter what was passed.
     */
    public void setViewModel(@Nullable cc.fenberex.trip.viewmodel.MyOrderViewPagerViewModel ViewModel) {
    }
    public cc.fenberex.trip.viewmodel.MyOrderViewPagerViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so no field change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the only effect, which makes hasPendingBindings
            // false after each rebind.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOrderviewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderviewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and calls bind, so the cast
        // matches this layout.
        return (ActivityOrderviewpagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_orderviewpager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderviewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through the tag-checked bind below.
        return bind(inflater.inflate(R.layout.activity_orderviewpager, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderviewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderviewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one from a different
        // layout, throws RuntimeException.
        if (!"layout/activity_orderviewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderviewpagerBinding(bindingComponent, view);
    }
}
