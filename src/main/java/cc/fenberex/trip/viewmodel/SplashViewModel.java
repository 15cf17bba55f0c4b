/*
 * Fetches splash ads when constructed, picks one at random and holds it in an observable field for
 * the view. Code 10003 is sent only when an ad was picked. Clicking the ad forwards its link with
 * code 10011 when the link is set and passes CheckUtil.isUrl.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;

import java.util.List;
import java.util.Random;

public class SplashViewModel extends BaseViewModel {
    private ObservableField<ADBanner> adBanner = new ObservableField<>();

    public SplashViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        loadBanner();
    }

    private void loadBanner() {
        HttpServiceGenerator.createService().getSplashList().enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> resultData, String message) {
                // A null or empty reply leaves adBanner unchanged and sends no notification.
                if (resultData != null && resultData.getData().size() > 0) {
                    Random random = new Random();
                    // nextInt(size) returns 0 to size minus 1. With 4 ads, any index from 0 to 3
                    // can be picked, each equally likely.
                    int postion = random.nextInt(resultData.getData().size());
                    adBanner.set(resultData.getData().get(postion));
                    onViewModelNotify(null, 10003);
                }
            }

            @Override
            public void onHttpFail(int status, String message) {
                // A failure shows the server message, if there is one, and leaves adBanner
                // unchanged.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    public void onADBannerClick(View view) {
        // Both checks are needed: adBanner stays null until a reply with at least one ad arrives,
        // and an ad may carry an empty url.
        if (adBanner.get() != null && !TextUtils.isEmpty(adBanner.get().getUrl())) {
            String url = adBanner.get().getUrl();
            if (CheckUtil.isUrl(url)) {
                Bundle bundle = new Bundle();
                bundle.putString(KeyIntentConstants.URL, url);
                onViewModelNotify(bundle, 10011);
            }
        }
    }

    public ObservableField<ADBanner> getAdBanner() {
        return adBanner;
    }
}
