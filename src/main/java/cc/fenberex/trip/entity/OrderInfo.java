/*
 * One row of an order list. It is a bean of eight string properties with getters and setters, and
 * an unset field is null. Price, piece and status stay as text for the list's display code to
 * format.
 */
package cc.fenberex.trip.entity;

/**
 * 订单（列表）
 */
public class OrderInfo {
    private String orderid;
    /**
     * The name is spelled procuctname here and in its getter and setter. Any code that looks this
     * property up by name must use the same spelling.
     */
    private String procuctname;
    private String address;
    private String usedate;
    private String status;
    /**
     * The price is text. The bean does no numeric conversion, so null or empty values reach the
     * caller unchanged.
     */
    private String price;
    private String piece;
    private String pic;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getProcuctname() {
        return procuctname;
    }

    public void setProcuctname(String procuctname) {
        this.procuctname = procuctname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsedate() {
        return usedate;
    }

    public void setUsedate(String usedate) {
        this.usedate = usedate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
