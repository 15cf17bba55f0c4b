/*
 * Holds only an image src string; Room keeps a list of these.
 */
package cc.fenberex.trip.model;

import java.io.Serializable;

public class Photo implements Serializable {
    private String src;

    public String getSrc() {
        return src;
    }
}
