/*
 * A plain bean for one search result across all categories. Each of its five string properties has
 * a getter and a setter with no checks, so any field the caller never sets stays null.
 */
package cc.fenberex.trip.entity;

/**
 * 搜索结果（全部类别）
 */
public class AllListInfo {
    private String id;
    private String name;
    private String description;
    private String litpic;
    /**
     * typeid is held as text like the other fields. Nothing here converts or validates it, so a
     * caller that compares it against numbers must parse it first.
     */
    private String typeid;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
