/*
 * Reports a changed map of string conditions, or that the choice was cancelled.
 */
package cc.fenberex.trip.listener;

import java.util.Map;

public interface OnConditionChangeListener {
    void onConditionChange(Map<String,String> conditonMap);

    void onConditionCancel();
}
