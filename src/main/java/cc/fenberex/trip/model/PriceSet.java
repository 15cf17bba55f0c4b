/*
 * Adult, child and old prices for one date, kept as the strings given; nothing here parses or
 * compares them.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * The prices of one line date.
 */
public class PriceSet implements Serializable {
    private String adultPrice;
    private String childPrice;
    private String oldPrice;

    public String getAdultPrice() {
        return adultPrice;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }
}
