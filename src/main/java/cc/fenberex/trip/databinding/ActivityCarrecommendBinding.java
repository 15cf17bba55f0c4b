/*
 * Binds the car recommendation screen's layout to a CarRecommendViewModel: it caches the layout's
 * views and included sub-bindings, then pushes the view model, click listeners and an empty-state
 * text into them. Callers get an instance through the static inflate or bind factories and supply
 * data through setViewModel or setVariable. Each change sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then reads and clears those bits under the object lock, applies only the
 * matching updates and finally flushes the included bindings.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.CarRecommendViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityCarrecommendBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Reserves 13 binding slots: slot 1, the CoordinatorLayout, holds the recycler view
        // include at slot 5, and the root at slot 0 holds the empty, network-error and loading
        // status includes at slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"include_recyclerview"}, new int[]{5}, new int[]{R.layout.include_recyclerview});
        sIncludes.setIncludes(0, new String[]{"include_status_empty", "include_status_network_error", "include_status_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.include_status_empty, R.layout.include_status_network_error, R.layout.include_status_loading});
        // Views looked up by resource id fill slots 9 to 12; they are exposed as fields but
        // receive no data from executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.loBanner, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
    }

    public final android.support.design.widget.AppBarLayout appbar;
    public final ImageView ivBack;
    public final LinearLayout loBanner;
    private final FrameLayout mboundView0;
    private final IncludeStatusEmptyBinding mboundView01;
    private final IncludeStatusNetworkErrorBinding mboundView02;
    private final IncludeStatusLoadingBinding mboundView03;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    private final IncludeRecyclerviewBinding mboundView11;
    private final TextView mboundView2;
    private final RelativeLayout mboundView3;
    private final TextView mboundView4;
    public final Toolbar toolbar;
    // variables
    private CarRecommendViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll call replaces the value
     * with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarrecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and returns views and include bindings indexed
        // by the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.ivBack = (ImageView) bindings[12];
        this.loBanner = (LinearLayout) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags of the bound views removes the markers that mapBindings used to find
        // them.
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeStatusEmptyBinding) bindings[6];
        this.mboundView02 = (IncludeStatusNetworkErrorBinding) bindings[7];
        this.mboundView03 = (IncludeStatusLoadingBinding) bindings[8];
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeRecyclerviewBinding) bindings[5];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR is enough, because executeBindings tests 0x2
                // inside its 0x3 mask and so a full invalidation also redoes every view model
                // update.
                mDirtyFlags = 0x2L;
        }
        // Includes track their own dirty state, so each must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that writers use, then each include is asked
            // in turn, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is recognised; any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case 35:
                setViewModel((CarRecommendViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CarRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x1, so a new view model re-runs the listener and include updates but does
            // not reload the empty-state text, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public CarRecommendViewModel getViewModel() {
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
            // Taking and zeroing the flags in one locked step means a setViewModel that arrives
            // mid-binding sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTips = null;
        CarRecommendViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;

        // For example, straight after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // this block runs even though mViewModel is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both listener locals stay null, so the views below end up
                // with no click listener.
                if (viewModel != null) {
                    // read viewModel::onMore
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(viewModel);
                    // read viewModel::onOpenSearch
                    if (mAndroidViewViewOnCl1 == null) {
                        mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                    }
                    androidViewViewOnCli1 = mAndroidViewViewOnCl1.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The text is read from resources only on full invalidation, because it does not
            // depend on the view model.
            viewModelEmptyTips = getRoot().getResources().getString(R.string.status_empty_query);
            this.mboundView01.setEmptyTips(viewModelEmptyTips);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            // mboundView2 opens the search and mboundView4 triggers onMore; passing null here
            // clears any earlier listener.
            this.mboundView2.setOnClickListener(androidViewViewOnCli1);
            this.mboundView4.setOnClickListener(androidViewViewOnCli);
        }
        // The includes run after all values have been pushed, so they bind in the same pass as
        // their parent.
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }


    public static ActivityCarrecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarrecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCarrecommendBinding) DataBindingUtil.<ActivityCarrecommendBinding>inflate(inflater, R.layout.activity_carrecommend, root, attachToRoot, bindingComponent);
    }

    public static ActivityCarrecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarrecommendBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the layout unattached; bind then checks the root tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.activity_carrecommend, null, false), bindingComponent);
    }

    public static ActivityCarrecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarrecommendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_carrecommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarrecommendBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CarRecommendViewModel value;
        /**
         * Returning null for a null view model lets executeBindings hand that result straight to
         * setOnClickListener and so remove the listener.
         */
        public OnClickListenerImpl setValue(CarRecommendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model set by the most recent setValue.
            this.value.onMore(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CarRecommendViewModel value;
        public OnClickListenerImpl1 setValue(CarRecommendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenSearch(arg0);
        }
    }
}
