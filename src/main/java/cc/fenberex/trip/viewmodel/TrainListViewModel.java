/*
 * Train result list model. It reads origin, destination, date and an optional railway type from
 * the intent, loads trains through the refresh-list base class, and opens a train's detail by
 * handing the view a bundle. The selected date is bounded below by today's midnight, and the
 * previous-day and next-day actions step it and refresh the list. Request parameters are rebuilt
 * on each load from the current fields, so a change to the date, sort fields or stations takes
 * effect at the next refresh.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Train;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TrainListViewModel extends BaseRefreshRecyclerViewModel {

    private ObservableField<String> origination = new ObservableField<>();
    private ObservableField<String> destination = new ObservableField<>();
    private ObservableField<Date> date = new ObservableField<>();
    /**
     * minDate is today at midnight. maxDate is midnight of the day before, three months on. Both
     * are fixed when the model is built and never updated.
     */
    private Date minDate, maxDate;
    private String railwaytype;
    private String orderBy;
    private String orderByKey;

    public TrainListViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(R.layout.item_trainlist);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
        // minDate must be set before the setDate call below, since setDate compares against it.
        // For example, a start date of yesterday is refused with a toast and date stays empty.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        minDate = calendar.getTime();
        // The day is taken off before the months are added. For example, a model built on the 10th
        // gets a maxDate on the 9th, three months later.
        maxDate = DateUtil.addMonth(DateUtil.addDay(calendar.getTime(), -1), 3);
        setOrigination(intent.getStringExtra(KeyIntentConstants.STARTCITY));
        setDestination(intent.getStringExtra(KeyIntentConstants.DESTINATION));
        setDate((Date) intent.getSerializableExtra(KeyIntentConstants.STARTDATE));
        railwaytype=intent.getStringExtra(KeyIntentConstants.RAILWAYTYPE);
        // The first load runs only after every field is in place, because getHttpParams reads them
        // all.
        onLoad();
    }

    @Override
    public Call<HttpResult<ListData<List<Train>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getTrainList(getHttpParams());
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object itemData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.MODEL, (Train) itemData);
        // The travel date uses the same format pattern as getHttpParams, so the detail screen
        // receives the date string the list request used.
        bundle.putString(KeyIntentConstants.TRAVEL_TIME, DateUtil.date2String(date.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)));
        bundle.putString(KeyIntentConstants.FROM_STATION, origination.get());
        bundle.putString(KeyIntentConstants.ARRIVE_STATION, destination.get());
        bundle.putString(KeyIntentConstants.URI, getCropUri(((Train) itemData).getUri()));
        onViewModelNotify(bundle,10000);
    }

    /**
     * Drops the first character, so "/abc" becomes "abc". Null or empty input gives an empty
     * string, which keeps substring away from an empty input.
     */
    public String getCropUri(String uri) {
        if(uri==null||"".equals(uri)){
            return "";
        }
        return uri.substring(1);
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(KeyIntentConstants.TRAVEL_TIME, DateUtil.date2String(date.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)));
        params.put(KeyIntentConstants.FROM_STATION, origination.get());
        params.put(KeyIntentConstants.ARRIVE_STATION, destination.get());
        if(!TextUtils.isEmpty(railwaytype)){
            params.put(KeyIntentConstants.RAILWAYTYPE, railwaytype);
        }
        // Sorting is sent only when orderBy is non-empty; orderByKey then goes along even if it
        // was never set.
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("orderBy", orderBy);
            params.put("orderByKey", orderByKey);
        }
        return params;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderByKey(String orderByKey) {
        this.orderByKey = orderByKey;
    }

    public ObservableField<String> getOrigination() {
        return origination;
    }

    public void setOrigination(String origination) {
        this.origination.set(origination);
    }

    public ObservableField<String> getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination.set(destination);
    }

    public ObservableField<Date> getDate() {
        return date;
    }

    public void setDate(Date date) {
        // date must be non-null. Only the lower bound is checked here: a date before today's
        // midnight shows a toast and leaves the current value.
        if (date.before(minDate)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_date_error, Toast.LENGTH_SHORT).show();
        }else{
            this.date.set(date);
        }
    }

    public Bundle getOpenDateChooseBundle() {
        Bundle bundle = new Bundle();
        // The date chooser gets mode 0 and the current date as its starting value.
        bundle.putInt(KeyIntentConstants.MODE, 0);
        bundle.putSerializable(KeyIntentConstants.STARTDATE, date.get());
        return bundle;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    public void onDateBefore(View view) {
        // The day before is truncated to midnight before the bound check. From tomorrow at 10:00
        // it becomes today at 00:00, equal to minDate and accepted. From any time today it becomes
        // yesterday at 00:00 and is refused.
        Date beforeDate = DateUtil.addDay(date.get(), -1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beforeDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        beforeDate = calendar.getTime();
        if (beforeDate.before(minDate)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_date_error, Toast.LENGTH_SHORT).show();
        } else {
            setDate(beforeDate);
            onListRefresh();
        }
    }

    public void onDateAfter(View view) {
        // Steps forward only while the current date is not after maxDate, with no time truncation.
        // The new date is set directly, skipping setDate's check.
        if (!date.get().after(maxDate)) {
            date.set(DateUtil.addDay(date.get(), 1));
            onListRefresh();
        }
    }

}
