/*
 * A recommended product held as a flat record of its own; it does not extend Product. Every field
 * except id and uri has a setter, so code can fill or change most of it after creation. Prices,
 * cash back and score are all strings, and nothing here parses them.
 */
package cc.fenberex.trip.model;

/**
 * A recommended product. typeId: 1 line, 2 hotel, 3 car, 5 spot, 8 visa.
 */
public class Recommend {
    private String id;
    private String uri;
    private String productId;
    private String productName;
    private String pic;
    /**
     * lowPrice and productPrice are two separate strings; nothing here checks one against the
     * other.
     */
    private String lowPrice;
    private String productPrice;
    /**
     * Cash-back amount kept as text, not a number.
     */
    private String cashBack;
    private String content;
    /**
     * Score kept as text, so any numeric use has to parse it first.
     */
    private String score;
    /**
     * Uses the same codes as Product; it is 0 when never set, which matches no product kind.
     */
    private int typeId;
    private String groupName;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCashBack() {
        return cashBack;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Any int is stored without a range check, e.g. 4, which the listed codes do not name.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Group label stored as given; nothing here sorts or groups by it.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
