/*
 * Hotel filter options: a list of ConditionRank entries, and a list of ConditionPriceRange entries
 * stored as priceRank. Both stay null until set.
 */
package cc.fenberex.trip.model;

import java.util.ArrayList;

public class ConditionHotel {
    private ArrayList<ConditionRank> rank;
    private ArrayList<ConditionPriceRange> priceRank;

    public ArrayList<ConditionRank> getRank() {
        return rank;
    }

    public void setRank(ArrayList<ConditionRank> rank) {
        this.rank = rank;
    }

    public ArrayList<ConditionPriceRange> getPriceRank() {
        return priceRank;
    }

    public void setPriceRank(ArrayList<ConditionPriceRange> priceRank) {
        this.priceRank = priceRank;
    }
}
