/*
 * Gathers the route filter's inputs: a keyword and two price bounds, all bound to text fields,
 * plus the trip length taken from a FlowRadioGroup. getSelects normalises them into a map of
 * request keys. onSubmit sends that map to the listener, and onDelete clears the text inputs.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.view.FlowRadioGroup;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 线路筛选更多选项
 */

public class ConditionLineMoreViewModel extends BaseViewModel implements FlowRadioGroup.OnCheckedChangeListener {
    /**
     * onSubmit and onCancel call this without a null check, so setListener must come first.
     */
    private OnConditionChangeListener listener;

    /**
     * Used as the price bounds when a field is empty, so the map always carries both bounds.
     */
    private static final Integer LOWPRICE = 0;
    private static final Integer HIGHPRICE = 99999;

    private ObservableField<String> keyWord = new ObservableField<>();
    private ObservableField<String> lowPrice = new ObservableField<>();
    private ObservableField<String> highPrice = new ObservableField<>();

    /**
     * getSelects recomputes these three on every call; between calls they only hold its last
     * result.
     */
    private String low;
    private String high;
    private String key;
    /**
     * 行程天数
     */
    private String days;

    /**
     * 获取筛选数据
     *
     * @return
     */
    public Map<String, String> getSelects() {
        // Blank or whitespace-only text becomes null, and other text is trimmed. For example, "
        // beach " becomes "beach" and "   " becomes null.
        if (!TextUtils.isEmpty(keyWord.get())) {
            if (!TextUtils.isEmpty(String.valueOf(keyWord.get()).trim())) {
                key = String.valueOf(keyWord.get()).trim();
            } else {
                key = null;
            }
        } else {
            key = null;
        }
        // Price text passes through unparsed. For example, an empty low field with a high field of
        // "500" gives "0" and "500".
        if (!TextUtils.isEmpty(lowPrice.get())) {
            low = String.valueOf(lowPrice.get());
        } else {
            low = String.valueOf(LOWPRICE);
        }

        if (!TextUtils.isEmpty(highPrice.get())) {
            high = String.valueOf(highPrice.get());
        } else {
            high = String.valueOf(HIGHPRICE);
        }
        // The keyword and the days can be null, so the map may hold null values under those keys.
        Map<String, String> map = new HashMap<>();
        map.put(KeyIntentConstants.CONDITION_KEYWORDS, key);
        map.put(KeyIntentConstants.CONDITION_PRICELOW, low);
        map.put(KeyIntentConstants.CONDITION_PRICEHIGH, high);
        map.put(KeyIntentConstants.CONDITION_DAYS, days);
        return map;
    }


    public ObservableField<String> getKeyWord() {
        return keyWord;
    }

    public ObservableField<String> getLowPrice() {
        return lowPrice;
    }

    public ObservableField<String> getHighPrice() {
        return highPrice;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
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
     * 提交筛选
     *
     * @param v
     */
    public void onSubmit(View v) {
        listener.onConditionChange(getSelects());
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
     * 重置筛选数据
     *
     * @param v
     */
    public void onDelete(View v) {
        // Leaves days and the radio group as they are, so the trip-length choice survives a reset.
        keyWord.set(null);
        lowPrice.set(null);
        highPrice.set(null);
    }

    /**
     * FlowRadioGroup重写onCheckedChanged方法，用于获取行程天数标签
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
        // rbTravelDays0 clears the trip length. Any other button supplies its view tag as days,
        // and that tag must be a String or the cast fails.
        switch (checkedId) {
            case R.id.rbTravelDays0:
                days = null;
                break;
            default:
                group.getCheckedRadioButtonId();
                days = (String) group.findViewById(checkedId).getTag();
                break;
        }
    }
}
