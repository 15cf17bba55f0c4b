/*
 * Binds a screen layout to a LinePreOrderDateViewModel. It shows an order count, shows three
 * formatted price rows that hide themselves when a price is empty or equals the zero string
 * resource, wires previous/next month and submit clicks, and makes the view model the listener of
 * three steppers. A new view model or a change in either observed field sets a bit in mDirtyFlags
 * and schedules executeBindings. That pass snapshots and clears the bits, then updates only the
 * views those bits reach. The included top bar binding is invalidated, checked and executed
 * together with this one, and gets its title on a full refresh.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.PriceSet;
import cc.fenberex.trip.viewmodel.LinePreOrderDateViewModel;

import com.bigkoo.snappingstepper.SnappingStepper;
import com.squareup.timessquare.CalendarPickerView;

public class ActivityLinepreorderdateBinding extends ViewDataBinding {
    /**
     * Describes the single included layout, the top bar, which mapBindings places in slot 14 under
     * the root view in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of a binding tag; only the calendar, stored in slot 15.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CalendarPickerView calendarView;
    @NonNull
    public final SnappingStepper childStepperView;
    @NonNull
    public final SnappingStepper elderlyStepperView;
    @NonNull
    public final ImageView ivCalendarLeft;
    @NonNull
    public final ImageView ivCalendarRight;
    /**
     * Nested binding of the included top bar; invalidateAll, hasPendingBindings and
     * executeBindings all pass through to it.
     */
    @Nullable
    private final IncludeTopbarBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private LinePreOrderDateViewModel mViewModel;
    @NonNull
    public final SnappingStepper personStepperView;
    @NonNull
    public final TextView tvSubmit;

    /**
     * One reusable listener object per click target, created on the first bind that has a view
     * model and retargeted through setValue on later binds.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;

    /**
     * Change bits: 1 means orderCount changed, 2 means priceSet changed, 4 means a new view model,
     * 8 means full refresh. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityLinepreorderdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are tracked: slot 0 for orderCount and slot 1 for priceSet,
        // matching the ids in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Overwritten by invalidateAll at the end of the constructor, so the first pass starts
        // from bit 8.
        this.mDirtyFlags = -1;
        // Collects the 16 views of the layout into an array. Each index is the slot named in
        // sIncludes, sViewsWithIds and the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.calendarView = (CalendarPickerView) bindings[15];
        this.childStepperView = (SnappingStepper) bindings[8];
        // The lookup tag has served its purpose once the view is mapped, so it is cleared.
        this.childStepperView.setTag(null);
        this.elderlyStepperView = (SnappingStepper) bindings[11];
        this.elderlyStepperView.setTag(null);
        this.ivCalendarLeft = (ImageView) bindings[1];
        this.ivCalendarLeft.setTag(null);
        this.ivCalendarRight = (ImageView) bindings[2];
        this.ivCalendarRight.setTag(null);
        this.mboundView0 = (IncludeTopbarBackBinding) bindings[14];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.personStepperView = (SnappingStepper) bindings[5];
        this.personStepperView.setTag(null);
        this.tvSubmit = (TextView) bindings[13];
        this.tvSubmit.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_topbar_back"}, new int[]{14}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 15);
    }

    /**
     * Only bit 8 is set, but each mask tested in executeBindings (12, 13, 14 and 15) contains 8,
     * so the next pass refreshes every view. The nested top bar is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any own bit is set or the included top bar still has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the id that setViewModel also passes to notifyPropertyChanged; any
     * other id is ignored and reported as not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                setViewModel((LinePreOrderDateViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 4 makes the next pass rewire listeners and re-read both observable fields. That re-read
     * also moves their registrations to the new model.
     */
    public void setViewModel(@Nullable LinePreOrderDateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public LinePreOrderDateViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 for the order count field and 1 for
     * the price set field. Other slots cause no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderCountVi((ObservableField) object, fieldId);
            case 1:
                return onChangePriceSetView((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1. Returning true tells the framework to schedule a rebind; any
     * other id is ignored.
     */
    private boolean onChangeOrderCountVi(ObservableField<String> orderCount, int fieldId) {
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

    /**
     * Same as the order count handler, but marks bit 2 so only the price views are recomputed.
     */
    private boolean onChangePriceSetView(ObservableField<PriceSet> priceSet, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a fresh
     * bit and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LinePreOrderDateViewModel viewModel = this.mViewModel;
        ObservableField<String> orderCountField = null;
        String strOrderCountVi = null;
        ObservableField<PriceSet> priceSetField = null;
        PriceSet priceSetVi = null;
        OnClickListener mViewModelNextMonthAndroidViewViewOnCl = null;
        OnClickListener mViewModelOnSubmitAndroidViewViewOnCl1 = null;
        OnClickListener mViewModelPreviousMonthAndroidViewViewOnCl2 = null;
        String adultPrice = null;
        String childPrice = null;
        String oldPrice = null;
        String adultPriceText = null;
        String childPriceText = null;
        String oldPriceText = null;
        boolean adultPriceEmpty = false;
        boolean childPriceEmpty = false;
        boolean oldPriceEmpty = false;
        boolean adultPriceZeroForRow = false;
        boolean adultPriceZeroForSubmit = false;
        boolean childPriceZero = false;
        boolean oldPriceZero = false;
        int adultPriceViewVisibility = 0;
        int childPriceViewVisibility = 0;
        int oldPriceViewVisibility = 0;
        int tvSubmitVisibility = 0;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 covers the order count bit, a new view model and a full refresh.
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    orderCountField = viewModel.orderCount;
                }
                // Moves observation in slot 0 to the current model's field, or to none when the
                // model or field is null. Later updates then arrive through onFieldChange.
                updateRegistration(0, orderCountField);
                if (orderCountField != null) {
                    strOrderCountVi = orderCountField.get();
                }
            }
            // Mask 12 covers a new view model or a full refresh. Listener objects are only built
            // for a non-null model; otherwise the locals stay null and the views below lose their
            // listeners.
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                OnClickListenerImpl onClickListenerImpl;
                if (this.mAndroidViewViewOnCl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mAndroidViewViewOnCl = onClickListenerImpl;
                } else {
                    onClickListenerImpl = this.mAndroidViewViewOnCl;
                }
                mViewModelNextMonthAndroidViewViewOnCl = onClickListenerImpl.setValue(viewModel);
                OnClickListenerImpl1 onClickListenerImpl1;
                if (this.mAndroidViewViewOnCl1 == null) {
                    onClickListenerImpl1 = new OnClickListenerImpl1();
                    this.mAndroidViewViewOnCl1 = onClickListenerImpl1;
                } else {
                    onClickListenerImpl1 = this.mAndroidViewViewOnCl1;
                }
                mViewModelOnSubmitAndroidViewViewOnCl1 = onClickListenerImpl1.setValue(viewModel);
                OnClickListenerImpl2 onClickListenerImpl2;
                if (this.mAndroidViewViewOnCl2 == null) {
                    onClickListenerImpl2 = new OnClickListenerImpl2();
                    this.mAndroidViewViewOnCl2 = onClickListenerImpl2;
                } else {
                    onClickListenerImpl2 = this.mAndroidViewViewOnCl2;
                }
                mViewModelPreviousMonthAndroidViewViewOnCl2 = onClickListenerImpl2.setValue(viewModel);
            }
            // Mask 14 covers the price set bit, a new view model and a full refresh.
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    priceSetField = viewModel.priceSet;
                }
                updateRegistration(1, priceSetField);
                if (priceSetField != null) {
                    priceSetVi = priceSetField.get();
                }
                if (priceSetVi != null) {
                    adultPrice = priceSetVi.getAdultPrice();
                    childPrice = priceSetVi.getChildPrice();
                    oldPrice = priceSetVi.getOldPrice();
                }
                // The text is formatted even for a null price; that row is then hidden because the
                // price counts as empty.
                adultPriceText = this.mboundView4.getResources().getString(R.string.priceWithFlag, new Object[]{adultPrice});
                adultPriceEmpty = TextUtils.isEmpty(adultPrice);
                childPriceText = this.mboundView7.getResources().getString(R.string.priceWithFlag, new Object[]{childPrice});
                childPriceEmpty = TextUtils.isEmpty(childPrice);
                oldPriceEmpty = TextUtils.isEmpty(oldPrice);
                oldPriceText = this.mboundView10.getResources().getString(R.string.priceWithFlag, new Object[]{oldPrice});
                // The bits from 1024 upward exist only in this local copy and never reach
                // mDirtyFlags. They record which zero comparisons are worth running. For example,
                // an adult price of "" sets 2048 and 32768, so both adult comparisons are skipped
                // and the row and submit button are hidden anyway; a non-empty adult price sets
                // 1024 and 16384, so both comparisons run.
                if ((14 & dirtyFlags) != 0) {
                    if (adultPriceEmpty) {
                        dirtyFlags = dirtyFlags | 2048 | 32768;
                    } else {
                        dirtyFlags = dirtyFlags | 1024 | 16384;
                    }
                }
                if ((14 & dirtyFlags) != 0) {
                    if (childPriceEmpty) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((14 & dirtyFlags) != 0) {
                    if (oldPriceEmpty) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
            }
        }
        // A price equal to the "zero" string hides its row, just like an empty one
        if ((16384 & dirtyFlags) != 0 && adultPrice != null) {
            // The zero text is read from the resources of whichever view it governs; the value is
            // the same resource in each case.
            adultPriceZeroForRow = adultPrice.equals(this.mboundView3.getResources().getString(R.string.zero));
        }
        if ((262144 & dirtyFlags) != 0 && oldPrice != null) {
            oldPriceZero = oldPrice.equals(this.mboundView9.getResources().getString(R.string.zero));
        }
        // The submit button depends only on the adult price, and uses its own comparison bit
        // separate from the adult price row.
        if ((1024 & dirtyFlags) != 0 && adultPrice != null) {
            adultPriceZeroForSubmit = adultPrice.equals(this.tvSubmit.getResources().getString(R.string.zero));
        }
        if ((65536 & dirtyFlags) != 0 && childPrice != null) {
            childPriceZero = childPrice.equals(this.mboundView6.getResources().getString(R.string.zero));
        }
        if ((14 & dirtyFlags) != 0) {
            // Each hide flag means empty or equal to the zero string. For example, an adult price
            // equal to R.string.zero gives adultPriceEmpty false and adultPriceZeroForSubmit true,
            // so hideSubmit is true and the submit button is hidden.
            boolean hideSubmit = adultPriceEmpty ? true : adultPriceZeroForSubmit;
            boolean hideAdultPrice = adultPriceEmpty ? true : adultPriceZeroForRow;
            boolean hideChildPrice = childPriceEmpty ? true : childPriceZero;
            boolean hideOldPrice = oldPriceEmpty ? true : oldPriceZero;
            if ((14 & dirtyFlags) != 0) {
                if (hideSubmit) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (hideAdultPrice) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (hideChildPrice) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (hideOldPrice) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // 8 is View.GONE, which removes the view from layout; 0 is View.VISIBLE.
            tvSubmitVisibility = hideSubmit ? 8 : 0;
            adultPriceViewVisibility = hideAdultPrice ? 8 : 0;
            childPriceViewVisibility = hideChildPrice ? 8 : 0;
            oldPriceViewVisibility = hideOldPrice ? 8 : 0;
        }
        if ((12 & dirtyFlags) != 0) {
            // The view model object itself receives value changes from all three steppers, so it
            // must implement the stepper's listener interface.
            this.childStepperView.setOnValueChangeListener(viewModel);
            this.elderlyStepperView.setOnValueChangeListener(viewModel);
            this.ivCalendarLeft.setOnClickListener(mViewModelPreviousMonthAndroidViewViewOnCl2);
            this.ivCalendarRight.setOnClickListener(mViewModelNextMonthAndroidViewViewOnCl);
            this.personStepperView.setOnValueChangeListener(viewModel);
            this.tvSubmit.setOnClickListener(mViewModelOnSubmitAndroidViewViewOnCl1);
        }
        if ((8 & dirtyFlags) != 0) {
            // The title comes from a fixed string resource, so it is applied only on a full
            // refresh.
            this.mboundView0.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_linePreOrderDate));
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, oldPriceText);
            this.mboundView3.setVisibility(adultPriceViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, adultPriceText);
            this.mboundView6.setVisibility(childPriceViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, childPriceText);
            this.mboundView9.setVisibility(oldPriceViewVisibility);
            this.tvSubmit.setVisibility(tvSubmitVisibility);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, strOrderCountVi);
        }
        // The included top bar is executed on every pass, even when none of this binding's own
        // bits were set.
        this.mboundView0.executePendingBindings();
    }

    @NonNull
    public static ActivityLinepreorderdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinepreorderdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, optionally attaching
        // it to root.
        return (ActivityLinepreorderdateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_linepreorderdate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLinepreorderdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinepreorderdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_linepreorderdate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLinepreorderdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLinepreorderdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view makes this throw a
        // RuntimeException that includes its tag.
        if ("layout/activity_linepreorderdate_0".equals(view.getTag())) {
            return new ActivityLinepreorderdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to nextMonth on the current view model; used by the right calendar arrow.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private LinePreOrderDateViewModel value;

        /**
         * Returns null for a null model, so the caller attaches no listener in that case.
         */
        public OnClickListenerImpl setValue(LinePreOrderDateViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Relies on value being non-null, which holds because the listener is attached only
            // when setValue returned this.
            this.value.nextMonth(arg0);
        }
    }

    /**
     * Forwards submit clicks to onSubmit on the current view model.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private LinePreOrderDateViewModel value;

        public OnClickListenerImpl1 setValue(LinePreOrderDateViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onSubmit(arg0);
        }
    }

    /**
     * Forwards clicks on the left calendar arrow to previousMonth on the current view model.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private LinePreOrderDateViewModel value;

        public OnClickListenerImpl2 setValue(LinePreOrderDateViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.previousMonth(arg0);
        }
    }
}
