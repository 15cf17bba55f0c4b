/*
 * Shows a three-month calendar starting today for choosing a flight date or a date range, and
 * returns the choice to the caller as Intent extras. Route codes, the preselected date and the
 * mode come from the launching Intent. A price request covering up to fifteen days on each side of
 * the preselected date runs in the background. When it succeeds, this activity attaches itself as
 * the calendar's cell decorator, so cells with a known price show it under the day number.
 */
package cc.fenberex.trip.activity.plane;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityDatechooseBinding;
import cc.fenberex.trip.model.PlaneLowPrice;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.viewmodel.DateChooseViewModel;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.utils.DateUtil;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlaneDateChooseActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener, CalendarCellDecorator {

    /**
     * These values must match the MODE extra sent by callers. Any other value leaves the calendar
     * uninitialised by the switch in init.
     */
    public static final int SELECTIONMODE_SINGLE = 0;
    public static final int SELECTIONMODE_RANGE = 2;
    /**
     * Range mode returns only once more than this many dates are selected, which means at least a
     * start and an end.
     */
    public static final int RANGE_MIN_SIZE = 1;
    private ActivityDatechooseBinding binding;
    private int selectionMode = SELECTIONMODE_RANGE;
    private Date selectTime;
    /**
     * Half-width, in days, of the price window around the selected date.
     */
    private final int MIXDAY = 15;

    /**
     * These defaults are replaced in init by the Intent extras, even when those extras are absent.
     */
    private String deptCode = "PEK";
    private String arrCode = "SHA";

    private ArrayList<PlaneLowPrice> lowPrices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datechoose);
        DateChooseViewModel viewModel = new DateChooseViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();

    }


    private void init() {
        Intent intent = getIntent();
        selectTime = (Date) intent.getSerializableExtra(KeyIntentConstants.STARTDATE);
        deptCode = intent.getStringExtra(KeyIntentConstants.DEPTCODE);
        arrCode = intent.getStringExtra(KeyIntentConstants.ARRCODE);
        //日历框设置时间
        Date today = Calendar.getInstance().getTime();
        // Dates from today through three months ahead are selectable.
        Date lastTime = DateUtil.addMonth(today, 3);
        //设置模式
        selectionMode = getIntent().getIntExtra(KeyIntentConstants.MODE, selectionMode);
        switch (selectionMode) {
            case SELECTIONMODE_SINGLE:
                binding.calendarView
                        .init(today, lastTime)
                        .inMode(CalendarPickerView.SelectionMode.SINGLE)
                        .withSelectedDate(selectTime);
                break;
            case SELECTIONMODE_RANGE:
                binding.calendarView
                        .init(today, lastTime)
                        .inMode(CalendarPickerView.SelectionMode.RANGE);
                break;
        }
        binding.calendarView.setOnDateSelectedListener(this);
        loadPriceListWithDays();
    }

    public void loadPriceListWithDays() {
        // The window runs from selectTime minus 15 days, clamped to now, to selectTime plus 15
        // days. For a date 10 days ahead, the start would fall 5 days in the past, so the window
        // covers today through 25 days ahead.
        Date startTime = DateUtil.addDay(selectTime, -MIXDAY);
        Date today = Calendar.getInstance().getTime();
        if (startTime.before(today)) {
            startTime = today;
        }
        Date lastTime = DateUtil.addDay(selectTime, MIXDAY);
        String startFormat = DateUtil.date2String(startTime, getString(R.string.format_common_YYMMdd));
        String endFormat = DateUtil.date2String(lastTime, getString(R.string.format_common_YYMMdd));

        HttpServiceGenerator.createService().getPlanePriceListWithDays(deptCode, arrCode, startFormat, endFormat).enqueue(new HttpServiceCallBack<ListData<List<PlaneLowPrice>>>() {
            @Override
            public void onHttpComplete() {

            }

            @Override
            public void onHttpSuccess(ListData<List<PlaneLowPrice>> resultData, String msg) {
                if (resultData != null) {
                    // Prices are appended rather than replaced. Failures add nothing, so cells
                    // stay plain.
                    lowPrices.addAll(resultData.getData());
                    // The decorator is attached only after prices load, so cells are redrawn with
                    // prices from then on.
                    binding.calendarView.setDecorators(Arrays.<CalendarCellDecorator>asList(PlaneDateChooseActivity.this));
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {

            }

            @Override
            public void onNetWorkError() {

            }
        });
    }


    /**
     * 当选中事件时处理
     */
    @Override
    public void onDateSelected(Date date) {
        // Selected dates come back in calendar order, so the first is the range start and the last
        // is the range end.
        List<Date> dates = binding.calendarView.getSelectedDates();
        int size = dates.size();
        Intent intent = new Intent();
        // In range mode the first tap selects a single date, and nothing is returned until the
        // second tap. DATE_SIZE then counts every day in the range, including both ends.
        if (selectionMode == SELECTIONMODE_RANGE && size > RANGE_MIN_SIZE) {
            intent.putExtra(KeyIntentConstants.DATE_START, dates.get(0));
            intent.putExtra(KeyIntentConstants.DATE_END, dates.get(size - 1));
            intent.putExtra(KeyIntentConstants.DATE_SIZE, size);
            setResult(RESULT_OK, intent);
            finishTop2Bottom();
        } else if (selectionMode == SELECTIONMODE_SINGLE) {
            // Single mode returns the tapped date as DATE_START, with no end date or size.
            intent.putExtra(KeyIntentConstants.DATE_START, date);
            setResult(RESULT_OK, intent);
            finishTop2Bottom();
        }
    }

    /**
     * 当取消选中事件时处理
     */
    @Override
    public void onDateUnselected(Date date) {
    }

    /**
     * 初始化每个日历box
     */
    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        cellView.getDayOfMonthTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (cellView.isSelectable()) {
            String dateString = Integer.toString(date.getDate());
            List<Date> dates = binding.calendarView.getSelectedDates();
            String dateFormat = DateUtil.date2String(date, getString(R.string.format_common_YYMMdd));
            String price = null;
            // Matches by the formatted date string. If several entries share a date, the last one
            // wins.
            for (PlaneLowPrice lowPrice : lowPrices) {
                if (dateFormat.equals(lowPrice.getDepDate())) {
                    price = lowPrice.getTicketPrice();
                }
            }
            if (!TextUtils.isEmpty(price)) {
                SpannableString string = new SpannableString(dateString + "\n" + cellView.getContext().getString(R.string.priceWithFlag, price));
                // The span begins at the newline, so only the price line is shrunk, to 56% size.
                string.setSpan(new RelativeSizeSpan(0.56f), dateString.length(), string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                int color = cellView.getContext().getResources().getColor(R.color.textColor_orange);
                // The price turns white only on the cell equal to the first selected date, so it
                // stays readable on the selection highlight. Other cells use the orange text
                // colour.
                if (!dates.isEmpty() && date.compareTo(dates.get(0)) == 0) {
                    color = 0xffffffff;
                }
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                string.setSpan(foregroundColorSpan, dateString.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                cellView.getDayOfMonthTextView().setText(string);
            }
        }
    }
}
