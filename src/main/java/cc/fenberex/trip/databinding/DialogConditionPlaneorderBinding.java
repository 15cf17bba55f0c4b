/*
 * Connects a dialog layout of one text view and four image views to a
 * ConditionPlaneOrderViewModel: one cancel action and four sort toggles (price low-to-high, price
 * high-to-low, time low-to-high, time high-to-low). setViewModel and the change callbacks of the
 * four ObservableBoolean toggles set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes those bits under the lock, recomputes only the outputs whose bits are set, and writes them
 * to the views. Reusable listener stubs hold the current view model and forward clicks to it. The
 * static inflate and bind factories build an instance and check that the root view carries this
 * layout's tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ConditionPlaneOrderViewModel;

/**
 * The 4 passed to the superclass constructor is the number of observable slots, numbered 0 to 3,
 * that updateRegistration and onFieldChange use for the four toggles.
 */
public class DialogConditionPlaneorderBinding extends ViewDataBinding {
    /**
     * No included layouts and no views with ids are mapped, so the bindings array holds just the
     * six tagged views at indexes 0 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets the cancel click listener; it shows no bound text.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Views 2 to 5 are the priceLow2High, priceHigh2Low, timeLow2High and timeHigh2Low icons, in
     * that order; each switches between a check drawable and a normal drawable.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    // variables
    private ConditionPlaneOrderViewModel mViewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x20. Bits
     * 0x1 to 0x8 are the four toggles, 0x10 the view model and 0x20 a full refresh. Bits 0x40 to
     * 0x2000 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private OnClickListenerImpl mPriceHigh2LowListenerImpl;
    private OnClickListenerImpl1 mPriceLow2HighListenerImpl;
    private OnClickListenerImpl2 mTimeHigh2LowListenerImpl;
    private OnClickListenerImpl3 mCancelListenerImpl;
    private OnClickListenerImpl4 mTimeLow2HighListenerImpl;

    public DialogConditionPlaneorderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // The 6 is the number of views in the layout, which matches the six casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the layout used to find these views leaves them free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the model's state once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies inside every mask that executeBindings tests (0x3f, 0x30, 0x31, 0x32,
            // 0x34, 0x38), so the next pass recomputes the listeners and all four icons. Any bits
            // already pending are replaced, but they are covered anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not reached the views yet; this binding has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the id this binding treats as its view model variable, and setViewModel passes
            // the same id to notifyPropertyChanged. Any other id returns false and changes
            // nothing.
            case 35:
                setViewModel((ConditionPlaneOrderViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConditionPlaneOrderViewModel viewModel) {
        // The field is stored before the bit is raised, so a pass triggered by the bit reads the
        // new model. Bit 0x10 is inside masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new model
        // rebuilds the listeners and all four icons.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public ConditionPlaneOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 priceLow2High, 1 timeLow2High, 2
        // timeHigh2Low, 3 priceHigh2Low. An unknown slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0:
                return onChangePriceLow2Hig((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTimeLow2High((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTimeHigh2Low((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePriceHigh2Lo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceLow2Hig(ObservableBoolean priceLow2HighViewModel, int fieldId) {
       // Field id 0 is the whole-object change an ObservableBoolean reports when its value is set.
       // It raises bit 0x1, and returning true lets the base class schedule a rebind. Any other
       // field id is ignored.
       switch (fieldId) {
       case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
       }
       return false;
    }

    private boolean onChangeTimeLow2High(ObservableBoolean timeLow2HighViewModel, int fieldId) {
       // Same pattern for slot 1, raising bit 0x2.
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

    private boolean onChangeTimeHigh2Low(ObservableBoolean timeHigh2LowViewModel, int fieldId) {
       // Same pattern for slot 2, raising bit 0x4.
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
       // Same pattern for slot 3, raising bit 0x8.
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
        // The flags are read and cleared together under the lock. A toggle that changes while
        // views are being written then sets fresh bits for the next pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTimeHigh2LowViewModelObservableBoolean0 = false;
        cc.fenberex.trip.viewmodel.ConditionPlaneOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelTimeHigh2Low = null;
        android.databinding.ObservableBoolean viewModelTimeLow2High = null;
        android.databinding.ObservableBoolean viewModelPriceLow2High = null;
        boolean viewModelPriceHigh2LowViewModelObservableBoolean = false;
        boolean viewModelTimeLow2HighViewModelObservableBoolean = false;
        boolean viewModelPriceLow2HighViewModelObservableBoolean0 = false;
        android.databinding.ObservableBoolean viewModelPriceHigh2Low = null;
        android.graphics.drawable.Drawable viewModelTimeLow2HighViewModelObservableBooleanMboundView4AndroidDrawableIcOrderLow2highCheckMboundView4AndroidDrawableIcOrderLow2highNormal = null;
        android.graphics.drawable.Drawable viewModelTimeHigh2LowViewModelObservableBooleanMboundView5AndroidDrawableIcOrderHigh2lowCheckMboundView5AndroidDrawableIcOrderHigh2lowNormal = null;
        android.graphics.drawable.Drawable viewModelPriceHigh2LowViewModelObservableBooleanMboundView3AndroidDrawableIcOrderHigh2lowCheckMboundView3AndroidDrawableIcOrderHigh2lowNormal = null;
        cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl viewModelJavaLangObjectNullMPriceHigh2LowListenerImplSetValueViewModelInt0 = null;
        cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl1 viewModelJavaLangObjectNullMPriceLow2HighListenerImplSetValueViewModelInt0 = null;
        cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl2 viewModelJavaLangObjectNullMTimeHigh2LowListenerImplSetValueViewModelInt0 = null;
        cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl3 viewModelJavaLangObjectNullMCancelListenerImplSetValueViewModelInt0 = null;
        android.graphics.drawable.Drawable viewModelPriceLow2HighViewModelObservableBooleanMboundView2AndroidDrawableIcOrderLow2highCheckMboundView2AndroidDrawableIcOrderLow2highNormal = null;
        cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl4 viewModelJavaLangObjectNullMTimeLow2HighListenerImplSetValueViewModelInt0 = null;

        // 0x3f covers all six input bits, 0x1 through 0x20. If none are set, nothing is recomputed
        // and the blocks below write nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the view model, so they are rebuilt only for bit 0x10 or
            // 0x20. With a null view model every listener value stays null.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read (viewModel == null) ? null : viewModel::onPriceHigh2LowClick
                    viewModelJavaLangObjectNullMPriceHigh2LowListenerImplSetValueViewModelInt0 = ((viewModel == null) ? null : (((mPriceHigh2LowListenerImpl == null) ? (mPriceHigh2LowListenerImpl = new cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl()) : mPriceHigh2LowListenerImpl).setValue(viewModel)));
                    // read (viewModel == null) ? null : viewModel::onPriceLow2HighClick
                    viewModelJavaLangObjectNullMPriceLow2HighListenerImplSetValueViewModelInt0 = ((viewModel == null) ? null : (((mPriceLow2HighListenerImpl == null) ? (mPriceLow2HighListenerImpl = new cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl1()) : mPriceLow2HighListenerImpl).setValue(viewModel)));
                    // read (viewModel == null) ? null : viewModel::onTimeHigh2LowClick
                    viewModelJavaLangObjectNullMTimeHigh2LowListenerImplSetValueViewModelInt0 = ((viewModel == null) ? null : (((mTimeHigh2LowListenerImpl == null) ? (mTimeHigh2LowListenerImpl = new cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl2()) : mTimeHigh2LowListenerImpl).setValue(viewModel)));
                    // read (viewModel == null) ? null : viewModel::onCancel
                    viewModelJavaLangObjectNullMCancelListenerImplSetValueViewModelInt0 = ((viewModel == null) ? null : (((mCancelListenerImpl == null) ? (mCancelListenerImpl = new cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl3()) : mCancelListenerImpl).setValue(viewModel)));
                    // read (viewModel == null) ? null : viewModel::onTimeLow2HighClick
                    viewModelJavaLangObjectNullMTimeLow2HighListenerImplSetValueViewModelInt0 = ((viewModel == null) ? null : (((mTimeLow2HighListenerImpl == null) ? (mTimeLow2HighListenerImpl = new cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.OnClickListenerImpl4()) : mTimeLow2HighListenerImpl).setValue(viewModel)));
            }
            // For example, if only priceLow2High changes, the flags are 0x1. This block (0x31) and
            // the write at mask 0x31 run. The listener block (0x30) and the other three icon
            // blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.priceLow2High
                    viewModelPriceLow2High = viewModel != null ? viewModel.getPriceLow2High() : null;
                    // This points slot 0 at the current observable, or at null when there is no
                    // view model. When the view model is replaced, the change callback follows the
                    // new object.
                    updateRegistration(0, viewModelPriceLow2High);


                    // read viewModel.priceLow2High.observable
                    viewModelPriceLow2HighViewModelObservableBoolean0 = viewModelPriceLow2High != null ? viewModelPriceLow2High.get() : false;

                // Bits 0x80 (true) and 0x40 (false) record which branch was taken. They are set
                // only on the local copy of the flags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPriceLow2HighViewModelObservableBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.priceLow2High.observable ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
                    viewModelPriceLow2HighViewModelObservableBooleanMboundView2AndroidDrawableIcOrderLow2highCheckMboundView2AndroidDrawableIcOrderLow2highNormal = viewModelPriceLow2HighViewModelObservableBoolean0 ? DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_order_low2high_check) : DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.ic_order_low2high_normal);
            }
            // Mask 0x32 reacts to the timeLow2High toggle (0x2) or to a new view model or full
            // refresh; it uses slot 1.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.timeLow2High
                    viewModelTimeLow2High = viewModel != null ? viewModel.getTimeLow2High() : null;
                    updateRegistration(1, viewModelTimeLow2High);


                    // read viewModel.timeLow2High.observable
                    viewModelTimeLow2HighViewModelObservableBoolean = viewModelTimeLow2High != null ? viewModelTimeLow2High.get() : false;

                // Bits 0x200 (true) and 0x100 (false) record the branch, as above.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTimeLow2HighViewModelObservableBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.timeLow2High.observable ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
                    viewModelTimeLow2HighViewModelObservableBooleanMboundView4AndroidDrawableIcOrderLow2highCheckMboundView4AndroidDrawableIcOrderLow2highNormal = viewModelTimeLow2HighViewModelObservableBoolean ? DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.ic_order_low2high_check) : DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.ic_order_low2high_normal);
            }
            // Mask 0x34 reacts to timeHigh2Low (0x4) or to a view model change or full refresh; it
            // uses slot 2 and feeds mboundView5.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.timeHigh2Low
                    viewModelTimeHigh2Low = viewModel != null ? viewModel.getTimeHigh2Low() : null;
                    updateRegistration(2, viewModelTimeHigh2Low);


                    // read viewModel.timeHigh2Low.observable
                    viewModelTimeHigh2LowViewModelObservableBoolean0 = viewModelTimeHigh2Low != null ? viewModelTimeHigh2Low.get() : false;

                // Bits 0x800 (true) and 0x400 (false) record the branch.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTimeHigh2LowViewModelObservableBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.timeHigh2Low.observable ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
                    viewModelTimeHigh2LowViewModelObservableBooleanMboundView5AndroidDrawableIcOrderHigh2lowCheckMboundView5AndroidDrawableIcOrderHigh2lowNormal = viewModelTimeHigh2LowViewModelObservableBoolean0 ? DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_order_high2low_check) : DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_order_high2low_normal);
            }
            // Mask 0x38 reacts to priceHigh2Low (0x8) or to a view model change or full refresh;
            // it uses slot 3 and feeds mboundView3.
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.priceHigh2Low
                    viewModelPriceHigh2Low = viewModel != null ? viewModel.getPriceHigh2Low() : null;
                    updateRegistration(3, viewModelPriceHigh2Low);


                    // read viewModel.priceHigh2Low.observable
                    viewModelPriceHigh2LowViewModelObservableBoolean = viewModelPriceHigh2Low != null ? viewModelPriceHigh2Low.get() : false;

                // Bits 0x2000 (true) and 0x1000 (false) record the branch.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelPriceHigh2LowViewModelObservableBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.priceHigh2Low.observable ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
                    viewModelPriceHigh2LowViewModelObservableBooleanMboundView3AndroidDrawableIcOrderHigh2lowCheckMboundView3AndroidDrawableIcOrderHigh2lowNormal = viewModelPriceHigh2LowViewModelObservableBoolean ? DynamicUtil.getDrawableFromResource(mboundView3, R.drawable.ic_order_high2low_check) : DynamicUtil.getDrawableFromResource(mboundView3, R.drawable.ic_order_high2low_normal);
            }
        }
        // When the view model is null, every value here is null and the views' click handlers are
        // cleared.
        if ((dirtyFlags & 0x30L) != 0) {

            // The text view cancels; image views 2 to 5 trigger the four sort handlers.
            this.mboundView1.setOnClickListener(viewModelJavaLangObjectNullMCancelListenerImplSetValueViewModelInt0);
            this.mboundView2.setOnClickListener(viewModelJavaLangObjectNullMPriceLow2HighListenerImplSetValueViewModelInt0);
            this.mboundView3.setOnClickListener(viewModelJavaLangObjectNullMPriceHigh2LowListenerImplSetValueViewModelInt0);
            this.mboundView4.setOnClickListener(viewModelJavaLangObjectNullMTimeLow2HighListenerImplSetValueViewModelInt0);
            this.mboundView5.setOnClickListener(viewModelJavaLangObjectNullMTimeHigh2LowListenerImplSetValueViewModelInt0);
        }
        // Each icon is written only under its own mask, so one toggle change updates a single
        // ImageView.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelPriceLow2HighViewModelObservableBooleanMboundView2AndroidDrawableIcOrderLow2highCheckMboundView2AndroidDrawableIcOrderLow2highNormal);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelPriceHigh2LowViewModelObservableBooleanMboundView3AndroidDrawableIcOrderHigh2lowCheckMboundView3AndroidDrawableIcOrderHigh2lowNormal);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelTimeLow2HighViewModelObservableBooleanMboundView4AndroidDrawableIcOrderLow2highCheckMboundView4AndroidDrawableIcOrderLow2highNormal);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelTimeHigh2LowViewModelObservableBooleanMboundView5AndroidDrawableIcOrderHigh2lowCheckMboundView5AndroidDrawableIcOrderHigh2lowNormal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConditionPlaneOrderViewModel value;
        /**
         * Returns null when given null, so executeBindings never installs a listener with no
         * target. onClick calls the stored model directly and relies on that.
         */
        public OnClickListenerImpl setValue(ConditionPlaneOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the price high-to-low handler.
            this.value.onPriceHigh2LowClick(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to onPriceLow2HighClick; bound to image view 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ConditionPlaneOrderViewModel value;
        public OnClickListenerImpl1 setValue(ConditionPlaneOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPriceLow2HighClick(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to onTimeHigh2LowClick; bound to image view 5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ConditionPlaneOrderViewModel value;
        public OnClickListenerImpl2 setValue(ConditionPlaneOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeHigh2LowClick(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to onCancel; bound to the text view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ConditionPlaneOrderViewModel value;
        public OnClickListenerImpl3 setValue(ConditionPlaneOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Same stub shape, forwarding to onTimeLow2HighClick; bound to image view 4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ConditionPlaneOrderViewModel value;
        public OnClickListenerImpl4 setValue(ConditionPlaneOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeLow2HighClick(arg0); 
        }
    }

    /**
     * Uses the default component; otherwise the same as the four-argument form.
     */
    public static DialogConditionPlaneorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionPlaneorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this binding for it.
        return (DialogConditionPlaneorderBinding)DataBindingUtil.<DialogConditionPlaneorderBinding>inflate(inflater, cc.fenberex.trip.R.layout.dialog_condition_planeorder, root, attachToRoot, bindingComponent);
    }
    public static DialogConditionPlaneorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionPlaneorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which also checks the
        // tag.
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_condition_planeorder, null, false), bindingComponent);
    }
    public static DialogConditionPlaneorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConditionPlaneorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other view, including one whose tag is null,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/dialog_condition_planeorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags, tags the root and schedules the first
        // full binding.
        return new DialogConditionPlaneorderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): priceLow2High.observable
        flag 1 (0x2L): timeLow2High.observable
        flag 2 (0x4L): timeHigh2Low.observable
        flag 3 (0x8L): priceHigh2Low.observable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.priceLow2High.observable ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
        flag 7 (0x80L): viewModel.priceLow2High.observable ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
        flag 8 (0x100L): viewModel.timeLow2High.observable ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
        flag 9 (0x200L): viewModel.timeLow2High.observable ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
        flag 10 (0x400L): viewModel.timeHigh2Low.observable ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
        flag 11 (0x800L): viewModel.timeHigh2Low.observable ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
        flag 12 (0x1000L): viewModel.priceHigh2Low.observable ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
        flag 13 (0x2000L): viewModel.priceHigh2Low.observable ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
    flag mapping end*/
}
