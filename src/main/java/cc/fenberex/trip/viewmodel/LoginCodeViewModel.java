/*
 * Handles login with a code sent by text message. onRendCode checks the account and asks the
 * server for a code. On success, a Handler ticks once per second, lowering the static count and
 * copying it into countDown until it reaches zero, then re-enables the code button and resets
 * count to 60. Because count is static, an instance built while a countdown is unfinished resumes
 * ticking from the remaining value. onLogin checks the input and calls loginFromCode, stores a
 * returned user in MyInfo and reports 10010; 10012 is sent before the request and again when it
 * completes.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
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

public class LoginCodeViewModel extends BaseViewModel {

    /**
     * Length of the countdown, in one-second ticks.
     */
    private static final int COUNTDOWNMAX = 60;

    private String account;
    private String passWord;

    private ObservableField<Boolean> codeClickable = new ObservableField<>(true);
    /**
     * Static, so the remaining count is shared by every instance and outlives a single screen.
     */
    public static int count = COUNTDOWNMAX;
    /**
     * Starts from the current count, so a resumed countdown shows the remaining seconds at once.
     */
    private ObservableField<Integer> countDown = new ObservableField<>(count);

    /**
     * Handler() with no arguments binds to the looper of the thread that creates this object, so
     * the object must be built on a thread with a looper.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message makes one tick and posts the next one 1000 ms later. Starting at 60, 60
            // ticks bring count to 0; the 61st message, about 61 s after the first post,
            // re-enables the button.
            if (onCountDown()) {
                handler.sendMessageDelayed(handler.obtainMessage(),1000);
            } else {
                codeClickable.set(true);
                count = COUNTDOWNMAX;
                countDown.set(count);
            }
        }
    };

    public LoginCodeViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
        // A count below the maximum means a countdown was interrupted, so the button stays
        // disabled and ticking resumes.
        if (count!=COUNTDOWNMAX) {
            codeClickable.set(false);
            handler.sendMessageDelayed(handler.obtainMessage(),1000);
        }
    }

    /**
     * 获取验证码
     */
    public void onRendCode(View v) {
        if (!CheckUtil.checkAccount(account)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_notcorrect_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled before the request so it cannot be tapped again; it is enabled
        // again only on failure or a network error.
        codeClickable.set(false);
        HttpServiceGenerator.createService().sendLoginCode(account).enqueue(new HttpServiceCallBack<Object>() {
            @Override
            public void onHttpSuccess(Object resultData, String msg) {
                // The countdown starts only after the server accepts the request.
                handler.sendMessageDelayed(handler.obtainMessage(),1000);
                Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                codeClickable.set(true);
            }

            @Override
            public void onNetWorkError() {
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_status_networkError, Toast.LENGTH_SHORT).show();
                codeClickable.set(true);
            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    /**
     * 登录
     */
    public void onLogin(View v) {
        if (!CheckUtil.checkAccount(account)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_notcorrect_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty passWord is rejected with the code-error message before any request is made.
        if (TextUtils.isEmpty(passWord)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_codeError, Toast.LENGTH_SHORT).show();
            return;
        }
        // Code 10012 is sent here and again in onHttpComplete, once around the request.
        onViewModelNotify(null, 10012);
        HttpServiceGenerator.createService().loginFromCode(account,passWord).enqueue(new HttpServiceCallBack<UserInfo>() {
            @Override
            public void onHttpSuccess(UserInfo resultData, String msg) {
                // A null user gives no login notice; only the completion code 10012 follows.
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

    public ObservableField<Boolean> getCodeClickable() {
        return codeClickable;
    }

    public void setCodeClickable(ObservableField<Boolean> codeClickable) {
        this.codeClickable = codeClickable;
    }

    public ObservableField<Integer> getCountDown() {
        return countDown;
    }

    /**
     *  返回是否继续倒数
     */
    public boolean onCountDown() {
        // At zero, nothing changes and false stops the handler from posting again.
        if (count ==0) {
            return false;
        } else {
            count --;
            countDown.set(count);
            return true;
        }
    }

    public void onReCountDown() {
        // Resets only the displayed value and the button state; count and the handler are left as
        // they are.
        countDown.set(COUNTDOWNMAX);
        codeClickable.set(false);
    }

    public void onDestroy() {
        // Drops pending ticks. count keeps its value, so the next instance resumes from it.
        handler.removeCallbacksAndMessages(null);
    }
}
