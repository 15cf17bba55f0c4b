/*
 * Binds the order fragment's layout and its four included layouts to a MyTripViewModel. It passes
 * the view model into each include, gives the tips panel the view model's empty background and a
 * login click handler, and shows or hides that panel from the view model's loginTipsShow
 * ObservableField. setViewModel, invalidateAll and the field-change callback set dirty bits in
 * mDirtyFlags, and executeBindings consumes them. executeBindings ends by running the includes'
 * pending bindings so they update in the same pass, and invalidateAll and hasPendingBindings
 * likewise reach into the includes.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.MyTripViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class FragmentOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final Toolbar toolbar;
    public final TextView tvToolBarTitle;
    private final FrameLayout flRoot;
    private final IncludeOrderNotripBinding includeNotrip;
    private final IncludeStatusNetworkErrorBinding includeNetworkError;
    private final IncludeStatusLoadingBinding includeLoading;
    private final CoordinatorLayout clRoot;
    private final IncludeRecyclerviewRefreshBinding includeRefresh;
    private final RelativeLayout rlContent;
    private final LinearLayout loTips;
    private final TextView tvLogin;
    /**
     * Bits: 1 = loginTipsShow changed, 2 = new view model, 4 = full invalidation. Mask 7 matches
     * any of them, and mask 6 matches only a new view model or a full refresh.
     */
    private long mDirtyFlags;
    /**
     * Kept across rebinds so the click handler object is created once and only its target view
     * model is replaced.
     */
    private OnClickListenerImpl mOnClickListener;
    private MyTripViewModel mViewModel;


    public FragmentOrderBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, registered at index 0, for loginTipsShow.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 12 slots: 0-4 are tagged views, 5-8 are the included bindings declared in the static
        // block, and 9-11 are id-only views whose tags are not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[9];
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.includeNotrip = (IncludeOrderNotripBinding) bindings[6];
        this.includeNetworkError = (IncludeStatusNetworkErrorBinding) bindings[7];
        this.includeLoading = (IncludeStatusLoadingBinding) bindings[8];
        this.clRoot = (CoordinatorLayout) bindings[1];
        this.clRoot.setTag(null);
        this.includeRefresh = (IncludeRecyclerviewRefreshBinding) bindings[5];
        this.rlContent = (RelativeLayout) bindings[2];
        this.rlContent.setTag(null);
        this.loTips = (LinearLayout) bindings[3];
        this.loTips.setTag(null);
        this.tvLogin = (TextView) bindings[4];
        this.tvLogin.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.tvToolBarTitle = (TextView) bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    public static FragmentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_order_0".equals(view.getTag())) {
            return new FragmentOrderBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own satisfies masks 7 and 6, forcing a full refresh; each include is
            // invalidated as well so that it redraws in the same pass.
            this.mDirtyFlags = 4;
        }
        this.includeRefresh.invalidateAll();
        this.includeNotrip.invalidateAll();
        this.includeNetworkError.invalidateAll();
        this.includeLoading.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Included bindings count as pending, so this returns true while any of them still has
        // work even if this binding's own flags are clear.
        return this.includeRefresh.hasPendingBindings() || this.includeNotrip.hasPendingBindings() || this.includeNetworkError.hasPendingBindings() || this.includeLoading.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the only variable id this binding accepts, and it maps to the view model; any
            // other id returns false.
            case 35:
                this.setViewModel((MyTripViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MyTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    public MyTripViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoginTipsShow((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is what ObservableField.set reports. It marks bit 1, which only mask 7 includes,
     * so only the tips visibility is recomputed and the background and listener are left alone.
     */
    private boolean onChangeLoginTipsShow(ObservableField<Boolean> LoginTipsShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock so a change that arrives mid-run sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyTripViewModel viewModel = this.mViewModel;

        Drawable viewModelEmptyBackground = null;
        View.OnClickListener viewModelOnClickLoginAndroidViewViewOnClickListener = null;
        int viewModelVisibilityLoginTipsShowGetterVISIBLEGONE = 0;
        ObservableField<Boolean> LoginTipsShowViewModelGetter = null;
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                LoginTipsShowViewModelGetter = viewModel.getLoginTipsShow();
            }

            // Moves the listener to the current field, or drops it when the view model or its
            // field is null.
            this.updateRegistration(0, LoginTipsShowViewModelGetter);
            Boolean loginTipsShow = LoginTipsShowViewModelGetter != null ? LoginTipsShowViewModelGetter.get() : null;
            // Bits 8 and 16 are local branch markers that nothing later reads.
            if (loginTipsShow != null && loginTipsShow) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;

            }

            // an unset value leaves the tips visible
            if (loginTipsShow != null) {
                // For example, true keeps 0 (View.VISIBLE) and false gives 8 (View.GONE); a null
                // view model also reaches the unset case, leaving the tips shown.
                if (loginTipsShow) {
                    viewModelVisibilityLoginTipsShowGetterVISIBLEGONE = 0;
                } else {
                    viewModelVisibilityLoginTipsShowGetterVISIBLEGONE = 8;
                }
            }

            // The background and login handler are recomputed only for a new view model or a full
            // refresh. With a null view model both stay null, so the background and the login
            // listener are cleared.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                viewModelEmptyBackground = viewModel.getEmptyBackground();
                OnClickListenerImpl listenerImpl;
                if (this.mOnClickListener == null) {
                    listenerImpl = new OnClickListenerImpl();
                    this.mOnClickListener = listenerImpl;
                } else {
                    listenerImpl = this.mOnClickListener;
                }

                // setValue returns null for a null view model, so no handler without a target is
                // installed.
                viewModelOnClickLoginAndroidViewViewOnClickListener = listenerImpl.setValue(viewModel);
            }
        }

        // Each include receives the same view model, and their views pick it up at the
        // executePendingBindings calls at the end.
        if ((dirtyFlags & 6L) != 0) {
            this.includeNotrip.setViewModel(viewModel);
            this.includeNetworkError.setViewModel(viewModel);
            this.includeLoading.setViewModel(viewModel);
            this.includeRefresh.setViewModel(viewModel);
            ViewBindingAdapter.setBackground(this.loTips, viewModelEmptyBackground);
            this.tvLogin.setOnClickListener(viewModelOnClickLoginAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 7L) != 0) {
            this.loTips.setVisibility(viewModelVisibilityLoginTipsShowGetterVISIBLEGONE);
        }

        // Runs on every pass, whatever the dirty bits, so each include applies its pending work
        // before this method returns.
        this.includeRefresh.executePendingBindings();
        this.includeNotrip.executePendingBindings();
        this.includeNetworkError.executePendingBindings();
        this.includeLoading.executePendingBindings();
    }

    static {
        // Sized to the 12 slots. The recycler include sits inside view 1, the coordinator layout,
        // at slot 5, and the three status includes sit in root view 0 at slots 6-8.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"include_recyclerview_refresh"}, new int[]{5}, new int[]{R.layout.include_recyclerview_refresh});
        sIncludes.setIncludes(0, new String[]{"include_order_notrip", "include_status_network_error", "include_status_loading"}, new int[]{6, 7, 8}, new int[]{R.layout.include_order_notrip, R.layout.include_status_network_error, R.layout.include_status_loading});
        // These views have ids but no expressions, so they are found by id and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvToolBarTitle, 11);
    }

    /**
     * Forwards a click to the held view model's onOpenLogin, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyTripViewModel value;

        /**
         * Returns itself only when a view model is held, so callers get null rather than a
         * listener with no target.
         */
        public OnClickListenerImpl setValue(MyTripViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onOpenLogin(arg0);
        }
    }
}
