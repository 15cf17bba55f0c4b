/*
 * Single-choice filter over the planeSpaceLevels string array whose getSelects reports the chosen
 * index under CONDITION_PLANESPACE.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

public class PlaneSpaceConditionViewModel extends BaseConditionSingleViewModel {

    public PlaneSpaceConditionViewModel(Context context) {
        super(context, R.array.planeSpaceLevels);
    }

    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // position comes from the base class and is sent as a decimal string; choosing the third
        // entry sends "2".
        map.put(KeyIntentConstants.CONDITION_PLANESPACE, String.valueOf(position));
        return map;
    }
}
