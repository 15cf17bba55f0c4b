/*
 * One recommended product as six string properties with getters and setters. Both prices are
 * stored as text, and an unset field stays null.
 */
package cc.fenberex.trip.entity;

/**
 * 推荐产品
 */
public class RecommendItemInfo {
    private String id;
    private String name;
    private String pic;
    /**
     * price and sell_price are separate unparsed strings. Nothing here checks how the two relate,
     * so the caller decides which one to show.
     */
    private String price;
    private String sell_price;
    /**
     * sign is kept as given, with no interpretation in this class.
     */
    private String sign;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
