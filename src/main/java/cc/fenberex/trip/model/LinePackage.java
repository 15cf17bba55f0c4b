/*
 * Adds product, supplier, picture, prop group, sort, price and point fields to PackageDeal, and
 * nests a LanguagezhcnBean for a second prop group value. Every member is a plain getter or setter
 * pair over a string or that nested bean, with nothing computed. The Serializable import is used
 * only by the nested bean, which is an inner class and therefore bound to a LinePackage instance.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * Everything below is added on top of the members inherited from PackageDeal.
 */
public class LinePackage extends PackageDeal {

    /**
     * All identifiers here are strings; nothing checks that they are set or well formed.
     */
    private String productId;

    private String pic;
    private String propgroup;
    private String propgroupName;
    private String number;
    private String suppId;
    private String description;
    private String sort;
    /**
     * The price, prepay and point values are text, so they need parsing before any arithmetic.
     */
    private String price;
    private String prepay;
    private String pointcomment;
    private String pointprice;
    private String pointbook;
    private String uri;
    /**
     * Stays null until setLanguagezhcn is called; callers must null-check before reading its
     * propgroup.
     */
    private LanguagezhcnBean languagezhcn;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPropgroup() {
        return propgroup;
    }

    public void setPropgroup(String propgroup) {
        this.propgroup = propgroup;
    }

    public String getPropgroupName() {
        return propgroupName;
    }

    public void setPropgroupName(String propgroupName) {
        this.propgroupName = propgroupName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrepay() {
        return prepay;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }

    public String getPointcomment() {
        return pointcomment;
    }

    public void setPointcomment(String pointcomment) {
        this.pointcomment = pointcomment;
    }

    public String getPointprice() {
        return pointprice;
    }

    public void setPointprice(String pointprice) {
        this.pointprice = pointprice;
    }

    public String getPointbook() {
        return pointbook;
    }

    public void setPointbook(String pointbook) {
        this.pointbook = pointbook;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Returns the stored bean itself, so changes made through it show up in this package.
     */
    public LanguagezhcnBean getLanguagezhcn() {
        return languagezhcn;
    }

    public void setLanguagezhcn(LanguagezhcnBean languagezhcn) {
        this.languagezhcn = languagezhcn;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to the LinePackage that
     * created it, so code must write outerPackage.new LanguagezhcnBean() to build one, and
     * serializing it also serializes that enclosing package.
     */
    public class LanguagezhcnBean implements Serializable{

        /**
         * Independent of the outer propgroup field; setting one never changes the other.
         */
        private String propgroup;

        public String getPropgroup() {
            return propgroup;
        }

        public void setPropgroup(String propgroup) {
            this.propgroup = propgroup;
        }
    }
}
