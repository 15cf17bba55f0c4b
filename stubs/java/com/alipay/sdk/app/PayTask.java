// Stand-in for the unserved Alipay SDK (com.alipay.sdk.app.PayTask): only the members this app
// calls, written from its callers. Billing stand-in: no payment is ever made, every order comes
// back as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Answers in the client's result form "resultStatus={..};memo={..};result={..}". Called off
     * the main thread, as with the real client.
     */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
