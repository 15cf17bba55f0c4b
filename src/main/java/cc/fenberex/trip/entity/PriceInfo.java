/*
 * Describes one package option as text fields plus two nested lists: subsuit holding SubPriceInfo
 * entries and pricelist holding SuitPriceInfo entries. Both lists are stored and returned by
 * reference, so an instance shares its lists with whoever passed them in or read them out, and a
 * change made on either side shows on both. All fields, the two lists included, are null under the
 * no-argument constructor, so callers must check before iterating.
 */
package cc.fenberex.trip.entity;

import java.util.ArrayList;

/**
 * 组合套餐实体类
 */
public class PriceInfo {
    private String suitid;
    private String suitname;
    /**
     * Text like the other prices; any total built from this price and the SubPriceInfo prices in
     * subsuit must parse each value first, since "10" + "5" as Strings yields "105", not 15.
     */
    private String price;
    private String roomstyle;
    private String computer;
    private String propgroup;//酒店设施
    private String suit_number;
    private String area;
    private String window_set;
    private String breakfirst;
    private String pic;
    private String canbook;
    private String profit;

    /**
     * Null until set; the constructor and setSubsuit keep the caller's ArrayList itself, not a
     * copy.
     */
    private ArrayList<SubPriceInfo> subsuit;
    private ArrayList<SuitPriceInfo> pricelist;

    public PriceInfo() {
        super();
    }
    /**
     * Takes 15 arguments, 13 Strings followed by the two lists; the Strings are assigned by
     * position, so their order must match the field order exactly or values land in the wrong
     * fields without any compile error.
     */
    public PriceInfo(String suitid, String suitname, String price, String roomstyle, String computer, String propgroup, String suit_number, String area, String window_set, String breakfirst, String pic, String canbook, String profit, ArrayList<SubPriceInfo> subsuit, ArrayList<SuitPriceInfo> pricelist) {
        super();
        this.suitid = suitid;
        this.suitname = suitname;
        this.price = price;
        this.roomstyle = roomstyle;
        this.computer = computer;
        this.propgroup = propgroup;
        this.suit_number = suit_number;
        this.area = area;
        this.window_set = window_set;
        this.breakfirst = breakfirst;
        this.pic = pic;
        this.canbook = canbook;
        this.profit = profit;
        this.subsuit = subsuit;
        this.pricelist = pricelist;
    }

    public String getSuit_number() {
        return suit_number;
    }

    public void setSuit_number(String suit_number) {
        this.suit_number = suit_number;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's list.
     */
    public ArrayList<SuitPriceInfo> getPricelist() {
        return pricelist;
    }

    public void setPricelist(ArrayList<SuitPriceInfo> pricelist) {
        this.pricelist = pricelist;
    }

    public String getRoomstyle() {
        return roomstyle;
    }

    public void setRoomstyle(String roomstyle) {
        this.roomstyle = roomstyle;
    }

    public String getComputer() {
        return computer;
    }

    public void setComputer(String computer) {
        this.computer = computer;
    }

    public String getPropgroup() {
        return propgroup;
    }

    public void setPropgroup(String propgroup) {
        this.propgroup = propgroup;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCanbook() {
        return canbook;
    }

    public void setCanbook(String canbook) {
        this.canbook = canbook;
    }

    public ArrayList<SubPriceInfo> getSubsuit() {
        return subsuit;
    }

    public void setSubsuit(ArrayList<SubPriceInfo> subsuit) {
        this.subsuit = subsuit;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getWindow_set() {
        return window_set;
    }

    public void setWindow_set(String window_set) {
        this.window_set = window_set;
    }

    public String getBreakfirst() {
        return breakfirst;
    }

    public void setBreakfirst(String breakfirst) {
        this.breakfirst = breakfirst;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
