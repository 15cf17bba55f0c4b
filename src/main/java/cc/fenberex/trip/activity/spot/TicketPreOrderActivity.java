/*
 * Runs the ticket pre-order form. TicketPreOrderViewModel holds the order, and this activity opens
 * the date, coupon, invoice, login, payment and success screens it asks for, then feeds the
 * returned results back. Request codes mirror notify types (10004 date, 50002 coupon, 50003
 * invoice, 10014 login), so onActivityResult routes by the same numbers. A local login broadcast
 * refreshes the form, a progress HUD toggles on type 10012, and leaving is guarded by a
 * confirmation AlertView.
 */
package cc.fenberex.trip.activity.spot;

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
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.activity.common.InvoiceFormActivity;
import cc.fenberex.trip.activity.common.MyCouponListActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityTicketpreorderBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.viewmodel.TicketPreOrderViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.Date;
import java.util.Map;

public class TicketPreOrderActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {
    private ActivityTicketpreorderBinding binding;
    private TicketPreOrderViewModel viewModel;
    private AlertView alertView;

    /**
     * Registered for the login broadcast action in initEvents and unregistered in onDestroy. On
     * receipt it reloads the form through the view model.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.onRefresh();
        }
    };

    private LocalBroadcastManager localBroadcastManager;
    private SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressHUD = new SVProgressHUD(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticketpreorder);
        viewModel = new TicketPreOrderViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
        initEvents();
    }

    private void init(){
        // Builds the exit confirmation with Cancel and a single Sure button. This activity is its
        // item-click listener, and both the back key and finish(View) show it instead of leaving
        // directly.
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_finish_content), getString(R.string.cancel), new String[]{getString(R.string.sure)}, null, this, AlertView.Style.Alert, this).setCancelable(true);
    }

    private void initEvents(){
        // Uses the app-wide context from AppInfoManager, so the receiver has to be unregistered
        // explicitly, which onDestroy does.
        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void finish(View view) {
        alertView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled results are ignored for every request code.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 10004:
                    // Stores the single chosen date as the start time, then reloads the form.
                    Date startTime = (Date)data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    viewModel.setStartTime(startTime);
                    viewModel.onRefresh();
                    break;
                case 10014:
                    // After login returns OK, submission resumes with a null argument.
                    viewModel.onSubmit(null);
                    break;
                case 50003: // 发票信息返回
                    // Unchecked cast: the invoice form returns its data as a serializable map.
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                case 50002:
                    //优惠券列表返回
                    Coupon mCoupon = (Coupon) data.getSerializableExtra(KeyIntentConstants.MODEL);
                    viewModel.setCoupon(mCoupon);
                    viewModel.onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        switch (type){
            case 10004:
                //选择日期
                bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
                bundle.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.dateChoose_start_ticket));
                startActivityForResultBottom2Top(DateChooseActivity.class, bundle, 10004);
                break;
            case 10006:
                //[下一步] 票务支付方式选择
                startActivity(PayMethodActivity.class, bundle);
                break;
            case 50002:
                //我的优惠券
                startActivityForResult(MyCouponListActivity.class, bundle, 50002);
                break;
            case 50003:
                //发票
                startActivityForResult(InvoiceFormActivity.class, bundle, 50003);
                break;
            case 10010:
                //显示成功页面
                startActivity(SuccessActivity.class, SuccessActivity.getBundle(this, SuccessActivity.MODE_SUBMITORDER, bundle));
                break;
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
            case 10012:
                // 10012 toggles the HUD: one notification shows it, and the next dismisses it.
                if (progressHUD.isShowing()){
                    progressHUD.dismiss();
                    return;
                }
                progressHUD.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. While the HUD is showing it does nothing, so the user cannot
        // leave mid-request. Otherwise the exit confirmation appears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!progressHUD.isShowing()){
                alertView.show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(Object o, int position) {
        // AlertView reports its cancel button as position -1. Any other index, which here can only
        // be Sure, closes the form.
        if (position!=-1){
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no login broadcast reaches the destroyed
        // activity.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
