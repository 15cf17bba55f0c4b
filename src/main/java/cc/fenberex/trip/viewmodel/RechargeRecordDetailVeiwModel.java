/*
 * Loads one recharge record's detail, identified by the ID extra of the launching intent, and
 * exposes it through an observable field for binding. The constructor sends the request at once,
 * and onLoad sends it again. A success with a body clears the network-error flag and publishes the
 * record. A failure shows the server message, and the logout result code also logs the user out
 * and notifies 10014. A network error only sets the error flag.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.widget.Toast;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Recharge;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class RechargeRecordDetailVeiwModel extends BaseViewModel {
    private ObservableField<Recharge> detail = new ObservableField<>();
    private String id;

    public RechargeRecordDetailVeiwModel(Intent intent) {
        // Sent to the server exactly as read, including null when the extra is absent.
        id = intent.getStringExtra(KeyIntentConstants.ID);
        // The request is asynchronous; detail stays empty until onHttpSuccess sets it.
        loadDetail();
    }

    @Override
    public void onLoad() {
        loadDetail();
    }

    public void loadDetail() {
        HttpServiceGenerator.createService().rechargeDetail(id)
                .enqueue(new HttpServiceCallBack<Recharge>() {

                    @Override
                    public void onHttpSuccess(Recharge resultData, String msg) {
                        // A null body leaves both the previous detail and the error flag
                        // unchanged.
                        if (resultData != null) {
                            setStatusNetworkError(false);
                            detail.set(resultData);
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        if (code == HttpStatusConstants.RESULT_LOGOUT) {
                            // Logout happens before the 10014 notification, so the receiver
                            // already sees a logged-out user.
                            MyInfo.getInstance().logout();
                            onViewModelNotify(null, 10014);
                        }
                    }

                    @Override
                    public void onNetWorkError() {
                        setStatusNetworkError(true);
                    }

                    @Override
                    public void onHttpComplete() {

                    }
                });
    }

    public ObservableField<Recharge> getDetail() {
        return detail;
    }

}
