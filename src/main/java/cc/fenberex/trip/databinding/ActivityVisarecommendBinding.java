/*
 * Binds the visa recommendation screen's views to a VisaRecommendViewModel. The constructor maps
 * the inflated layout into view fields and four nested include bindings, then marks everything
 * dirty. Setting the view model or invalidating records bits in mInputFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views: bit 0x2 drives the resource texts, and bit 0x1 drives the view model, its
 * click handlers and the includes' view models. The nested bindings are invalidated, checked and
 * executed together with this one, in the same order.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.VisaRecommendViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

public class ActivityVisarecommendBinding extends android.databinding.ViewDataBinding {

    /**
     * Slot 1 (the coordinator) holds the recycler include at binding index 10, and slot 0 (the
     * root frame) holds the empty, network-error and loading status includes at indexes 11 to 13.
     * The 18 must equal the slot count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached only by id, at indexes 14 to 17. They have no bound expression, so
     * their tags are not cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {10},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
        sIncludes.setIncludes(0, 
            new String[] {"include_status_empty", "include_status_network_error", "include_status_loading"},
            new int[] {11, 12, 13},
            new int[] {cc.fenberex.trip.R.layout.include_status_empty, cc.fenberex.trip.R.layout.include_status_network_error, cc.fenberex.trip.R.layout.include_status_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.appbar, 14);
        sViewsWithIds.put(cc.fenberex.trip.R.id.loBanner, 15);
        sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 16);
        sViewsWithIds.put(cc.fenberex.trip.R.id.ivBack, 17);
    }
    // views
    private final cc.fenberex.trip.databinding.IncludeStatusEmptyBinding statusEmpty;
    /**
     * The status overlays are nested bindings: each one receives the same view model in
     * executeBindings and is invalidated and executed along with this binding.
     */
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding statusNetworkError;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding statusLoading;
    public final android.support.design.widget.AppBarLayout appbar;
    private final android.widget.FrameLayout contentFrame;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout loBanner;
    private final IncludeRecyclerviewBinding recyclerInclude;
    private final android.support.design.widget.CoordinatorLayout coordinator;
    private final android.widget.LinearLayout stepsLayout;
    /**
     * Labels 1 to 5 take indexes 0 to 4 of the visa_step string array, and only on a full
     * invalidate.
     */
    private final android.widget.TextView stepView1;
    private final android.widget.TextView stepView2;
    private final android.widget.TextView stepView3;
    private final android.widget.TextView stepView4;
    private final android.widget.TextView stepView5;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvMore;
    public final android.widget.TextView tvSearch;
    // variables
    private OnClickListenerImpl moreClickListener;
    /**
     * Each listener is created once and then reused on every rebind; setValue only changes the
     * view model it forwards to.
     */
    private OnClickListenerImpl1 searchClickListener;
    private VisaRecommendViewModel mViewModel;
    /**
     * Pending dirty bits: 0x1 means the view model changed and 0x2 means a full invalidate. The
     * starting value is overwritten with 0x2 by the constructor's invalidateAll call, and every
     * access is made under synchronized(this).
     */
    private long mInputFlags = -1L;

    public ActivityVisarecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills an 18-slot array indexed by binding index; the
        // casts below depend on those indexes matching sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[14];
        this.ivBack = (android.widget.ImageView) bindings[17];
        this.loBanner = (android.widget.LinearLayout) bindings[15];
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.statusEmpty = (cc.fenberex.trip.databinding.IncludeStatusEmptyBinding) bindings[11];
        this.statusNetworkError = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[12];
        this.statusLoading = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[13];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.recyclerInclude = (IncludeRecyclerviewBinding) bindings[10];
        this.stepsLayout = (android.widget.LinearLayout) bindings[3];
        this.stepsLayout.setTag(null);
        this.stepView1 = (android.widget.TextView) bindings[4];
        this.stepView1.setTag(null);
        this.stepView2 = (android.widget.TextView) bindings[5];
        this.stepView2.setTag(null);
        this.stepView3 = (android.widget.TextView) bindings[6];
        this.stepView3.setTag(null);
        this.stepView4 = (android.widget.TextView) bindings[7];
        this.stepView4.setTag(null);
        this.stepView5 = (android.widget.TextView) bindings[8];
        this.stepView5.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[16];
        this.tvMore = (android.widget.TextView) bindings[9];
        this.tvMore.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[2];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the resource texts are applied even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x1 instead of OR-ing it in. Nothing is
                // lost, because 0x2 alone already passes both 0x3 checks in executeBindings.
                mInputFlags = 0x2L;
        }
        // The includes have their own dirty state, so they are invalidated separately.
        recyclerInclude.invalidateAll();
        statusEmpty.invalidateAll();
        statusNetworkError.invalidateAll();
        statusLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any include has pending work; the includes
            // are checked outside the lock.
            if (mInputFlags != 0) {
                return true;
            }
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        if (statusEmpty.hasPendingBindings()) {
            return true;
        }
        if (statusNetworkError.hasPendingBindings()) {
            return true;
        }
        if (statusLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. For any other id nothing changes and false is
        // returned.
        boolean variableSet = true;
        switch(variableId) {
            // viewModel
            case 35 :
                setViewModel((VisaRecommendViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(VisaRecommendViewModel ViewModel) {
        // The field is written outside the lock. The rebind uses whatever value is current when
        // executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mInputFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified first, then a rebind is scheduled
        // instead of binding right away.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public VisaRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never mark this
        // binding dirty on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mInputFlags;
            mInputFlags = 0;
        }
        // The view model is read once so that every step of this pass uses the same instance.
        cc.fenberex.trip.viewmodel.VisaRecommendViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnOpenSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnOpenMoreAndroidViewViewOnClickListener = null;

        // Runs when either bit is set. With a null view model both listener locals stay null, so
        // the setOnClickListener calls below remove the click handlers from tvMore and tvSearch.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // click handler for viewModel.onOpenMore
                    if (moreClickListener == null) {
                        moreClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this same listener, now pointed at viewModel; a null model
                    // would make it return null.
                    viewModelOnOpenMoreAndroidViewViewOnClickListener = moreClickListener.setValue(viewModel);
                    // click handler for viewModel.onOpenSearch
                    if (searchClickListener == null) {
                        searchClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnOpenSearchAndroidViewViewOnClickListener = searchClickListener.setValue(viewModel);
                }
        }
        // Runs only on a full invalidate. Example: right after construction the flags are 0x2, so
        // this block sets the empty-query tip and the five step labels; a later setViewModel
        // leaves only 0x1 set and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

                statusEmpty.setEmptyTips(getRoot().getResources().getString(R.string.status_empty_query));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stepView1, getFromArray(stepView1.getResources().getStringArray(R.array.visa_step), 0));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stepView2, getFromArray(stepView2.getResources().getStringArray(R.array.visa_step), 1));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stepView3, getFromArray(stepView3.getResources().getStringArray(R.array.visa_step), 2));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stepView4, getFromArray(stepView4.getResources().getStringArray(R.array.visa_step), 3));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stepView5, getFromArray(stepView5.getResources().getStringArray(R.array.visa_step), 4));
        }
        // The includes only store the view model here; they bind it when executePendingBindings is
        // called at the end of this method.
        if ((dirtyFlags & 0x3L) != 0) {

                statusEmpty.setViewModel(viewModel);
                statusNetworkError.setViewModel(viewModel);
                statusLoading.setViewModel(viewModel);
                recyclerInclude.setViewModel(viewModel);
                this.tvMore.setOnClickListener(viewModelOnOpenMoreAndroidViewViewOnClickListener);
                this.tvSearch.setOnClickListener(viewModelOnOpenSearchAndroidViewViewOnClickListener);
        }
        // The includes' pending bindings run synchronously, so they are current when this pass
        // returns.
        recyclerInclude.executePendingBindings();
        statusEmpty.executePendingBindings();
        statusNetworkError.executePendingBindings();
        statusLoading.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VisaRecommendViewModel value;
        /**
         * Stores the model whose onOpenSearch handles each click. Returning null for a null model
         * keeps the listener from being installed with nothing to call.
         */
        public OnClickListenerImpl1 setValue(VisaRecommendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onOpenSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VisaRecommendViewModel value;
        /**
         * Same contract as OnClickListenerImpl1.setValue, except clicks go to onOpenMore.
         */
        public OnClickListenerImpl setValue(VisaRecommendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onOpenMore(arg0); 
        }
    }
    public static ActivityVisarecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisarecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVisarecommendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visarecommend, root, attachToRoot, bindingComponent);
    }
    public static ActivityVisarecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisarecommendBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_visarecommend, null, false), bindingComponent);
    }
    public static ActivityVisarecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVisarecommendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including an untagged one, causes
        // a RuntimeException before construction.
        if (!"layout/activity_visarecommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisarecommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
