/*
 * One day's price for a package: a date string and a price string, with getters and setters.
 */
package cc.fenberex.trip.entity;

/**
 * 套餐每日价格
 */
public class SuitPriceInfo {
    /**
     * The date the price applies to, e.g. "2016-05-01".
     */
    private String day;
    /**
     * The price is text, so a calendar showing it must parse it if it compares or sums values.
     */
    private String price;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
