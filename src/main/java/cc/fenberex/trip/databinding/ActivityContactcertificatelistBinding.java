/*
 * Connects the contact-certificate list screen's layout to a ContactCertificateListViewModel. The
 * constructor locates the root FrameLayout, an inner LinearLayout and five included sub-layout
 * bindings, then marks everything dirty. setViewModel or setVariable records the model and sets a
 * dirty bit. The data binding framework later calls executeBindings, which reads and clears the
 * bits under a lock, passes the model to four of the includes and gives the top bar include a
 * title from a string resource. The includes are invalidated, queried and flushed alongside this
 * binding, so the whole tree rebinds as one unit.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ContactCertificateListViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityContactcertificatelistBinding extends ViewDataBinding {
    /**
     * Seven binding slots: slot 0 is the root and slot 1 the inner LinearLayout. The registrations
     * below put the top bar and recycler view includes inside slot 1 at slots 2 and 3, and the
     * three status includes inside the root at slots 4 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"include_topbar_back", "include_recyclerview"},
                new int[]{2, 3},
                new int[]{R.layout.include_topbar_back, R.layout.include_recyclerview});
        sIncludes.setIncludes(0,
                new String[]{"include_status_network_error", "include_status_error", "include_status_loading"},
                new int[]{4, 5, 6},
                new int[]{R.layout.include_status_network_error,
                        R.layout.include_status_error,
                        R.layout.include_status_loading});
        // No views are looked up by resource id, so every slot is filled through binding tags and
        // the include table.
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final LinearLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final IncludeRecyclerviewBinding mboundView12;
    private ContactCertificateListViewModel mViewModel;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh. The all-ones start
     * value is replaced by 2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactcertificatelistBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array indexed by the slot numbers set up in the static block, so each cast
        // below must match the type registered for that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[4];
        this.mboundView02 = (IncludeStatusErrorBinding) bindings[5];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[2];
        this.mboundView12 = (IncludeRecyclerviewBinding) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which sets the toolbar title and hands the view model, still
        // null at this point, to the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing it in drops a pending 0x1. That loses nothing, because
            // executeBindings tests the view-model block with mask 0x3, which 0x2 also satisfies.
            mDirtyFlags = 2L;
        }
        // Each include is invalidated as well, so a forced refresh re-evaluates their own
        // expressions and not only the values pushed from here.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock the writers use. The includes are then asked in turn,
            // and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 35 is the only variable this layout accepts, and a value of the wrong type fails
            // at the cast with ClassCastException. Any other id returns false so the caller can
            // tell nothing was set.
            case 35:
                setViewModel((ContactCertificateListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactCertificateListViewModel ViewModel) {
        // Stored before the dirty bit is set and the rebind requested, so the next executeBindings
        // reads this model. notifyPropertyChanged(35) then informs listeners registered on this
        // binding.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public ContactCertificateListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setViewModel call made during this pass sets
            // a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        ContactCertificateListViewModel viewModel = mViewModel;
        String getResourcesGetStringActivityTitleContactCertificateList = null;

        // Example: after setViewModel alone the flags are 0x1, so the title lookup is skipped and
        // only the view-model block runs. After invalidateAll they are 0x2, which passes both
        // checks.
        if ((dirtyFlags & 0x2L) != 0) {
            getResourcesGetStringActivityTitleContactCertificateList = getRoot().getResources().getString(R.string.activityTitle_contactCertificateList);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setToolbarTitle(getResourcesGetStringActivityTitleContactCertificateList);
        }
        // The includes are flushed on every pass, even when no bit was set here, so changes queued
        // inside them are applied together with this binding's.
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    @NonNull
    public static ActivityContactcertificatelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument form lets DataBindingUtil attach the
        // inflated tree to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityContactcertificatelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContactcertificatelistBinding>inflate(inflater, R.layout.activity_contactcertificatelist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactcertificatelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityContactcertificatelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_contactcertificatelist, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactcertificatelistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityContactcertificatelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation. Any other view fails here with
        // the tag it actually has in the message.
        if (!"layout/activity_contactcertificatelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactcertificatelistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all (toolbar title)
    flag mapping end*/
}
