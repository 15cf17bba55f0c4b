/*
 * Holds one listing entry as a flat set of text fields, filled either all at once by the
 * 23-argument constructor or field by field through the setters after the no-argument constructor.
 * Every field is a String, including prices, scores, counts and the is_ flags, so any arithmetic
 * or true/false test has to parse the text where it is used. The class is Serializable and every
 * field is a String, so a whole instance can be written out and read back with Java object
 * serialization.
 */
package cc.fenberex.trip.entity;

import java.io.Serializable;

/**
 * ListInfo实体类
 */
public class ListInfo implements Serializable {
    /**
     * Under the no-argument constructor every field starts as null, and no getter supplies a
     * default, so callers must handle null for any field that was never set.
     */
    private String id;
    private String name;
    /**
     * Kept as text, so comparing or adding prices needs parsing first; as Strings, "99" sorts
     * after "100" because '9' is greater than '1'.
     */
    private String lowprice;
    private String pic;
    private String satisfy;
    private String suit;
    private String rank;
    private String describe;
    private String address;
    private String jifentprice;
    private String pl_score;
    private String pl_num;
    /**
     * The three is_ fields are text rather than boolean, so a test must compare against whatever
     * text the source stores; no set of allowed values is enforced here.
     */
    private String is_wifi;
    private String is_park;
    private String is_hot;
    private String content;
    private String suppliername;
    private String cartypename;
    private String seatnum;
    private String kindname;
    private String handleday;
    private String distance;
    /**
     * Filled from the 23rd and last constructor argument.
     */
    private String typeid;

    /**
     * Leaves every field null; used when fields are filled one by one through the setters.
     */
    public ListInfo() {
        super();
    }

    /**
     * Assigns all 23 arguments by position in declaration order; since every parameter is a
     * String, swapping two arguments still compiles and silently stores values in the wrong
     * fields, so call sites must follow this order exactly, including is_hot coming before
     * content.
     */
    public ListInfo(String id, String name, String lowprice, String pic,
                    String satisfy, String suit, String rank, String describe,
                    String address, String jifentprice, String pl_score,
                    String pl_num, String is_wifi, String is_park, String is_hot,String content, String suppliername, String cartypename, String seatnum, String kindname, String handleday, String distance,String typeid) {
        super();
        this.id = id;
        this.name = name;
        this.lowprice = lowprice;
        this.pic = pic;
        this.satisfy = satisfy;
        this.suit = suit;
        this.rank = rank;
        this.describe = describe;
        this.address = address;
        this.jifentprice = jifentprice;
        this.pl_score = pl_score;
        this.pl_num = pl_num;
        this.is_wifi = is_wifi;
        this.is_park = is_park;
        this.is_hot = is_hot;
        this.content = content;
        this.suppliername = suppliername;
        this.cartypename = cartypename;
        this.seatnum = seatnum;
        this.kindname = kindname;
        this.handleday = handleday;
        this.distance = distance;
        this.typeid = typeid;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters store the value as given with no check or trimming, so null or empty strings pass
     * through unchanged.
     */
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJifentprice() {
        return jifentprice;
    }

    public void setJifentprice(String jifentprice) {
        this.jifentprice = jifentprice;
    }

    public String getPl_score() {
        return pl_score;
    }

    public void setPl_score(String pl_score) {
        this.pl_score = pl_score;
    }

    public String getPl_num() {
        return pl_num;
    }

    public void setPl_num(String pl_num) {
        this.pl_num = pl_num;
    }

    public String getIs_wifi() {
        return is_wifi;
    }

    public void setIs_wifi(String is_wifi) {
        this.is_wifi = is_wifi;
    }

    public String getIs_park() {
        return is_park;
    }

    public void setIs_park(String is_park) {
        this.is_park = is_park;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    public String getCartypename() {
        return cartypename;
    }

    public void setCartypename(String cartypename) {
        this.cartypename = cartypename;
    }

    public String getSeatnum() {
        return seatnum;
    }

    public void setSeatnum(String seatnum) {
        this.seatnum = seatnum;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * These accessors sit apart from the other is_ flags but read and write the same is_hot field
     * that the constructor fills from its fifteenth argument.
     */
    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
