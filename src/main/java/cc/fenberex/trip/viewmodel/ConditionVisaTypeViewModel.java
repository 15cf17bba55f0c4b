/*
 * A single-choice visa type filter. The base class is built with the conditionVisaType string
 * array, and getSelects uses the inherited position to pick the DataConstants.CONDITION_VISATYPE
 * entry stored under the CONDITION_VISATYPE key.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

public class ConditionVisaTypeViewModel extends BaseConditionSingleViewModel {
    public ConditionVisaTypeViewModel(Context context) {
        super(context, R.array.conditionVisaType);
    }

    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        map.put(KeyIntentConstants.CONDITION_VISATYPE, DataConstants.CONDITION_VISATYPE[position]);
        return map;
    }
}
