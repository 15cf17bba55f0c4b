/*
 * A single-choice visa city filter. The base class is built with the conditionVisaCity string
 * array, and getSelects uses the inherited position to pick the DataConstants.CONDITION_VISACITY
 * entry stored under the CONDITION_VISACITY key.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

public class ConditionVisaCityViewModel extends BaseConditionSingleViewModel {
    public ConditionVisaCityViewModel(Context context) {
        super(context, R.array.conditionVisaCity);
    }

    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        map.put(KeyIntentConstants.CONDITION_VISACITY, DataConstants.CONDITION_VISACITY[position]);
        return map;
    }
}
