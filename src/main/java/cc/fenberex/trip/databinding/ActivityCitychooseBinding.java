/*
 * Binds the city choice screen to a CityChooseViewModel. The screen is a relative layout holding
 * an included dismiss top bar, an included recycler view, and a quick side bar with its tips view.
 * The model goes straight to the included recycler binding, together with an adapter class name
 * given as a string, and the top bar gets a fixed title. Setting the model, or a change reported
 * by either include, sets a bit in mDirtyFlags: bit 1 is the recycler include, bit 2 the top bar,
 * bit 4 a new model and bit 8 a full refresh. executeBindings consumes these bits and then flushes
 * both includes.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CityChooseViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;

public class ActivityCitychooseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeTopbarDismissBinding loToolbar;
    public final QuickSideBarTipsView quickSideBarTipsView;
    public final QuickSideBarView quickSideBarView;
    public final IncludeRecyclerviewBinding recyclerView;
    private long mDirtyFlags;
    private CityChooseViewModel mViewModel;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(5);
        sViewsWithIds = new SparseIntArray();
        // Root slot 0 holds both includes, whose bindings land in slots 1 and 2. The side bar
        // views carry no expressions and are found by id into slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"include_topbar_dismiss", "include_recyclerview"}, new int[]{1, 2}, new int[]{R.layout.include_topbar_dismiss, R.layout.include_recyclerview});
        sViewsWithIds.put(R.id.quickSideBarView, 3);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 4);
    }

    public ActivityCitychooseBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: slot 0 is the recycler include and slot 1 the top bar
        // include, matching onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loToolbar = (IncludeTopbarDismissBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickSideBarTipsView = (QuickSideBarTipsView) bindings[4];
        this.quickSideBarView = (QuickSideBarView) bindings[3];
        this.recyclerView = (IncludeRecyclerviewBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone drives both branches of executeBindings, since the mask 12 contains 8.
            this.mDirtyFlags = 8;
        }
        this.loToolbar.invalidateAll();
        this.recyclerView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include has unapplied changes.
        if (!this.loToolbar.hasPendingBindings()) {
            if (!this.recyclerView.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 35 is accepted; any other id returns false.
            case 35:
                setViewModel((CityChooseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CityChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass hand the new model to the recycler include. 12 & 4 is
            // nonzero but 8 & 4 is zero, so the title and adapter name are not set again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CityChooseViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((IncludeRecyclerviewBinding) object, fieldId);
            case 1:
                return onChangeLoToolbar((IncludeTopbarDismissBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1, and bit 2 in onChangeLoToolbar, are tested by no branch in executeBindings. They only
     * leave a pass pending, and that pass ends by flushing both includes.
     */
    private boolean onChangeRecyclerView(IncludeRecyclerviewBinding Recyclerview, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLoToolbar(IncludeTopbarDismissBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and clear under the lock, so a change made during the pass schedules a new one.
            this.mDirtyFlags = 0;
        }
        CityChooseViewModel viewModel = this.mViewModel;
        if ((8 & dirtyFlags) != 0) {
            // The title and adapter class name are constant, so they are set only on a full
            // refresh.
            this.loToolbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_cityChoose));
            // The adapter is given by its fully qualified class name as a plain string to the
            // recycler include's binding.
            this.recyclerView.setAdapterClassName("cc.fenberex.trip.adapter.CityChooseAdapter");
        }
        if ((12 & dirtyFlags) != 0) {
            // The current model is passed as it is, even when null.
            this.recyclerView.setViewModel(viewModel);
        }
        // Flushing the includes here applies the values just set to them within this same pass.
        this.loToolbar.executePendingBindings();
        this.recyclerView.executePendingBindings();
    }

    public static ActivityCitychooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation goes through DataBindingUtil; the parentless overloads inflate the
     * layout detached and call bind.
     */
    public static ActivityCitychooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCitychooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_citychoose, root, attachToRoot, bindingComponent);
    }

    public static ActivityCitychooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCitychooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_citychoose, null, false), bindingComponent);
    }

    public static ActivityCitychooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCitychooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag gets a RuntimeException.
        if ("layout/activity_citychoose_0".equals(view.getTag())) {
            return new ActivityCitychooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
