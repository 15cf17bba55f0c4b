/*
 * Carries a list search's filter, sort, paging and location values as seventeen strings. The
 * values are Serializable, so the whole set can be passed between screens as one extra. Every
 * field starts as an empty string instead of null, so a fresh instance yields "" from each getter
 * until a setter changes it. Callers that build a request can therefore read any field without a
 * null check, unless they have set one to null themselves.
 */
package cc.fenberex.trip.entity;

import java.io.Serializable;

/**
 * 列表搜索条件. Serializable so a screen can hand it to the next one in an Intent; each field is
 * the value of the request parameter of the same meaning, as text.
 */
public class SearchInfo implements Serializable {
    /**
     * The "" initial values run for an instance made with new. A deserialized copy gets the values
     * that were serialized, including any null set earlier.
     */
    private String key = "";
    private String city = "";
    private String type = "";
    private String kind = "";
    private String kindid = "";
    private String attrid = "";
    private String destination = "";
    private String days = "";
    private String star = "";
    /**
     * order is a plain string. This class neither checks it nor limits it to particular values.
     */
    private String order = "";
    /**
     * lowprice and highprice are text with no numeric check, so a caller can store a low bound
     * above the high bound.
     */
    private String lowprice = "";
    private String highprice = "";
    private String pricelist = "";
    /**
     * total and page are strings, so paging arithmetic such as moving to the next page means
     * parsing page, adding one and storing the result back as text.
     */
    private String total = "";
    private String page = "";
    /**
     * lat and lng are kept as text. Converting them to double is the reader's job, and "" or null
     * must be handled there.
     */
    private String lat = "";
    private String lng = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKindid() {
        return kindid;
    }

    public void setKindid(String kindid) {
        this.kindid = kindid;
    }

    public String getAttrid() {
        return attrid;
    }

    public void setAttrid(String attrid) {
        this.attrid = attrid;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getLowprice() {
        return lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getHighprice() {
        return highprice;
    }

    public void setHighprice(String highprice) {
        this.highprice = highprice;
    }

    public String getPricelist() {
        return pricelist;
    }

    public void setPricelist(String pricelist) {
        this.pricelist = pricelist;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
