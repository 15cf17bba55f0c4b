package cc.fenberex.trip.model;

/**
 * A headline with its title, subtitle and the url it points to, all read-only strings.
 */
public class HeadLine {
    private String title;
    private String subtitle;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }
}
