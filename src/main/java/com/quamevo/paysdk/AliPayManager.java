package com.quamevo.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.quamevo.paysdk.listener.OnPayListener;
import com.quamevo.paysdk.model.PaySign;

/**
 * Pays through the Alipay client and reports to the listener on the main thread: 0 paid, 2 still
 * being confirmed, -1 failed or cancelled.
 */
public class AliPayManager {
    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_WAIT = "8000";

    private OnPayListener onPayListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public void startPay(final Activity activity, final PaySign paySign) {
        // PayTask blocks until the user leaves the Alipay screen, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(paySign.getSign());
                final int status = toStatus(getResultStatus(result));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onPayListener != null) {
                            onPayListener.onPayResult(status);
                        }
                    }
                });
            }
        }).start();
    }

    private static int toStatus(String resultStatus) {
        if (TextUtils.equals(resultStatus, STATUS_SUCCESS))
            return 0;
        if (TextUtils.equals(resultStatus, STATUS_WAIT))
            return 2;
        return -1;
    }

    /**
     * Reads resultStatus from a result such as "resultStatus={9000};memo={...};result={...}".
     */
    private static String getResultStatus(String result) {
        if (result == null)
            return null;
        for (String part : result.split(";")) {
            if (part.startsWith("resultStatus=")) {
                String value = part.substring("resultStatus=".length());
                return value.replace("{", "").replace("}", "");
            }
        }
        return null;
    }
}
