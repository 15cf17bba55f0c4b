/*
 * Groups an order's flight legs (Plane) with its passengers (PlaneContact) and the PNR and outside
 * order numbers. OrderDetail.of builds one from the order's childlanguage object, copying
 * passenger into passengerList and outTicketBillNo into outOrderNo.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;
import java.util.List;

/**
 * The flight part of an order: its segments and passengers.
 */
public class Flight implements Serializable {
    private String pnrNo;
    private String outOrderNo;
    private List<Plane> flightInfoList;
    /**
     * Null when the source had no passenger array, so check it before iterating.
     */
    private List<PlaneContact> passengerList;

    public String getPnrNo() {
        return pnrNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public List<Plane> getFlightInfoList() {
        return flightInfoList;
    }

    public List<PlaneContact> getPassengerList() {
        return passengerList;
    }
}
