/*
 * Handles taps on a flight's detail screen, where each tapped view carries a PlaneTicket as its
 * tag. The constructor reads the trip state from the launching Intent: the chosen Plane, the
 * planes and tickets picked so far, the per-leg dates and airport maps, and the cabin value.
 * Booking appends this plane and ticket to their lists and sends the whole state on in a Bundle
 * through onViewModelNotify. removeLast drops the newest entry from each of those two lists, the
 * reverse of that append.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneTicket;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.ConnectionDetectorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PlaneDetailViewModel extends BaseViewModel implements View.OnClickListener {

    /**
     * The flight whose details are shown, read from MODEL and appended to planes when booked.
     */
    private Plane plane;

    /**
     * One date per leg, in leg order; booking compares its size with tickets to choose the code it
     * sends.
     */
    private ArrayList<Date> dates;
    /**
     * One origin and destination map per leg, forwarded unchanged.
     */
    private ArrayList<HashMap<String, AirPort>> airPorts;
    /**
     * Planes and tickets chosen for earlier legs, in leg order. The constructor does not
     * null-check them, so onClick and removeLast need the Intent to have carried both lists.
     */
    private ArrayList<Plane> planes;
    private ArrayList<PlaneTicket> tickets;
    /**
     * Cabin value from PARAM1, 0 when the extra is absent, forwarded unchanged.
     */
    private int planeSpace;


    public PlaneDetailViewModel(Intent intent, OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
        plane = (Plane) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        planes = (ArrayList<Plane>) intent.getSerializableExtra(KeyIntentConstants.PLANES);
        tickets = (ArrayList<PlaneTicket>) intent.getSerializableExtra(KeyIntentConstants.TICKETS);
        dates = (ArrayList<Date>) intent.getSerializableExtra(KeyIntentConstants.STARTDATE);
        airPorts = (ArrayList<HashMap<String, AirPort>>) intent.getSerializableExtra(KeyIntentConstants.AIRPORTS);
        planeSpace = intent.getIntExtra(KeyIntentConstants.PARAM1, 0);
    }

    @Override
    public void onClick(View v) {
        // Both branches read the ticket from the view's tag, and the second one dereferences it,
        // so each bound view needs that tag set.
        PlaneTicket item = (PlaneTicket) v.getTag();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btBook:
                // Without a connection only a toast is shown, and neither list is changed.
                ConnectionDetectorUtil connectionDetectorUtil = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
                Boolean isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                if (isInternetPresent) {
                    // A logged-out user gets code 10014, and the method returns before planes or
                    // tickets are modified.
                    if (!MyInfo.getInstance().isOnLine()) {
                        onViewModelNotify(null, 10014);
                        return;
                    }
                    // The contains checks rely on the models' equals, so a repeated tap on the
                    // same plane or ticket does not add a second copy.
                    if (!planes.contains(plane)) {
                        planes.add(plane);
                    }
                    if (!tickets.contains(item)) {
                        tickets.add(item);
                    }
                    // Every list is put back into the Bundle so the next screen can rebuild the
                    // same state from its own Intent, as this constructor does.
                    bundle.putSerializable(KeyIntentConstants.STARTDATE, dates);
                    bundle.putSerializable(KeyIntentConstants.PLANES, planes);
                    bundle.putSerializable(KeyIntentConstants.TICKETS, tickets);
                    bundle.putSerializable(KeyIntentConstants.AIRPORTS, airPorts);
                    bundle.putInt(KeyIntentConstants.PARAM1, planeSpace);
                    int tag = 0;
                    bundle.putInt("tag", tag++);
                    // all legs chosen: go to the order, otherwise pick the next leg
                    if (dates.size() == tickets.size()) {
                        // For a round trip, dates has 2 entries. Booking the outbound leg leaves
                        // tickets at size 1, so 20021 is sent. Booking the return leg brings it to
                        // 2, so 10005 is sent.
                        onViewModelNotify(bundle, 10005);
                    } else {
                        onViewModelNotify(bundle, 20021);
                    }
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvChangebackExplain:
                // This branch sends the plane's airline, route, departure date and time with the
                // tagged ticket's seat code and par price under fixed keys with code 10017. Unlike
                // booking, it checks neither connectivity nor login.
                bundle.putString("airlineCode", plane.getAirlineCode());
                bundle.putString("arrCode", plane.getArrCode());
                bundle.putString("classCode", item.getSeatCode());
                bundle.putString("depCode", plane.getDepCode());
                bundle.putString("depDate", plane.getDepDate());
                bundle.putString("parPrice", item.getParPrice());
                bundle.putString("depTime", plane.getDepTime());
                onViewModelNotify(bundle, 10017);
                break;
        }
    }

    public int getPlaneSpace() {
        return planeSpace;
    }

    public void setPlaneSpace(int planeSpace) {
        this.planeSpace = planeSpace;
    }

    @Override
    public void onLoad() {

    }

    public Plane getPlane() {
        return plane;
    }

    /**
     * Removes the newest entry of planes and of tickets separately, each only when that list is
     * non-empty, so empty lists are left as they are.
     */
    public void removeLast() {
        if (planes.size() > 0) {
            planes.remove(planes.size() - 1);
        }
        if (tickets.size() > 0) {
            tickets.remove(tickets.size() - 1);
        }
    }

}
