/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast, using a new API
 * object built from the incoming context.
 */
package cc.fenberex.trip.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 收到广播时向微信注册应用
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        WXAPIFactory.createWXAPI(context, null).registerApp("WECHAT_APP_ID_PLACEHOLDER");

    }
}
