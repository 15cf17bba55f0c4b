/*
 * Binds a refund detail screen to a PlaneReturnTicketDetailViewModel. The view model's observable
 * detail field supplies the refund number, status, action type, time, reason, price and pay type
 * shown in text views, and an included top bar gets a fixed title. setViewModel, or a change of
 * the observed detail field, records a dirty bit and asks for a rebind. executeBindings later
 * reads and clears those bits under the instance lock and pushes the values into the views, hiding
 * rows whose value is empty. The static inflate and bind methods are the entry points, and bind
 * refuses any root not tagged for this layout.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.RefundDetail;
import cc.fenberex.trip.viewmodel.PlaneReturnTicketDetailViewModel;

/**
 * View references are looked up once at construction and stay fixed for the life of the binding,
 * while the view model behind them may be swapped at any time.
 */
public class ActivityPlanereturnticketdetailBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the view at index 1 contains the top bar include, whose binding lands
     * in slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; loContent goes to slot 12, keeps its own tag and is
     * the only public view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout loContent;
    private final FrameLayout frameContainer;
    private final LinearLayout contentLayout;
    private final TextView textRefundTime;
    private final IncludeTopbarBackBinding includeTopbarBack;
    private final TextView textRefundStatus;
    private final TextView textRefundNo;
    private final TextView textActionType;
    private final LinearLayout reasonContainer;
    private final TextView textReason;
    private final LinearLayout priceContainer;
    private final TextView textPrice;
    private final TextView textPayType;

    /**
     * Dirty bits: 0x1 means the observed detail field changed, 0x2 means a new view model was set,
     * and 0x4 means full invalidation, which also reapplies the toolbar title. Starting at -1
     * marks everything dirty until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    private PlaneReturnTicketDetailViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"include_topbar_back"}, new int[]{11}, new int[]{R.layout.include_topbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loContent, 12);
    }

    public ActivityPlanereturnticketdetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot; local field 0 is the view model's detail
        // ObservableField, registered in executeBindings.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 13 slots: 0 to 10 are tagged views, 11 is the
        // included binding and 12 is loContent found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.loContent = (LinearLayout) bindings[12];
        this.frameContainer = (FrameLayout) bindings[0];
        // The tags were only needed to locate views, so each view found by tag has its tag
        // cleared; slot 12 and the include are left alone.
        this.frameContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textRefundTime = (TextView) bindings[10];
        this.textRefundTime.setTag(null);
        this.includeTopbarBack = (IncludeTopbarBackBinding) bindings[11];
        this.textRefundStatus = (TextView) bindings[2];
        this.textRefundStatus.setTag(null);
        this.textRefundNo = (TextView) bindings[3];
        this.textRefundNo.setTag(null);
        this.textActionType = (TextView) bindings[4];
        this.textActionType.setTag(null);
        this.reasonContainer = (LinearLayout) bindings[5];
        this.reasonContainer.setTag(null);
        this.textReason = (TextView) bindings[6];
        this.textReason.setTag(null);
        this.priceContainer = (LinearLayout) bindings[7];
        this.priceContainer.setTag(null);
        this.textPrice = (TextView) bindings[8];
        this.textPrice.setTag(null);
        this.textPayType = (TextView) bindings[9];
        this.textPayType.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before a view model is set: with
        // no view model, every text becomes null and the reason, price and pay type rows are
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, replacing the constructor's -1; because 0x4 lies inside the 0x7 mask,
            // the detail values and the title are both rebound.
            mDirtyFlags = 4;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        includeTopbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here too, because executeBindings flushes it.
        if (includeTopbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the variable id this binding accepts for the view model and also passes to
            // notifyPropertyChanged; any other id returns false to signal it was not handled.
            case 35:
                setViewModel((PlaneReturnTicketDetailViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(PlaneReturnTicketDetailViewModel viewModel) {
        // Written outside the lock; executeBindings copies it into a local, so one pass works with
        // a single view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public PlaneReturnTicketDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the detail ObservableField registered by updateRegistration(0,
                // ...) during executeBindings.
                return onChangeDetailViewModel((ObservableField<RefundDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailViewModel(ObservableField<RefundDetail> DetailViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableField.set reports; only then is
            // 0x1 raised and true returned, so a rebind follows.
            case 0: {
                synchronized (this) {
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
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailRefundPrice = null;
        java.lang.String textPriceText = null;
        java.lang.String viewModelDetailPayTypeName = null;
        java.lang.String viewModelDetailRefundReason = null;
        java.lang.String viewModelDetailRefundTime = null;
        java.lang.String viewModelDetailRefundStatusName = null;
        int viewModelDetailRefundReasonVisibility = 0;
        int viewModelDetailPayTypeNameVisibility = 0;
        int viewModelDetailRefundPriceVisibility = 0;
        java.lang.String viewModelDetailActionTypeName = null;
        PlaneReturnTicketDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailRefundNo = null;
        RefundDetail viewModelDetail = null;
        ObservableField<RefundDetail> viewModelDetail1 = null;

        // 0x7 covers all three causes; any of them rereads the whole detail because every value
        // hangs off one object.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.detail
                viewModelDetail1 = viewModel.getDetail();
            }
            // Re-registering on each pass moves the listener to the current view model's detail
            // field; a null here, when there is no view model, drops the earlier registration so
            // an old model no longer triggers rebinds.
            updateRegistration(0, viewModelDetail1);


            if (viewModelDetail1 != null) {
                // read viewModel.detail.get()
                viewModelDetail = viewModelDetail1.get();
            }


            if (viewModelDetail != null) {
                // read viewModel.detail.actionTypeName
                viewModelDetailActionTypeName = viewModelDetail.getActionTypeName();
                // read viewModel.detail.refundStatusName
                viewModelDetailRefundStatusName = viewModelDetail.getRefundStatusName();
                // read viewModel.detail.refundPrice
                viewModelDetailRefundPrice = viewModelDetail.getRefundPrice();
                // read viewModel.detail.refundNo
                viewModelDetailRefundNo = viewModelDetail.getRefundNo();
                // read viewModel.detail.refundTime
                viewModelDetailRefundTime = viewModelDetail.getRefundTime();
                // read viewModel.detail.refundReason
                viewModelDetailRefundReason = viewModelDetail.getRefundReason();
                // read viewModel.detail.payTypeName
                viewModelDetailPayTypeName = viewModelDetail.getPayTypeName();
            }


            // The price is formatted even when it is null, and the price row is then hidden below:
            // a price of "120" is passed as the format argument, while a null price leaves
            // priceContainer GONE.
            textPriceText = textPrice.getResources().getString(R.string.priceWithFlag, viewModelDetailRefundPrice);


            // read TextUtils.isEmpty(viewModel.detail.refundPrice)
            boolean viewModelDetailRefundPriceIsEmpty = TextUtils.isEmpty(viewModelDetailRefundPrice);
            // read TextUtils.isEmpty(viewModel.detail.refundReason)
            boolean viewModelDetailRefundReasonIsEmpty = TextUtils.isEmpty(viewModelDetailRefundReason);
            // read TextUtils.isEmpty(viewModel.detail.payTypeName)
            boolean viewModelDetailPayTypeNameIsEmpty = TextUtils.isEmpty(viewModelDetailPayTypeName);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDetailRefundPriceIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDetailRefundReasonIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDetailPayTypeNameIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // rows with an empty value are hidden
            viewModelDetailRefundPriceVisibility = ((viewModelDetailRefundPriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelDetailRefundReasonVisibility = ((viewModelDetailRefundReasonIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelDetailPayTypeNameVisibility = ((viewModelDetailPayTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is applied to reasonContainer and priceContainer as whole rows but only to
        // textPayType itself, so an empty pay type hides just its text.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRefundTime, viewModelDetailRefundTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRefundStatus, viewModelDetailRefundStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRefundNo, viewModelDetailRefundNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textActionType, viewModelDetailActionTypeName);
            this.reasonContainer.setVisibility(viewModelDetailRefundReasonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textReason, viewModelDetailRefundReason);
            this.priceContainer.setVisibility(viewModelDetailRefundPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, textPriceText);
            this.textPayType.setVisibility(viewModelDetailPayTypeNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textPayType, viewModelDetailPayTypeName);
        }
        // Runs only on full invalidation; setViewModel on its own does not reapply the title.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/activityTitle_orderDetail
            includeTopbarBack.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_orderDetail));
        }
        // Flushes the include in the same pass so the title appears together with the detail
        // values.
        includeTopbarBack.executePendingBindings();
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ActivityPlanereturnticketdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanereturnticketdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and maps its root to this binding
        // class.
        return (ActivityPlanereturnticketdetailBinding) DataBindingUtil.<ActivityPlanereturnticketdetailBinding>inflate(inflater, R.layout.activity_planereturnticketdetail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlanereturnticketdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanereturnticketdetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply to the root, then binds
        // it directly.
        return bind(inflater.inflate(R.layout.activity_planereturnticketdetail, null, false), bindingComponent);
    }

    public static ActivityPlanereturnticketdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanereturnticketdetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view, including one with
        // a null tag, throws rather than mapping the wrong slots.
        if (!"layout/activity_planereturnticketdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanereturnticketdetailBinding(bindingComponent, view);
    }
}
