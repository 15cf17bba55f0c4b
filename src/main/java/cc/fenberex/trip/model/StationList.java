/*
 * Holds just a station name, read through its getter.
 */
package cc.fenberex.trip.model;

/**
 * A railway station.
 */
public class StationList {
    private String name;

    public String getName() {
        return name;
    }
}
