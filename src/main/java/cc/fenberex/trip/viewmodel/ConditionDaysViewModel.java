/*
 * Single-choice filter over the conditionDays array that reports the selected index under
 * CONDITION_DAYS.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

public class ConditionDaysViewModel extends BaseConditionSingleViewModel {

    public ConditionDaysViewModel(Context context) {
        super(context, R.array.conditionDays);
    }

    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // position is sent as text, so the first option, position 0, gives "0".
        map.put(KeyIntentConstants.CONDITION_DAYS, position+"");
        return map;
    }
}
