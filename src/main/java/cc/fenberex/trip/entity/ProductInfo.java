/*
 * A pending-payment order as eleven string properties with getters and setters and no logic.
 * Dates, totalprice and status are unparsed text, so the reader decides their format and handles
 * null for anything the caller never set.
 */
package cc.fenberex.trip.entity;

/**
 * 待支付订单
 */
public class ProductInfo {
    private String orderid;
    private String productname;
    private String typeid;
    /**
     * usedate and outdate are plain strings. Nothing here enforces a date format or checks that
     * outdate falls after usedate.
     */
    private String usedate;
    private String outdate;
    private String suitname;
    private String linkman;
    private String linktel;
    private String remark;
    /**
     * The total is text. Comparing or summing totals needs the caller to parse them first.
     */
    private String totalprice;
    /**
     * The status is a string, so compare it with equals, not ==.
     */
    private String status;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUsedate() {
        return usedate;
    }

    public void setUsedate(String usedate) {
        this.usedate = usedate;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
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

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
