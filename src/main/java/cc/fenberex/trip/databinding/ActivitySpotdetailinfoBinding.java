/*
 * Binds a screen to a SpotDetailInfoViewModel; the screen holds a back-button top bar include and
 * two text views. The view model's Spot supplies both texts: its sell point goes to the first text
 * view and its content to the second. The top bar gets a fixed title resource. Setting the view
 * model or calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits, writes only the values they cover, and flushes the included top bar
 * binding. No observable fields are watched, so a changed Spot appears only after setViewModel or
 * invalidateAll is called again.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.viewmodel.SpotDetailInfoViewModel;

public class ActivitySpotdetailinfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final IncludeTopbarBackBinding mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 1 marks a new view model and bit 2 marks a full invalidation; executeBindings reads and
     * clears them.
     */
    private long mDirtyFlags;
    private SpotDetailInfoViewModel mViewModel;

    static {
        // There are four binding slots: the root (0), the two text views (1 and 2), and slot 3 for
        // the top bar include attached under the root.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{3}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = null;
    }

    public ActivitySpotdetailinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits start set, until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        // mapBindings walks the inflated tree and returns the views and the include binding at the
        // slot indices declared in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView01 = (IncludeTopbarBackBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing still reaches the view model branch, because
            // executeBindings tests that branch with mask 3.
            this.mDirtyFlags = 2;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding or the included top bar has unapplied bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the only variable id accepted; any other id returns false, so the caller can
            // tell the variable was not consumed.
            case 35:
                setViewModel((SpotDetailInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SpotDetailInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 plus requestRebind schedules executeBindings, and notifyPropertyChanged tells
            // listeners on this binding that the view model changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SpotDetailInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String contentandSellPoint = null;
        String contentandSellPoint1 = null;
        SpotDetailInfoViewModel viewModel = this.mViewModel;
        // Mask 3 covers a new view model or a full invalidation. A null view model or a null Spot
        // leaves both texts null, and those nulls are still written to the views.
        if ((dirtyFlags & 3) != 0) {
            Spot detail;
            if (viewModel != null) {
                detail = viewModel.getDetail();
            } else {
                detail = null;
            }
            if (detail != null) {
                contentandSellPoint = detail.getSellPoint();
                contentandSellPoint1 = detail.getContent();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            // The title is a constant resource string, so it is rewritten only on full
            // invalidation (bit 2), not on every view model change.
            this.mboundView01.setToolbarTitle(getRoot().getResources().getString(R.string.spot_detail_introduce));
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, contentandSellPoint);
            TextViewBindingAdapter.setText(this.mboundView2, contentandSellPoint1);
        }
        // Runs the include's own pending bindings in this same pass, so the top bar title is
        // applied now.
        this.mboundView01.executePendingBindings();
    }

    public static ActivitySpotdetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotdetailinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpotdetailinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spotdetailinfo, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpotdetailinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotdetailinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_spotdetailinfo, null, false), bindingComponent);
    }

    public static ActivitySpotdetailinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpotdetailinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws.
        if ("layout/activity_spotdetailinfo_0".equals(view.getTag())) {
            return new ActivitySpotdetailinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
