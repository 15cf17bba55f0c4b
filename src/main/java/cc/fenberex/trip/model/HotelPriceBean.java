/*
 * Holds one hotel price quote as a serializable set of string fields: a date, a number, plain and
 * cost prices split into child, adult and old groups, an id and a uri. The class only has a getter
 * and setter per field and no other logic.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * 酒店报价示例实体
 */

public class HotelPriceBean implements Serializable {

    /**
     * Every field starts as null and stays null until its setter runs; no setter parses or checks
     * its argument.
     */
    private String date;
    private String number;
    /**
     * All prices, including the cos and per-group variants below, are kept as text, so callers
     * must parse them before any arithmetic and handle empty or non-numeric values themselves.
     */
    private String price;
    private String cosPrice;
    private String id;
    private String childCosPrice;
    private String childPrice;
    private String adultCosPrice;
    private String adultPrice;
    private String oldCosPrice;
    private String oldPrice;
    /**
     * Stored exactly as given; no format is enforced.
     */
    private String uri;

    /**
     * Each getter returns the stored reference unchanged, null included.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCosPrice() {
        return cosPrice;
    }

    public void setCosPrice(String cosPrice) {
        this.cosPrice = cosPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChildCosPrice() {
        return childCosPrice;
    }

    public void setChildCosPrice(String childCosPrice) {
        this.childCosPrice = childCosPrice;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }

    public String getAdultCosPrice() {
        return adultCosPrice;
    }

    public void setAdultCosPrice(String adultCosPrice) {
        this.adultCosPrice = adultCosPrice;
    }

    public String getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(String adultPrice) {
        this.adultPrice = adultPrice;
    }

    public String getOldCosPrice() {
        return oldCosPrice;
    }

    public void setOldCosPrice(String oldCosPrice) {
        this.oldCosPrice = oldCosPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
