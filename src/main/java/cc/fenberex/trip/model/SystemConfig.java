package cc.fenberex.trip.model;

/**
 * One app setting, e.g. key "apiUrl".
 */
public class SystemConfig {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
