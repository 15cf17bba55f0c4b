/*
 * Car product record that extends Product with pricing, supplier, vehicle type, rating, gallery
 * and text fields. All of them are plain getters and setters with no change notification, and
 * every value is stored as passed.
 */
package cc.fenberex.trip.model;

import java.util.List;

public class Car extends Product {
    private String id;
    /**
     * productPrice and lowPrice are separate string fields. Any comparison or arithmetic on them
     * needs parsing first.
     */
    private String productPrice;
    private String cover;
    /**
     * seat and seatNum are independent fields, and setting one leaves the other unchanged.
     */
    private String seat;
    private String satisfy;
    /**
     * Nested Languagezhcn object. The getter returns the stored reference itself.
     */
    private Languagezhcn languagezhcn;
    /**
     * cover and pic are separate image fields, and neither falls back to the other.
     */
    private String pic;
    private String lowPrice;
    private String introduce;
    private String supplierName;
    private String carTypeName;//车型名称
    private String seatNum;//座位数
    /**
     * score and satisfy are independent strings, and the class does not check their format or
     * range.
     */
    private String score;//评分
    private String content;//车型介绍
    /**
     * Gallery entries reuse the ADBanner type.
     */
    private List<ADBanner> photos;//车型图片列表
    private String notice;//注意事项
    private String sellPoint;//产品卖点

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public Languagezhcn getLanguagezhcn() {
        return languagezhcn;
    }

    public void setLanguagezhcn(Languagezhcn languagezhcn) {
        this.languagezhcn = languagezhcn;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    /**
     * Stores the argument named price into lowPrice.
     */
    public void setLowPrice(String price) {
        this.lowPrice = price;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ADBanner> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ADBanner> photos) {
        this.photos = photos;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }
}
