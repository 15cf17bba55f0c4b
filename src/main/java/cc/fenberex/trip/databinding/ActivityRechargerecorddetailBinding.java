/*
 * Listens to the view model's observable Recharge field and refills four text views whenever the
 * field, the view model or the whole binding changes. Each pass reads and clears the dirty bits
 * and formats the amount and the time with string resources. It hands the view model to the
 * network-error include unless only the field changed, and sets the title only on a full refresh.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.Recharge;
import cc.fenberex.trip.viewmodel.RechargeRecordDetailVeiwModel;

import com.quamevo.utils.DateUtil;

/**
 * Binds activity_rechargerecorddetail to the observed Recharge of the view model: amount, status,
 * time and record number. Dirty bits: 0x1 the detail field changed, 0x2 a view model was set,
 * 0x4 a full refresh.
 */
public class ActivityRechargerecorddetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final IncludeStatusNetworkErrorBinding mboundView01;
    private final LinearLayout mboundView1;
    private final IncludeTopbarBackBinding mboundView11;
    private final TextView tvCash;
    private final TextView tvStatus;
    private final TextView tvAddTime;
    private final TextView tvId;
    /**
     * Read only in executeBindings; getDetail on it yields the field watched in slot 0.
     */
    private RechargeRecordDetailVeiwModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 to 5 are the tagged views, 6 the top bar inside slot 1 and 7 the network-error
        // include under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_status_network_error"}, new int[]{7},
                new int[]{R.layout.include_status_network_error});
        sIncludes.setIncludes(1, new String[]{"include_topbar_back"}, new int[]{6},
                new int[]{R.layout.include_topbar_back});
        sViewsWithIds = null;
    }

    public ActivityRechargerecorddetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: 0 is viewModel.detail.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCash = (TextView) bindings[2];
        this.tvCash.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvAddTime = (TextView) bindings[4];
        this.tvAddTime.setTag(null);
        this.tvId = (TextView) bindings[5];
        this.tvId.setTag(null);
        this.mboundView11 = (IncludeTopbarBackBinding) bindings[6];
        this.mboundView01 = (IncludeStatusNetworkErrorBinding) bindings[7];
        setRootTag(root);
        // Sets 0x4 for the first pass, which meets the 0x7, 0x6 and 0x4 tests, so every text, the
        // include's view model and the title are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since the pass runs their bindings after its own.
        return mboundView11.hasPendingBindings() || mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((RechargeRecordDetailVeiwModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(RechargeRecordDetailVeiwModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps bits already waiting, so a detail change and a new view model before
            // one pass give 0x3 and are handled together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public RechargeRecordDetailVeiwModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered; any other slot id reports no change.
                return onChangeDetail((ObservableField<Recharge>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetail(ObservableField<Recharge> detail, int fieldId) {
        // ObservableField.set reports field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a detail change during the pass set its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        RechargeRecordDetailVeiwModel viewModel = mViewModel;
        ObservableField<Recharge> detailField = null;
        Recharge detail = null;
        // All outputs start as null or zero, so a missing view model, field or record clears the
        // four text views instead of leaving old values.
        String cash = null;
        String status = null;
        String id = null;
        long addTime = 0;
        String cashText = null;
        String addTimeText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // getDetail returns the observable field, not the record; the record is read from
                // it below.
                detailField = viewModel.getDetail();
            }
            // Slot 0 follows the current view model's detail field, so a later set() rebinds.
            updateRegistration(0, detailField);
            // With no view model the field stays null, the registration drops any earlier
            // listener, and detail stays null.
            if (detailField != null) {
                detail = detailField.get();
            }
            if (detail != null) {
                cash = detail.getCash();
                status = detail.getStatus();
                id = detail.getId();
                addTime = detail.getAddTime();
                // addTime is PHP time in seconds.
                addTimeText = DateUtil.date2String(DateUtil.getPhp2JavaDate(addTime),
                        tvAddTime.getResources().getString(R.string.format_common_YYMMdd));
                // The raw cash string is passed as the priceWithFlag format argument, so the
                // resource decides the surrounding text.
                cashText = tvCash.getResources().getString(R.string.priceWithFlag, cash);
            }
        }
        // Uses the same mask as the read above, so the texts are set, or cleared to null, on every
        // pass that has any bit.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCash, cashText);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            TextViewBindingAdapter.setText(this.tvAddTime, addTimeText);
            TextViewBindingAdapter.setText(this.tvId, id);
        }
        // The network-error include follows the view model's status flags.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // Only a full refresh sets the title; a detail change (0x1) skips this test and the
        // include test above, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.setToolbarTitle(getRoot().getResources().getString(R.string.activityTitle_rechargeDetail));
        }
        // Included bindings run on every pass, so values set above reach their views now.
        mboundView11.executePendingBindings();
        mboundView01.executePendingBindings();
    }

    public static ActivityRechargerecorddetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_rechargerecorddetail carries this tag; any other view
        // throws.
        if (!"layout/activity_rechargerecorddetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargerecorddetailBinding(bindingComponent, view);
    }
}
