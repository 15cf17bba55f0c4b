/*
 * A plain holder of four strings, id, uri, productName and cover, with getters only. Nothing here
 * sets them, so each starts as null.
 */
package cc.fenberex.trip.model;

/**
 * A recommended visa country.
 */
public class VisaCountry {
    private String id;
    private String uri;
    private String productName;
    private String cover;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getProductName() {
        return productName;
    }

    public String getCover() {
        return cover;
    }
}
