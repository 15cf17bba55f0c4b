/*
 * One ticket package: its id, its name and a list of SubPriceInfo sub-packages, with getters and
 * setters.
 */
package cc.fenberex.trip.entity;

import java.util.ArrayList;

/**
 * 门票套餐
 */
public class TicketPriceInfo {
    private String suitid;
    private String suitname;
    /**
     * The list is null until set. The getter returns this same list, so changes made through it
     * alter the package.
     */
    private ArrayList<SubPriceInfo> subsuit;

    public String getSuitid() {
        return suitid;
    }

    public void setSuitid(String suitid) {
        this.suitid = suitid;
    }

    public String getSuitname() {
        return suitname;
    }

    public void setSuitname(String suitname) {
        this.suitname = suitname;
    }

    public ArrayList<SubPriceInfo> getSubsuit() {
        return subsuit;
    }

    public void setSubsuit(ArrayList<SubPriceInfo> subsuit) {
        this.subsuit = subsuit;
    }
}
