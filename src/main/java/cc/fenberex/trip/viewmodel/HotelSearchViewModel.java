/*
 * Holds the hotel search form as observable fields for data binding. On construction, city and
 * address come from the location manager, with address falling back to the city. The stay defaults
 * to now through one day later. The string setters and setTime write into the existing fields, so
 * bound views update.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class HotelSearchViewModel extends BaseViewModel {
    private ObservableField<String> city;
    private ObservableField<String> address;
    private ObservableField<Date> startTime;
    private ObservableField<Date> endTime;

    private ObservableField<String> keyWord;

    public HotelSearchViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        city = new ObservableField<>();
        address = new ObservableField<>();
        keyWord = new ObservableField<>();
        startTime = new ObservableField<>();
        endTime = new ObservableField<>();
        // The city is stored without its unit, as LBSManager returns it.
        city.set(LBSManager.getInstance().getCityWithOutUnit());
        String addr = LBSManager.getInstance().getAddressFromCity();
        // TextUtils.isEmpty treats both null and "" as missing, so an unresolved address shows the
        // city name instead.
        if (TextUtils.isEmpty(addr)) {
            addr = LBSManager.getInstance().getCityWithOutUnit();
        }
        address.set(addr);
        startTime.set(Calendar.getInstance().getTime());
        // The end date is derived from the start just set. A start of now gives an end exactly one
        // day later at the same time.
        endTime.set(DateUtil.addDay(startTime.get(), 1));
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    /**
     * Both dates are set on the existing fields, so each bound view is notified. No check enforces
     * that end is after start.
     */
    public void setTime(Date start, Date end) {
        startTime.set(start);
        endTime.set(end);
    }

    public ObservableField<String> getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city.set(city);
    }

    public ObservableField<String> getKeyWord() {
        return keyWord;
    }

    /**
     * Unlike setCity and setAddress, this replaces the field object itself. Bindings holding the
     * previous object see no change.
     */
    public void setKeyWord(ObservableField<String> keyWord) {
        this.keyWord = keyWord;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public void setStartTime(ObservableField<Date> startTime) {
        this.startTime = startTime;
    }

    public ObservableField<Date> getEndTime() {
        return endTime;
    }

    public void setEndTime(ObservableField<Date> endTime) {
        this.endTime = endTime;
    }

    public ObservableField<String> getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address.set(address);
    }

}
