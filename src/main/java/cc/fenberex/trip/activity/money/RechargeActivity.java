/*
 * Runs the top-up screen. RechargeViewModel reports through notify codes, and this activity hands
 * the signed payment order it receives to the Alipay or WeChat Pay manager. Code 1 starts Alipay,
 * code 3 starts WeChat Pay after checking the app is present, 10012 toggles a progress overlay and
 * 10014 opens login. Payment outcomes arrive in onPayResult, where success opens the shared
 * success screen in recharge mode and closes this one.
 */
package cc.fenberex.trip.activity.money;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityRechargeBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.RechargeViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.paysdk.AliPayManager;
import com.quamevo.paysdk.WXPayManager;
import com.quamevo.paysdk.listener.OnPayListener;
import com.quamevo.paysdk.model.PaySign;
import com.bigkoo.svprogresshud.SVProgressHUD;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements OnViewModelNotifyListener, OnPayListener {

    private ActivityRechargeBinding binding;
    private SVProgressHUD progressHUD;
    private RechargeViewModel viewModel;
    private AliPayManager aliPayManager;
    private WXPayManager wxPayManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        viewModel = new RechargeViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // The progress overlay and both pay managers are created once here and reused for every
        // notify code, so init must run before any code arrives.
        progressHUD = new SVProgressHUD(this);
        aliPayManager = new AliPayManager();
        wxPayManager = new WXPayManager(AppInfoManager.getInstance().getContext(), "YOUR_WECHAT_APP_ID");
        // Only the Alipay manager is given this activity as its pay listener here.
        aliPayManager.setOnPayListener(this);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 1:
                // The bundle must hold a PaySign under MODEL; the cast fails for any other
                // serialized type.
                aliPayManager.startPay(this, (PaySign) bundle.getSerializable(KeyIntentConstants.MODEL));// 支付宝支付
                break;
            case 3:
                // When WeChat is missing or unsupported, only a toast is shown and no payment
                // starts.
                if (!wxPayManager.isWXAppInstalledAndSupported()) {//未安装微信
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_recharge_wechatNotInstallError, Toast.LENGTH_SHORT).show();
                } else {
                    wxPayManager.pay((PaySign) bundle.getSerializable(KeyIntentConstants.MODEL));
                }
                break;
            case 10014:
                startActivity(LoginActivity.class);
                break;
            case 10012:
                // The same code both shows and hides the overlay, so it has to arrive in pairs:
                // once to show it while a request runs, and again to hide it.
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
        }
    }

    @Override
    public void onPayResult(int result) {
        switch (result) {
            case 0:
                Toast.makeText(getApplicationContext(), R.string.recharge_result_success, Toast.LENGTH_SHORT).show();
                // The success screen receives a recharge-mode bundle built from the view model's
                // data, and finish removes this screen so back does not return to a completed
                // payment.
                startActivity(SuccessActivity.class, SuccessActivity.getBundle(this, SuccessActivity.MODE_RECHARGE, viewModel.getBundle()));
                finish();
                break;
            case -1:
                Toast.makeText(getApplicationContext(), R.string.recharge_result_fail, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getApplicationContext(), R.string.recharge_result_wait, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
