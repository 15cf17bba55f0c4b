package cc.fenberex.trip.model;

/**
 * The business circles of one city: name is the city, data the circle names joined by commas,
 * e.g. "A,B,C".
 */
public class BusinessCircleList {
    private String name;
    private String data;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
