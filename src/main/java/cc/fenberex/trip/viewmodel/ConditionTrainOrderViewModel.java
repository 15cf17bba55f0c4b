/*
 * Holds four mutually exclusive sort toggles for train orders as ObservableBooleans that a
 * data-bound layout reads through the getters: price ascending, price descending, departure time
 * ascending and departure time descending. Each click handler flips its own flag and clears the
 * other three when its flag turns on. It then passes the result of getSelects to the listener, so
 * the listener sees the state after the click. getSelects turns the set flag into an
 * orderByKey/orderBy pair, and onCancel only forwards a cancel to the listener.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import cc.fenberex.trip.listener.OnConditionChangeListener;

import java.util.HashMap;
import java.util.Map;

public class ConditionTrainOrderViewModel {

    private ObservableBoolean priceLow2High = new ObservableBoolean(false);
    private ObservableBoolean priceHigh2Low = new ObservableBoolean(false);
    private ObservableBoolean timeLow2High = new ObservableBoolean(false);
    private ObservableBoolean timeHigh2Low = new ObservableBoolean(false);
    private OnConditionChangeListener listener;


    /**
     * Clicking an option that is already selected turns it off without turning any other option
     * on. For example, two taps leave all four flags false, and the listener then gets an empty
     * map.
     */
    public void onPriceLow2HighClick(View v) {
        priceLow2High.set(!priceLow2High.get());
        if (priceLow2High.get()) {
            priceHigh2Low.set(false);
            timeLow2High.set(false);
            timeHigh2Low.set(false);
        }
        // The listener is optional; when none is set the flags still change and only the
        // notification is skipped.
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    public void onPriceHigh2LowClick(View v) {
        priceHigh2Low.set(!priceHigh2Low.get());
        if (priceHigh2Low.get()) {
            priceLow2High.set(false);
            timeLow2High.set(false);
            timeHigh2Low.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    public void onTimeLow2HighClick(View v) {
        timeLow2High.set(!timeLow2High.get());
        if (timeLow2High.get()) {
            priceLow2High.set(false);
            priceHigh2Low.set(false);
            timeHigh2Low.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    public void onTimeHigh2LowClick(View v) {
        timeHigh2Low.set(!timeHigh2Low.get());
        if (timeHigh2Low.get()) {
            priceLow2High.set(false);
            priceHigh2Low.set(false);
            timeLow2High.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    public ObservableBoolean getPriceLow2High() {
        return priceLow2High;
    }

    public ObservableBoolean getPriceHigh2Low() {
        return priceHigh2Low;
    }

    public ObservableBoolean getTimeLow2High() {
        return timeLow2High;
    }

    public ObservableBoolean getTimeHigh2Low() {
        return timeHigh2Low;
    }

    public OnConditionChangeListener getListener() {
        return listener;
    }

    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    public void onCancel(View v){
        if (listener != null) {
            listener.onConditionCancel();
        }
    }

    /**
     * Checks the flags in a fixed order and stops at the first true one. The click handlers keep
     * at most one flag true, so the order only matters if flags are changed through the getters.
     * For example, timeHigh2Low alone gives orderByKey=depTime and orderBy=DESC. When no flag is
     * set the map is empty.
     */
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        if (priceLow2High.get()) {
            map.put("orderByKey", "parPrice");
            map.put("orderBy", "ASC");
        } else if (priceHigh2Low.get()) {
            map.put("orderByKey", "parPrice");
            map.put("orderBy", "DESC");
        } else if (timeLow2High.get()) {
            map.put("orderByKey", "depTime");
            map.put("orderBy", "ASC");
        } else if (timeHigh2Low.get()) {
            map.put("orderByKey", "depTime");
            map.put("orderBy", "DESC");
        }

        return map;
    }
}
