/*
 * Holds the full details of one order as string properties with getters and setters. Prices,
 * counts, dates and status are all kept as unparsed text, so each reader converts what it needs.
 * The product part stays as raw JSON text in productinfo instead of being a nested object, and an
 * unset field is null.
 */
package cc.fenberex.trip.entity;

/**
 * 订单详情
 */
public class OrderDetailInfo {
    private String orderid;
    private String productid;
    private String typeid;
    /**
     * The status is text as received. Comparisons must use string equality, not numbers or ==.
     */
    private String status;
    /**
     * The price is a string, so formatting or summing needs parsing and a plan for null or
     * non-numeric text.
     */
    private String price;
    private String addtime;
    private String usedate;
    /**
     * piece is stored as text. Like price, it is not checked here to be a non-negative number.
     */
    private String piece;
    private String suitname;
    private String linkman;
    /**
     * The contact phone is kept verbatim, with no format check on set.
     */
    private String linktel;
    private String remark;
    /**
     * The product part of the order as raw JSON text, parsed by the screen.
     */
    private String productinfo;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getUsedate() {
        return usedate;
    }

    public void setUsedate(String usedate) {
        this.usedate = usedate;
    }

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public String getSuitname() {
        return suitname;
    }

    public void setSuitname(String suitname) {
        this.suitname = suitname;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductinfo() {
        return productinfo;
    }

    /**
     * The text is stored without validation, so malformed JSON only shows up when a reader parses
     * it.
     */
    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }
}
