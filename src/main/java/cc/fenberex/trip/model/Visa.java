/*
 * Plain data holder for one visa product, extending Product with text fields for pricing, images,
 * processing range and days, booking notes, SEO text, timestamps and flags, plus an int payment
 * type and a boolean bookable flag. In HttpService it is the element type returned by getVisaList
 * and getVisaDetail. The nested LanguagezhcnBean carries a second, separate copy of satisfy and
 * visaType. Every accessor reads or writes only its own field, with no validation or conversion.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

public class Visa extends Product {
    /**
     * Takes no arguments and sets nothing, so every String field and languagezhcn start as null,
     * payType as 0 and canBook as false until setters run.
     */
    @SuppressWarnings("unused")
    public Visa(){

    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValidDay() {
        return validDay;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    /**
     * Reads only the outer satisfy field; the value inside languagezhcn is not consulted, so the
     * two copies can hold different text.
     */
    public String getSatisfy() {
        return satisfy;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public String getPartDay() {
        return partDay;
    }

    public void setPartDay(String partDay) {
        this.partDay = partDay;
    }

    public String getVisaType() {
        return visaType;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * The price comes back exactly as stored text, or null if never set; callers that compare or
     * add prices must parse it themselves.
     */
    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    /**
     * lowPrice is stored independently of productPrice; nothing here keeps one at or below the
     * other.
     */
    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getLitPic() {
        return litPic;
    }

    public void setLitPic(String litPic) {
        this.litPic = litPic;
    }

    public String getHandleRange() {
        return handleRange;
    }

    public void setHandleRange(String handleRange) {
        this.handleRange = handleRange;
    }

    public String getHandleDay() {
        return handleDay;
    }

    public void setHandleDay(String handleDay) {
        this.handleDay = handleDay;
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

    public String getBookNotice() {
        return bookNotice;
    }

    public void setBookNotice(String bookNotice) {
        this.bookNotice = bookNotice;
    }

    /**
     * payType is a raw int with no range check; because 0 is also the default, an unset value
     * cannot be told apart from an explicit 0.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Boolean getter uses the is- prefix; canBook stays false unless setCanBook(true) is called.
     */
    public boolean isCanBook() {
        return canBook;
    }

    public void setCanBook(boolean canBook) {
        this.canBook = canBook;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * hide, isInterview and isLetter are Strings rather than booleans, so any text is accepted and
     * callers decide how to interpret it.
     */
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    /**
     * addtime and modtime are plain strings; no date parsing or ordering between them is enforced.
     */
    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getModtime() {
        return modtime;
    }

    public void setModtime(String modtime) {
        this.modtime = modtime;
    }

    public String getIsInterview() {
        return isInterview;
    }

    public void setIsInterview(String isInterview) {
        this.isInterview = isInterview;
    }

    public String getIsLetter() {
        return isLetter;
    }

    public void setIsLetter(String isLetter) {
        this.isLetter = isLetter;
    }

    private String cover;
    private String pic;
    private String productPrice;
    private String kindName;
    private String lowPrice;
    private String litPic;
    private String handleRange;
    private String handleDay;
    private String partDay;
    private String validDay;
    private String content;
    private String material;
    private String bookNotice;
    private int payType;
    private boolean canBook;
    private String aid;
    private String notice;
    private String seoTitle;
    private String keyword;
    private String description;
    private String tag;
    private String hide;
    private String book;
    private String addtime;
    private String modtime;
    private String isInterview;
    private String isLetter;
    private String visaType;
    private String satisfy;
    private String sellPoint;
    private String id;

    /**
     * Null until setLanguagezhcn is called, so callers of getLanguagezhcn must handle null.
     */
    private LanguagezhcnBean languagezhcn;


    public LanguagezhcnBean getLanguagezhcn() {
        return languagezhcn;
    }

    public void setLanguagezhcn(LanguagezhcnBean languagezhcn) {
        this.languagezhcn = languagezhcn;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing Visa and can only
     * be created through one, as in visa.new LanguagezhcnBean(). Its satisfy and visaType share
     * names with the outer fields but are stored separately.
     */
    public class LanguagezhcnBean implements Serializable{

        private String satisfy;
        private String visaType;

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

        public String getVisaType() {
            return visaType;
        }

        public void setVisaType(String visaType) {
            this.visaType = visaType;
        }


    }
}
