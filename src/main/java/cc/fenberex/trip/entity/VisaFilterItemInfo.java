/*
 * One visa filter option: an id and a display name as strings, each with a getter and a setter.
 */
package cc.fenberex.trip.entity;

/**
 * 签证筛选项
 */
public class VisaFilterItemInfo {
    private String id;
    private String kindname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKindname() {
        return kindname;
    }

    public void setKindname(String kindname) {
        this.kindname = kindname;
    }
}
