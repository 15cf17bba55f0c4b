package cc.fenberex.trip.entity;

/**
 * 推荐分类
 */
public class RecommendTypeInfo {
    private String typeid;
    private String title;
    /**
     * The products of this section as the raw JSON array text, parsed by the adapter.
     */
    private String productlist;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductlist() {
        return productlist;
    }

    public void setProductlist(String productlist) {
        this.productlist = productlist;
    }
}
