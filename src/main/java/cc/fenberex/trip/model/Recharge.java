package cc.fenberex.trip.model;

/**
 * A recharge record of the cash account.
 */
public class Recharge {
    private String id;
    private String cash;
    private String status;
    // PHP time in seconds
    private long addTime;

    public String getId() {
        return id;
    }

    public String getCash() {
        return cash;
    }

    public String getStatus() {
        return status;
    }

    public long getAddTime() {
        return addTime;
    }
}
