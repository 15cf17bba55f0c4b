/*
 * Airline record for data binding. It holds several codes and names plus a select flag that bound
 * views can observe.
 */
package cc.fenberex.trip.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cc.fenberex.trip.BR;

public class Airways extends BaseObservable {
    private String airlineCode;
    private String airlineCode3;
    private String airlineName;
    private String airlineCnName;
    private String airlineShortName;

    @Bindable
    private boolean select;

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineCode3() {
        return airlineCode3;
    }

    public void setAirlineCode3(String airlineCode3) {
        this.airlineCode3 = airlineCode3;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getAirlineCnName() {
        return airlineCnName;
    }

    public void setAirlineCnName(String airlineCnName) {
        this.airlineCnName = airlineCnName;
    }

    public String getAirlineShortName() {
        return airlineShortName;
    }

    public void setAirlineShortName(String airlineShortName) {
        this.airlineShortName = airlineShortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
