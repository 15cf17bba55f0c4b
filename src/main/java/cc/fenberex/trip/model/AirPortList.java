/*
 * Serializable holder that pairs a title with its list of AirPort entries. The accessors are named
 * getAirPorts and setAirPorts, while the field is airports.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;
import java.util.List;

public class AirPortList implements Serializable {
    private List<AirPort> airports;
    private String title;


    public List<AirPort> getAirPorts() {
        return airports;
    }

    public void setAirPorts(List<AirPort> airports) {
        this.airports = airports;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
