/*
 * Fills a highlighted stopover row from one TrainStopoverInfo, putting its station name and
 * arrival, departure and stop times into four text views. The item set through setViewModel and
 * the dirty flags are the shared state: setters and invalidateAll set bits under the lock and ask
 * for a rebind, and executeBindings later swaps the flags to 0 and writes the views from a single
 * read of the item.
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

import cc.fenberex.trip.model.TrainStopoverInfo;

/**
 * Binds the first or last TrainStopoverInfo to a highlighted row of the stopover list: station,
 * arrival, departure and stop time.
 */
public class ItemTrainstopoverinfoSpecialBinding extends ViewDataBinding {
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
     * May be null; the next pass then writes null text, clearing all four views.
     */
    private TrainStopoverInfo mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvStationName;
    @NonNull
    private final TextView tvArriveTime;
    @NonNull
    private final TextView tvStartTime;
    @NonNull
    private final TextView tvStopoverTime;

    /**
     * Called by bind once the root's tag has matched this layout; the constructor itself does not
     * check the tag.
     */
    public ItemTrainstopoverinfoSpecialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for five marked views; the array is indexed 0 to 4 below, root first.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStationName = (TextView) bindings[1];
        this.tvStationName.setTag(null);
        this.tvArriveTime = (TextView) bindings[2];
        this.tvArriveTime.setTag(null);
        this.tvStartTime = (TextView) bindings[3];
        this.tvStartTime.setTag(null);
        this.tvStopoverTime = (TextView) bindings[4];
        this.tvStopoverTime.setTag(null);
        // Links the root view to this binding for later lookups through the data binding library.
        setRootTag(root);
        // The first call to executeBindings therefore sees bit 2 and fills the views even if no
        // item is ever set.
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

    /**
     * Lets generic code set the item by id; the cast throws ClassCastException if a non-null
     * object of another type is passed with id 35.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((TrainStopoverInfo) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable TrainStopoverInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting bit 1 rather than replacing the flags keeps any bit already pending from
            // invalidateAll.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        // Several calls before the pass runs lead to one pass that shows the last item given.
        super.requestRebind();
    }

    @Nullable
    public TrainStopoverInfo getViewModel() {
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
        // Held in a local so all four views come from the same item within one pass.
        TrainStopoverInfo viewModel = this.mViewModel;
        // After setViewModel alone the flags are 1, and 3 & 1 = 1, so the row is rewritten.
        if ((3 & dirtyFlags) != 0) {
            String stationName = null;
            String arriveTime = null;
            String startTime = null;
            String stopoverTime = null;
            if (viewModel != null) {
                stationName = viewModel.getStation_name();
                arriveTime = viewModel.getArrive_time();
                startTime = viewModel.getStart_time();
                stopoverTime = viewModel.getStopover_time();
            }
            TextViewBindingAdapter.setText(this.tvStationName, stationName);
            TextViewBindingAdapter.setText(this.tvArriveTime, arriveTime);
            TextViewBindingAdapter.setText(this.tvStartTime, startTime);
            TextViewBindingAdapter.setText(this.tvStopoverTime, stopoverTime);
        }
    }

    /**
     * The view's tag must match this layout's marker; any other tag, null included, throws
     * RuntimeException.
     */
    @NonNull
    public static ItemTrainstopoverinfoSpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_trainstopoverinfo_special_0".equals(view.getTag())) {
            return new ItemTrainstopoverinfoSpecialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
