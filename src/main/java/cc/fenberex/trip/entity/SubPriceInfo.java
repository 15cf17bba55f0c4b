/*
 * Holds one add-on option as id, name, price and description text, created empty or through the
 * four-argument constructor; PriceInfo keeps a list of these in its subsuit field.
 */
package cc.fenberex.trip.entity;

/**
 * 搭配套餐实体类
 */
public class SubPriceInfo {
    private String subsuitid;
    private String subsuitname;
    /**
     * A String; parse it before adding it to other prices.
     */
    private String price;
    private String description;//搭配套餐内容

    public SubPriceInfo() {
        super();
    }
    /**
     * Arguments are assigned by position: id, name, price, description.
     */
    public SubPriceInfo(String subsuitid, String subsuitname, String price, String description) {
        super();
        this.subsuitid = subsuitid;
        this.subsuitname = subsuitname;
        this.price = price;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubsuitid() {
        return subsuitid;
    }

    public void setSubsuitid(String subsuitid) {
        this.subsuitid = subsuitid;
    }

    public String getSubsuitname() {
        return subsuitname;
    }

    public void setSubsuitname(String subsuitname) {
        this.subsuitname = subsuitname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
