/*
 * Calendar screen for picking a single date, or a date range, between now and three months ahead,
 * and returning it to the caller. init reads the preset start date, the id and the mode from the
 * intent, sets up the calendar, then requests the bookable days for that window. When the reply
 * arrives, its entries are stored in lowPrices, and this activity is installed as both cell
 * decorator and selection listener. From then on, cells show a price under the day number and taps
 * reach onDateSelected. A tap is accepted only on a day that has a price, and the result goes back
 * through setResult before the screen closes.
 */
package cc.fenberex.trip.activity.line;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityDatechooseBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.HotelPriceBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 日期选择页面
 */
public class LineDateChooseActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener, CalendarCellDecorator {

    /**
     * Mode values are read from the MODE extra; only these two select a calendar mode in init.
     */
    public static final int SELECTIONMODE_SINGLE = 0; //单选
    public static final int SELECTIONMODE_RANGE = 2; //区间
    /**
     * In range mode a result is returned only when more than this many dates are selected, so a
     * range needs at least two days.
     */
    public static final int RANGE_MIN_SIZE = 1; //区间实际天数的最小限制值
    private ActivityDatechooseBinding binding;
    private int selectionMode = SELECTIONMODE_SINGLE;
    /**
     * Price entries from the server; onDateSelected and decorate both find a day here by comparing
     * formatted date strings.
     */
    private ArrayList<HotelPriceBean> lowPrices = new ArrayList<>();
    /**
     * suitId comes from the UID extra; startDate and endDate are the request bounds, built as
     * strings in init.
     */
    private String suitId, startDate, endDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datechoose);
        DateChooseViewModel viewModel = new DateChooseViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
    }

    private void init(){
        //1.初始化日历组件
        Intent intent = getIntent();
        //1.1 初始化$startTime
        Date selectStartTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_START);
        suitId = (String) intent.getSerializableExtra(KeyIntentConstants.UID);
        ArrayList<Date> selectTimes = new ArrayList<>();
        if (selectStartTime != null) {
            selectTimes.add(selectStartTime);
        }
        //1.2 计算$maxTime
        Date nowTime = Calendar.getInstance().getTime();
        // The window runs from the current moment to three months later; both the calendar and the
        // price request use these two bounds.
        Date lastTime =  DateUtil.addMonth(nowTime, 3);
        //1.3 初始化日历控件
        startDate = String.valueOf(DateUtil.getPhpTime(
                DateUtil.string2Date(
                        DateUtil.date2String(nowTime, AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))
                        ,
                        AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)
                        )
        ));
        // Both request bounds are built the same way: the date is formatted with
        // format_common_YYMMdd and parsed back, which drops any time fields that pattern doesn't
        // print. The result is then passed to DateUtil.getPhpTime and that number is turned into a
        // string; startDate above comes from nowTime by the same steps.
        endDate = String.valueOf(DateUtil.getPhpTime(
                DateUtil.string2Date(
                        DateUtil.date2String(lastTime, AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))
                        ,
                        AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)
                )
        ));
        // If the MODE extra is absent, the default single mode is kept.
        selectionMode = intent.getIntExtra(KeyIntentConstants.MODE, selectionMode);
        switch (selectionMode) {
            case SELECTIONMODE_SINGLE:
                // Single mode also preselects the start date passed in the intent.
                binding.calendarView.init(nowTime, lastTime)
                        .inMode(CalendarPickerView.SelectionMode.SINGLE)
                        .withSelectedDate(selectStartTime);
                break;
            case SELECTIONMODE_RANGE:
                // Range mode starts with nothing selected, so the user taps both ends.
                binding.calendarView.init(nowTime, lastTime).
                                inMode(CalendarPickerView.SelectionMode.RANGE);
                break;
        }

        //2.填充价格数据
        loadPriceListWithDays();

    }

    /**
     * 获取网络请求参数
     */
    public Map<String, Object> getHttpParams() {

        // Built on each call from fields that init sets, so init must have run before the request
        // is made.
        Map<String, Object> params = new HashMap<>();
        params.put("suitId", suitId);
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        return params;
    }

    public void loadPriceListWithDays() {
        // Prices arrive asynchronously. Until onHttpSuccess runs, this class has registered
        // neither a decorator nor a selection listener on the calendar.
        HttpServiceGenerator.createService()
                .getLineIsCanBook(getHttpParams())
                .enqueue(new HttpServiceCallBack<ListData<List<HotelPriceBean>>>() {
                             @Override
                             public void onHttpSuccess(ListData<List<HotelPriceBean>> resultData, String msg) {
                                 if (resultData != null) {
                                     // Entries are appended before the decorator is installed, so
                                     // decorate can already find prices when it is first used.
                                     lowPrices.addAll(resultData.getData());
                                     binding.calendarView.setDecorators(Arrays.<CalendarCellDecorator>asList(LineDateChooseActivity.this));
                                     binding.calendarView.setOnDateSelectedListener(LineDateChooseActivity.this);
                                 }
                             }

                             @Override
                             public void onHttpFail(int errorCode, String errorMsg) {

                             }

                             @Override
                             public void onNetWorkError() {

                             }

                             @Override
                             public void onHttpComplete() {

                             }
                         }
                );
    }

    @Override
    public void onDateSelected(Date date) {
        // The selected list supplies the range ends and the day count that are returned in range
        // mode.
        List<Date> dates = binding.calendarView.getSelectedDates();
        int size = dates.size();
        Intent intent = new Intent();
        String dateFormat = DateUtil.date2String(date, getString(R.string.format_common_YYMMdd));
        String thisPrice = null;
        for (HotelPriceBean lowPrice : lowPrices) {
            // getDate is taken as a count of seconds in a string; appending "000" multiplies it by
            // 1000 to give the milliseconds Date expects, e.g. "12" becomes 12000.
            Date lowDate = new Date(Long.valueOf(lowPrice.getDate() + "000"));
            String lowDateFormat = DateUtil.date2String(lowDate, getString(R.string.format_common_YYMMdd));
            // Days are matched by their formatted text, so two times on the same formatted day
            // count as equal. If several entries match, the last one's adult price wins.
            if (dateFormat.equals(lowDateFormat)) {
                thisPrice = lowPrice.getAdultPrice();
            }
        }
        // Only the tapped day's price is checked. If it is empty or missing, a toast says the date
        // has no price and nothing is returned.
        if (!TextUtils.isEmpty(thisPrice)) {
            // In range mode the first tap gives a size of 1, which is not above RANGE_MIN_SIZE, so
            // nothing happens until the second tap. With a three-day range, the result carries the
            // first date, the last date and a size of 3.
            if (selectionMode == SELECTIONMODE_RANGE && size > RANGE_MIN_SIZE) {
                intent.putExtra(KeyIntentConstants.DATE_START, dates.get(0));
                intent.putExtra(KeyIntentConstants.DATE_END, dates.get(size - 1));
                intent.putExtra(KeyIntentConstants.DATE_SIZE, size);
                setResult(Activity.RESULT_OK, intent);
                finishTop2Bottom();
            } else if (selectionMode == SELECTIONMODE_SINGLE) {
                // Single mode returns the tapped date itself under DATE_START.
                intent.putExtra(KeyIntentConstants.DATE_START, date);
                setResult(Activity.RESULT_OK, intent);
                finishTop2Bottom();
            }
        } else {
            Toast.makeText(this, "当前日期无报价", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onDateUnselected(Date date) {

    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {

        // Every cell's day text is centered horizontally, whether it gets a price or not.
        cellView.getDayOfMonthTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (cellView.isSelectable()) {
            // getDate on Date gives the day of the month, which is shown on the first line of the
            // cell.
            String dateString = Integer.toString(date.getDate());
            List<Date> dates = binding.calendarView.getSelectedDates();
            String dateFormat = DateUtil.date2String(date, getString(R.string.format_common_YYMMdd));
            String price = null;
            for (HotelPriceBean lowPrice : lowPrices) {
                Date lowDate = new Date(Long.valueOf(lowPrice.getDate() + "000"));
                String lowDateFormat = DateUtil.date2String(lowDate, getString(R.string.format_common_YYMMdd));
                if (dateFormat.equals(lowDateFormat)) {
                    price = lowPrice.getAdultPrice();
                }
            }
            if (!TextUtils.isEmpty(price)) {
                SpannableString string = new SpannableString(dateString + "\n"
                        + cellView.getContext().getString(R.string.priceWithFlag, price));
                // The smaller size covers everything after the day digits, that is the line break
                // and the price line, at 0.56 of normal size.
                string.setSpan(new RelativeSizeSpan(0.56f), dateString.length(), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                int color = cellView.getContext().getResources().getColor(R.color.textColor_orange);
                //选中的第一天价格用白色显示
                if (!dates.isEmpty() && date.compareTo(dates.get(0)) == 0) {
                    // Opaque white in ARGB.
                    color = 0xffffffff;
                }
                string.setSpan(new ForegroundColorSpan(color)
                        , dateString.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                cellView.getDayOfMonthTextView().setText(string);
            }
        }


    }

}
