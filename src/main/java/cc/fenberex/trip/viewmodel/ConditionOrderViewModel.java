/*
 * Offers the single-choice sort options from R.array.conditionOrder and maps the chosen position
 * to an order value in DataConstants.CONDITION_ORDER.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 排序筛选
 */

public class ConditionOrderViewModel extends BaseConditionSingleViewModel {

    public ConditionOrderViewModel(Context context) {
        super(context, R.array.conditionOrder);
    }

    /**
     * 获取排序筛选数据
     *
     * @return
     */
    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // position comes from the base class and indexes CONDITION_ORDER directly. That array must
        // therefore line up with R.array.conditionOrder entry for entry, or a lookup returns the
        // wrong order or goes out of range.
        map.put(KeyIntentConstants.CONDITION_ORDER, DataConstants.CONDITION_ORDER[position]);
        return map;
    }
}
