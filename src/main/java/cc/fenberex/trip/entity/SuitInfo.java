/*
 * Holds one ordered package as text fields plus a list of SuitPriceInfo entries, filled through
 * the 14-argument constructor or through setters. The list is kept and returned by reference, not
 * copied, so changes made through getPricelist or to the list passed in are visible through this
 * object. Every field is null under the no-argument constructor, and none of the accessors checks
 * or converts values.
 */
package cc.fenberex.trip.entity;

import java.util.ArrayList;

/**
 * 我的订单，组合套餐实体类
 */
public class SuitInfo {
    private String id;
    private String name;
    private String suitid;
    private String suitname;
    private String subsuitname;
    private String pic;
    /**
     * totleprice and lowprice are both Strings; nothing here ties one to the other or to
     * pricelist, so a caller that needs them consistent must keep them so itself.
     */
    private String totleprice;
    private String kindname;
    private String handleday;
    private String lowprice;
    private String getway;
    private String address;
    private String numlock;

    /**
     * Null until set; iterating it on an instance made by the no-argument constructor without a
     * call to setPricelist throws NullPointerException.
     */
    private ArrayList<SuitPriceInfo> pricelist;

    public SuitInfo() {
        super();
    }
    /**
     * The first 13 String arguments are assigned by position in field order, so a swapped pair
     * compiles and lands in the wrong field; the list comes last.
     */
    public SuitInfo(String id, String name, String suitid, String suitname, String subsuitname, String pic, String totleprice, String kindname, String handleday, String lowprice, String getway, String address, String numlock,ArrayList<SuitPriceInfo> pricelist) {
        super();
        this.id = id;
        this.name = name;
        this.suitid = suitid;
        this.suitname = suitname;
        this.subsuitname = subsuitname;
        this.pic = pic;
        this.totleprice = totleprice;
        this.kindname = kindname;
        this.handleday = handleday;
        this.lowprice = lowprice;
        this.getway = getway;
        this.address = address;
        this.numlock = numlock;
        this.pricelist = pricelist;
    }

    public String getSuitid() {
        return suitid;
    }

    public void setSuitid(String suitid) {
        this.suitid = suitid;
    }

    public String getSuitname() {
        return suitname;
    }

    public void setSuitname(String suitname) {
        this.suitname = suitname;
    }

    public String getSubsuitname() {
        return subsuitname;
    }

    public void setSubsuitname(String subsuitname) {
        this.subsuitname = subsuitname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTotleprice() {
        return totleprice;
    }

    public void setTotleprice(String totleprice) {
        this.totleprice = totleprice;
    }

    public ArrayList<SuitPriceInfo> getPricelist() {
        return pricelist;
    }

    public void setPricelist(ArrayList<SuitPriceInfo> pricelist) {
        this.pricelist = pricelist;
    }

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

    public String getKindname() {
        return kindname;
    }

    public void setKindname(String kindname) {
        this.kindname = kindname;
    }

    public String getHandleday() {
        return handleday;
    }

    public void setHandleday(String handleday) {
        this.handleday = handleday;
    }

    public String getLowprice() {
        return lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getGetway() {
        return getway;
    }

    public void setGetway(String getway) {
        this.getway = getway;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumlock() {
        return numlock;
    }

    public void setNumlock(String numlock) {
        this.numlock = numlock;
    }
}
