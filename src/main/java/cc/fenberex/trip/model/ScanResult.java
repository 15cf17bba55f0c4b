package cc.fenberex.trip.model;

/**
 * Answer to a scanned code: a page url, or a product id and type.
 */
public class ScanResult {
    private String url;
    private String productId;
    private int typeId;

    public String getUrl() {
        return url;
    }

    public String getProductId() {
        return productId;
    }

    public int getTypeId() {
        return typeId;
    }
}
