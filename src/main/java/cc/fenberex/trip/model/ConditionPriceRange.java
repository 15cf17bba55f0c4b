/*
 * A price band offered as one choice of the hotel filter. id and name identify the band, and
 * lowPrice and hightPrice bound it. Every field has a setter.
 */
package cc.fenberex.trip.model;

/**
 * A hotel price range filter; title and select come from Condition.
 */
public class ConditionPriceRange extends Condition {
    private String id;
    private String name;
    /**
     * Both bounds stay strings; nothing here parses them or checks that lowPrice is not above
     * hightPrice.
     */
    private String lowPrice;
    /**
     * The spelling hightPrice is used in the field, the getter and the setter alike.
     */
    private String hightPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHightPrice() {
        return hightPrice;
    }

    public void setHightPrice(String hightPrice) {
        this.hightPrice = hightPrice;
    }
}
