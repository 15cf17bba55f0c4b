/*
 * One cabin offer on a flight: flight number, seat code and its display text, seat message and
 * count, discount name, par price and policy id. All of them are strings with getters only.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * A cabin offer of a flight.
 */
public class PlaneTicket implements Serializable {
    private String flightNo;
    private String seatCode;
    private String seatCodeStr;
    private String seatMsg;
    /**
     * A seat count kept as text; nothing here parses it or checks it against zero.
     */
    private String seatNum;
    private String discountName;
    private String parPrice;
    /**
     * Kept as an opaque string; nothing here reads meaning into it.
     */
    private String policyId;

    public String getFlightNo() {
        return flightNo;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public String getSeatCodeStr() {
        return seatCodeStr;
    }

    public String getSeatMsg() {
        return seatMsg;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getParPrice() {
        return parPrice;
    }

    public String getPolicyId() {
        return policyId;
    }
}
