/*
 * Binds the collection screen's layout to a MyCollectionViewModel. The constructor maps the view
 * tree into slots and calls invalidateAll, so the first executeBindings pass runs in full. After
 * that, setViewModel and changes to the view model's statusEmpty ObservableBoolean set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits, hands the view model to
 * each include, shows or hides the empty panel and sets the click listener. Dirty bits: 0x1
 * statusEmpty changed, 0x2 view model replaced, 0x4 full invalidation.
 */
package cc.fenberex.trip.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityMycollectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final IncludeStatusLoadingBinding mboundView02;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final IncludeRecyclerviewRefreshBinding mboundView12;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private cc.fenberex.trip.viewmodel.MyCollectionViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    static {
        // There are eight slots. Slots 0 to 3 are tagged views, the includes inside view 1 (the
        // CoordinatorLayout) take slots 4 and 5, and the includes inside root view 0 take slots 6
        // and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back", "include_recyclerview_refresh"},
            new int[] {4, 5},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back,
                cc.fenberex.trip.R.layout.include_recyclerview_refresh});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_network_error", "include_status_loading"},
            new int[] {6, 7},
            new int[] {cc.fenberex.trip.R.layout.include_status_network_error,
                cc.fenberex.trip.R.layout.include_status_loading});
        sViewsWithIds = null;
    }

    public ActivityMycollectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding watches: one, the
        // statusEmpty flag, registered under local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns views and include bindings by slot index; the casts
        // below depend on the slot layout set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[6];
        this.mboundView02 = (IncludeStatusLoadingBinding) bindings[7];
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[4];
        this.mboundView12 = (IncludeRecyclerviewRefreshBinding) bindings[5];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x4 instead of ORing into them. The masks tested in executeBindings
     * (0x7, 0x6 and 0x4) all contain 0x4, so every branch runs. The includes are invalidated too
     * because each keeps its own dirty state.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }
    /**
     * True when this binding or any include still has work queued; its own flags are checked
     * first, and the checks stop at the first include that answers true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }
    /**
     * Id 35 is the only variable accepted, and it goes to setViewModel through an unchecked cast,
     * so any other type throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.MyCollectionViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read statusEmpty, rebuild the click listener and hand the new
     * view model, which may be null, to each include.
     */
    public void setViewModel(cc.fenberex.trip.viewmodel.MyCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.MyCollectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusEmptyV((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the ObservableBoolean's value, is acted on: it sets bit 0x1 and
     * returns true so a rebind follows.
     */
    private boolean onChangeStatusEmptyV(android.databinding.ObservableBoolean StatusEmptyV, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusEmptyVViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelStatusEmptyV = null;
        cc.fenberex.trip.viewmodel.MyCollectionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnItemClickListenerAndroidViewViewOnCl = null;
        boolean viewModelStatusEmptyVGet = false;

        // With no view model, statusEmpty stays null and its value stays false, which resolves to
        // View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.statusEmpty
                viewModelStatusEmptyV = viewModel.getStatusEmpty();
            }
            // Moves the local id 0 listener onto the current statusEmpty object, or drops it when
            // that is null, so later set() calls reach onFieldChange.
            updateRegistration(0, viewModelStatusEmptyV);


            if (viewModelStatusEmptyV != null) {
                // read viewModel.statusEmpty.get()
                viewModelStatusEmptyVGet = viewModelStatusEmptyV.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStatusEmptyVGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModelStatusEmptyV.get() ? View.VISIBLE : View.GONE
            viewModelStatusEmptyVViewVISIBLEViewGONE = ((viewModelStatusEmptyVGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The listener is rebuilt only when bit 0x2 or 0x4 is set and there is a view model. One
        // OnClickListenerImpl instance is reused across passes. With a null view model the
        // listener stays null, so the view's click listener is removed.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        if (mAndroidViewViewOnCl == null) {
            mAndroidViewViewOnCl = new OnClickListenerImpl();
        }
        viewModelOnItemClickListenerAndroidViewViewOnCl = mAndroidViewViewOnCl.setValue(viewModel);
        }
        }
        // A statusEmpty change alone (0x1) skips this block, so the includes are not handed the
        // same view model again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
                this.mboundView12.setViewModel(viewModel);
                this.mboundView3.setOnClickListener(viewModelOnItemClickListenerAndroidViewViewOnCl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The title is a fixed string resource, so it is set only on full invalidation.
                this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_mycollection));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: statusEmpty.set(true) sets bit 0x1, and 0x1 & 0x7 is nonzero, so this
                // panel becomes VISIBLE; set(false) makes it GONE.
                this.mboundView2.setVisibility(viewModelStatusEmptyVViewVISIBLEViewGONE);
        }
        // The includes are flushed now so the values pushed above show in this same pass.
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.MyCollectionViewModel value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null so
         * the caller attaches nothing.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.MyCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onBack2Home on the stored view model. This instance is
            // attached to a view only after setValue has been given a non-null view model.
            this.value.onBack2Home(arg0);
        }
    }
    public static ActivityMycollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMycollectionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_mycollection, root, attachToRoot, bindingComponent);
    }
    public static ActivityMycollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycollectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_mycollection, null, false), bindingComponent);
    }
    public static ActivityMycollectionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycollectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root tag is accepted; any other view, or one
        // with no tag, throws RuntimeException.
        if (!"layout/activity_mycollection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycollectionBinding(bindingComponent, view);
    }
}
