/*
 * A scenic spot product. It adds to Product its own id, cover, price, address, ticket delivery
 * text, theme names, booking notice, selling point, content and photos. Fields that are never set
 * stay null, and every field has only a getter.
 */
package cc.fenberex.trip.model;

import java.util.List;

public class Spot extends Product {
    private String id;
    private String cover;
    private String productPrice;
    private String address;
    private String ticketDelivery;
    /**
     * Theme names as plain strings; null when never set, so check it before iterating.
     */
    private List<String> theme;
    private String bookNotice;
    private String sellPoint;
    private String content;
    /**
     * ADBanner entries, so each photo has an image src and a url that may be empty.
     */
    private List<ADBanner> photos;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getAddress() {
        return address;
    }

    public String getTicketDelivery() {
        return ticketDelivery;
    }

    public List<String> getTheme() {
        return theme;
    }

    public String getBookNotice() {
        return bookNotice;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public String getContent() {
        return content;
    }

    public List<ADBanner> getPhotos() {
        return photos;
    }
}
