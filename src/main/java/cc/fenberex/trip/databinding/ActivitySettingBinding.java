/*
 * Binds the settings screen's views to a SettingViewModel: a toolbar title on an included top bar,
 * a version label, the visibility of a logout label and of a debug container, and click handlers
 * on the menu rows. Pending work is kept as bits in mDirtyFlags: 0x1 when the observed debugShow
 * field changes, 0x2 when a new view model is set, and 0x4 for a full refresh. requestRebind
 * schedules executeBindings, which takes and clears those bits under a lock and then updates only
 * the views those bits cover. The included top bar binding is invalidated, checked and flushed
 * together with this one.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SettingViewModel;

/**
 * Public fields are row views a caller may reach directly; the private mboundView fields are the
 * containers and labels this binding drives itself.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @Nullable
    private final IncludeTopbarBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvH5Demo;
    @NonNull
    public final TextView tvKnowQuamevo;
    @NonNull
    public final TextView tvNewIntroduction;
    @NonNull
    public final TextView tvRecommendforFriend;
    @NonNull
    public final TextView tvSafeExit;
    @NonNull
    public final TextView tvService;
    // variables
    private SettingViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    static {
        // Slot 0, the root layout, contains the include_topbar_back layout, whose binding lands in
        // slot 12 of the 14-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[] {"include_topbar_back"}
                , new int[] {12}
                , new int[] {R.layout.include_topbar_back});
        // tvH5Demo is found by its id and placed in slot 13; it gets no bound values, so the
        // constructor leaves its tag alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvH5Demo, 13);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x4
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Each view sits at a fixed index: 0 is the root LinearLayout, 1 to 11 are bound children,
        // 12 is the included binding and 13 is tvH5Demo; setTag(null) clears the layout tags used
        // to locate them.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTopbarBackBinding) bindings[12];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.tvClearCache = (TextView) bindings[9];
        this.tvClearCache.setTag(null);
        this.tvH5Demo = (TextView) bindings[13];
        this.tvKnowQuamevo = (TextView) bindings[5];
        this.tvKnowQuamevo.setTag(null);
        this.tvNewIntroduction = (TextView) bindings[3];
        this.tvNewIntroduction.setTag(null);
        this.tvRecommendforFriend = (TextView) bindings[6];
        this.tvRecommendforFriend.setTag(null);
        this.tvSafeExit = (TextView) bindings[11];
        this.tvSafeExit.setTag(null);
        this.tvService = (TextView) bindings[7];
        this.tvService.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings sets every view, including
        // the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x4 already forces every block in executeBindings; the
        // included binding is invalidated too so its work runs in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the included top bar still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35 is accepted and routed to setViewModel; any other id returns false
        // and leaves state untouched.
        boolean variableSet = true;
        switch (variableId) {
        case 35 :
            setViewModel((SettingViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Null is accepted: on the next bind the phone and logout handlers and the five row
        // handlers are cleared, and the logout label is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports property 35 as changed to observers of this binding;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the debugShow ObservableField registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDebugShowViewModel((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebugShowViewModel(ObservableField<Boolean> ViewModelDebugShow, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which leads to a rebind; other ids return
        // false and nothing is rebound.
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
        // Copies and clears the flags under the lock, so changes arriving during this bind set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionName = null;
        java.lang.Boolean viewModelDebugShowGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelDebugShow = null;
        cc.fenberex.trip.viewmodel.SettingViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnPhoneCallAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLogoutAndroidViewViewOnClickListener = null;
        int viewModelDebugShowViewVISIBLEViewGONE = 0;
        java.lang.String textViewResourcesGetStringVersion_number = null;
        boolean viewModelOnLine = false;
        int viewModelOnLineViewVISIBLEViewGONE = 0;

        // Mask 0x7 matches any of the three causes, because a new view model, a full refresh or a
        // debugShow change can each alter the debug container's visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.debugShow
                    viewModelDebugShow = viewModel.getDebugShow();
                }
                // Registers on every pass so the binding follows the current view model's
                // debugShow; a change to it calls onFieldChange with local id 0.
                updateRegistration(0, viewModelDebugShow);


                if (viewModelDebugShow != null) {
                    // read viewModel.debugShow.get()
                    viewModelDebugShowGet = viewModelDebugShow.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelDebugShowGet != null && viewModelDebugShowGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null view model, field or value leaves the result at 0, which is View.VISIBLE;
                // only an explicit false yields View.GONE.
                if (viewModelDebugShowGet != null) {
                    // read viewModel.debugShow.get() ? View.VISIBLE : View.GONE
                    viewModelDebugShowViewVISIBLEViewGONE = ((viewModelDebugShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A debugShow-only change skips this block: flags 0x1 give 0x1 & 0x6 = 0, so listeners and
        // the version text stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null these locals stay null and false, so the bind below
                // removes the phone and logout handlers and hides the logout label.
                if (viewModel != null) {
                    // read viewModel::onPhoneCall
                    viewModelOnPhoneCallAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel::onLogout
                    viewModelOnLogoutAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    // read viewModel.onLine
                    viewModelOnLine = viewModel.isOnLine();
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelOnLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.onLine ? View.VISIBLE : View.GONE
                viewModelOnLineViewVISIBLEViewGONE = ((viewModelOnLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textView.getResources().getString(R.string.version_number, viewModel.versionName)
                textViewResourcesGetStringVersion_number = textView.getResources().getString(R.string.version_number, viewModelVersionName);
        }
        // Only a full refresh sets the toolbar title; flags 0x2 from setViewModel give 0x2 & 0x4 =
        // 0, so the title from the first bind stays.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setToolbarTitle(getRoot().getResources().getString(R.string.mine_item_settings));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView10.setOnClickListener(viewModelOnLogoutAndroidViewViewOnClickListener);
            this.mboundView10.setVisibility(viewModelOnLineViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewResourcesGetStringVersion_number);
            // The view model itself is the click handler for five rows, so it is a
            // View.OnClickListener; only the service row goes to onPhoneCall and the logout label
            // to onLogout.
            this.tvClearCache.setOnClickListener(viewModel);
            this.tvKnowQuamevo.setOnClickListener(viewModel);
            this.tvNewIntroduction.setOnClickListener(viewModel);
            this.tvRecommendforFriend.setOnClickListener(viewModel);
            this.tvSafeExit.setOnClickListener(viewModel);
            this.tvService.setOnClickListener(viewModelOnPhoneCallAndroidViewViewOnClickListener);
        }
        // Uses the same 0x7 mask as the block that computed the visibility, so the value applied
        // here is always freshly read.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView8.setVisibility(viewModelDebugShowViewVISIBLEViewGONE);
        }
        // Flushes the included top bar so its toolbar title is applied in the same pass as this
        // binding's values.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onPhoneCall handles clicks; setValue returns this only for a
         * non-null model, so a null model yields no listener.
         */
        private SettingViewModel value;
        public OnClickListenerImpl setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue received a non-null
            // model.
            this.value.onPhoneCall(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but clicks go to onLogout.
         */
        private SettingViewModel value;
        public OnClickListenerImpl1 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogout(arg0);
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_setting layout tag; any other view, or a null tag,
        // throws a RuntimeException instead of binding the wrong layout.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
