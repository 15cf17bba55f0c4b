/*
 * Keeps the collect icon of a detail page's top bar in step with a nullable Boolean. setCollection
 * or setVariable stores the value and marks bit 1 dirty, and invalidateAll marks bit 2. After
 * requestRebind, the framework runs executeBindings, which clears the flags and rewrites the
 * icon's selected state. Nothing inside the Boolean is observed, so a new value only shows once it
 * has gone through the setter.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binds include_topbar_detail, the title bar over a detail page: the collect button is selected
 * while collection is true. The back, collect and share buttons call the activity's
 * finish(View), onCollectToggle(View) and onShare(View) from the layout.
 */
public class IncludeTopbarDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 1 means a new collection value and 2 means a full refresh. The starting
     * -1 is overwritten with 2 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    private Boolean mCollection;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivCollect;

    public IncludeTopbarDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views carry binding tags in the layout. Index 0 is the root LinearLayout and index 1
        // is the collect icon.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once mapBindings has located the views.
        this.mboundView0.setTag(null);
        this.ivCollect = (ImageView) bindings[1];
        this.ivCollect.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the icon is written even if setCollection is never called.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, when a setter or invalidateAll has run since the
     * last executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 6 to setCollection and reports any other id as not handled by returning
     * false. A non-Boolean value for id 6 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 6:
                setCollection((Boolean) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * The value is stored before bit 1 is set, so a pass triggered by the flag reads the new
     * value. Example: setCollection(true) leaves the flags at 1, 3 & 1 is non-zero, and the icon
     * turns selected.
     */
    public void setCollection(@Nullable Boolean Collection) {
        this.mCollection = Collection;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Boolean getCollection() {
        return this.mCollection;
    }

    /**
     * The constructor reserves no observable slots, so no change callback ever reaches this
     * method.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the view
            // update then sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean collection = this.mCollection;
        if ((3 & dirtyFlags) != 0) {
            // A null collection counts as not collected.
            this.ivCollect.setSelected(collection != null && collection);
        }
    }

    @NonNull
    public static IncludeTopbarDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/include_topbar_detail_0".equals(view.getTag())) {
            return new IncludeTopbarDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
