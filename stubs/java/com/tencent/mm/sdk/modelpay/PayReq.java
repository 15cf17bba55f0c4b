// Stand-in for the unserved WeChat SDK (com.tencent.mm.sdk): only the members this app calls,
// written from its callers. Billing stand-in: see IWXAPI, no request ever reaches WeChat.
package com.tencent.mm.sdk.modelpay;

/**
 * The fields of a WeChat app payment request.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
