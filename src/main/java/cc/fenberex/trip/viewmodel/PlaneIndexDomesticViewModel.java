/*
 * Backs a flight search form: two airports, a departure date, an optional return date, a cabin
 * value and a round-trip flag, each held in a data-binding observable the layout can watch. The
 * constructor sets the flag from the POSITION extra and defaults the dates to one and three days
 * from now. onSearch validates the form and turns it into matching per-leg lists of airport maps
 * and dates. It then sends them with the cabin value under AIRPORTS, STARTDATE and PARAM1 with
 * code 10008, the keys the list and detail view models read back by leg index.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PlaneIndexDomesticViewModel extends BaseViewModel {
    
    private ObservableField<AirPort> origination = new ObservableField<>();
    private ObservableField<AirPort> destination = new ObservableField<>();
    /**
     * Cabin value. The list screen adds it to its query only when it is not 0, so 0 acts as no
     * filter.
     */
    private ObservableInt planeSpace = new ObservableInt(0);
    private ObservableField<Date> startTime = new ObservableField<>();
    private ObservableField<Date> backTime = new ObservableField<>();
    private ObservableBoolean isReturnTicket = new ObservableBoolean(false);

    /**
     * Reused across searches and cleared at the start of each onSearch, so legs from an earlier
     * search are not carried over.
     */
    private ArrayList<HashMap<String, AirPort>> airPorts = new ArrayList<>();
    private ArrayList<Date> dates = new ArrayList<>();

    public PlaneIndexDomesticViewModel(Bundle bundle, OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
        // POSITION equal to 1 selects a round trip; any other value, or a missing key (read as 0),
        // gives a one-way search.
        isReturnTicket.set(bundle.getInt(KeyIntentConstants.POSITION, 0) == 1);
        // The default return date is two days after the departure, so an untouched round-trip form
        // passes the ordering check in onSearch.
        startTime.set(DateUtil.addDay(new Date(), 1));
        backTime.set(DateUtil.addDay(new Date(), 3));
    }

    public void setOrigination(AirPort originationValue) {
        origination.set(originationValue);
    }

    public ObservableField<AirPort> getOrigination() {
        return origination;
    }

    public void setDestination(AirPort destinationValue) {
        destination.set(destinationValue);
    }

    public ObservableField<AirPort> getDestination() {
        return destination;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTimeValue) {
        // A null argument leaves the current date in place, so this setter and setBackTime never
        // store null.
        if (startTimeValue != null) {
            startTime.set(startTimeValue);
        }
    }

    public void setBackTime(Date backTimeValue) {
        if (backTimeValue != null) {
            backTime.set(backTimeValue);
        }
    }

    public ObservableField<Date> getBackTime() {
        return backTime;
    }

    public ObservableInt getPlaneSpace() {
        return planeSpace;
    }

    public void setPlaneSpace(int planeSpace) {
        this.planeSpace.set(planeSpace);
    }

    public ObservableBoolean getIsReturnTicket() {
        return isReturnTicket;
    }

    public void onSearch(View v) {
        // Checks run in order and stop at the first failure with a toast: missing origin, then
        // missing destination, then, for a round trip only, a departure that is not before the
        // return.
        if (origination.get() == null) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_originationNeedInput, Toast.LENGTH_SHORT).show();
            return;
        }
        if (destination.get() == null) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_destinationNeedInput, Toast.LENGTH_SHORT).show();
            return;
        }
        if (isReturnTicket.get()) {
            // Equal dates also fail, because before returns false when both instants are the same.
            if (!startTime.get().before(backTime.get())) {
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_originationTimeErrort,Toast.LENGTH_SHORT).show();
                return;
            }
        }

        Bundle bundle = new Bundle();
        dates.clear();
        airPorts.clear();
        // Leg 0 is the outbound trip. For a round trip, leg 1 swaps origin and destination and
        // uses backTime, so airPorts and dates end with the same size, 1 or 2.
        HashMap<String, AirPort> startMap = new HashMap<>();
        startMap.put(KeyIntentConstants.STARTCITY, origination.get());
        startMap.put(KeyIntentConstants.DESTINATION, destination.get());
        dates.add(startTime.get());
        airPorts.add(startMap);
        if(isReturnTicket.get()){
            HashMap<String, AirPort> endMap = new HashMap<>();
            endMap.put(KeyIntentConstants.STARTCITY, destination.get());
            endMap.put(KeyIntentConstants.DESTINATION, origination.get());
            airPorts.add(endMap);
            dates.add(backTime.get());
        }

        bundle.putSerializable(KeyIntentConstants.AIRPORTS, airPorts);
        bundle.putSerializable(KeyIntentConstants.STARTDATE, dates);
        bundle.putInt(KeyIntentConstants.PARAM1, planeSpace.get());
        onViewModelNotify(bundle, 10008);
    }


    /**
     * Swaps the two airports through a temporary; a null on either side is swapped like any other
     * value.
     */
    public void onLocalChange(View v) {
        AirPort temp = origination.get();
        origination.set(destination.get());
        destination.set(temp);
    }


}
