/*
 * Single-choice price range condition whose options come from the conditionPriceRange string
 * array.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;

import java.util.HashMap;
import java.util.Map;

public class ConditionPriceRangeViewModel extends BaseConditionSingleViewModel {

    public ConditionPriceRangeViewModel(Context context) {
        super(context, R.array.conditionPriceRange);
    }

    @Override
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        map.put(KeyIntentConstants.CONDITION_PRICELOW, DataConstants.CONDITION_PRICERANGE_LOW[position]);
        map.put(KeyIntentConstants.CONDITION_PRICEHIGH, DataConstants.CONDITION_PRICERANGE_HIGH[position]);
        return map;
    }
}
