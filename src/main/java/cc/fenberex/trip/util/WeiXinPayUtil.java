package cc.fenberex.trip.util;

import android.content.Context;

import cc.fenberex.trip.wxapi.Constants;

import com.quamevo.utils.MD5Util;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Pays one order with WeChat: hands the signed payment request for the order to the WeChat client,
 * which reports the outcome to the app's wxapi entry screen.
 */
public class WeiXinPayUtil {
    private IWXAPI api;
    private String orderId;
    private String title;
    private String price;

    /**
     * @param price the amount in fen (1/100 yuan), as WeChat expects it
     */
    public WeiXinPayUtil(Context context, String orderId, String title, String price) {
        this.api = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
        this.orderId = orderId;
        this.title = title;
        this.price = price;
    }

    public void pay() {
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        req.partnerId = Constants.MCH_ID;
        req.prepayId = orderId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = MD5Util.toMd5(UUID.randomUUID().toString());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> params = new TreeMap<>();
        params.put("appid", req.appId);
        params.put("noncestr", req.nonceStr);
        params.put("package", req.packageValue);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("timestamp", req.timeStamp);
        req.sign = sign(params);
        api.registerApp(Constants.APP_ID);
        api.sendReq(req);
    }

    /**
     * WeChat Pay's MD5 signature: the parameters sorted by name as "k=v&...", then "&key=" and
     * the API key, hashed and upper-cased.
     */
    private static String sign(Map<String, String> sortedParams) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        builder.append("key=").append(Constants.API_KEY);
        return MD5Util.toMd5(builder.toString()).toUpperCase();
    }
}
