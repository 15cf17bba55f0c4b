/*
 * Pairs a city name and a firstLetter string with the AirPort record for that city, all set
 * through plain setters.
 */
package cc.fenberex.trip.model;

public class City {
    private String cityName;
    private String firstLetter;
    /**
     * Stays null until setAirPort is called, so callers of getAirPort must allow for null.
     */
    private AirPort airPort;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public AirPort getAirPort() {
        return airPort;
    }

    public void setAirPort(AirPort airPort) {
        this.airPort = airPort;
    }
}
