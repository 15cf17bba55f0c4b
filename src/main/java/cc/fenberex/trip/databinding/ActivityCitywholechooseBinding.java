/*
 * Binds the whole-city choice screen to a CityWholeChooseViewModel. The screen has a toolbar, back
 * image, search text, included recycler view, quick side bar and tips view; only the recycler
 * include takes bound values. The model and a fixed adapter class name are handed to that include,
 * and executeBindings ends each pass by flushing it. Bit 1 of mDirtyFlags marks a change reported
 * by the include, bit 2 a new model and bit 4 a full refresh.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CityWholeChooseViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;

public class ActivityCitywholechooseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    public final QuickSideBarTipsView quickSideBarTipsView;
    public final QuickSideBarView quickSideBarView;
    public final IncludeRecyclerviewBinding recyclerView;
    public final Toolbar toolbar;
    public final TextView tvSearch;
    private long mDirtyFlags;
    private CityWholeChooseViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        // Eight slots. The include sits under the relative layout in slot 1 and its binding lands
        // in slot 2, while views found by id fill slots 3 to 7.
        sIncludes = new IncludedLayouts(8);
        sViewsWithIds = new SparseIntArray();
        sIncludes.setIncludes(1, new String[]{"include_recyclerview"}, new int[]{2}, new int[]{R.layout.include_recyclerview});
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.quickSideBarView, 6);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 7);
    }

    public ActivityCitywholechooseBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, the recycler include, matching onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Only the two layouts that carry binding tags have them cleared; the views found by id
        // are just stored.
        this.ivBack = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.quickSideBarTipsView = (QuickSideBarTipsView) bindings[7];
        this.quickSideBarView = (QuickSideBarView) bindings[6];
        this.recyclerView = (IncludeRecyclerviewBinding) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.tvSearch = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone drives both branches of executeBindings, since the mask 6 contains 4.
            this.mDirtyFlags = 4;
        }
        this.recyclerView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the recycler include has unapplied changes.
        return this.recyclerView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 35 is accepted; any other id returns false.
            case 35:
                setViewModel((CityWholeChooseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CityWholeChooseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 resends the model on the next pass. 6 & 2 is nonzero but 4 & 2 is zero, so the
            // adapter name is not set again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CityWholeChooseViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((IncludeRecyclerviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 is tested by no branch in executeBindings; it only leaves a pass pending, and that
     * pass ends by flushing the include.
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

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change during the pass schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CityWholeChooseViewModel viewModel = this.mViewModel;
        if ((4 & dirtyFlags) != 0) {
            // The adapter class name is constant, so it is set only on a full refresh.
            this.recyclerView.setAdapterClassName("cc.fenberex.trip.adapter.CityChooseAdapter");
        }
        if ((6 & dirtyFlags) != 0) {
            // The current model is passed as it is, even when null.
            this.recyclerView.setViewModel(viewModel);
        }
        // Applies the values just set on the include within this same pass.
        this.recyclerView.executePendingBindings();
    }

    public static ActivityCitywholechooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCitywholechooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil; the parentless overloads inflate
        // the layout detached and call bind.
        return (ActivityCitywholechooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_citywholechoose, root, attachToRoot, bindingComponent);
    }

    public static ActivityCitywholechooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCitywholechooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_citywholechoose, null, false), bindingComponent);
    }

    public static ActivityCitywholechooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCitywholechooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag gets a RuntimeException.
        if ("layout/activity_citywholechoose_0".equals(view.getTag())) {
            return new ActivityCitywholechooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
