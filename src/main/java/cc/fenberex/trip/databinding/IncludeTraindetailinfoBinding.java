/*
 * Turns a Train into text on the train detail page's base information block. setViewModel stores
 * the Train, marks it dirty under the object lock and asks for a rebind. executeBindings later
 * reads the Train's getters and writes every text view in one pass. The Train is never registered
 * for change notifications, so edits made inside an already bound Train show only after
 * setViewModel or invalidateAll is called again. bind only accepts a view whose tag is this
 * layout's marker.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.Train;

/**
 * Binds a Train to the base information block of the train detail page: train code,
 * stations, times, dates and duration. The stopover link carries the Train as its tag for
 * the activity's onOpenTrainStopoverInfo(View).
 */
public class IncludeTraindetailinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 keeps hasPendingBindings() true until the constructor's invalidateAll() sets
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Held as a plain reference with no change listener, so later edits to this Train do not
     * redraw the views on their own.
     */
    private Train mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvFromTime;
    @NonNull
    private final TextView tvFromStation;
    @NonNull
    private final TextView tvStartDate;
    @NonNull
    private final TextView tvStartWeek;
    @NonNull
    private final TextView tvTrainCode;
    @NonNull
    private final TextView tvCostHours;
    @NonNull
    private final TextView tvStopover;
    @NonNull
    private final TextView tvArriveTime;
    @NonNull
    private final TextView tvArriveStation;
    @NonNull
    private final TextView tvEndDate;
    @NonNull
    private final TextView tvEndWeek;

    public IncludeTraindetailinfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds the 12 tagged views, at indexes 0 through 11; each cast below must
        // match the view type at its index, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each marker tag once the view is found leaves the tag free; tvStopover's tag is
        // later filled with the Train.
        this.mboundView0.setTag(null);
        this.tvFromTime = (TextView) bindings[1];
        this.tvFromTime.setTag(null);
        this.tvFromStation = (TextView) bindings[2];
        this.tvFromStation.setTag(null);
        this.tvStartDate = (TextView) bindings[3];
        this.tvStartDate.setTag(null);
        this.tvStartWeek = (TextView) bindings[4];
        this.tvStartWeek.setTag(null);
        this.tvTrainCode = (TextView) bindings[5];
        this.tvTrainCode.setTag(null);
        this.tvCostHours = (TextView) bindings[6];
        this.tvCostHours.setTag(null);
        this.tvStopover = (TextView) bindings[7];
        this.tvStopover.setTag(null);
        this.tvArriveTime = (TextView) bindings[8];
        this.tvArriveTime.setTag(null);
        this.tvArriveStation = (TextView) bindings[9];
        this.tvArriveStation.setTag(null);
        this.tvEndDate = (TextView) bindings[10];
        this.tvEndDate.setTag(null);
        this.tvEndWeek = (TextView) bindings[11];
        this.tvEndWeek.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first binding pass can read it.
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so it also replaces the constructor's starting -1 with a
            // value inside the tested mask.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 35 is the id this binding answers to; any other id returns false, which tells a
            // generic caller this layout has no such variable.
            case 35:
                setViewModel((Train) variable);
                return true;
            default:
        }
        return false;
    }

    /**
     * The views are not touched here; they change on the next binding pass. A null Train is
     * accepted and blanks the block.
     */
    public void setViewModel(@Nullable Train ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of id 35 before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public Train getViewModel() {
        return this.mViewModel;
    }

    /**
     * Nothing observable is registered in this binding, so no field change is ever handled here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a change during the pass schedules another
     * one rather than being dropped.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Train viewModel = this.mViewModel;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; for example flags 1
        // give 3 & 1 = 1 and the views are written, while flags 0 skip the whole block.
        if ((3 & dirtyFlags) != 0) {
            String trainCode = null;
            String fromStation = null;
            String arriveStation = null;
            String fromTime = null;
            String arriveTime = null;
            String costHours = null;
            Train.LanguagezhcnBean languagezhcn = null;
            String startDate = null;
            String startWeek = null;
            String endDate = null;
            String endWeek = null;
            // With a null Train every local stays null, so every text view is cleared and the
            // stopover tag is set to null.
            if (viewModel != null) {
                trainCode = viewModel.getTrain_code();
                fromStation = viewModel.getFrom_station();
                arriveStation = viewModel.getArrive_station();
                fromTime = viewModel.getFrom_time();
                arriveTime = viewModel.getArrive_time();
                costHours = viewModel.getCostHours();
                languagezhcn = viewModel.getLanguagezhcn();
            }
            // The dates and weekdays sit under languagezhcn and stay null without it.
            if (languagezhcn != null) {
                startDate = languagezhcn.getStartDate();
                startWeek = languagezhcn.getStartWeek();
                endDate = languagezhcn.getEndDate();
                endWeek = languagezhcn.getEndWeek();
            }
            TextViewBindingAdapter.setText(this.tvFromTime, fromTime);
            TextViewBindingAdapter.setText(this.tvFromStation, fromStation);
            TextViewBindingAdapter.setText(this.tvStartDate, startDate);
            TextViewBindingAdapter.setText(this.tvStartWeek, startWeek);
            // All eleven text views are written on every pass, whichever bit triggered it.
            TextViewBindingAdapter.setText(this.tvTrainCode, trainCode);
            TextViewBindingAdapter.setText(this.tvCostHours, costHours);
            // onOpenTrainStopoverInfo reads the Train back from this tag.
            this.tvStopover.setTag(viewModel);
            TextViewBindingAdapter.setText(this.tvArriveTime, arriveTime);
            TextViewBindingAdapter.setText(this.tvArriveStation, arriveStation);
            TextViewBindingAdapter.setText(this.tvEndDate, endDate);
            TextViewBindingAdapter.setText(this.tvEndWeek, endWeek);
        }
    }

    @NonNull
    public static IncludeTraindetailinfoBinding bind(@NonNull View view) {
        // Falls back to the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static IncludeTraindetailinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing with the constant as receiver makes a null tag fail the check instead of
        // throwing NullPointerException.
        if ("layout/include_traindetailinfo_0".equals(view.getTag())) {
            return new IncludeTraindetailinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
