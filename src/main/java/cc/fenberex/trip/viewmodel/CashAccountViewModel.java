/*
 * Holds the user's cash balance as an observable string that starts at "0". loadMyWealth fetches
 * the balance and is not called by the constructor, so the screen must call it. On success the
 * balance is replaced. On failure the server message is shown as a toast, login-related codes log
 * the user out, and the code and message are passed to callBack. Two click handlers notify 10002
 * for recharge records and 10005 for recharge amount.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Wealth;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class CashAccountViewModel extends BaseViewModel {

    /**
     * Shows "0" until the first successful load.
     */
    private ObservableField<String> cash = new ObservableField<>("0");

    public CashAccountViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);

    }

    public void loadMyWealth() {
        HttpServiceGenerator.createService().getMyWealth().enqueue(new HttpServiceCallBack<Wealth>() {
            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }

            @Override
            public void onHttpSuccess(Wealth resultData, String msg) {
                // A null result keeps the previously shown balance.
                if (resultData != null) {
                    cash.set(resultData.getMemberCash());
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                // Only these two codes clear the local login, and that happens before callBack
                // runs.
                if(code == HttpStatusConstants.RESULT_LOGOUT || code == HttpStatusConstants.RESULT_NEED_LOGIN){
                    //该用户不存在 -42， 958登录异常 重新登录
                    MyInfo.getInstance().logout();
                }
                // Runs for every failure code, whether or not a logout happened.
                callBack(code, msg);
            }
        });
    }


    public void onOpenRechargeRecord(View view) {
        //打开充值记录
        onViewModelNotify(null, 10002);
    }

    public void onOpenRechargeAmount(View view) {
        //打开充值金额
        onViewModelNotify(null, 10005);
    }

    public ObservableField<String> getCash() {
        return cash;
    }
}
