/*
 * Holds only a cityName, read through a getter with no setter.
 */
package cc.fenberex.trip.model;

public class Country {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
