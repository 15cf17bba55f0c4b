/*
 * Shows a hotel pre-order screen bound to a HotelPreOrderViewModel built from the launching
 * intent, and serves as that view model's navigation layer. The view model asks for screens
 * through onViewModelNotify with an action code. Coupon, invoice and login screens are started for
 * a result under that same code, and onActivityResult feeds each OK result back into the view
 * model. A local login broadcast refreshes the view model. The back key and finish(View) both show
 * one confirmation alert, which ends the activity only when a non-cancel button is chosen.
 */
package cc.fenberex.trip.activity.hotel;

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
import cc.fenberex.trip.databinding.ActivityHotelpreorderBinding;
import cc.fenberex.trip.dialog.PayOrderPriceListDetailDialog;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.viewmodel.HotelPayOrderPriceListDetailViewModel;
import cc.fenberex.trip.viewmodel.HotelPreOrderViewModel;
import cc.fenberex.trip.viewmodel.PayOrderPriceListDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.Map;

/**
 * Both interfaces make this activity the listener twice over: for the view model's navigation
 * requests and for the exit alert's buttons.
 */
public class HotelPreOrderActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {
    private ActivityHotelpreorderBinding binding;
    private HotelPreOrderViewModel viewModel;
    private PayOrderPriceListDetailViewModel payOrderPriceListDetailViewModel;
    private AlertView alertView;

    /**
     * A new dialog is built on each tvOrderDetail tap; tvClose cancels the most recently built
     * one.
     */
    private PayOrderPriceListDetailDialog dialog;
    /**
     * Only action 10012 shows or hides it; while it is visible the back key is swallowed without
     * showing the exit alert.
     */
    private SVProgressHUD progressHUD;

    // 注册广播接收器
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressHUD = new SVProgressHUD(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotelpreorder);
        // The view model gets this activity as its notify listener, so it must exist before init
        // and initEvents and before any callback that touches viewModel.
        viewModel = new HotelPreOrderViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    private void initEvents() {
        // Uses the application context's LocalBroadcastManager, so the login broadcast must go
        // through the same local manager to reach this receiver; onDestroy unregisters it.
        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOrderDetail:
                // Nothing is shown until the view model has a price list; the detail view model
                // pairs the pre-order's sum price with that list.
                if (viewModel.getPricelist() != null) {
                    payOrderPriceListDetailViewModel = new HotelPayOrderPriceListDetailViewModel(viewModel.getPreOrder().get().getSumprice(), viewModel.getPricelist());
                    dialog = new PayOrderPriceListDetailDialog(this, payOrderPriceListDetailViewModel);
                    dialog.show();
                }
                break;
            case R.id.tvClose:
                dialog.cancel();
                break;
        }
    }

    private void init() {
        // One alert is built once and reused for both the back key and finish(View); its item
        // clicks go to onItemClick.
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_finish_content), getString(R.string.cancel), new String[]{getString(R.string.sure)}, null, this, AlertView.Style.Alert, this).setCancelable(true);
    }

    @Override
    public void finish(View view) {
        alertView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the view model keeps its earlier invoice and coupon.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 50003: // 发票信息返回
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                // A new coupon can change the price, so the view model refreshes after storing it.
                case 50002:
                    viewModel.setCoupon((Coupon) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    viewModel.onRefresh();
                    break;
                case 10014: // 登录成功
                    // After a login started by action 10014 returns OK, submission runs again with
                    // a null view argument.
                    viewModel.onSubmit(null);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always returns true, so the system never closes the screen directly; the alert
        // appears only when no progress indicator is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!progressHUD.isShowing())
                alertView.show();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int action) {
        switch (action) {
            // Codes 50002, 50003 and 10014 double as request codes so onActivityResult can route
            // their results; 10006 and 10010 start screens without waiting for a result.
            case 10006:
                startActivity(PayMethodActivity.class, bundle);
                break;
            case 50002:
                startActivityForResult(MyCouponListActivity.class, bundle, 50002);
                break;
            case 50003:
                startActivityForResult(InvoiceFormActivity.class, bundle, 50003);
                break;
            case 10010:
                startActivity(SuccessActivity.class, SuccessActivity.getBundle(this, SuccessActivity.MODE_SUBMITORDER, bundle));
                break;
            case 10012:
                // Action 10012 toggles rather than sets the indicator, so the view model has to
                // send it in show/hide pairs.
                if (progressHUD.isShowing())
                    progressHUD.dismiss();
                else
                    progressHUD.show();
                break;
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Any button other than cancel closes the screen; the alert's only other button is the
        // confirm one.
        if (position != AlertView.CANCELPOSITION) {
            finish();
        }
    }

    /**
     * Every login broadcast triggers a refresh; the intent's contents are not read.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.onRefresh();
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering here stops the app-wide local manager from holding this destroyed
        // activity's receiver.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
