package cc.fenberex.trip.model;

import com.quamevo.paysdk.model.PaySign;

/**
 * A way to pay an order, with its sign from PaySign.
 */
public class PayWay extends PaySign {
    // "alipay", "wxpay", "mcash" or "ccash"
    private String id;
    private String name;
    // 0 when usable, else msg says why
    private int status;
    private String msg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
