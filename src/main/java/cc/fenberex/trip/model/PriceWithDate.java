package cc.fenberex.trip.model;

/**
 * One row of an order price list: a date or person group, its count and price.
 */
public class PriceWithDate {
    private String date;
    private String group;
    private int number;
    private String price;

    public String getDate() {
        return date;
    }

    public String getGroup() {
        return group;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }
}
