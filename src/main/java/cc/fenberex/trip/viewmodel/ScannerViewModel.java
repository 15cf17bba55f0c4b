/*
 * Sends a scanned QR code to the server and turns the reply into a navigation notification for the
 * listener. Code 10012 is sent once before the request starts and once more in onHttpComplete.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ScanResult;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;

public class ScannerViewModel extends BaseViewModel {
    public ScannerViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    public void putQrcodeResult(String qrcode) {
        onViewModelNotify(null, 10012);
        HttpServiceGenerator.createService().putQrcode(qrcode).enqueue(new HttpServiceCallBack<ScanResult>() {
            @Override
            public void onHttpSuccess(ScanResult resultData, String message) {
                Bundle bundle = new Bundle();
                // An empty url means the reply names a product: its id goes in the bundle and the
                // reply's own type id becomes the notify code.
                if (TextUtils.isEmpty(resultData.getUrl())) {
                    bundle.putString(KeyIntentConstants.ID, resultData.getProductId());
                    onViewModelNotify(bundle, resultData.getTypeId());
                } else if (CheckUtil.isUrl(resultData.getUrl())) {
                    bundle.putString(KeyIntentConstants.URL, resultData.getUrl());
                    onViewModelNotify(bundle, 10011);
                }
            }

            @Override
            public void onHttpFail(int status, String message) {
                // A toast appears only when the server gave a message.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {
                onViewModelNotify(null, 10012);
            }
        });
    }
}
