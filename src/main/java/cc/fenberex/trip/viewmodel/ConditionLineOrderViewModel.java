/*
 * Keeps four mutually exclusive route sort toggles, two for price and two for popularity, and
 * reports the current order to the listener after every click. Switching one on clears the other
 * three. getSelects reads only the two price toggles, so while a popularity toggle is the active
 * one the map it sends is empty.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.listener.OnConditionChangeListener;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 线路排序筛选
 */

public class ConditionLineOrderViewModel extends BaseViewModel {
    /**
     * The click handlers check this for null, but onCancel calls it directly, so setListener must
     * come before a cancel.
     */
    private OnConditionChangeListener listener;

    /**
     * At most one of the four is true at a time; each handler clears the other three when it
     * switches its own toggle on.
     */
    private ObservableBoolean priceLow2High = new ObservableBoolean(false);
    private ObservableBoolean priceHigh2Low = new ObservableBoolean(false);
    private ObservableBoolean popularLow2High = new ObservableBoolean(false);
    private ObservableBoolean popularHigh2Low = new ObservableBoolean(false);


    /**
     * 选择价格从低到高
     *
     * @param v
     */
    public void onPriceLow2HighClick(View v) {
        // Clicking the active toggle turns it off, leaves no order set, and sends an empty map.
        priceLow2High.set(!priceLow2High.get());
        if (priceLow2High.get()) {
            priceHigh2Low.set(false);
            popularLow2High.set(false);
            popularHigh2Low.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    /**
     * 选择价格从高到低
     *
     * @param v
     */
    public void onPriceHigh2LowClick(View v) {
        priceHigh2Low.set(!priceHigh2Low.get());
        if (priceHigh2Low.get()) {
            priceLow2High.set(false);
            popularLow2High.set(false);
            popularHigh2Low.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    /**
     * 选择人气从低到高
     *
     * @param v
     */
    public void onPopularLow2HighClick(View v) {
        // Popularity toggles change the shared state, but getSelects adds no key for them.
        popularLow2High.set(!popularLow2High.get());
        if (popularLow2High.get()) {
            priceLow2High.set(false);
            priceHigh2Low.set(false);
            popularHigh2Low.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    /**
     * 选择人气从高到低
     *
     * @param v
     */
    public void onPopularHigh2LowClick(View v) {
        popularHigh2Low.set(!popularHigh2Low.get());
        if (popularHigh2Low.get()) {
            priceLow2High.set(false);
            priceHigh2Low.set(false);
            popularLow2High.set(false);
        }
        if (listener != null) {
            listener.onConditionChange(getSelects());
        }
    }

    public ObservableBoolean getPriceHigh2Low() {
        return priceHigh2Low;
    }

    public ObservableBoolean getPriceLow2High() {
        return priceLow2High;
    }

    public ObservableBoolean getPopularLow2High() {
        return popularLow2High;
    }

    public ObservableBoolean getPopularHigh2Low() {
        return popularHigh2Low;
    }

    public OnConditionChangeListener getListener() {
        return listener;
    }

    /**
     * 设置OnConditionChangeListener，当执行确定或取消事件时回调给Activity
     *
     * @param listener
     */
    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 取消筛选
     *
     * @param v
     */
    public void onCancel(View v) {
        listener.onConditionCancel();
    }

    /**
     * 获取排序筛选条件
     *
     * @return
     */
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // Only the price toggles map to a value: "ASC" or "DESC".
        if (priceLow2High.get()) {
            map.put(KeyIntentConstants.CONDITION_ORDER, "ASC");
        } else if (priceHigh2Low.get()) {
            map.put(KeyIntentConstants.CONDITION_ORDER, "DESC");
        }
        return map;
    }
}
