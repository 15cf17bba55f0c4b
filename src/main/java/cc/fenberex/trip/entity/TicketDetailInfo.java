/*
 * Holds the detail of one ticket item as 13 plain text fields, filled by the 13-argument
 * constructor or by setters after the no-argument one. Every field is a String and starts as null,
 * and the accessors pass values through unchanged, so parsing numbers and handling null or empty
 * text fall to the caller.
 */
package cc.fenberex.trip.entity;

/**
 * TicketDetailInfo实体类
 */
public class TicketDetailInfo {
    private String id;
    private String name;
    private String lowprice;
    private String satisfy;
    /**
     * piclist and pic_arr are each a single String, not a collection, so any list they hold must
     * be split out by the caller.
     */
    private String piclist;
    private String pic_arr;
    private String attrname;
    /**
     * Text as well; comparing ratings as Strings puts "10" before "9", so parse before sorting.
     */
    private String star;
    private String address;
    private String content;
    private String booknotice;
    private String getway;
    private String kefu;

    public TicketDetailInfo() {
        super();
    }
    /**
     * Arguments are assigned by position in field order; since all 13 are Strings, a misordered
     * call compiles and stores values in the wrong fields.
     */
    public TicketDetailInfo(String id, String name, String lowprice, String satisfy, String piclist, String pic_arr, String attrname, String star, String address, String content, String booknotice, String getway, String kefu) {
        super();
        this.id = id;
        this.name = name;
        this.lowprice = lowprice;
        this.satisfy = satisfy;
        this.piclist = piclist;
        this.pic_arr = pic_arr;
        this.attrname = attrname;
        this.star = star;
        this.address = address;
        this.content = content;
        this.booknotice = booknotice;
        this.getway = getway;
        this.kefu = kefu;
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

    public String getLowprice() {
        return lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public String getPiclist() {
        return piclist;
    }

    public void setPiclist(String piclist) {
        this.piclist = piclist;
    }

    public String getPic_arr() {
        return pic_arr;
    }

    public void setPic_arr(String pic_arr) {
        this.pic_arr = pic_arr;
    }

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBooknotice() {
        return booknotice;
    }

    public void setBooknotice(String booknotice) {
        this.booknotice = booknotice;
    }

    public String getGetway() {
        return getway;
    }

    public void setGetway(String getway) {
        this.getway = getway;
    }

    public String getKefu() {
        return kefu;
    }

    public void setKefu(String kefu) {
        this.kefu = kefu;
    }
}
