/*
 * Bindable coupon record that is also Serializable. Every setter notifies its own BR id, so bound
 * views refresh whenever any field changes.
 */
package cc.fenberex.trip.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cc.fenberex.trip.BR;

import java.io.Serializable;

public class Coupon extends BaseObservable implements Serializable {
    @Bindable
    private String id;
    @Bindable
    private String name;
    /**
     * coins and minCost are strings, so comparing them as amounts needs parsing first.
     */
    @Bindable
    private String coins;
    @Bindable
    private String minCost;
    /**
     * addTime is a long whose unit is not fixed here, so formatting it is left to callers.
     */
    @Bindable
    private long addTime;
    /**
     * select carries UI selection state alongside the coupon data and notifies BR.select when it
     * changes.
     */
    @Bindable
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
        notifyPropertyChanged(BR.coins);
    }

    public String getMinCost() {
        return minCost;
    }

    public void setMinCost(String minCost) {
        this.minCost = minCost;
        notifyPropertyChanged(BR.minCost);
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
        notifyPropertyChanged(BR.addTime);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
