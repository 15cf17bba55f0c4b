/*
 * Binds the activity_recharge layout to a RechargeViewModel. etCash is kept two-way with the
 * model's cash. tvSubmit, tvAlipay and tvWechat forward clicks to the model's handlers. The
 * right-hand drawables of tvAlipay and tvWechat show which payment option the observable payWayId
 * currently holds. setViewModel, invalidateAll and payWayId changes set bits in mDirtyFlags, and
 * executeBindings takes and clears them, updating only the views that depend on the bits set. The
 * included top bar gets its title on the first bind and runs its own pending bindings at the end
 * of each pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.RechargeViewModel;

public class ActivityRechargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the root at slot 0 includes include_topbar_back, and that
        // included binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_topbar_back"},
                new int[] {6},
                new int[] {R.layout.include_topbar_back});
        // No views are looked up by id alone; every view kept here is reached through its binding
        // slot.
        sViewsWithIds = null;
    }
    private final EditText etCash;
    private final IncludeTopbarBackBinding topbar;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    /**
     * tvAlipay and tvWechat receive the same listener instance, which hands the clicked view to
     * onPayWayChange.
     */
    public final TextView tvAlipay;
    private final TextView tvSubmit;
    public final TextView tvWechat;
    // variables
    private RechargeViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etCashandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the current text of etCash into setCash; with no view model set, the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.cash
            //         is viewModel.setCash((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCash);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.RechargeViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCash(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The two listener stubs are created lazily on the first bind with a model and reused
     * afterwards, re-pointed at the current model on each rebind.
     */
    private OnClickListenerImpl mViewModelOnSubmitListener;

    private OnClickListenerImpl1 mViewModelOnPayWayChangeListener;

    public ActivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; field 0 is the ObservableField returned by
        // viewModel.getPayWayId, registered during executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.topbar = (IncludeTopbarBackBinding) bindings[6];
        this.etCash = (EditText) bindings[1];
        this.etCash.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAlipay = (TextView) bindings[4];
        this.tvAlipay.setTag(null);
        this.tvSubmit = (TextView) bindings[5];
        this.tvSubmit.setTag(null);
        this.tvWechat = (TextView) bindings[3];
        this.tvWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the full first bind. Because 0x4 & 0x7 and 0x4 & 0x6 are both
                // non-zero, every update block runs on that pass.
                mDirtyFlags = 0x4L;
        }
        // The top bar binding keeps its own dirty state, so it is invalidated separately.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 35 is the variable id for viewModel, the same id that setViewModel notifies.
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.RechargeViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x2 re-reads cash and the click listeners. Through the 0x7 block it also moves the
     * payWayId observation onto the new model's field.
     */
    public void setViewModel(RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public RechargeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the payWayId ObservableField that was registered in
                // executeBindings.
                return onChangeViewModelPayWayId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayWayId(android.databinding.ObservableField<java.lang.String> ViewModelPayWayId, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the field's value changed and sets 0x1. That flag matches only the
            // 0x7 blocks, so the drawables are recomputed while cash and the listeners stay
            // untouched.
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
            // Copying and clearing under the lock lets changes that arrive mid-bind set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCash = null;
        Drawable tvWechatDrawableRight = null;
        java.lang.String viewModelPayWayId = null;
        boolean viewModelPayWayIdIsWxpay = false;
        Drawable tvAlipayDrawableRight = null;
        android.view.View.OnClickListener viewModelOnPayWayChangeAndroidViewViewOnClickListener = null;
        boolean viewModelPayWayIdIsAlipay = false;
        cc.fenberex.trip.viewmodel.RechargeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayWayId1 = null;

        // 0x7 matches any flag, so payWayId and both drawables are recomputed on every pass that
        // has any bit set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, cash and both listeners stay null, so the bind clears etCash
                // and removes the click listeners from all three views.
                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelOnSubmitAndroidViewViewOnClickListener = ((mViewModelOnSubmitListener == null) ? (mViewModelOnSubmitListener = new OnClickListenerImpl()) : mViewModelOnSubmitListener).setValue(viewModel);
                    // read viewModel.cash
                    viewModelCash = viewModel.getCash();
                    // read viewModel::onPayWayChange
                    viewModelOnPayWayChangeAndroidViewViewOnClickListener = ((mViewModelOnPayWayChangeListener == null) ? (mViewModelOnPayWayChangeListener = new OnClickListenerImpl1()) : mViewModelOnPayWayChangeListener).setValue(viewModel);
                }
            }
            if (viewModel != null) {
                // read viewModel.payWayId
                viewModelPayWayId1 = viewModel.getPayWayId();
            }
            // Moves observation of local field 0 to the current model's payWayId field and drops
            // the previous one. Passing null leaves nothing observed.
            updateRegistration(0, viewModelPayWayId1);


            // A null field or value makes both equals checks false, so both items get the normal
            // drawable. For example, a payWayId of "alipay" gives tvAlipay the check drawable and
            // tvWechat the normal one.
            if (viewModelPayWayId1 != null) {
                // read viewModel.payWayId.get()
                viewModelPayWayId = viewModelPayWayId1.get();
            }


            // read ("wxpay").equals(viewModel.payWayId.get())
            viewModelPayWayIdIsWxpay = ("wxpay").equals(viewModelPayWayId);
            // read ("alipay").equals(viewModel.payWayId.get())
            viewModelPayWayIdIsAlipay = ("alipay").equals(viewModelPayWayId);

                // read (viewModel.payWayId.get()) == ("wxpay") ? (@drawable/ic_personal_center_recharge_payway_check) : (@drawable/ic_personal_center_recharge_payway_normal)
                tvWechatDrawableRight = ((viewModelPayWayIdIsWxpay) ? (DynamicUtil.getDrawableFromResource(tvWechat, R.drawable.ic_personal_center_recharge_payway_check)) : (DynamicUtil.getDrawableFromResource(tvWechat, R.drawable.ic_personal_center_recharge_payway_normal)));
                // read (viewModel.payWayId.get()) == ("alipay") ? (@drawable/ic_personal_center_recharge_payway_check) : (@drawable/ic_personal_center_recharge_payway_normal)
                tvAlipayDrawableRight = ((viewModelPayWayIdIsAlipay) ? (DynamicUtil.getDrawableFromResource(tvAlipay, R.drawable.ic_personal_center_recharge_payway_check)) : (DynamicUtil.getDrawableFromResource(tvAlipay, R.drawable.ic_personal_center_recharge_payway_normal)));
        }
        // Runs only on the full bind: sets the top bar title from resources and attaches the
        // inverse listener that keeps cash in step with etCash.
        if ((dirtyFlags & 0x4L) != 0) {

            topbar.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_rechargeAmount));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCash, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCashandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCash, viewModelCash);
            // The listener is null when there is no model, because setValue returns null in that
            // case.
            this.tvSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
            this.tvAlipay.setOnClickListener(viewModelOnPayWayChangeAndroidViewViewOnClickListener);
            this.tvWechat.setOnClickListener(viewModelOnPayWayChangeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvAlipay, tvAlipayDrawableRight);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvWechat, tvWechatDrawableRight);
        }
        // Runs after this binding's own updates so the title set above is applied within the same
        // pass.
        topbar.executePendingBindings();
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }
    public static ActivityRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; anything else raises a
        // RuntimeException.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.RechargeViewModel value;
        /**
         * Returns null for a null model, so a view is never given a stub that has no model to
         * call.
         */
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's submit handler.
            this.value.onSubmit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.RechargeViewModel value;
        /**
         * Works like OnClickListenerImpl.setValue: returns null for a null model, so the payment
         * views then get no listener.
         */
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayWayChange(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payWayId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
