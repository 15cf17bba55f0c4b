/*
 * The base class of Hotel, Line and Spot, giving them product id, name, uri, shareUrl, typeId and
 * price. Because it is Serializable, every subclass is too.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * Fields every product shares. typeId: 1 line, 2 hotel, 3 car, 5 spot, 8 visa.
 */
public class Product implements Serializable {
    private String productId;
    private String productName;
    private String uri;
    private String shareUrl;
    /**
     * An int, so a value that is never set stays 0, which matches none of the listed type codes.
     */
    private int typeId;
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getUri() {
        return uri;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getPrice() {
        return price;
    }
}
