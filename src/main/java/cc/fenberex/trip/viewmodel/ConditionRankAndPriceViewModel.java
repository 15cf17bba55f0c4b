/*
 * Drives a filter panel made of five rank checkboxes and a price range bar. Checkbox index 0 means
 * "all", and indexes 1 to 4 are specific ranks. The check handlers keep "all" consistent with the
 * specific boxes. The range bar listener stores the chosen prices, and onClick sends the ranks and
 * prices through getSelects to the listener, which must already have been set with setListener.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;
import android.widget.CompoundButton;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.listener.OnConditionChangeListener;

import com.appyvet.rangebar.IRangeBarFormatter;
import com.appyvet.rangebar.RangeBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConditionRankAndPriceViewModel implements CompoundButton.OnCheckedChangeListener, View.OnClickListener
        , IRangeBarFormatter, RangeBar.OnRangeBarChangeListener {

    /**
     * Five boxes in total, with "all" at index 0; a right pin value of "750" marks the top of the
     * price bar.
     */
    public static final int CHECKBOX_SIZE = 5;
    public static final int ALLPOSITION = 0;
    public static final String RANGE_MAX = "750";

    public ObservableList<Boolean> rank = new ObservableArrayList<>();
    public ArrayList<String> range = new ArrayList<>();

    /**
     * Until the bar moves, getSelects reports a low price of "0" and an empty high price.
     */
    private String lowPrice = "0";
    private String highPrice = "";
    private OnConditionChangeListener listener;


    /**
     * Starts with only "all" checked, and loads the labels that format shows for the bar's top
     * value.
     */
    public ConditionRankAndPriceViewModel(Context context) {
        for (int i = 0; i < CHECKBOX_SIZE; i++) {
            if (i == ALLPOSITION) {
                rank.add(true);
            } else {
                rank.add(false);
            }
        }
        range.addAll(Arrays.asList(context.getResources().getStringArray(R.array.conditionRange)));
    }

    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Box 0 goes through checkBoxChangeAll; boxes 1 to 4 store their own state first and then let
     * checkBoxChangeOthers adjust "all".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cbRank0:
                checkBoxChangeAll(rank, isChecked);
                break;
            case R.id.cbRank1:
                rank.set(1, isChecked);
                checkBoxChangeOthers(rank, isChecked);
                break;
            case R.id.cbRank2:
                rank.set(2, isChecked);
                checkBoxChangeOthers(rank, isChecked);
                break;
            case R.id.cbRank3:
                rank.set(3, isChecked);
                checkBoxChangeOthers(rank, isChecked);
                break;
            case R.id.cbRank4:
                rank.set(4, isChecked);
                checkBoxChangeOthers(rank, isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Re-checks "all" when every specific box is checked or none is, and unchecks "all" when a
     * specific box is checked. For example, starting from [T,F,F,F,F], checking box 2 gives
     * [F,F,T,F,F], and unchecking it again gives [T,F,F,F,F].
     */
    private void checkBoxChangeOthers(ObservableList<Boolean> values, boolean isChecked) {
        Boolean allSelect = true;
        Boolean allNoSelect = true;
        for (int i = 1; i < values.size(); i++) {
            allSelect = values.get(i) && allSelect;
            allNoSelect = !values.get(i) && allNoSelect;
        }

        if (allSelect && !values.get(ALLPOSITION)) {
            values.set(ALLPOSITION, true);
        } else if (allNoSelect && !values.get(ALLPOSITION)) {
            values.set(ALLPOSITION, true);
        } else if (isChecked && values.get(ALLPOSITION)) {
            values.set(ALLPOSITION, false);
        }
    }

    /**
     * Checking "all" clears every specific box. Unchecking "all" while no specific box is checked
     * restores it, so [T,F,F,F,F] cannot end with nothing checked.
     */
    private void checkBoxChangeAll(ObservableList<Boolean> values, boolean isChecked) {
        Boolean allNoSelect = true;
        if (isChecked != values.get(ALLPOSITION)) {
            values.set(ALLPOSITION, isChecked);
        }

        for (int i = 1; i < values.size(); i++) {
            allNoSelect = !values.get(i) && allNoSelect;
            if (isChecked && values.get(i)) {
                values.set(i, false);
            }
        }

        if (allNoSelect && !values.get(ALLPOSITION)) {
            values.set(ALLPOSITION, true);
        }
    }

    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        map.put(KeyIntentConstants.CONDITION_RANK, getSelect(rank));
        map.put(KeyIntentConstants.CONDITION_PRICELOW, lowPrice);
        map.put(KeyIntentConstants.CONDITION_PRICEHIGH, highPrice);
        return map;
    }

    // Joins the rank codes of every checked box with commas; empty when "all" is checked
    public String getSelect(ObservableList<Boolean> values) {
        StringBuilder s = new StringBuilder();
        if (!values.get(ALLPOSITION)) {
            for (int i = 1; i < rank.size(); i++) {
                if (values.get(i)) {
                    switch (i) {
                        case 1:
                            s.append("1,85,87,93,94,");
                            break;
                        case 2:
                            s.append("4,");
                            break;
                        case 3:
                            s.append("2,");
                            break;
                        case 4:
                            s.append("5,");
                            break;
                        default:
                            break;
                    }
                }
            }
            // Drops the trailing comma; with boxes 2 and 4 checked, "4,5," becomes "4,5".
            if (s.length() != 0) {
                s.deleteCharAt(s.length() - 1);
            }
        }
        return s.toString();
    }

    /**
     * Submits the current ranks and prices; this needs setListener to have been called first.
     */
    @Override
    public void onClick(View v) {
        listener.onConditionChange(this.getSelects());
    }

    @Override
    public String format(String value) {
        if (value.equals(RANGE_MAX)) {
            return range.get(range.size() - 1);
        } else {
            return value;
        }
    }

    /**
     * Stores both pin values, but a right pin at the top value is stored as an empty high price.
     */
    @Override
    public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
        lowPrice = leftPinValue;
        highPrice = rightPinValue;
        if (highPrice.equals(RANGE_MAX)) {
            highPrice = "";
        }
    }


}
