/*
 * Holds the lineChineseHot string array resource as a list that the header binds to.
 */
package cc.fenberex.trip.viewmodel;

import cc.fenberex.trip.R;
import cc.fenberex.trip.manager.AppInfoManager;

import java.util.ArrayList;
import java.util.Arrays;

public class LineListHeaderViewModel {

    public ArrayList<String> hotLine = new ArrayList<>();

    public LineListHeaderViewModel() {
        hotLine.addAll(Arrays.asList(AppInfoManager.getInstance().getContext().getResources().getStringArray(R.array.lineChineseHot)));
    }
}
