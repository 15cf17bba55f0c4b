/*
 * Binds a dialog layout of one text view and four image views to a ConditionTrainOrderViewModel: a
 * click on any of the five views is passed to a matching view-model method, and each image shows a
 * "check" or "normal" drawable depending on one ObservableBoolean from the view model. All pending
 * work is tracked in the long bitmask mDirtyFlags. setViewModel, invalidateAll and the
 * observable-change callbacks set bits and ask for a rebind. executeBindings then takes and clears
 * the mask and redoes only the sections whose bits are set. The static inflate and bind methods
 * build the binding, and bind first checks the root view's tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel;

/**
 * Keeps final references to the six views, taken by index from the layout, plus the current view
 * model and one lazily created click listener per clickable view.
 */
public class DialogConditionTrainorderBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds all six views through
     * their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mCancelView;
    @NonNull
    private final android.widget.ImageView mPriceLow2HighView;
    @NonNull
    private final android.widget.ImageView mPriceHigh2LowView;
    @NonNull
    private final android.widget.ImageView mTimeLow2HighView;
    @NonNull
    private final android.widget.ImageView mTimeHigh2LowView;

    // variables
    @Nullable
    private ConditionTrainOrderViewModel mViewModel;
    // listeners
    @Nullable
    private cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl1 mPriceLow2HighClickListener;
    /**
     * The listener fields are null until the first executeBindings that has a view model; from
     * then on the same instances are reused, and setValue points them at whichever view model is
     * current.
     */
    @Nullable
    private cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl4 mTimeLow2HighClickListener;
    @Nullable
    private cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl2 mTimeHigh2LowClickListener;
    @Nullable
    private cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl mPriceHigh2LowClickListener;
    @Nullable
    private cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl3 mCancelClickListener;

    /**
     * The 4 given to the base class is the number of observable slots; indices 0 to 3 are the ones
     * used by updateRegistration and switched on in onFieldChange. The 6 is the number of tagged
     * views, which fill bindings[0] to bindings[5].
     */
    public DialogConditionTrainorderBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried in the layout once it has been mapped; the same is done
        // for each of the other five views.
        this.mContainer.setTag(null);
        this.mCancelView = (android.widget.TextView) bindings[1];
        this.mCancelView.setTag(null);
        this.mPriceLow2HighView = (android.widget.ImageView) bindings[2];
        this.mPriceLow2HighView.setTag(null);
        this.mPriceHigh2LowView = (android.widget.ImageView) bindings[3];
        this.mPriceHigh2LowView.setTag(null);
        this.mTimeLow2HighView = (android.widget.ImageView) bindings[4];
        this.mTimeLow2HighView.setTag(null);
        this.mTimeHigh2LowView = (android.widget.ImageView) bindings[5];
        this.mTimeHigh2LowView.setTag(null);
        // Links this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind, so views show the defaults (no listeners, "normal"
        // drawables) even before a view model is set.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 5 (0x20) instead of OR-ing it in. This replaces the field's
     * all-ones starting value. Bit 5 is in every mask that executeBindings tests (0x30, 0x31,
     * 0x32, 0x34, 0x38), so all five sections run. For example, 0x20 & 0x34 = 0x20, which is
     * non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, meaning executeBindings has not
     * yet consumed the latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 35, the same id that setViewModel passes to notifyPropertyChanged. Any other
     * id returns false and changes nothing. A wrong object type for id 35 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 4 (0x10) is set, so the next executeBindings reads the
     * new model. Bit 4 lies in every section mask, so all listeners and all four images are
     * rebound. A null model is allowed: it clears the listeners and shows every "normal" drawable.
     */
    public void setViewModel(@Nullable ConditionTrainOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public ConditionTrainOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings: 0 is
     * priceLow2High, 1 is timeLow2High, 2 is timeHigh2Low and 3 is priceHigh2Low. An unknown index
     * returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceLow2Hig((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTimeLow2High((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTimeHigh2Low((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePriceHigh2Lo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true, reporting the change as relevant; any other
     * fieldId returns false with the mask untouched.
     */
    private boolean onChangePriceLow2Hig(ObservableBoolean PriceLow2HighViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which only the 0x32 mask picks up, so only the time low-to-high image is
     * redrawn.
     */
    private boolean onChangeTimeLow2High(ObservableBoolean TimeLow2HighViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which is caught only by the 0x34 mask, so only the time high-to-low image
     * is redrawn.
     */
    private boolean onChangeTimeHigh2Low(ObservableBoolean TimeHigh2LowViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which is caught only by the 0x38 mask, so only the price high-to-low image
     * is redrawn.
     */
    private boolean onChangePriceHigh2Lo(ObservableBoolean PriceHigh2LowViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Applies every pending change to the views, driven by the bits taken from mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while this
        // method runs sets a fresh bit for the next pass instead of being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel viewModel = mViewModel;
        // These locals start as null or false. With no view model, the listeners set below are
        // null and each image resolves to its "normal" drawable.
        cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl1 viewModelOnPriceLow2HighClickAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl2 viewModelOnTimeHigh2LowClickAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl4 viewModelOnTimeLow2HighClickAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl3 viewModelOnCancelAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.OnClickListenerImpl viewModelOnPriceHigh2LowClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelPriceLow2Hig = null;
        android.databinding.ObservableBoolean viewModelTimeLow2High = null;
        android.databinding.ObservableBoolean viewModelTimeHigh2Low = null;
        android.databinding.ObservableBoolean viewModelPriceHigh2Low = null;
        boolean viewModelPriceLow2HighGet = false;
        boolean viewModelTimeLow2HighGet = false;
        boolean viewModelTimeHigh2LowGet = false;
        boolean viewModelPriceHigh2LowGet = false;
        android.graphics.drawable.Drawable viewModelPriceLow2HighViewDrawableDrawableRIdIcOrderLow2highCheckViewModelPriceLow2HighViewDrawableDrawableRIdIcOrderLow2highNormalAndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelTimeLow2HighViewDrawableDrawableRIdIcOrderLow2highCheckViewModelTimeLow2HighViewDrawableDrawableRIdIcOrderLow2highNormalAndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelTimeHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowCheckViewModelTimeHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowNormalAndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelPriceHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowCheckViewModelPriceHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowNormalAndroidGraphicsDrawableDrawable = null;

        // 0x3f covers bits 0 to 5, which is every input this method reacts to; the higher bits are
        // set only inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners depend only on the view model itself (bit 4) or a full invalidate (bit 5),
            // not on the four booleans. They are prepared only when a model exists, and otherwise
            // stay null.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                // read viewModel.onPriceHigh2LowClick
                if (mPriceHigh2LowClickListener == null) {
                    mPriceHigh2LowClickListener = new OnClickListenerImpl();
                }
                // setValue stores the model and returns the listener itself, because the model
                // here is non-null.
                viewModelOnPriceHigh2LowClickAndroidViewViewOnClickListener = mPriceHigh2LowClickListener.setValue(viewModel);
                // read viewModel.onPriceLow2HighClick
                if (mPriceLow2HighClickListener == null) {
                    mPriceLow2HighClickListener = new OnClickListenerImpl1();
                }
                viewModelOnPriceLow2HighClickAndroidViewViewOnClickListener = mPriceLow2HighClickListener.setValue(viewModel);
                // read viewModel.onTimeHigh2LowClick
                if (mTimeHigh2LowClickListener == null) {
                    mTimeHigh2LowClickListener = new OnClickListenerImpl2();
                }
                viewModelOnTimeHigh2LowClickAndroidViewViewOnClickListener = mTimeHigh2LowClickListener.setValue(viewModel);
                // read viewModel.onCancel
                if (mCancelClickListener == null) {
                    mCancelClickListener = new OnClickListenerImpl3();
                }
                viewModelOnCancelAndroidViewViewOnClickListener = mCancelClickListener.setValue(viewModel);
                // read viewModel.onTimeLow2HighClick
                if (mTimeLow2HighClickListener == null) {
                    mTimeLow2HighClickListener = new OnClickListenerImpl4();
                }
                viewModelOnTimeLow2HighClickAndroidViewViewOnClickListener = mTimeLow2HighClickListener.setValue(viewModel);
            }
            // 0x31 means bit 0 (the observable's value changed) or bit 4 or 5 (the model was
            // replaced or everything was invalidated).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceLow2High()
                        viewModelPriceLow2Hig = viewModel.getPriceLow2High();
                    }
                    // Observes the current observable in slot 0, or stops observing when it is
                    // null. After a view-model swap, later set() calls on the new model's boolean
                    // reach onFieldChange case 0, and the old model's boolean no longer does.
                    updateRegistration(0, viewModelPriceLow2Hig);

                    // A null model or a null observable leaves the value false, which selects
                    // ic_order_low2high_normal.
                    if (viewModelPriceLow2Hig != null) {
                        // read viewModel.getPriceLow2High().get()
                        viewModelPriceLow2HighGet = viewModelPriceLow2Hig.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelPriceLow2HighGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.getPriceLow2High().get() ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
                    viewModelPriceLow2HighViewDrawableDrawableRIdIcOrderLow2highCheckViewModelPriceLow2HighViewDrawableDrawableRIdIcOrderLow2highNormalAndroidGraphicsDrawableDrawable = viewModelPriceLow2HighGet ? DynamicUtil.getDrawableFromResource(mPriceLow2HighView, R.drawable.ic_order_low2high_check) : DynamicUtil.getDrawableFromResource(mPriceLow2HighView, R.drawable.ic_order_low2high_normal);
            }
            // Same steps for timeLow2High: the 0x32 mask is bit 1 or bits 4 and 5, the observable
            // goes in slot 1, and a true value selects ic_order_low2high_check.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeLow2High()
                        viewModelTimeLow2High = viewModel.getTimeLow2High();
                    }
                    // Registers timeLow2High in slot 1, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelTimeLow2High);

                    if (viewModelTimeLow2High != null) {
                        // read viewModel.getTimeLow2High().get()
                        viewModelTimeLow2HighGet = viewModelTimeLow2High.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTimeLow2HighGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.getTimeLow2High().get() ? @drawable/ic_order_low2high_check : @drawable/ic_order_low2high_normal
                    viewModelTimeLow2HighViewDrawableDrawableRIdIcOrderLow2highCheckViewModelTimeLow2HighViewDrawableDrawableRIdIcOrderLow2highNormalAndroidGraphicsDrawableDrawable = viewModelTimeLow2HighGet ? DynamicUtil.getDrawableFromResource(mTimeLow2HighView, R.drawable.ic_order_low2high_check) : DynamicUtil.getDrawableFromResource(mTimeLow2HighView, R.drawable.ic_order_low2high_normal);
            }
            // Same steps for timeHigh2Low with mask 0x34 (bit 2 or bits 4 and 5), slot 2, and the
            // high2low drawables.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeHigh2Low()
                        viewModelTimeHigh2Low = viewModel.getTimeHigh2Low();
                    }
                    // Registers timeHigh2Low in slot 2, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelTimeHigh2Low);

                    if (viewModelTimeHigh2Low != null) {
                        // read viewModel.getTimeHigh2Low().get()
                        viewModelTimeHigh2LowGet = viewModelTimeHigh2Low.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTimeHigh2LowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.getTimeHigh2Low().get() ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
                    viewModelTimeHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowCheckViewModelTimeHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowNormalAndroidGraphicsDrawableDrawable = viewModelTimeHigh2LowGet ? DynamicUtil.getDrawableFromResource(mTimeHigh2LowView, R.drawable.ic_order_high2low_check) : DynamicUtil.getDrawableFromResource(mTimeHigh2LowView, R.drawable.ic_order_high2low_normal);
            }
            // Same steps for priceHigh2Low with mask 0x38 (bit 3 or bits 4 and 5), slot 3, and the
            // high2low drawables.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceHigh2Low()
                        viewModelPriceHigh2Low = viewModel.getPriceHigh2Low();
                    }
                    // Registers priceHigh2Low in slot 3, matching case 3 in onFieldChange.
                    updateRegistration(3, viewModelPriceHigh2Low);

                    if (viewModelPriceHigh2Low != null) {
                        // read viewModel.getPriceHigh2Low().get()
                        viewModelPriceHigh2LowGet = viewModelPriceHigh2Low.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelPriceHigh2LowGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.getPriceHigh2Low().get() ? @drawable/ic_order_high2low_check : @drawable/ic_order_high2low_normal
                    viewModelPriceHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowCheckViewModelPriceHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowNormalAndroidGraphicsDrawableDrawable = viewModelPriceHigh2LowGet ? DynamicUtil.getDrawableFromResource(mPriceHigh2LowView, R.drawable.ic_order_high2low_check) : DynamicUtil.getDrawableFromResource(mPriceHigh2LowView, R.drawable.ic_order_high2low_normal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Applied only after a model change or a full invalidate. Passing null to
            // setOnClickListener removes click handling, so a null model makes all five views
            // ignore taps.
            this.mCancelView.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListener);
            this.mPriceLow2HighView.setOnClickListener(viewModelOnPriceLow2HighClickAndroidViewViewOnClickListener);
            this.mPriceHigh2LowView.setOnClickListener(viewModelOnPriceHigh2LowClickAndroidViewViewOnClickListener);
            this.mTimeLow2HighView.setOnClickListener(viewModelOnTimeLow2HighClickAndroidViewViewOnClickListener);
            this.mTimeHigh2LowView.setOnClickListener(viewModelOnTimeHigh2LowClickAndroidViewViewOnClickListener);
        }
        // Each image is set only when its own bit or bit 4 or 5 is dirty. For example, if only
        // timeHigh2Low changes, the mask is 0x4 and only the block with mask 0x34 updates a view.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mPriceLow2HighView, viewModelPriceLow2HighViewDrawableDrawableRIdIcOrderLow2highCheckViewModelPriceLow2HighViewDrawableDrawableRIdIcOrderLow2highNormalAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mPriceHigh2LowView, viewModelPriceHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowCheckViewModelPriceHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowNormalAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mTimeLow2HighView, viewModelTimeLow2HighViewDrawableDrawableRIdIcOrderLow2highCheckViewModelTimeLow2HighViewDrawableDrawableRIdIcOrderLow2highNormalAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mTimeHigh2LowView, viewModelTimeHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowCheckViewModelTimeHigh2LowViewDrawableDrawableRIdIcOrderHigh2lowNormalAndroidGraphicsDrawableDrawable);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static DialogConditionTrainorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.dialog_condition_trainorder through DataBindingUtil and casts the result.
     * If attachToRoot is true, the new views are added to root.
     */
    public static DialogConditionTrainorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogConditionTrainorderBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_condition_trainorder, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    public static DialogConditionTrainorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConditionTrainorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, not attached), then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.dialog_condition_trainorder, null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static DialogConditionTrainorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConditionTrainorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the exact tag "layout/dialog_condition_trainorder_0". Any other tag,
        // including null, throws a RuntimeException whose message shows the tag that was found.
        if (!"layout/dialog_condition_trainorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConditionTrainorderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it changes each time setValue is called.
         */
        private cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value;
        /**
         * Returns null for a null model, so the caller's setOnClickListener clears the view's
         * listener instead of installing one that would call a null model.
         */
        public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onPriceLow2HighClick. This listener is installed only
            // after setValue has stored a non-null model.
            this.value.onPriceLow2HighClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards to onTimeHigh2LowClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value;
        public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeHigh2LowClick(arg0); 
        }
    }
    /**
     * Same pattern; it is attached to the text view and forwards clicks to onCancel.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value;
        public OnClickListenerImpl3 setValue(cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Same pattern; it forwards to onPriceHigh2LowClick for the price high-to-low image.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value;
        public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPriceHigh2LowClick(arg0); 
        }
    }
    /**
     * Same pattern; it forwards to onTimeLow2HighClick for the time low-to-high image.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value;
        public OnClickListenerImpl4 setValue(cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeLow2HighClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceLow2High
        flag 1 (0x2L): viewModel.timeLow2High
        flag 2 (0x4L): viewModel.timeHigh2Low
        flag 3 (0x8L): viewModel.priceHigh2Low
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.getPriceLow2High()
        flag 7 (0x80L): viewModel.getPriceLow2High()
        flag 8 (0x100L): !viewModel.getTimeLow2High()
        flag 9 (0x200L): viewModel.getTimeLow2High()
        flag 10 (0x400L): !viewModel.getTimeHigh2Low()
        flag 11 (0x800L): viewModel.getTimeHigh2Low()
        flag 12 (0x1000L): !viewModel.getPriceHigh2Low()
        flag 13 (0x2000L): viewModel.getPriceHigh2Low()
    flag mapping end*/
}
