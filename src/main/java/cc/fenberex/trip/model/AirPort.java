/*
 * An airport record with its code, several name forms, and the city and county it sits in. Each
 * field is a plain String with a getter and a setter, and no setter checks format, length or null.
 * City keeps one of these as its airPort, and the class is Serializable, so an AirPort is
 * serialized together with whatever holds it.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

public class AirPort implements Serializable {
    /**
     * Codes are stored exactly as passed in; nothing here makes them upper case or checks their
     * length.
     */
    private String airportCode;
    private String airportName;
    private String airportCnName;
    /**
     * The all-lowercase spelling carries into getAirportshortname and setAirportshortname, so
     * renaming the field means renaming both and every caller.
     */
    private String airportshortname;
    private String cityName;
    private String countyName;
    private String countyCnName;
    /**
     * Like the other county fields, it is set and read on its own; nothing here keeps it in step
     * with countyName or countyCnName.
     */
    private String countyCode;

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getAirportCnName() {
        return airportCnName;
    }

    public void setAirportCnName(String airportCnName) {
        this.airportCnName = airportCnName;
    }

    public String getAirportshortname() {
        return airportshortname;
    }

    public void setAirportshortname(String airportshortname) {
        this.airportshortname = airportshortname;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyCnName() {
        return countyCnName;
    }

    public void setCountyCnName(String countyCnName) {
        this.countyCnName = countyCnName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
