package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * An advert or photo: src is the image address, url the page a tap opens (may be empty).
 */
public class ADBanner implements Serializable {
    private String src;
    private String url;

    public String getSrc() {
        return src;
    }

    public String getUrl() {
        return url;
    }
}
