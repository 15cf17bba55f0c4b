/*
 * Holds the detail of one visa item as 20 text fields, filled by the 20-argument constructor or by
 * setters after the no-argument constructor. Every field is a String, including prices, day counts
 * and the need flags, so parsing and null checks fall to the caller. Fields start as null under
 * the no-argument constructor, and the accessors pass values through unchanged.
 */
package cc.fenberex.trip.entity;

/**
 * VisaDetailInfo实体类
 */
public class VisaDetailInfo {
    private String id;
    private String name;
    /**
     * Text; parse it before comparing, since as Strings "80" sorts after "120".
     */
    private String lowprice;
    private String satisfy;
    private String litpic;
    private String piclist;
    private String pic_arr;
    private String kindname;
    private String cityname;
    private String handlerange;
    /**
     * handleday, partday and validday are Strings, so any arithmetic on them needs parsing first.
     */
    private String handleday;
    private String partday;
    private String validday;
    /**
     * needinterview and needletter are text, not boolean; a yes/no test must compare against the
     * stored text, since no set of allowed values is enforced here.
     */
    private String needinterview;
    private String needletter;
    private String kefu;
    private String content;
    private String material;
    private String booknotice;
    /**
     * Stored as a String with no format check; comparing it with another time requires parsing it
     * in a format the caller knows.
     */
    private String endtime;

    public VisaDetailInfo() {
        super();
    }
    /**
     * Twenty String arguments are assigned by position; a swapped pair such as handleday and
     * partday compiles without error and stores each value in the other's field.
     */
    public VisaDetailInfo(String id, String name, String lowprice, String satisfy, String litpic, String piclist, String pic_arr, String kindname, String cityname, String handlerange, String handleday, String partday, String validday, String needinterview, String needletter,  String kefu, String content, String material, String booknotice, String endtime) {
        super();
        this.id = id;
        this.name = name;
        this.lowprice = lowprice;
        this.satisfy = satisfy;
        this.litpic = litpic;
        this.piclist = piclist;
        this.pic_arr = pic_arr;
        this.kindname = kindname;
        this.cityname = cityname;
        this.handlerange = handlerange;
        this.handleday = handleday;
        this.partday = partday;
        this.validday = validday;
        this.needinterview = needinterview;
        this.needletter = needletter;
        this.kefu = kefu;
        this.content = content;
        this.material = material;
        this.booknotice = booknotice;
        this.endtime = endtime;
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

    public String getKindname() {
        return kindname;
    }

    public void setKindname(String kindname) {
        this.kindname = kindname;
    }

    /**
     * Reads the same cityname field as getCityname, so a value set through setCityname is returned
     * here, and the reverse.
     */
    public String getCityName() {
        return cityname;
    }

    public void setCityName(String cityname) {
        this.cityname = cityname;
    }

    public String getHandleday() {
        return handleday;
    }

    public void setHandleday(String handleday) {
        this.handleday = handleday;
    }

    public String getValidday() {
        return validday;
    }

    public void setValidday(String validday) {
        this.validday = validday;
    }

    public String getNeedinterview() {
        return needinterview;
    }

    public void setNeedinterview(String needinterview) {
        this.needinterview = needinterview;
    }

    public String getNeedletter() {
        return needletter;
    }

    public void setNeedletter(String needletter) {
        this.needletter = needletter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getBooknotice() {
        return booknotice;
    }

    public void setBooknotice(String booknotice) {
        this.booknotice = booknotice;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    /**
     * Like getCityName, this returns the cityname field; the setter below and setCityName
     * overwrite each other.
     */
    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getHandlerange() {
        return handlerange;
    }

    public void setHandlerange(String handlerange) {
        this.handlerange = handlerange;
    }

    public String getPartday() {
        return partday;
    }

    public void setPartday(String partday) {
        this.partday = partday;
    }

    public String getKefu() {
        return kefu;
    }

    public void setKefu(String kefu) {
        this.kefu = kefu;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
