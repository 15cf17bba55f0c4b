/*
 * Binds a sort-order dialog layout to a ConditionLineOrderViewModel: a cancel text and four image
 * toggles (price low-to-high, price high-to-low, popularity low-to-high, popularity high-to-low).
 * Setting the view model, or a change in one of its four ObservableBoolean flags, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and updates
 * only the views whose masks match. Each image shows a "check" or "normal" drawable chosen from
 * its flag. Clicks are forwarded to view-model methods through five cached listener objects that
 * are retargeted on each view-model change.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel;

public class DialogConditionLineorderBinding extends ViewDataBinding  {

    /**
     * Both are null, so the layout has no included layouts and no view exposed as a public field;
     * all six views are reached only through their mapBindings indices.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Indices 0 to 5 are the root LinearLayout, the cancel TextView, and the price low-to-high,
     * price high-to-low, popularity low-to-high and popularity high-to-low ImageViews, in that
     * order.
     */
    private final LinearLayout mboundView0;

    private final TextView mboundView1;

    private final ImageView mboundView2;

    private final ImageView mboundView3;

    private final ImageView mboundView4;

    private final ImageView mboundView5;

    /**
     * Bit 0x1 to 0x8 mark a change in priceLow2High, popularLow2High, popularHigh2Low and
     * priceHigh2Low, 0x10 a new view model, and 0x20 a full invalidation; the starting -1 is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogConditionLineorderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching the slot indices 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);

        // Collects the 6 tagged views of the layout into an array indexed as described on the view
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared after mapBindings has used it to locate the view, leaving the
        // tag free for other use.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);

        setRootTag(root);

        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in every mask checked in executeBindings (0x30, 0x31, 0x32, 0x34,
            // 0x38), so one bit is enough to make every block run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one that arrived from an observable after the last bind,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Only variable id 35 is accepted, and it routes to setViewModel; any other id returns
            // false and leaves the binding unchanged.
            case 35 :
                setViewModel((ConditionLineOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(ConditionLineOrderViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Like 0x20, bit 0x10 is in every mask, so a new model rebuilds the listeners and
            // re-registers all four observables from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public ConditionLineOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration in executeBindings, so case 0
        // is priceLow2High, 1 popularLow2H, 2 popularHigh2 and 3 priceHigh2Lo; a change in any
        // other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePriceLow2Hig((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePopularLow2H((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePopularHigh2((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePriceHigh2Lo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceLow2Hig(ObservableBoolean priceLow2HighViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty and returns true; other field ids are ignored,
            // so they do not cause a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePopularLow2H(ObservableBoolean popularLow2HighViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePopularHigh2(ObservableBoolean popularHigh2LowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceHigh2Lo(ObservableBoolean priceHigh2LowViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an observable change that lands
        // while binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable priceLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2highCheckPriceLow2HighViewModelGetJavaLangObjectNullPriceLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2highNormal = null;
        ObservableBoolean priceLow2HighViewModel = null;
        android.graphics.drawable.Drawable popularLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2high = null;
        android.view.View.OnClickListener androidViewViewOnClickViewModelOnPriceLow2HighClickViewModel = null;
        ObservableBoolean popularLow2HighViewModel = null;
        boolean popularLow2HighViewModeGetBoolean = false;
        android.graphics.drawable.Drawable popularHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowCheckPopularHigh2LowViewModelGetJavaLangObjectNullPopularHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowNormal = null;
        android.view.View.OnClickListener androidViewViewOnClickViewModelOnPopularLow2HighClickViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickViewModelOnPopularHigh2LowClickViewModel = null;
        ObservableBoolean popularHigh2LowViewModel = null;
        boolean popularHigh2LowViewModeGetBoolean = false;
        android.view.View.OnClickListener viewModelOnCancelViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickViewModelOnPriceHigh2LowClickViewModel = null;
        boolean priceLow2HighViewModeGetBoolean = false;
        boolean priceHigh2LowViewModeGetBoolean = false;
        ObservableBoolean priceHigh2LowViewModel = null;
        android.graphics.drawable.Drawable priceHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowCheckPriceHigh2LowViewModelGetJavaLangObjectNullPriceHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowNormal = null;

        // 0x3f is the union of all six dirty bits; if none is set, only the listener and image
        // blocks below are checked, and they are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the view-model reference, so they are rebuilt only for a
            // new model (0x10) or full invalidation (0x20), not when a flag toggles.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model the listener locals stay null and the views' click listeners
                // are cleared below; otherwise each lazily created listener is reused and pointed
                // at the current model.
                if (viewModel != null) {
                    // read viewModel::onPriceHigh2LowClick
                    androidViewViewOnClickViewModelOnPriceHigh2LowClickViewModel = (mAndroidViewViewOnCl == null ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel);
                    // read viewModel::onPriceLow2HighClick
                    androidViewViewOnClickViewModelOnPriceLow2HighClickViewModel = (mAndroidViewViewOnCl1 == null ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel);
                    // read viewModel::onCancel
                    viewModelOnCancelViewModel = (mAndroidViewViewOnCl2 == null ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(viewModel);
                    // read viewModel::onPopularHigh2LowClick
                    androidViewViewOnClickViewModelOnPopularHigh2LowClickViewModel = (mAndroidViewViewOnCl3 == null ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(viewModel);
                    // read viewModel::onPopularLow2HighClick
                    androidViewViewOnClickViewModelOnPopularLow2HighClickViewModel = (mAndroidViewViewOnCl4 == null ? (mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : mAndroidViewViewOnCl4).setValue(viewModel);
                }
            }
            // Example: if only priceLow2High toggles, the flags are 0x1, so only this block and
            // the matching image update run, and the listeners and the other three images are left
            // alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel::priceLow2High
                    priceLow2HighViewModel = viewModel.getPriceLow2High();
                }
                // Registers slot 0 on the current observable, dropping the registration on the
                // previous one; a null observable leaves the slot unregistered, so later toggles
                // of an old model no longer mark bit 0x1.
                updateRegistration(0, priceLow2HighViewModel);


                // A null model or null observable leaves the boolean false, so the image falls
                // back to the normal drawable.
                if (priceLow2HighViewModel != null) {
                    // read viewModel::priceLow2High.get()
                    priceLow2HighViewModeGetBoolean = priceLow2HighViewModel.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(priceLow2HighViewModeGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel::priceLow2High.get() ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
                    priceLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2highCheckPriceLow2HighViewModelGetJavaLangObjectNullPriceLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2highNormal = ((priceLow2HighViewModeGetBoolean) ? (DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_order_low2high_check)) : (DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_order_low2high_normal)));
            }
            // Same steps for popularLow2High in slot 1 and bit 0x2, producing the drawable for the
            // view at index 4.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel::popularLow2High
                    popularLow2HighViewModel = viewModel.getPopularLow2High();
                }
                updateRegistration(1, popularLow2HighViewModel);


                if (popularLow2HighViewModel != null) {
                    // read viewModel::popularLow2High.get()
                    popularLow2HighViewModeGetBoolean = popularLow2HighViewModel.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(popularLow2HighViewModeGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel::popularLow2High.get() ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
                    popularLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2high = ((popularLow2HighViewModeGetBoolean) ? (DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.ic_order_low2high_check)) : (DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.ic_order_low2high_normal)));
            }
            // Same steps for popularHigh2Low in slot 2 and bit 0x4, producing the drawable for the
            // view at index 5.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel::popularHigh2Low
                    popularHigh2LowViewModel = viewModel.getPopularHigh2Low();
                }
                updateRegistration(2, popularHigh2LowViewModel);


                if (popularHigh2LowViewModel != null) {
                    // read viewModel::popularHigh2Low.get()
                    popularHigh2LowViewModeGetBoolean = popularHigh2LowViewModel.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(popularHigh2LowViewModeGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel::popularHigh2Low.get() ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
                    popularHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowCheckPopularHigh2LowViewModelGetJavaLangObjectNullPopularHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowNormal = ((popularHigh2LowViewModeGetBoolean) ? (DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_order_high2low_check)) : (DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_order_high2low_normal)));
            }
            // Same steps for priceHigh2Low in slot 3 and bit 0x8, producing the drawable for the
            // view at index 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel::priceHigh2Low
                    priceHigh2LowViewModel = viewModel.getPriceHigh2Low();
                }
                updateRegistration(3, priceHigh2LowViewModel);


                if (priceHigh2LowViewModel != null) {
                    // read viewModel::priceHigh2Low.get()
                    priceHigh2LowViewModeGetBoolean = priceHigh2LowViewModel.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(priceHigh2LowViewModeGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel::priceHigh2Low.get() ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
                    priceHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowCheckPriceHigh2LowViewModelGetJavaLangObjectNullPriceHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowNormal = ((priceHigh2LowViewModeGetBoolean) ? (DynamicUtil.getDrawableFromResource(mboundView3, R.drawable.ic_order_high2low_check)) : (DynamicUtil.getDrawableFromResource(mboundView3, R.drawable.ic_order_high2low_normal)));
            }
        }
        // Applies the listeners computed above; each is null when the model is null, which removes
        // any earlier listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnCancelViewModel);
            this.mboundView2.setOnClickListener(androidViewViewOnClickViewModelOnPriceLow2HighClickViewModel);
            this.mboundView3.setOnClickListener(androidViewViewOnClickViewModelOnPriceHigh2LowClickViewModel);
            this.mboundView4.setOnClickListener(androidViewViewOnClickViewModelOnPopularLow2HighClickViewModel);
            this.mboundView5.setOnClickListener(androidViewViewOnClickViewModelOnPopularHigh2LowClickViewModel);
        }
        // Each image is set under the same mask used to compute its drawable, so an image is
        // touched only when its own flag, the model or the full invalidation changed.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, priceLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2highCheckPriceLow2HighViewModelGetJavaLangObjectNullPriceLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2highNormal);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, priceHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowCheckPriceHigh2LowViewModelGetJavaLangObjectNullPriceHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowNormal);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, popularLow2HighViewModelViewDrawableAndroidDrawableIcOrderLow2high);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, popularHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowCheckPopularHigh2LowViewModelGetJavaLangObjectNullPopularHigh2LowViewModelViewDrawableAndroidDrawableIcOrderHigh2lowNormal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to, replaced on each call to setValue.
         */
        private cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value) {
            this.value = value;
            // Returning null for a null model means the view receives no listener at all rather
            // than one whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                // Forwards the clicked view to the model's price high-to-low handler; bound to the
                // view at index 3.
                this.value.onPriceHigh2LowClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value;
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                // Forwards to the price low-to-high handler; bound to the view at index 2.
                this.value.onPriceLow2HighClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value;
        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                // Forwards to onCancel; bound to the cancel TextView at index 1.
                this.value.onCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value;
        public OnClickListenerImpl3 setValue(cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                // Forwards to the popularity high-to-low handler; bound to the view at index 5.
                this.value.onPopularHigh2LowClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value;
        public OnClickListenerImpl4 setValue(cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                // Forwards to the popularity low-to-high handler; bound to the view at index 4.
                this.value.onPopularLow2HighClick(arg0); 
        }
    }
    public static DialogConditionLineorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionLineorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_condition_lineorder into root, attaching it when
        // attachToRoot is true, and returns the binding for it.
        return (DialogConditionLineorderBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_condition_lineorder, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionLineorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionLineorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached anywhere, then binds
        // it.
        return bind(inflater.inflate(R.layout.dialog_condition_lineorder, null, false), bindingComponent);
    }
    public static DialogConditionLineorderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionLineorderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is the layout's marker string is accepted; any other view, or a
        // null tag, throws before a binding is created.
        if (!"layout/dialog_condition_lineorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionLineorderBinding(bindingComponent, view);
    }
    /**
     * Lazily created in executeBindings and kept for the life of the binding, so a model change
     * retargets an existing listener instead of allocating a new one.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    /**
     * Read once at the start of each executeBindings, so a model set during a bind takes effect on
     * the next pass.
     */
    private ConditionLineOrderViewModel mViewModel;
}
