/*
 * A plain coupon bean with four string properties and their getters and setters. Values are stored
 * exactly as given, and an unset field is null.
 */
package cc.fenberex.trip.entity;

/**
 * 优惠券
 */
public class CouponInfo {
    private String id;
    private String name;
    private String type;
    /**
     * minuses is kept as text. Any arithmetic on it needs the caller to parse it and to handle
     * null or non-numeric values.
     */
    private String minuses;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinuses() {
        return minuses;
    }

    public void setMinuses(String minuses) {
        this.minuses = minuses;
    }
}
