/*
 * Fetches system configuration from the config service when getAppConfig is called; the
 * constructor only stores the listener. On a non-null result it stores the rows through
 * SystemConfigDBManager and reads "seviceNumber" through SystemConfigManager to set the contact
 * phone constant. It then sets cookies on MyInfo and sends 10005. A null result, a network error
 * or an HTTP failure only shows a toast, so 10005 is not sent in those cases.
 */
package cc.fenberex.trip.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.db.SystemConfigDBManager;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.SystemConfigManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.SystemConfig;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.List;

public class WelcomeGuideViewModel extends BaseViewModel {
    public WelcomeGuideViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }

    private void AppConfig() {
        HttpServiceGenerator.createConfigService().getSystemConfig().enqueue(new HttpServiceCallBack<ListData<List<SystemConfig>>>() {

            @Override
            public void onNetWorkError() {
                // A network error shows a toast and sends no notification.
                Toast.makeText(AppInfoManager.getInstance().getContext(), "请查看网络设置", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpSuccess(ListData<List<SystemConfig>> resultData, String msg) {
                // A success with no data is treated like a failure: a toast and no notification.
                if (resultData == null) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), "网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    SystemConfigDBManager dbManager = SystemConfigDBManager.getInstance(AppInfoManager.getInstance().getContext());
                    dbManager.insertDatas(resultData);

                    String phone = SystemConfigManager.getInstance().getValueFromKey("seviceNumber");
                    // A missing or empty value leaves the earlier CONTACTSYPHONE unchanged.
                    if (!TextUtils.isEmpty(phone)) {
                        DataConstants.CONTACTSYPHONE = phone;
                    }
                    MyInfo.getInstance().setCookies();
                    // Reached only after the config is stored, the phone is checked and cookies
                    // are set.
                    onViewModelNotify(null, 10005);
                }
            }

            @Override
            public void onHttpFail(int errorcode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    /**
     * Each call issues a new config request; nothing prevents overlapping calls.
     */
    public void getAppConfig() {
        AppConfig();
    }
}
