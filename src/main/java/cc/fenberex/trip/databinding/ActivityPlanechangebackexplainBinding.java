/*
 * Binds the plane change and refund explanation screen: four text views show the change and refund
 * rules in two forms, under a top bar with a back button and above loading, error and network
 * error included layouts. The text comes from the view model's observable detail field holding an
 * EndorseRules, and the binding listens on that field as local field 0, so setting a new value
 * marks bit 0x1 and schedules a rebind. Bit 0x2 marks a replaced view model and bit 0x4 a full
 * invalidation. executeBindings walks model to detail to rules to nested entity, stopping at the
 * first null, then sets the four texts, passes the model to the three status includes, sets a
 * fixed title on a full rebind, and finally flushes all included bindings.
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

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.PlaneChangebackExplainViewModel;

public class ActivityPlanechangebackexplainBinding extends ViewDataBinding {
    /**
     * Ten slots: 0 is the root frame, 1 the inner linear layout, 2 to 5 the four text views, 6 the
     * top bar and 7 to 9 the status includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three status includes sit directly under the root in slot 0 and fill slots 7 to 9 in
        // the order listed.
        sIncludes.setIncludes(0,
            new String[] {"include_status_loading", "include_status_error", "include_status_network_error"},
            new int[] {7, 8, 9},
            new int[] {R.layout.include_status_loading, R.layout.include_status_error, R.layout.include_status_network_error});
        // The top bar is included inside the linear layout in slot 1, so it is registered under
        // index 1 rather than 0.
        sIncludes.setIncludes(1,
            new String[] {"include_topbar_back"},
            new int[] {6},
            new int[] {R.layout.include_topbar_back});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final IncludeStatusErrorBinding statusError;
    private final IncludeStatusLoadingBinding statusLoading;
    private final IncludeStatusNetworkErrorBinding statusNetworkError;
    private final android.widget.LinearLayout linearLayout;
    private final IncludeTopbarBackBinding topbarBack;
    private final android.widget.TextView tvChangeStipulateLangu;
    private final android.widget.TextView tvChangeStipulateDetai;
    private final android.widget.TextView tvRefundStipulateLangu;
    private final android.widget.TextView tvRefundStipulateDetai;
    // variables
    private PlaneChangebackExplainViewModel mViewModel;
    /**
     * Starting at -1 sets all three bits, so the first pass computes every value.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlanechangebackexplainBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding can watch, and that one field is
        // local field id 0, used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.statusLoading = (IncludeStatusLoadingBinding) bindings[7];
        this.statusError = (IncludeStatusErrorBinding) bindings[8];
        this.statusNetworkError = (IncludeStatusNetworkErrorBinding) bindings[9];
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.topbarBack = (IncludeTopbarBackBinding) bindings[6];
        this.tvChangeStipulateLangu = (android.widget.TextView) bindings[2];
        this.tvChangeStipulateLangu.setTag(null);
        this.tvChangeStipulateDetai = (android.widget.TextView) bindings[3];
        this.tvChangeStipulateDetai.setTag(null);
        this.tvRefundStipulateLangu = (android.widget.TextView) bindings[4];
        this.tvRefundStipulateLangu.setTag(null);
        this.tvRefundStipulateDetai = (android.widget.TextView) bindings[5];
        this.tvRefundStipulateDetai.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the title, the status includes and the texts, since the masks 0x4,
                // 0x6 and 0x7 all contain it.
                mDirtyFlags = 0x4L;
        }
        topbarBack.invalidateAll();
        statusLoading.invalidateAll();
        statusError.invalidateAll();
        statusNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbarBack.hasPendingBindings()) {
            return true;
        }
        if (statusLoading.hasPendingBindings()) {
            return true;
        }
        if (statusError.hasPendingBindings()) {
            return true;
        }
        if (statusNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.PlaneChangebackExplainViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cc.fenberex.trip.viewmodel.PlaneChangebackExplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the texts (mask 0x7) and the status includes (mask 0x6) but not the
            // title, which only 0x4 covers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.PlaneChangebackExplainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detail field, is ever registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; it holds because updateRegistration(0, ...) only ever
                // receives the detail field.
                return onChangeDetailViewMo((android.databinding.ObservableField<cc.fenberex.trip.model.EndorseRules>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailViewMo(android.databinding.ObservableField<cc.fenberex.trip.model.EndorseRules> DetailViewMo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the field's whole value changed; returning true asks the base class
            // to schedule a rebind, while false for other ids leaves the flags untouched.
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
        // Copied to a local so the whole pass reads one model even if setViewModel runs meanwhile.
        cc.fenberex.trip.viewmodel.PlaneChangebackExplainViewModel viewModel = mViewModel;
        cc.fenberex.trip.model.EndorseRules.LanguagezhcnEntity viewModelDetailLanguagezhcn = null;
        java.lang.String viewModelDetailChangeStipulate = null;
        cc.fenberex.trip.model.EndorseRules viewModelDetailGet = null;
        java.lang.String viewModelDetailLanguagezhcnRefundStipulate = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.EndorseRules> viewModelDetail = null;
        java.lang.String viewModelDetailLanguagezhcnChangeStipulate = null;
        java.lang.String viewModelDetailRefundStipulate = null;

        // Any of the three bits leads to a fresh read of the detail chain, because the texts
        // depend on the model, its field and a full refresh alike.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // Moves the listener to the current model's detail field, or drops it when that is
                // null, so replacing the model stops updates from the old model's field.
                updateRegistration(0, viewModelDetail);

                // Each step reads only when the step before it was not null; a missing link leaves
                // every string after it null, so the matching text views get null text.
                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }

                if (viewModelDetailGet != null) {
                    viewModelDetailLanguagezhcn = viewModelDetailGet.getLanguagezhcn();
                    viewModelDetailChangeStipulate = viewModelDetailGet.getChangeStipulate();
                    viewModelDetailRefundStipulate = viewModelDetailGet.getRefundStipulate();
                }

                // The nested entity supplies the two texts shown in the first form of each rule;
                // for example rules with no such entity still show their other change and refund
                // strings, while the texts from the entity get null.
                if (viewModelDetailLanguagezhcn != null) {
                    viewModelDetailLanguagezhcnRefundStipulate = viewModelDetailLanguagezhcn.getRefundStipulate();
                    viewModelDetailLanguagezhcnChangeStipulate = viewModelDetailLanguagezhcn.getChangeStipulate();
                }
        }
        // A detail change alone gives flags 0x1 and 0x1 & 0x6 = 0, so the status includes are only
        // updated when the model is replaced or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                statusLoading.setViewModel(viewModel);
                statusError.setViewModel(viewModel);
                statusNetworkError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The title is a fixed string resource, so only a full rebind (0x4) needs to set
                // it.
                topbarBack.setToolbarTitle(getRoot().getResources().getString(R.string.activity_planechangebackexplain));
        }
        // This mask matches the read above, so the texts are only set in passes where their values
        // were just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeStipulateLangu, viewModelDetailLanguagezhcnChangeStipulate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeStipulateDetai, viewModelDetailChangeStipulate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundStipulateLangu, viewModelDetailLanguagezhcnRefundStipulate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundStipulateDetai, viewModelDetailRefundStipulate);
        }
        // Flushing the included bindings applies the model and title given to them in this same
        // pass.
        topbarBack.executePendingBindings();
        statusLoading.executePendingBindings();
        statusError.executePendingBindings();
        statusNetworkError.executePendingBindings();
    }
    @NonNull
    public static ActivityPlanechangebackexplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlanechangebackexplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPlanechangebackexplainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_planechangebackexplain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlanechangebackexplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlanechangebackexplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_planechangebackexplain, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlanechangebackexplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlanechangebackexplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before the constructor can cast views it does
        // not have.
        if (!"layout/activity_planechangebackexplain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanechangebackexplainBinding(bindingComponent, view);
    }
}
