package cc.fenberex.trip.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.InvoiceFormViewModel;

/**
 * Binds the invoice form screen. Only the included top bar has bindings: its title is set on a
 * full refresh (0x4), and its own pending work runs with each pass of this binding.
 */
public class ActivityInvoiceformBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 binding slots in all. The root, in slot 0, includes include_topbar_back, and that
        // layout's binding goes in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_back"},
            new int[] {5},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final cc.fenberex.trip.databinding.IncludeTopbarBackBinding loToolbar;
    @NonNull
    private final android.widget.LinearLayout layoutItem1;
    @NonNull
    private final android.widget.LinearLayout layoutItem2;
    @NonNull
    private final android.widget.LinearLayout layoutItem3;
    @NonNull
    private final android.widget.LinearLayout layoutItem4;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ActivityInvoiceformBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 observable is watched: the included toolbar binding, at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The included layout is held as its own binding object. Unlike the plain views, it has no
        // tag cleared here.
        this.loToolbar = (cc.fenberex.trip.databinding.IncludeTopbarBackBinding) bindings[5];
        this.layoutItem1 = (android.widget.LinearLayout) bindings[1];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (android.widget.LinearLayout) bindings[2];
        this.layoutItem2.setTag(null);
        this.layoutItem3 = (android.widget.LinearLayout) bindings[3];
        this.layoutItem3.setTag(null);
        this.layoutItem4 = (android.widget.LinearLayout) bindings[4];
        this.layoutItem4.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The full refresh cascades into the toolbar so its bindings are redone too.
        loToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (loToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                // the view model is accepted but not used by this layout
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Does nothing with the value passed, so getViewModel always returns null.
     */
    public void setViewModel(@Nullable InvoiceFormViewModel ViewModel) {
    }
    @Nullable
    public InvoiceFormViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoToolbar((cc.fenberex.trip.databinding.IncludeTopbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoToolbar(cc.fenberex.trip.databinding.IncludeTopbarBackBinding LoToolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title resource is read and set only on a full refresh, not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loToolbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_invoice));
        }
        // Runs on every pass, so the toolbar's bindings are flushed together with this one.
        loToolbar.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityInvoiceformBinding)android.databinding.DataBindingUtil.<ActivityInvoiceformBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_invoiceform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_invoiceform, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceformBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceformBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_invoiceform carries this tag. Any other view throws.
        if (!"layout/activity_invoiceform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceformBinding(bindingComponent, view);
    }

}
