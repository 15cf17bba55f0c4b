/*
 * Lets the user pick one date or a start-and-end range in a calendar that runs from today forward,
 * then returns the choice to the caller as a result. The caller's Intent supplies the mode, any
 * preselected dates and optional labels for the first and last picked days, and init reads them to
 * configure the picker. The activity is both the picker's selection listener and its cell
 * decorator. The listener builds the result Intent and closes once the choice is complete, and the
 * decorator writes the labels under the day numbers; both read selectionMode and the two labels
 * set in init.
 */
package cc.fenberex.trip.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityDatechooseBinding;
import cc.fenberex.trip.viewmodel.DateChooseViewModel;

import com.quamevo.utils.DateUtil;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历选择Activity
 */
public class DateChooseActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener, CalendarCellDecorator {
    public static final int SELECTIONMODE_SINGLE = 0;
    public static final int SELECTIONMODE_RANGE = 2;

    /*区间模式，最小选择的天数*/
    public static final int RANGE_MIN_SIZE = 1;

    /**
     * Starts as range mode and is also the fallback when the Intent carries no MODE extra.
     */
    private int selectionMode = SELECTIONMODE_RANGE;

    /**
     * Optional labels shown under the first selected day and, in range mode, the last one; a null
     * or empty label is never shown.
     */
    private String startDescribe;
    private String endDescribe;

    private ActivityDatechooseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datechoose);
        DateChooseViewModel viewModel = new DateChooseViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    private void init() {
        Intent intent = getIntent();
        Date selectStartTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_START);
        Date selectEndTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_END);
        // Only dates that are present are added, so a caller may pass a start alone, both dates,
        // or neither.
        ArrayList<Date> selectTimes = new ArrayList<>();
        if (selectStartTime != null) {
            selectTimes.add(selectStartTime);
        }
        if (selectEndTime != null) {
            selectTimes.add(selectEndTime);
        }
        Date nowTime = Calendar.getInstance().getTime();
        // The picker spans from now up to the date DateUtil.addMonth returns for now and 3.
        Date lastTime = DateUtil.addMonth(nowTime, 3);
        selectionMode = getIntent().getIntExtra(KeyIntentConstants.MODE, selectionMode);
        startDescribe = getIntent().getStringExtra(KeyIntentConstants.STARTDESCRIBE);
        endDescribe = getIntent().getStringExtra(KeyIntentConstants.ENDDESCRIBE);

        CalendarPickerView.FluentInitializer fluentInitializer = null;
        switch (selectionMode) {
            case SELECTIONMODE_SINGLE:
                fluentInitializer = binding.calendarView
                        .init(nowTime, lastTime)
                        .inMode(CalendarPickerView.SelectionMode.SINGLE);
                break;
            case SELECTIONMODE_RANGE:
                fluentInitializer = binding.calendarView
                        .init(nowTime, lastTime)
                        .inMode(CalendarPickerView.SelectionMode.RANGE);
                break;
        }
        // An empty list skips preselection, so the calendar opens with nothing picked.
        if (!selectTimes.isEmpty()) {
            fluentInitializer.withSelectedDates(selectTimes);
        }

        // This activity is the only decorator, so decorate runs for every cell the picker draws.
        binding.calendarView.setDecorators(Arrays.asList(this));
    }

    private void initEvents() {
        binding.calendarView.setOnDateSelectedListener(this);
    }

    @Override
    public void onDateSelected(Date date) {
        List<Date> dates = binding.calendarView.getSelectedDates();
        int size = dates.size();
        Intent intent = new Intent();
        // In range mode a result is sent only once more than RANGE_MIN_SIZE dates are selected.
        // After the first tap the size is 1, so the screen stays open. Once the end date is
        // tapped, the first and last list entries become start and end, and the size is sent as
        // DATE_SIZE.
        if (selectionMode == SELECTIONMODE_RANGE && size > RANGE_MIN_SIZE) {
            intent.putExtra(KeyIntentConstants.DATE_START, dates.get(0));
            intent.putExtra(KeyIntentConstants.DATE_END, dates.get(size - 1));
            intent.putExtra(KeyIntentConstants.DATE_SIZE, size);
            setResult(Activity.RESULT_OK, intent);
            finishTop2Bottom();
        } else if (selectionMode == SELECTIONMODE_SINGLE) {
            intent.putExtra(KeyIntentConstants.DATE_START, date);
            setResult(Activity.RESULT_OK, intent);
            finishTop2Bottom();
        }
    }

    @Override
    public void onDateUnselected(Date date) {
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        cellView.getDayOfMonthTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        // Labels go only on selectable cells. The start label marks the cell equal to the first
        // selected date. In range mode with more than one date, the end label marks the last one,
        // and if both match the same cell the end label wins because it is written second.
        if (cellView.isSelectable()) {
            String dateString = Integer.toString(date.getDate());
            List<Date> dates = binding.calendarView.getSelectedDates();
            int size = dates.size();
            if (size > 0
                    && !TextUtils.isEmpty(startDescribe)
                    && date.compareTo(dates.get(0)) == 0
                    ) {
                SpannableString string = new SpannableString(dateString + "\n" + startDescribe);
                cellView.getDayOfMonthTextView().setText(string);
            }
            if (selectionMode == SELECTIONMODE_RANGE
                    && size > RANGE_MIN_SIZE
                    && !TextUtils.isEmpty(endDescribe)
                    && date.compareTo(dates.get(size - 1)) == 0) {
                SpannableString string = new SpannableString(dateString + "\n" + endDescribe);
                cellView.getDayOfMonthTextView().setText(string);
            }
        }
    }
}
