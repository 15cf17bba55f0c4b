/*
 * One itinerary day, holding its title and content text; it is Serializable so it can be
 * serialized inside Line's list.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * One day of a line itinerary.
 */
public class LineIntroduce implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
