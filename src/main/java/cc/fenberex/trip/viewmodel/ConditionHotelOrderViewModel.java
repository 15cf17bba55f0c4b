/*
 * Keeps two mutually exclusive hotel price-sort toggles and reports the resulting order to the
 * listener after every click. getSelects maps whichever toggle is on to "ASC" or "DESC".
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
 * 酒店筛选排序选项
 */

public class ConditionHotelOrderViewModel extends BaseViewModel {
    /**
     * At most one of these two toggles is true at a time; the click handlers keep it that way.
     */
    private ObservableBoolean priceLow2High = new ObservableBoolean(false);
    private ObservableBoolean priceHigh2Low = new ObservableBoolean(false);

    private OnConditionChangeListener listener;

    /**
     * 选择价格从低到高
     *
     * @param v
     */
    public void onPriceLow2HighClick(View v) {
        // A click flips the toggle, so clicking the active one turns it off, leaves neither toggle
        // set, and sends an empty map.
        priceLow2High.set(!priceLow2High.get());
        if (priceLow2High.get()) {
            priceHigh2Low.set(false);
        }
        // The null check means clicks before setListener only change the toggles.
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
        if (listener != null) {
            listener.onConditionCancel();
        }
    }

    /**
     * 获取筛选数据
     *
     * @return
     */
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // Low-to-high is checked first; an empty map means no ordering was chosen.
        if (priceLow2High.get()) {
            map.put(KeyIntentConstants.CONDITION_ORDER, "ASC");
        } else if (priceHigh2Low.get()) {
            map.put(KeyIntentConstants.CONDITION_ORDER, "DESC");
        }
        return map;
    }
}
