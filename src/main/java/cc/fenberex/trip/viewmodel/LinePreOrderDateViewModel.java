/*
 * Drives a booking calendar that shows one month at a time, with a price under each day, and keeps
 * a running order total for adults, children and elderly travellers. The constructor reads the
 * product id, template id, pay type and advance days from the Intent. It also raises the lowest
 * month offset when the earliest bookable day falls in another month. loadPriceListWithDays sets
 * up the calendar through monthChange and fetches a JsonObject of prices keyed by timestamp. It
 * then selects the first key's date and registers this object as the picker's cell decorator and
 * date listener. Date taps and stepper changes refresh priceSet and orderCount, and onSubmit hands
 * all choices to the listener in a Bundle.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.PriceSet;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.DataFromatUtil;
import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class LinePreOrderDateViewModel extends BaseViewModel implements CalendarCellDecorator,
        CalendarPickerView.OnDateSelectedListener, SnappingStepperValueChangeListener {

    private String id; //产品id
    private String suitId; //模板id
    /**
     * Keys are the string form of DateUtil.getPhpTime for a day, and each value is an object that
     * Gson maps to PriceSet; stays null until the first successful fetch.
     */
    public JsonObject datePriceList; //从服务器获取的所有日期对应的价格
    private Date startTime; //起始显示日期
    private Date selectTime; //默认选择的日期
    /**
     * nextMonth, previousMonth and monthSelectChange all clamp this into the range
     * MONTHMIN..MONTHMAX.
     */
    private int monthIndex = 0; //当前月份相对于初始化月份的偏移值，-1为上个月,1 为下个月
    private int advanceDays = 0; //提前预定天数
    /**
     * The constructor sets this to 1 when adding the advance days moves the earliest bookable day
     * out of the current month.
     */
    public int MONTHMIN = 0; //日历显示的月最小值
    public int MONTHMAX = 5; //日历显示的月最大值

    /**
     * Adult count starts at 2, child and elderly at 0; onValueChange updates them from the
     * steppers.
     */
    public ObservableField<Integer> personCount = new ObservableField<>(Integer.valueOf(2));
    public ObservableField<Integer> childCount = new ObservableField<>(Integer.valueOf(0));
    public ObservableField<Integer> elderlyCount = new ObservableField<>(Integer.valueOf(0));
    /**
     * Holds the total as text formatted by DataFromatUtil.afterPoint2CompatInt, not as a number.
     */
    public ObservableField<String> orderCount = new ObservableField<>("0");
    public ObservableField<PriceSet> priceSet = new ObservableField<>();

    public int payType;
    public LinePreOrderDateViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener){
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        id = intent.getStringExtra(KeyIntentConstants.ID);
        suitId = intent.getStringExtra(KeyIntentConstants.SUITID);
        payType = intent.getIntExtra(KeyIntentConstants.PAYTYPE,0);
        String lineBefore = intent.getStringExtra(KeyIntentConstants.LINEBEFORE);
        if(!TextUtils.isEmpty(lineBefore)){
            // The extra is parsed only when non-empty; text that is not an integer makes
            // Integer.valueOf throw NumberFormatException.
            advanceDays = Integer.valueOf(lineBefore);
        }
        Calendar calendar = Calendar.getInstance();
        int theMonth = calendar.get(Calendar.MONTH);
        calendar.setTime(DateUtil.addDay(calendar.getTime(),advanceDays));
        int nextMonth = calendar.get(Calendar.MONTH);
        // For example, with today on the 28th and 5 advance days, the first bookable day is in the
        // next month, so the start offset and the lowest allowed offset both become 1.
        if(theMonth!=nextMonth){
            MONTHMIN = 1;
            monthIndex = 1;
        }
    }

    /**
     * 根据日期的变化，修改日历控件的显示
     * @param calendarPickerView 日历控件
     */
    public void monthChange(CalendarPickerView calendarPickerView){
        //取得当前显示月份
        Calendar calendarNow = Calendar.getInstance();
        // calendarNow becomes the earliest bookable moment: now plus advanceDays.
        calendarNow.setTime(DateUtil.addDay(calendarNow.getTime(),advanceDays));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH,monthIndex);
        // The displayed month is the current month moved by monthIndex, starting on its first day.
        startTime = DateUtil.getFirstDayOfMonth(calendar.getTime());
        //起始日期不早于可预订的日期
        if(calendarNow.getTime().after(startTime)){
            // In the first bookable month this moves the range start forward, so days before the
            // advance limit are not shown.
            startTime = calendarNow.getTime();
        }
        // On the first call nothing is selected yet, so the selection defaults to the range start.
        if(selectTime==null){
            selectTime = startTime;
        }
        // The picker treats its end date as exclusive, so one day is added to include the last day
        // of the month.
        Date endTime = DateUtil.addDay(DateUtil.getLastDayOfMonth(startTime),1);

        //设置日历区间，每次只显示当前月份
        CalendarPickerView.FluentInitializer fluentInitializer =  calendarPickerView.init(startTime, endTime);
        //选中日期在当前显示月份时才设置选中
        int month = calendar.get(Calendar.MONTH);
        calendar.setTime(selectTime);
        int monthSelect = calendar.get(Calendar.MONTH);
        // The selection is applied only when its month field matches the displayed month.
        // withSelectedDate throws IllegalArgumentException for a date outside the range, such as a
        // selection earlier than startTime, and that case is ignored.
        if(month == monthSelect){
            try {
                fluentInitializer.withSelectedDate(selectTime);
            }catch (IllegalArgumentException e){
                //选中日期不在显示区间内时忽略
            }
        }
    }

    /**
     * 设置选中的日期，并考虑换月，进行相应的日期刷新
     * @param calendarPickerView 日历控件
     */
    public void monthSelectChange(CalendarPickerView calendarPickerView){
        if (selectTime!=null){
            //取得可预订起始日期所在的月份
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(DateUtil.addDay(calendarNow.getTime(),advanceDays));
           // Months are counted as year*12+month so that differences work across a year change.
           // For example, a bookable month of December and a selection in February of the next
           // year differ by 2.
           int startMonth = calendarNow.get(Calendar.YEAR) * 12 + calendarNow.get(Calendar.MONTH);
            //获取当前默认选中日期是哪个月
            calendarNow.setTime(selectTime);
            int selectMonth = calendarNow.get(Calendar.YEAR) * 12 + calendarNow.get(Calendar.MONTH);
            //选择日期对应的偏移值
            monthIndex = MONTHMIN + (selectMonth - startMonth);
            if(monthIndex>MONTHMAX){
                monthIndex = MONTHMAX;
            }
            if(monthIndex<MONTHMIN){
                monthIndex = MONTHMIN;
            }
            onViewModelNotify(null,10000);
        }
    }

    /**
     * 获取当前月的日期对应的价格列表
     * @param calendarPickerView 日历控件
     */
    public void loadPriceListWithDays(final CalendarPickerView calendarPickerView){
        // monthChange must run first because it sets startTime, which the request range below
        // depends on.
        monthChange(calendarPickerView);
        long startTimestamp = DateUtil.getPhpTime(startTime);
        // The request covers startTime up to MONTHMAX months later, expressed as PHP-style
        // timestamps.
        long endTimestamp = DateUtil.getPhpTime(DateUtil.addMonth(startTime,MONTHMAX));
        HttpServiceGenerator.createService().getPriceListWithDays(suitId, startTimestamp, endTimestamp)
                .enqueue(new HttpServiceCallBack<JsonObject>() {
                    @Override
                    public void onHttpSuccess(JsonObject jsonObject, String message) {
                        if (jsonObject != null) {
                            datePriceList = jsonObject;
                            if (datePriceList != null) {
                                // With an empty object the previous selection stays. Otherwise the
                                // first key in the object's order becomes the selected date, the
                                // view moves to its month, and the price and total are recomputed.
                                if(datePriceList.entrySet().iterator().hasNext()){
                                    String time = datePriceList.entrySet().iterator().next().getKey();
                                    selectTime = DateUtil.getPhp2JavaDate(Long.valueOf(time));
                                    monthSelectChange(calendarPickerView);
                                    onDateSelected(selectTime);
                                }

                                // The decorator and listener are registered only once data has
                                // arrived, so cells are drawn with prices and taps before the
                                // response are not handled here.
                                calendarPickerView.setDecorators(Arrays.<CalendarCellDecorator>asList(LinePreOrderDateViewModel.this));
                                calendarPickerView.setOnDateSelectedListener(LinePreOrderDateViewModel.this);
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int status, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                              Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                    }

                    @Override
                    public void onNetWorkError() {

                    }

                    @Override
                    public void onHttpComplete() {

                    }
                });
    }

    /**
     * 下个月
     * @param view
     */
    public void nextMonth(View view){
        // Moves one month ahead without going past MONTHMAX, then notifies the listener with code
        // 10000.
        monthIndex++;
        if(monthIndex>MONTHMAX){
            monthIndex = MONTHMAX;
        }
        onViewModelNotify(null,10000);
    }
    /**
     * 上个月
     * @param view
     */
    public void previousMonth(View view){
        // Moves one month back without going below MONTHMIN, then notifies the listener with code
        // 10000.
        monthIndex--;
        if(monthIndex<MONTHMIN){
            monthIndex = MONTHMIN;
        }
        onViewModelNotify(null,10000);
    }

    /**
     * 给每个日期设置文字
     * @param cell
     * @param date
     */
    @Override
    public void decorate(CalendarCellView cell, Date date) {
        // Only selectable cells get a price line; other cells keep just the centred day number.
        cell.getDayOfMonthTextView().setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        if (cell.isSelectable()) {
            String dateString = Integer.toString(date.getDate());

            PriceSet selectPriceSet= getPriceSetFromDate(date);
            double price = 0;
            try{
                // A missing or non-numeric adult price makes Double.valueOf throw, and the catches
                // leave price at 0, so the cell shows only the day.
                price = Double.valueOf(selectPriceSet.getAdultPrice());
            }
            catch (NumberFormatException e){

            }
            catch (NullPointerException e){

            }
            if(price!=0){
                // 日期下方显示价格
                SpannableString dateSS = new SpannableString(dateString + "\n" +
                        cell.getContext().getString(R.string.priceWithFlag,selectPriceSet.getAdultPrice()));
                // Shrinks everything after the day digits to 56% size. For day "12", the span runs
                // from index 2 (the newline) to the end.
                dateSS.setSpan(new RelativeSizeSpan(0.56f), dateString.length(),
                        dateSS.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 设置价格文字颜色
                int color = cell.getContext().getResources().getColor(R.color.textColor_orange);
                // The selected day's price is drawn in white, every other day's in the orange
                // colour resource; the dates must compare exactly equal.
                if (date.compareTo(selectTime) == 0) {  //选中的颜色变白色
                    color = Color.WHITE;
                }
                dateSS.setSpan(new ForegroundColorSpan(color),dateString.length(), dateSS.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 把选择后的文字设置进去
                cell.getDayOfMonthTextView().setText(dateSS);
            }

        }
    }

    /**
     * Never returns null: it returns an empty PriceSet when no data has loaded or the day has no
     * entry.
     */
    private PriceSet getPriceSetFromDate(Date date) {
        PriceSet selectPriceSet ;
        if(datePriceList==null){
            selectPriceSet = new PriceSet();
        }
        else{
            // The lookup key is the day's timestamp as a string, so it must match the server's
            // keys exactly.
            String dateF = String.valueOf(DateUtil.getPhpTime(date));
            JsonObject selectPrice = (JsonObject) datePriceList.getAsJsonObject(dateF);
            if(selectPrice==null){
                selectPriceSet = new PriceSet();
            }
            else{
                Gson gson1 = new Gson();
                selectPriceSet = gson1.fromJson(selectPrice, PriceSet.class);
            }

        }
        return selectPriceSet;
    }

    /**
     * 选中每个日期的时候
     * @param date
     */
    @Override
    public void onDateSelected(Date date) {
        // priceSet is updated before the total because onPriceCountChange reads priceSet.
        selectTime = date;
        onPriceSetChange();
        onPriceCountChange();
    }

    private void onPriceSetChange(){
        priceSet.set(getPriceSetFromDate(selectTime));
    }
    /**
     * 各种类型数量发生变化
     */
    private void onPriceCountChange(){
        // All three prices are parsed before anything is added, so one missing or non-numeric
        // price leaves the total at 0. For example, adult 100, child 50 and elderly 0 with counts
        // 2, 1 and 0 give 250.
        double price = 0;
        if(priceSet.get()!=null){
            try{
                double price1 = Double.valueOf(priceSet.get().getAdultPrice());
                double price2 = Double.valueOf(priceSet.get().getChildPrice());
                double price3 = Double.valueOf(priceSet.get().getOldPrice());
                if(price1!=0) price += (personCount.get()*price1);
                if(price2!=0) price += (childCount.get()*price2);
                if(price3!=0) price += (elderlyCount.get()*price3);
            }
            catch (NumberFormatException e){
            }
            catch (NullPointerException e){
            }
            // orderCount changes only when priceSet is non-null; otherwise the old total stays.
            orderCount.set(DataFromatUtil.afterPoint2CompatInt(price));
        }

    }


    @Override
    public void onDateUnselected(Date date) {

    }

    @Override
    public void onValueChange(View view, int count) {
        // Matches the stepper's view id to its count; any other id leaves the counts as they are
        // but still recomputes the total.
        switch (view.getId()){
            case R.id.personStepperView:
                personCount.set(count);
                break;
            case R.id.childStepperView:
                childCount.set(count);
                break;
            case R.id.elderlyStepperView:
                elderlyCount.set(count);
                break;
        }
        onPriceCountChange();
    }

    public String getOrderPriceCount(){
        return orderCount.get();
    }

    /**
     * 提交
     * @param view
     */
    public void onSubmit(View view){
        Bundle bundle = new Bundle();
        // selectTime is still null here if no price data has been loaded and no date has been
        // tapped.
        bundle.putSerializable(KeyIntentConstants.DATE_START,selectTime);
        bundle.putInt(KeyIntentConstants.COUNT_ADULT,personCount.get());
        bundle.putInt(KeyIntentConstants.COUNT_CHILD,childCount.get());
        bundle.putInt(KeyIntentConstants.COUNT_ELDERLY,elderlyCount.get());
        bundle.putInt(KeyIntentConstants.PAYTYPE,payType);
        bundle.putString(KeyIntentConstants.ID,id);
        bundle.putString(KeyIntentConstants.SUITID,suitId);
        bundle.putString(KeyIntentConstants.ORDERCOUNT,orderCount.get());
        bundle.putSerializable(KeyIntentConstants.PRICESET,priceSet.get());
        // Sends the date, the three counts, pay type, ids, total and PriceSet to the listener with
        // code 10005.
        onViewModelNotify(bundle,10005);
    }

}
