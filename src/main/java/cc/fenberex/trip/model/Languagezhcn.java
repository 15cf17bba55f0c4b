/*
 * Serializable holder for four string values (type, satisfy, rank, distance), set and read through
 * plain accessors.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

public class Languagezhcn implements Serializable{

    /**
     * Because every field is text, satisfy, rank and distance must be parsed before numeric
     * sorting or comparison.
     */
    private String type;
    private String satisfy;
    private String rank;
    private String distance;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSatisfy() {
        return satisfy;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
