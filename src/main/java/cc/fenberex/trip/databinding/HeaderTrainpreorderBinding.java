/*
 * Copies a Train's fields, plus those of its nested LanguagezhcnBean, into ten text views. No
 * listener is registered on the Train, so the texts change only after setViewModel or
 * invalidateAll marks the binding dirty and a pass runs. Later edits to the same Train object are
 * not picked up on their own. executeBindings reads every value on each pass and sets all ten
 * views without checking which dirty bit caused the pass.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.model.Train;

/**
 * Binds header_trainpreorder, the train at the top of the train order form: stations, times,
 * dates and weekdays, train code and travel time of the Train given as viewModel.
 */
public class HeaderTrainpreorderBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id lookups; every view is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView tvFromStation;
    private final TextView tvFromTime;
    private final TextView tvStartDate;
    private final TextView tvStartWeek;
    private final TextView tvTrainCode;
    private final TextView tvCostHours;
    private final TextView tvArriveStation;
    private final TextView tvArriveTime;
    private final TextView tvEndDate;
    private final TextView tvEndWeek;
    // variables
    private Train mViewModel;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderTrainpreorderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills eleven slots: the root at 0, and the ten text views at 1 to 10 as
        // their tags give.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.tvFromStation = (TextView) bindings[1];
        this.tvFromStation.setTag(null);
        this.tvFromTime = (TextView) bindings[2];
        this.tvFromTime.setTag(null);
        this.tvStartDate = (TextView) bindings[3];
        this.tvStartDate.setTag(null);
        this.tvStartWeek = (TextView) bindings[4];
        this.tvStartWeek.setTag(null);
        this.tvTrainCode = (TextView) bindings[5];
        this.tvTrainCode.setTag(null);
        this.tvCostHours = (TextView) bindings[6];
        this.tvCostHours.setTag(null);
        this.tvArriveStation = (TextView) bindings[7];
        this.tvArriveStation.setTag(null);
        this.tvArriveTime = (TextView) bindings[8];
        this.tvArriveTime.setTag(null);
        this.tvEndDate = (TextView) bindings[9];
        this.tvEndDate.setTag(null);
        this.tvEndWeek = (TextView) bindings[10];
        this.tvEndWeek.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill the views even before a Train is set;
        // with no Train, each view is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the all-ones starting value. Here the flags only decide whether a pass
            // is pending, because executeBindings tests no individual bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no child bindings to ask, so only this binding's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 35 is handled; any other id returns false and the value is ignored.
        switch (variableId) {
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((Train) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(Train ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public Train getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value below comes from the same Train.
        Train viewModel = mViewModel;
        // Every value starts as null, so a missing Train or nested bean leaves the matching views
        // with null.
        Train.LanguagezhcnBean languagezhcn = null;
        String fromStation = null;
        String fromTime = null;
        String trainCode = null;
        String costHours = null;
        String arriveStation = null;
        String arriveTime = null;
        String startDate = null;
        String startWeek = null;
        String endDate = null;
        String endWeek = null;
        if (viewModel != null) {
            fromStation = viewModel.getFrom_station();
            fromTime = viewModel.getFrom_time();
            trainCode = viewModel.getTrain_code();
            costHours = viewModel.getCostHours();
            arriveStation = viewModel.getArrive_station();
            arriveTime = viewModel.getArrive_time();
            // Dates and weekdays live on the nested bean, which is fetched here and read below.
            languagezhcn = viewModel.getLanguagezhcn();
        }
        // A Train without the nested bean still shows its stations, times, code and travel time;
        // only the four date and weekday views get null.
        if (languagezhcn != null) {
            startDate = languagezhcn.getStartDate();
            startWeek = languagezhcn.getStartWeek();
            endDate = languagezhcn.getEndDate();
            endWeek = languagezhcn.getEndWeek();
        }
        // All ten setters run on every pass, whatever bit was dirty.
        // TextViewBindingAdapter.setText skips a view whose shown text already equals the new one.
        TextViewBindingAdapter.setText(this.tvFromStation, fromStation);
        TextViewBindingAdapter.setText(this.tvFromTime, fromTime);
        TextViewBindingAdapter.setText(this.tvStartDate, startDate);
        TextViewBindingAdapter.setText(this.tvStartWeek, startWeek);
        TextViewBindingAdapter.setText(this.tvTrainCode, trainCode);
        TextViewBindingAdapter.setText(this.tvCostHours, costHours);
        TextViewBindingAdapter.setText(this.tvArriveStation, arriveStation);
        TextViewBindingAdapter.setText(this.tvArriveTime, arriveTime);
        TextViewBindingAdapter.setText(this.tvEndDate, endDate);
        TextViewBindingAdapter.setText(this.tvEndWeek, endWeek);
    }

    public static HeaderTrainpreorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/header_trainpreorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderTrainpreorderBinding(bindingComponent, view);
    }
}
