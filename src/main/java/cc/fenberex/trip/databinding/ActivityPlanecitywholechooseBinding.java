/*
 * Connects the whole-city picker screen's layout to its view model, and hands that view model to
 * an included recycler-view binding. The constructor splits the inflated views into eight slots
 * and stores each one in a field. The screen's own views get no data; only the included binding
 * does. Three dirty bits drive each rebind: invalidateAll sets 0x4, setViewModel sets 0x2, and a
 * change reported by the included binding sets 0x1. executeBindings reads and clears those bits
 * under the lock, pushes the adapter class name and the view model into the child, and then makes
 * the child bind at once.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityPlanecitywholechooseBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The include under slot 1 (the RelativeLayout) is placed in slot 2,
        // which the constructor casts to IncludeRecyclerviewBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids map to slots 3 through 7, and the constructor reads those same indexes back as
        // the toolbar, back icon, search text and the two side-bar views.
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 3);
        sViewsWithIds.put(cc.fenberex.trip.R.id.ivBack, 4);
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvSearch, 5);
        sViewsWithIds.put(cc.fenberex.trip.R.id.quickSideBarView, 6);
        sViewsWithIds.put(cc.fenberex.trip.R.id.quickSideBarTipsView, 7);
    }
    // views
    public final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final com.bigkoo.quicksidebar.QuickSideBarTipsView quickSideBarTipsView;
    public final com.bigkoo.quicksidebar.QuickSideBarView quickSideBarView;
    public final IncludeRecyclerviewBinding recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSearch;
    // variables
    private cc.fenberex.trip.viewmodel.PlaneCityWholeChooseViewModel mViewModel;

    public ActivityPlanecitywholechooseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange routes to the
        // included recycler binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.quickSideBarTipsView = (com.bigkoo.quicksidebar.QuickSideBarTipsView) bindings[7];
        this.quickSideBarView = (com.bigkoo.quicksidebar.QuickSideBarView) bindings[6];
        this.recyclerView = (IncludeRecyclerviewBinding) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvSearch = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the child gets its adapter name
        // and view model without any other call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes exactly 0x4. That
                // one bit is enough, because both tests in executeBindings match it.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own bindings rerun on the next pass and not just
        // this binding's.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own bits or the child's pending state, checked
            // in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // returns false, so callers can tell this layout ignores that variable.
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.PlaneCityWholeChooseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cc.fenberex.trip.viewmodel.PlaneCityWholeChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, so the next pass skips the adapter-name step and reapplies just the
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.PlaneCityWholeChooseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observed object changed. Setting 0x1 and returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeRecyclerView(IncludeRecyclerviewBinding RecyclerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Taking a copy and zeroing it under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.PlaneCityWholeChooseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation carries 0x4, so the adapter class name is pushed once per
            // invalidateAll, not on every view-model change.
            this.recyclerView.setAdapterClassName("cc.fenberex.trip.adapter.CityChooseAdapter");
        }
        // Examples: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2; after invalidateAll
        // they are 0x4, and 0x4 & 0x6 = 0x4. Either way the child receives the current view model,
        // even if it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setViewModel(viewModel);
        }
        // Runs the child's pending work now, so the included list reflects this pass before the
        // method returns.
        this.recyclerView.executePendingBindings();
    }

    public static ActivityPlanecitywholechooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanecitywholechooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlanecitywholechooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planecitywholechoose, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlanecitywholechooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanecitywholechooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root's layout tag is checked as
        // well.
        return bind(inflater.inflate(R.layout.activity_planecitywholechoose, null, false), bindingComponent);
    }
    public static ActivityPlanecitywholechooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanecitywholechooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException before any casts run.
        if (!"layout/activity_planecitywholechoose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanecitywholechooseBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
