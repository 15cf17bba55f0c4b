/*
 * Handles login with a password. onLogin checks the account and password with CheckUtil, then
 * sends the account and the MD5 hash of the password. A returned user is stored in MyInfo, marked
 * online and reported with code 10010; 10012 is sent before the request and again when it
 * completes. View clicks are passed to the listener with the view id as the code.
 */
package cc.fenberex.trip.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;
import com.quamevo.utils.MD5Util;

public class LoginViewModel extends BaseViewModel  implements View.OnClickListener{

    private String account;
    private String passWord;

    public LoginViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }

    /**
     * 登录
     */
    public void onLogin(View v) {
        if (!CheckUtil.checkAccount(account)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_notcorrect_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // The format check runs on the plain password, before it is hashed.
        if (!CheckUtil.checkPassword(passWord)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_passwordError, Toast.LENGTH_SHORT).show();
            return;
        }
        // Code 10012 is sent here and again in onHttpComplete, once around the request.
        onViewModelNotify(null, 10012);
        // Only the MD5 hash of the password is sent, never the plain text.
        HttpServiceGenerator.createService().login(account, MD5Util.toMd5(passWord)).enqueue(new HttpServiceCallBack<UserInfo>() {
            @Override
            public void onHttpSuccess(UserInfo resultData, String msg) {
                // A null user gives no login notice; only the completion code follows.
                if (resultData != null) {
                    MyInfo.getInstance().setInfo(resultData);
                    MyInfo.getInstance().setOnLine(true);
                    onViewModelNotify(null, 10010);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {
                // A network error shows a fixed message, while a server failure shows the server's
                // text when there is any.
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_status_networkError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpComplete() {
                onViewModelNotify(null, 10012);
            }
        });
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    @Override
    public void onClick(View v) {
        // The view id is the code, so the listener tells buttons apart by their ids.
        onViewModelNotify(null, v.getId());
    }
}
