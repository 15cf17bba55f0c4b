package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * A seat kind of a train and its price.
 */
public class TrainTicket implements Serializable {
    private String seat_type;
    private String name;
    private String price;

    public String getSeat_type() {
        return seat_type;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
