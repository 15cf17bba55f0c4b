/*
 * Lets the user pay for an order. The view model, built from the launching intent, notifies a key
 * with a bundle that holds a PaySign under MODEL, and each key routes that sign to one payment
 * path: the view model's own pay call with "mcash" or "ccash", the WeChat manager, or the Alipay
 * manager. The Alipay manager reports back through onPayResult. On the success case, onPayResult
 * opens the success screen, broadcasts a pay-status change locally and closes this screen. init
 * must run before any notification, because it creates the progress HUD and both managers.
 */
package cc.fenberex.trip.activity.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityPaymethodBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.PayMethodViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.paysdk.AliPayManager;
import com.quamevo.paysdk.WXPayManager;
import com.quamevo.paysdk.listener.OnPayListener;
import com.quamevo.paysdk.model.PaySign;
import com.bigkoo.svprogresshud.SVProgressHUD;

public class PayMethodActivity extends BaseActivity implements OnViewModelNotifyListener, OnPayListener {
    private ActivityPaymethodBinding binding;
    private PayMethodViewModel viewModel;
    private SVProgressHUD progressHUD;
    private AliPayManager aliPayManager;
    private WXPayManager wxPayManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_paymethod);

        viewModel = new PayMethodViewModel(getIntent(), this);
        binding.setViewModel(viewModel);

        binding.executePendingBindings();

        init();
    }

    private void init() {
        progressHUD = new SVProgressHUD(this);
        aliPayManager=new AliPayManager();
        // Built with the application-wide context from AppInfoManager rather than this activity.
        wxPayManager=new WXPayManager(AppInfoManager.getInstance().getContext(),"YOUR_WECHAT_APP_ID");
        // Only the Alipay manager is given this activity as its result listener here. The view
        // model's pay call receives the activity separately.
        aliPayManager.setOnPayListener(this);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int notifyKey) {
        switch (notifyKey) {
            case 10:
                PaySign paySignMletter = (PaySign) bundle.getSerializable(KeyIntentConstants.MODEL);
                // Keys 10 and 20 differ only in the string passed to the view model: "mcash" here
                // and "ccash" below.
                viewModel.pay(paySignMletter, "mcash", this);
                break;

            case 20:
                PaySign paySignCletter = (PaySign) bundle.getSerializable(KeyIntentConstants.MODEL);
                viewModel.pay(paySignCletter, "ccash", this);
                break;

            case 3:
                // The WeChat check runs before the bundle is read, so a missing or unsupported app
                // shows a toast and no payment starts.
                if (!wxPayManager.isWXAppInstalledAndSupported()) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_recharge_wechatNotInstallError, Toast.LENGTH_SHORT).show();
                } else {
                    PaySign paySignWX = (PaySign) bundle.getSerializable(KeyIntentConstants.MODEL);
                    wxPayManager.pay(paySignWX);
                }
                break;

            case 1:
                PaySign paySignAli = (PaySign) bundle.getSerializable(KeyIntentConstants.MODEL);
                // Alipay is started with this activity, and its outcome arrives in onPayResult.
                aliPayManager.startPay(this,paySignAli);
                break;

            case 10012:
                // toggles the progress indicator
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
        }
    }

    @Override
    public void onPayResult(int resultCode) {
        switch (resultCode) {
            case 0:
                // On success, the order of steps is: open the success screen with the view model's
                // bundle, send the pay-status broadcast to local receivers, then finish so back
                // does not return to payment.
                Toast.makeText(getApplicationContext(), R.string.recharge_result_success, Toast.LENGTH_SHORT).show();
                startActivity(SuccessActivity.class, SuccessActivity.getBundle(this, SuccessActivity.MODE_PAYORDER, viewModel.getBundle()));
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
                Intent intent = new Intent(KeyIntentConstants.BROADCASTRECEIVER_ORDERSTATUSCHANGE_PAY);
                localBroadcastManager.sendBroadcast(intent);
                finish();
                break;

            case -1:
                // The other two handled codes only show a toast and keep this screen open, and
                // unlisted codes do nothing.
                Toast.makeText(getApplicationContext(), R.string.recharge_result_fail, Toast.LENGTH_SHORT).show();
                break;

            case 2:
                Toast.makeText(getApplicationContext(), R.string.recharge_result_wait, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
