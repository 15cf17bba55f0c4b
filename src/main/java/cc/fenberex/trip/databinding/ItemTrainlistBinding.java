/*
 * Holds the seven views of a train list row and copies six strings of one Train into its text
 * views. setViewModel records the Train, sets a dirty bit and asks for a rebind; executeBindings
 * later reads the Train once and writes all six views in one pass. The dirty flags are the state
 * the setters and that pass share, and both touch them only under the binding's own lock.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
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
 * Binds one Train to a row of the train list: departure time and station, train code and
 * duration, arrival time and station.
 */
public class ItemTrainlistBinding extends ViewDataBinding {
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
     * The Train last given to setViewModel; null is allowed and clears every text view on the next
     * pass.
     */
    private Train mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvFromTime;
    @NonNull
    private final TextView tvFromStation;
    @NonNull
    private final TextView tvTrainCode;
    @NonNull
    private final TextView tvCostHours;
    @NonNull
    private final TextView tvArriveTime;
    @NonNull
    private final TextView tvArriveStation;

    /**
     * The 0 given to super means no observable fields are watched, which is why onFieldChange
     * returns false.
     */
    public ItemTrainlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the seven marked views in layout order with the root at index 0, and
        // each cast below relies on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromTime = (TextView) bindings[1];
        this.tvFromTime.setTag(null);
        this.tvFromStation = (TextView) bindings[2];
        this.tvFromStation.setTag(null);
        this.tvTrainCode = (TextView) bindings[3];
        this.tvTrainCode.setTag(null);
        this.tvCostHours = (TextView) bindings[4];
        this.tvCostHours.setTag(null);
        this.tvArriveTime = (TextView) bindings[5];
        this.tvArriveTime.setTag(null);
        this.tvArriveStation = (TextView) bindings[6];
        this.tvArriveStation.setTag(null);
        // Stores this binding on the root so a later lookup for the same view returns it instead
        // of binding again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is inside the mask executeBindings tests, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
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
            // The same id setViewModel reports through notifyPropertyChanged; any other id falls
            // through and returns false, telling the caller this layout has no such variable.
            case 35:
                setViewModel((Train) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Train ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the Train as changed; 3 & 1 is non-zero, so the next pass rewrites all
            // six views.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        // Only schedules executeBindings; several setter calls before it runs are merged into one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public Train getViewModel() {
        return this.mViewModel;
    }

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
        // Read once, so the whole pass works from the same Train even if setViewModel runs
        // meanwhile.
        Train viewModel = this.mViewModel;
        // 3 joins bit 1 from setViewModel and bit 2 from invalidateAll; after the constructor the
        // flags are 2, and 3 & 2 = 2, so the views are filled.
        if ((3 & dirtyFlags) != 0) {
            String fromTime = null;
            String fromStation = null;
            String trainCode = null;
            String costHours = null;
            String arriveTime = null;
            String arriveStation = null;
            if (viewModel != null) {
                fromTime = viewModel.getFrom_time();
                fromStation = viewModel.getFrom_station();
                trainCode = viewModel.getTrain_code();
                costHours = viewModel.getCostHours();
                arriveTime = viewModel.getArrive_time();
                arriveStation = viewModel.getArrive_station();
            }
            TextViewBindingAdapter.setText(this.tvFromTime, fromTime);
            TextViewBindingAdapter.setText(this.tvFromStation, fromStation);
            TextViewBindingAdapter.setText(this.tvTrainCode, trainCode);
            TextViewBindingAdapter.setText(this.tvCostHours, costHours);
            TextViewBindingAdapter.setText(this.tvArriveTime, arriveTime);
            TextViewBindingAdapter.setText(this.tvArriveStation, arriveStation);
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemTrainlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_trainlist_0".equals(view.getTag())) {
            return new ItemTrainlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
