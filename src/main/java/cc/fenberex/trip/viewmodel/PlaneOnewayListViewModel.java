/*
 * Loads the flight list for one leg of a trip and lets the user move the search day. The
 * constructor reads the trip state from the Intent: per-leg airport maps and dates, plus the
 * planes and tickets already picked. It uses the number of tickets as the current leg index, then
 * starts a refresh. Each load goes through onLoadListHttpRequest, which combines getHttpParams
 * with the departure-time window. Date changes go through setDate, which also writes the day into
 * the shared dates list. Tapping a flight forwards the whole state with code 10002.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneTicket;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PlaneOnewayListViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * A trip with exactly this many airport maps is flagged as a round trip.
     */
    public static final int DOUBLETRIPCOUNT = 2;

    private ObservableField<Date> date = new ObservableField<>();

    private AirPort origination;
    private AirPort destination;

    private int planeSpace;
    private String orderByKey;
    private String orderBy;
    private String airlineCode;
    /**
     * Departure-time window sent with every list request. It starts as the first DEPTIMES entry
     * and is replaced by setDepTime.
     */
    private int[] depTime = DataConstants.DEPTIMES[0];
    /**
     * For later legs, the constructor sets this to the previous leg's date instead of midnight
     * today.
     */
    private Date minDate; // 当天零时
    private Date maxDate; // 三个月后

    /**
     * Per-leg lists indexed by leg; index tickets.size() is the leg being chosen, and setDate
     * changes the Date held at that index.
     */
    private ArrayList<HashMap<String, AirPort>> airPorts;
    private ArrayList<Date> dates;
    private ArrayList<Plane> planes;
    private ArrayList<PlaneTicket> tickets;

    private ObservableBoolean isDoubleTrip = new ObservableBoolean(false); // 是否往返
    private ObservableBoolean isFirstTrip = new ObservableBoolean(false); // 当前是否去程

    public PlaneOnewayListViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(R.layout.item_planelist, false);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());

        airPorts = ((ArrayList<HashMap<String, AirPort>>) intent.getSerializableExtra(KeyIntentConstants.AIRPORTS));
        planes = (ArrayList<Plane>) intent.getSerializableExtra(KeyIntentConstants.PLANES);
        tickets = (ArrayList<PlaneTicket>) intent.getSerializableExtra(KeyIntentConstants.TICKETS);
        dates = (ArrayList<Date>) intent.getSerializableExtra(KeyIntentConstants.STARTDATE);
        planeSpace = intent.getIntExtra(KeyIntentConstants.PARAM1, 0);
        // Only planes and tickets may be missing. airPorts and dates are indexed below without a
        // null check, so the Intent must carry both.
        if (planes == null) {
            planes = new ArrayList<>();
        }
        if (tickets == null) {
            tickets = new ArrayList<>();
        }

        // The current leg is the number of tickets already chosen: 0 with none, 1 after the
        // outbound ticket of a round trip. airPorts and dates must each have more entries than
        // tickets.
        Map<String, AirPort> map = airPorts.get(tickets.size());
        date.set(dates.get(tickets.size()));
        // Midnight today, made by zeroing the time fields of the current instant.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);

        if (tickets.isEmpty()) {
            minDate = cal.getTime();
        } else {
            // A later leg cannot be searched before the previous leg's date.
            minDate = dates.get(tickets.size() - 1);
        }
        // Upper bound is midnight today minus one day plus three months, one day short of three
        // months ahead.
        maxDate = DateUtil.addMonth(DateUtil.addDay(cal.getTime(), -1), 3);
        // A stored leg date earlier than minDate is raised to minDate before the first load.
        if (date.get().before(minDate)) {
            date.set(minDate);
        }

        origination = map.get(KeyIntentConstants.STARTCITY);
        destination = map.get(KeyIntentConstants.DESTINATION);
        // isDoubleTrip depends only on the number of legs, and isFirstTrip is true only while no
        // ticket has been chosen.
        isDoubleTrip.set(airPorts.size() == DOUBLETRIPCOUNT);
        isFirstTrip.set(tickets.size()==0);
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Plane>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().planeList(getHttpParams(), depTime);
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        // The tapped plane goes under MODEL next to the unchanged lists; the detail screen appends
        // it to planes only when the user books.
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.MODEL, (Plane) item);
        bundle.putSerializable(KeyIntentConstants.PLANES, planes);
        bundle.putSerializable(KeyIntentConstants.TICKETS, tickets);
        bundle.putInt(KeyIntentConstants.PARAM1, planeSpace);
        bundle.putSerializable(KeyIntentConstants.AIRPORTS, airPorts);
        bundle.putSerializable(KeyIntentConstants.STARTDATE, dates);
        onViewModelNotify(bundle, 10002);
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        // The day is formatted with the format_common_YYMMdd string resource. Sort, airline and
        // cabin parameters are added only when set, so null, empty or 0 leaves them out of the
        // query.
        params.put("date", DateUtil.date2String(date.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)));
        params.put("orgAirportCode", origination.getAirportCode());
        params.put("dstAirportCode", destination.getAirportCode());
        if (!TextUtils.isEmpty(orderByKey))
            params.put("orderByKey", orderByKey);
        if (!TextUtils.isEmpty(orderBy))
            params.put("orderBy", orderBy);
        if (!TextUtils.isEmpty(airlineCode))
            params.put("airlineCode", airlineCode);
        if (planeSpace != 0)
            params.put("param1", planeSpace);

        return params;
    }


    public AirPort getOrigination() {
        return origination;
    }

    public void setOrigination(AirPort origination) {
        this.origination = origination;
    }

    public AirPort getDestination() {
        return destination;
    }

    public void setDestination(AirPort destination) {
        this.destination = destination;
    }

    @Override
    public void reLoad(View v) {
        onListRefresh();
    }

    /**
     * Steps back one day and truncates to midnight before comparing with minDate. A day before
     * minDate only shows a toast, with no change and no reload.
     */
    public void onDateBefore(View v) {
        Date beforeDate = DateUtil.addDay(date.get(), -1);

        Calendar cal = Calendar.getInstance();
        cal.setTime(beforeDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        beforeDate = cal.getTime();
        if (beforeDate.before(minDate)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_date_error, Toast.LENGTH_SHORT).show();
        } else {
            setDate(beforeDate);
            onListRefresh();
        }
    }

    public void onDateAfter(View v) {
        // Once the current date is after maxDate, this returns without changing the date or
        // reloading.
        if (date.get().after(maxDate)) {
            return;
        }
        setDate(DateUtil.addDay(date.get(), 1));
        onListRefresh();
    }

    public ObservableField<Date> getDate() {
        return date;
    }

    public void setDate(Date date) {
        // A date before minDate is rejected with a toast, and neither the observable nor the dates
        // list changes.
        if (date.before(minDate)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_date_error, Toast.LENGTH_SHORT).show();
        } else {
            this.date.set(date);
            // Besides the observable, the current leg's Date object in dates is overwritten in
            // place through setTime. That way the new day is in the list forwarded to later
            // screens.
            dates.get(tickets.size()).setTime(date.getTime());
        }
    }

    public int getPlaneSpace() {
        return planeSpace;
    }

    public void setPlaneSpace(int planeSpace) {
        this.planeSpace = planeSpace;
    }

    public String getOrderByKey() {
        return orderByKey;
    }

    public void setOrderByKey(String orderByKey) {
        this.orderByKey = orderByKey;
    }


    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    /**
     * position indexes DataConstants.DEPTIMES directly, with no range check.
     */
    public void setDepTime(int position) {
        this.depTime = DataConstants.DEPTIMES[position];
    }

    /**
     * Builds the arguments for a date chooser: MODE set to 0, a start label, both airport codes
     * and the current search date.
     */
    public Bundle getOpenDateChooseBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KeyIntentConstants.MODE, 0);
        bundle.putString(KeyIntentConstants.STARTDESCRIBE, AppInfoManager.getInstance().getContext().getString(R.string.dateChoose_start_plane));
        bundle.putString(KeyIntentConstants.DEPTCODE, origination.getAirportCode());
        bundle.putString(KeyIntentConstants.ARRCODE, destination.getAirportCode());
        bundle.putSerializable(KeyIntentConstants.STARTDATE, date.get());
        return bundle;
    }

    public ObservableBoolean getIsDoubleTrip() {
        return isDoubleTrip;
    }

    /**
     * Replaces the observable object itself rather than its value, so anything still holding the
     * earlier instance keeps seeing that one.
     */
    public void setIsDoubleTrip(ObservableBoolean isDoubleTrip) {
        this.isDoubleTrip = isDoubleTrip;
    }

    public ObservableBoolean getIsFirstTrip() {
        return isFirstTrip;
    }

    public void setIsFirstTrip(ObservableBoolean isFirstTrip) {
        this.isFirstTrip = isFirstTrip;
    }
}
