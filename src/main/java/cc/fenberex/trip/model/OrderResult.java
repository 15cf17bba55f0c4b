package cc.fenberex.trip.model;

/**
 * Answer of a placed order: the new order id and uri.
 */
public class OrderResult {
    private String id;
    private String uri;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }
}
