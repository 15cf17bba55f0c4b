package cc.fenberex.trip.model;

import java.io.Serializable;

/**
 * Display texts of an order: status name and creation time.
 */
public class LanguagezhcnBean implements Serializable {
    private String status;
    private String addtime;

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }
}
