/*
 * Visa booking form, driven by VisaPreOrderViewModel through notify codes. The codes toggle a
 * progress HUD, open the payment or success page, or start login, the invoice form or the coupon
 * list for a result. Those three results come back in onActivityResult under the same request
 * codes. A local broadcast receiver for the login action, registered in onCreate and unregistered
 * in onDestroy, refreshes the form. Leaving by the title button or the back key first shows an
 * AlertView, and the activity closes only when the user confirms.
 */
package cc.fenberex.trip.activity.visa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.InvoiceFormActivity;
import cc.fenberex.trip.activity.common.MyCouponListActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityVisapreorderBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.viewmodel.VisaPreOrderViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.Map;

/**
 * 预订签证页
 * 
 */
public class VisaPreOrderActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {

    private AlertView              alertView;
    /**
     * Shown and hidden by code 10012. The back key is also ignored while it is visible.
     */
    private SVProgressHUD          progressHUD;
    private VisaPreOrderViewModel  viewModel;

    private LocalBroadcastManager  localBroadcastManager;

    // 登录广播接收
    private BroadcastReceiver      broadcastReceiver = new BroadcastReceiver() {

                                                         @Override
                                                         public void onReceive(Context context, Intent intent) {

                                                             // 预订页刷新
                                                             viewModel.onRefresh();
                                                         }
                                                     };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        progressHUD = new SVProgressHUD(this);
        ActivityVisapreorderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_visapreorder);
        viewModel = new VisaPreOrderViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Builds the alert before initEvents and before any back press or title tap can call show
        // on it.
        init();
        initEvents();
    }

    private void init() {
        // 弹窗
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_finish_content), getString(R.string.cancel), new String[] { getString(R.string.sure) }, null, this, AlertView.Style.Alert, this).setCancelable(true);
    }

    /**
     * 初始化广播监听
     */
    private void initEvents() {
        // 监听用户登录
        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void finish(View v) {

        alertView.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes every back press. While the HUD shows, nothing happens at all,
        // so a running submit cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 手机返回键
            if (!progressHUD.isShowing()) {
                alertView.show();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10014: // 用户登录页返回，登录成功后重新提交
                    // Submits again with a null argument after a successful login.
                    viewModel.onSubmit(null);
                    break;
                case 50003: // 发票信息返回
                    // Expects the invoice page to return a serializable Map under MODEL. The cast
                    // is unchecked.
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                case 50002: // 礼金券选择页面返回数据并刷新列表
                    Coupon coupon = (Coupon) data.getSerializableExtra(KeyIntentConstants.MODEL);
                    viewModel.setCoupon(coupon);
                    // Refreshes after storing the coupon so the form reflects the chosen coupon.
                    viewModel.onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

        switch (code) {
            // This toggles rather than sets, so the view model must send 10012 in pairs: once to
            // show the HUD, once to hide it.
            case 10012: // 切换加载提示
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
            case 10006: // 提交订单
                startActivity(PayMethodActivity.class, bundle);
                break;
            case 10010:
                // SuccessActivity.getBundle combines the submit-order mode with the view model's
                // bundle.
                startActivity(SuccessActivity.class, SuccessActivity.getBundle(this, SuccessActivity.MODE_SUBMITORDER, bundle));
                break;
            case 10014: // 打开登录页
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
            case 50003: // 打开发票填写页
                startActivityForResult(InvoiceFormActivity.class, bundle, 50003);
                break;
            case 50002: // 打开礼金券列表页
                startActivityForResult(MyCouponListActivity.class, bundle, 50002);
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {

        // Any position other than cancel, which here is only the confirm button, closes the page.
        if (position != AlertView.CANCELPOSITION) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {

        // Unregisters before super.onDestroy so the receiver cannot fire on a destroyed page.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
