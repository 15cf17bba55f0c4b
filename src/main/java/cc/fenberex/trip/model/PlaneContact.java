/*
 * A passenger from the contact list, with identity and ticket data. Only checked can change after
 * creation. setChecked notifies data binding through BR.checked, so a bound view updates. Flight's
 * passengerList holds this type too.
 */
package cc.fenberex.trip.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cc.fenberex.trip.BR;

import java.io.Serializable;

/**
 * A passenger of the user's contact list; checked marks it chosen in the list.
 */
public class PlaneContact extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private String identityType;
    private String identityTypeStr;
    private String identityNo;
    private String ticketNo;
    private String parPrice;
    @Bindable
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIdentityTypeStr() {
        return identityTypeStr;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getParPrice() {
        return parPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The field is set before notifying, so a listener that reads isChecked sees the new value.
     * The notification is sent even when the value did not change.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
