// Stand-in for the unserved WeChat SDK (com.tencent.mm.sdk): only the members this app calls,
// written from its callers. Billing stand-in: no payment request is ever delivered (unpaid).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /**
     * Returns whether the request was handed to WeChat.
     */
    boolean sendReq(PayReq req);
}
