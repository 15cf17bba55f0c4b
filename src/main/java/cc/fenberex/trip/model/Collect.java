/*
 * One class serves two shapes of data: a collection entry with its product, price and add time, or
 * an answer that fills only the collect flag. Any field that is never set keeps its Java default
 * of null, 0 or false.
 */
package cc.fenberex.trip.model;

/**
 * A collected product, and the collection status answer (collect).
 */
public class Collect {
    /**
     * Stays false unless set, so an answer without this flag reads as not collected.
     */
    private boolean collect;
    private String productId;
    private String productName;
    private String uri;
    private int typeId;
    private String typeName;
    private String pic;
    private String lowPrice;
    // PHP time in seconds
    private long addTime;

    public boolean isCollect() {
        return collect;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getUri() {
        return uri;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPic() {
        return pic;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    /**
     * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date, e.g.
     * 1500000000 becomes 1500000000000L.
     */
    public long getAddTime() {
        return addTime;
    }
}
