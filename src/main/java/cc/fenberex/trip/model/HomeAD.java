/*
 * Home page ad payload with three sections. heads holds HeadLine items, and crazy and quality hold
 * ADBanner items, each wrapped in the framework's ListData.
 */
package cc.fenberex.trip.model;

import com.quamevo.mvvmframework.model.ListData;

import java.util.List;

public class HomeAD {
    private ListData<List<HeadLine>> heads;
    private ListData<List<ADBanner>> crazy;
    private ListData<List<ADBanner>> quality;

    public ListData<List<HeadLine>> getHeads() {
        return heads;
    }

    public void setHeads(ListData<List<HeadLine>> heads) {
        this.heads = heads;
    }

    public ListData<List<ADBanner>> getCrazy() {
        return crazy;
    }

    public void setCrazy(ListData<List<ADBanner>> crazy) {
        this.crazy = crazy;
    }

    public ListData<List<ADBanner>> getQuality() {
        return quality;
    }

    public void setQuality(ListData<List<ADBanner>> quality) {
        this.quality = quality;
    }
}
