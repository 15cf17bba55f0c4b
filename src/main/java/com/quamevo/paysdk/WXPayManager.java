package com.quamevo.paysdk;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamevo.paysdk.model.PaySign;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Sends payment requests to the WeChat client. WeChat answers through the app's
 * wxapi.WXPayEntryActivity, which finds the order being paid in orderId.
 */
public class WXPayManager {
    /**
     * The order (or recharge) being paid, set by the screen before it starts the payment.
     */
    public static String orderId;

    private IWXAPI api;
    private String appId;

    public WXPayManager(Context context, String appId) {
        this.appId = appId;
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    public boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

    /**
     * paySign.getSign() holds the JSON of the request fields as the server signed them; the app
     * id is the one this manager registered.
     */
    public void pay(PaySign paySign) {
        JsonObject json = new JsonParser().parse(paySign.getSign()).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = json.get("partnerid").getAsString();
        req.prepayId = json.get("prepayid").getAsString();
        req.packageValue = json.get("package").getAsString();
        req.nonceStr = json.get("noncestr").getAsString();
        req.timeStamp = json.get("timestamp").getAsString();
        req.sign = json.get("sign").getAsString();
        api.sendReq(req);
    }
}
