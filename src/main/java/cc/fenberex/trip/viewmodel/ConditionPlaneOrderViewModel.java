/*
 * Keeps four sort options (price ascending or descending, departure time ascending or descending),
 * of which at most one is on at a time. Each click handler flips its own flag, clears the other
 * three when that flag turns on, and then notifies the listener with the map from getSelects. The
 * listener is optional here, because every call is guarded by a null check.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import cc.fenberex.trip.listener.OnConditionChangeListener;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class ConditionPlaneOrderViewModel extends BaseViewModel {

    private ObservableBoolean priceLow2High = new ObservableBoolean(false);
    private ObservableBoolean priceHigh2Low = new ObservableBoolean(false);
    private ObservableBoolean timeLow2High = new ObservableBoolean(false);
    private ObservableBoolean timeHigh2Low = new ObservableBoolean(false);

    private OnConditionChangeListener listener;

    /**
     * Clicking an option that is already on turns it off, which leaves no option on and sends an
     * empty map; clicking an option that is off turns it on and clears the rest. For example,
     * price ascending on followed by a click on time descending leaves only time descending on.
     */
    public void onPriceLow2HighClick(View view) {
        priceLow2High.set(!priceLow2High.get());
        if (priceLow2High.get()) {
            priceHigh2Low.set(false);
            timeLow2High.set(false);
            timeHigh2Low.set(false);
        }

        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    public void onPriceHigh2LowClick(View view) {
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

    public void onTimeLow2HighClick(View view) {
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

    public void onTimeHigh2LowClick(View view) {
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

    public void onCancel(View view) {
        if (listener != null) {
            listener.onConditionCancel();
        }
    }

    /**
     * The flags are checked in a fixed order, and the first one that is on sets the sort key and
     * direction; time descending gives orderByKey "depTime" and orderBy "DESC".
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
