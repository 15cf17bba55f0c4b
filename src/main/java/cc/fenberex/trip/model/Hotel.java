/*
 * A hotel detail product. It adds a cover, a price, an address, a telephone number, description
 * texts, facility names and photos to the fields it inherits from Product. Its own id and
 * productPrice are separate from Product's productId and price, so the two sets are read through
 * different getters.
 */
package cc.fenberex.trip.model;

import java.util.List;

public class Hotel extends Product {
    private String id;
    private String cover;
    private String productPrice;
    private String address;
    private String telephone;
    /**
     * Kept as text exactly as given; nothing here parses it as a date.
     */
    private String decoratetime;
    private String introduce;
    private String notice;
    private String transport;
    // facility names
    private List<String> attrName;
    private Languagezhcn languagezhcn;
    /**
     * Each ADBanner has an image src and a url, and that url may be empty.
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

    public String getTelephone() {
        return telephone;
    }

    public String getDecoratetime() {
        return decoratetime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNotice() {
        return notice;
    }

    public String getTransport() {
        return transport;
    }

    public List<String> getAttrName() {
        return attrName;
    }

    public Languagezhcn getLanguagezhcn() {
        return languagezhcn;
    }

    public List<ADBanner> getPhotos() {
        return photos;
    }
}
