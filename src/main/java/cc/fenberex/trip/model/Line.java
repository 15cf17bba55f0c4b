/*
 * A travel line product. It adds to Product its own id, pictures, price, booking text,
 * destination, descriptive texts, a day-by-day itinerary and photos. LineAttribute keeps a list of
 * these for a theme, and there only name may be filled. Fields that are never set stay null.
 */
package cc.fenberex.trip.model;

import java.util.ArrayList;
import java.util.List;

public class Line extends Product {
    /**
     * Separate from Product's productId; the two are read through different getters.
     */
    private String id;
    // theme name, for theme entries
    private String name;
    private String pic;
    private String cover;
    private String productPrice;
    /**
     * Booking text kept as a string; nothing here turns it into a flag or a count.
     */
    private String book;
    private String cityName;
    /**
     * Only the id is held here, not a destination object.
     */
    private String destinationId;
    private String shortDetail;
    private String features;
    private String feeInclude;
    private String feeNotInclude;
    private String remark;
    private String lineBefore;
    // day by day itinerary
    private ArrayList<LineIntroduce> introduce;
    private List<ADBanner> photos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getCover() {
        return cover;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getBook() {
        return book;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getShortDetail() {
        return shortDetail;
    }

    public String getFeatures() {
        return features;
    }

    public String getFeeInclude() {
        return feeInclude;
    }

    public String getFeeNotInclude() {
        return feeNotInclude;
    }

    public String getRemark() {
        return remark;
    }

    public String getLineBefore() {
        return lineBefore;
    }

    public ArrayList<LineIntroduce> getIntroduce() {
        return introduce;
    }

    public List<ADBanner> getPhotos() {
        return photos;
    }
}
