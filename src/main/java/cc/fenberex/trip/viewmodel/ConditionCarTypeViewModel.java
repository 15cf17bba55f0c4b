/*
 * Single-choice filter over the conditionCarType array that reports the selected index under
 * CONDITION_KIND.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 筛选车辆类型
 */
public class ConditionCarTypeViewModel extends BaseConditionSingleViewModel {

    public ConditionCarTypeViewModel(Context context) {
        super(context, R.array.conditionCarType);
    }

    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // position comes from the base class and is sent as text, so position 2 gives "2".
        map.put(KeyIntentConstants.CONDITION_KIND, position+"");
        return map;
    }
}
