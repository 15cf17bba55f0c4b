/*
 * Pushes the detail title bar's three variables onto its views. Each setter stores its value, sets
 * its own dirty bit, notifies the property id and asks for a rebind. executeBindings then takes
 * the flags, clears them and updates only the views whose bit, or the full-refresh bit 0x8, is
 * set. The constructor calls invalidateAll, so the first pass sets all three views even if no
 * setter ran.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds include_topbar_back_collection, the title bar of a detail screen: the title view shows
 * toolbarTitle, the collect button is selected while collection is true, and the divider under the
 * bar takes dividerVisibility. The back, collect and share buttons call the activity's
 * finish(View), onCollectToggle(View) and onShare(View) from the layout.
 */
public class IncludeTopbarBackCollectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView tvTitle;
    private final ImageView ivCollect;
    private final View divider;
    // variables
    private String mToolbarTitle;
    /**
     * Boxed, so it may be null; executeBindings treats null as not selected.
     */
    private Boolean mCollection;
    /**
     * Starts at 0, which is View.VISIBLE, so the divider shows until a value is set.
     */
    private int mDividerVisibility;
    // dirty flags: 0x1 toolbarTitle, 0x2 collection, 0x4 dividerVisibility, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeTopbarBackCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 and the three bound views in slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivCollect = (ImageView) bindings[2];
        this.ivCollect.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 0x8 alone matches every mask in executeBindings, so the
            // next pass rewrites all three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 6 is the id of the collection variable
            case 6:
                setCollection((Boolean) variable);
                return true;
            // 9 is the id of the dividerVisibility variable
            case 9:
                // The value must be a non-null Integer, because it is unboxed for the int setter.
                setDividerVisibility((Integer) variable);
                return true;
            // 34 is the id of the toolbarTitle variable
            case 34:
                setToolbarTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setToolbarTitle(String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    public void setCollection(Boolean Collection) {
        this.mCollection = Collection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Boolean getCollection() {
        return mCollection;
    }

    public void setDividerVisibility(int DividerVisibility) {
        this.mDividerVisibility = DividerVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public int getDividerVisibility() {
        return mDividerVisibility;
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
            // The flags are cleared inside the lock, so a setter that runs during the pass leaves
            // its bit for the next rebind.
            mDirtyFlags = 0;
        }
        // Each mask joins one variable's bit with 0x8: 0x9 for the title, 0xa for collection, 0xc
        // for the divider. For example, setCollection alone leaves 0x2, so only ivCollect is
        // touched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mToolbarTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read collection ?: false
            this.ivCollect.setSelected(mCollection != null && mCollection);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.divider.setVisibility(mDividerVisibility);
        }
    }

    public static IncludeTopbarBackCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_topbar_back_collection carries this tag. Any other
        // view throws.
        if (!"layout/include_topbar_back_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTopbarBackCollectionBinding(bindingComponent, view);
    }
}
