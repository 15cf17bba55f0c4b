/*
 * A read-only passenger row holding name, identity type and number, passenger type, ticket number
 * and parPrice. It extends BaseObservable for data binding, but no method here changes a field, so
 * nothing here raises a change event.
 */
package cc.fenberex.trip.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A passenger of an order.
 */
public class Contact extends BaseObservable implements Serializable {
    private String name;
    private String identityTypeStr;
    private String identityNo;
    private String passengerType;
    private String ticketNo;
    /**
     * Kept as text; nothing here parses it as a number.
     */
    private String parPrice;

    public String getName() {
        return name;
    }

    public String getIdentityTypeStr() {
        return identityTypeStr;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getParPrice() {
        return parPrice;
    }
}
