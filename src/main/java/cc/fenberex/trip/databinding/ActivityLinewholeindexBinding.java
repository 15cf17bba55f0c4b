/*
 * Binds the activity_linewholeindex layout to a LineWholeIndexViewModel. The constructor maps the
 * inflated view tree into fields, including three nested include bindings, then marks everything
 * dirty. Setting the view model, or a change in its observed city field, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits and pushes only the
 * affected values: the city text to a TextView, the view model's onOpenSearch as tvSearch's click
 * listener, and the model itself to each include, which is then flushed in the same pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineWholeIndexViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityLinewholeindexBinding extends ViewDataBinding {
    /**
     * Slot 3 holds the recyclerview include at index 4, and the root at slot 0 holds the two
     * status includes at indexes 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that carry no binding expression are given the array slots 7 to 10 that mapBindings
     * fills.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    public final LinearLayout loBanner;
    public final FrameLayout loContent;
    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView5;
    private final IncludeStatusLoadingNotopBinding mboundView6;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final IncludeRecyclerviewBinding mboundView4;
    public final Toolbar toolbar;
    public final TextView tvSearch;
    private LineWholeIndexViewModel mViewModel;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bit 0x1 marks a change in the city field, 0x2 a new view model and 0x4 a full invalidation.
     * The starting value -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[]{"include_recyclerview"}, new int[]{4}, new int[]{R.layout.include_recyclerview});
        sIncludes.setIncludes(0, new String[]{"include_status_network_error", "include_status_loading_notop"}, new int[]{5, 6}, new int[]{R.layout.include_status_network_error, R.layout.include_status_loading_notop});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.loBanner, 9);
        sViewsWithIds.put(R.id.loContent, 10);
    }

    public ActivityLinewholeindexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 11 slots from the tree, and each cast below depends on the index given in the
        // static block or in the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[8];
        this.loBanner = (LinearLayout) bindings[9];
        this.loContent = (FrameLayout) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView5 = (IncludeStatusNetworkErrorBinding) bindings[5];
        this.mboundView6 = (IncludeStatusLoadingNotopBinding) bindings[6];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (IncludeRecyclerviewBinding) bindings[4];
        this.toolbar = (Toolbar) bindings[7];
        this.tvSearch = (TextView) bindings[1];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value, because no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks in executeBindings, so a full invalidation refreshes the
            // text, the listener and the includes.
            mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or any of its three includes still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the one variable id this binding accepts, and it is the same id that
            // setViewModel announces. Any other id returns false, so the caller knows the value
            // was not used.
            case 35:
                setViewModel((LineWholeIndexViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LineWholeIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property observers that the view model changed, then schedules the
        // rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public LineWholeIndexViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the city ObservableField that updateRegistration registers in
                // executeBindings. The constructor reserved exactly one such slot.
                return onChangeCityViewMode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCityViewMode(ObservableField<String> CityViewMode, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change here. It sets the city bit and returns true so a
            // rebind is scheduled.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cityViewModeGet = null;
        android.view.View.OnClickListener viewModelOnOpenSearchAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.viewmodel.LineWholeIndexViewModel viewModel = mViewModel;
        android.databinding.ObservableField<String> cityViewMode = null;

        // Mask 0x7 lets any of the three causes refresh the city. For example, a city change alone
        // gives 0x1, which passes here but fails the 0x6 test below, so the listener and includes
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.city
                    cityViewMode = viewModel.getCity();
                }
                // Slot 0 is re-registered on each pass, so after a view model swap the binding
                // follows the new city field. cityViewMode is null when no view model is set.
                updateRegistration(0, cityViewMode);


                if (cityViewMode != null) {
                    // read viewModel.city.get()
                    cityViewModeGet = cityViewMode.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onOpenSearch
                    viewModelOnOpenSearchAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the same view model to every include, and each include applies it when its
            // pending bindings are executed at the end of this method.
            this.mboundView5.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.tvSearch.setOnClickListener(viewModelOnOpenSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null city, from a missing view model or an unset field value, is passed straight
            // to the adapter.
            TextViewBindingAdapter.setText(this.mboundView2, cityViewModeGet);
        }
        // Flushes the includes within this pass, so they show the view model set above right away.
        mboundView4.executePendingBindings();
        mboundView5.executePendingBindings();
        mboundView6.executePendingBindings();
    }

    public static ActivityLinewholeindexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static ActivityLinewholeindexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityLinewholeindexBinding>inflate(inflater, R.layout.activity_linewholeindex, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityLinewholeindexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinewholeindexBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_linewholeindex, null, false), bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityLinewholeindexBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinewholeindexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and any other view, including one with no tag, is
        // rejected before mapping.
        if (!"layout/activity_linewholeindex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinewholeindexBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the stored view model's onOpenSearch.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LineWholeIndexViewModel value;

        public OnClickListenerImpl setValue(LineWholeIndexViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the view with no click listener instead of
            // one that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onOpenSearch(arg0);
        }
    }
}
