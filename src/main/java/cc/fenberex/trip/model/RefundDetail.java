/*
 * A refund record for display: refund number, action type and status names, amount, time, reason
 * and pay type name. All of them are read-only strings.
 */
package cc.fenberex.trip.model;

public class RefundDetail {
    private String refundNo;
    private String actionTypeName;
    private String refundStatusName;
    private String refundPrice;
    /**
     * A String, unlike the long addTime of Recharge and Collect; nothing here parses it.
     */
    private String refundTime;
    private String refundReason;
    private String payTypeName;

    public String getRefundNo() {
        return refundNo;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getPayTypeName() {
        return payTypeName;
    }
}
