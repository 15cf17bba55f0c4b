/*
 * Holds one dated price entry as plain text fields, built through the seven-argument constructor
 * or through setters after the no-argument constructor; unlike ListInfo, it is not Serializable.
 */
package cc.fenberex.trip.entity;

/**
 * 组合我数据实体类
 */
public class PriceDateInfo {
    private String number;//房间数
    private String price;
    private String oldprice;
    private String childprice;

    private String dayid;//价格日期
    private String day;
    /**
     * Text rather than boolean; it is the seventh constructor argument even though its getter and
     * setter come first in the class.
     */
    private String isbook;

    public PriceDateInfo() {
        super();
    }

    /**
     * Arguments are assigned by position in the order number, price, oldprice, childprice, dayid,
     * day, isbook; all are Strings, so a swapped pair compiles without error and fills the wrong
     * fields.
     */
    public PriceDateInfo(String number, String price, String oldprice, String childprice, String dayid, String day,String isbook) {
        super();
        this.number = number;
        this.price = price;
        this.oldprice = oldprice;
        this.childprice = childprice;
        this.dayid = dayid;
        this.day = day;
        this.isbook=isbook;
    }

    public String getIsbook() {
        return isbook;
    }

    public void setIsbook(String isbook) {
        this.isbook = isbook;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDayid() {
        return dayid;
    }

    public void setDayid(String dayid) {
        this.dayid = dayid;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOldprice() {
        return oldprice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getChildprice() {
        return childprice;
    }

    public void setChildprice(String childprice) {
        this.childprice = childprice;
    }
}
