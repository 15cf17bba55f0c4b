/*
 * Runs the order confirmation step for a line. LinePreOrderViewModel, built from the launching
 * Intent, sends numbered notifications that open helper screens (invoice form, coupon list, date
 * picker, login, payment, success page) or toggle a progress HUD. Screens opened for a result
 * answer in onActivityResult, which feeds the returned value into the view model and usually
 * refreshes it. A local login broadcast also triggers a refresh; it is registered in onCreate and
 * unregistered in onDestroy. Back and the finish button both go through a confirm dialog whose
 * positive choice finishes the activity.
 */
package cc.fenberex.trip.activity.line;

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
import cc.fenberex.trip.databinding.ActivityLinepreorderBinding;
import cc.fenberex.trip.dialog.PayOrderPriceListDetailDialog;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.PriceWithDate;
import cc.fenberex.trip.viewmodel.LinePayOrderPriceListDetailViewModel;
import cc.fenberex.trip.viewmodel.LinePreOrderViewModel;
import cc.fenberex.trip.viewmodel.PayOrderPriceListDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.Map;

public class LinePreOrderActivity extends BaseActivity implements OnViewModelNotifyListener,OnItemClickListener {
    private PayOrderPriceListDetailDialog dialog;
    private PayOrderPriceListDetailViewModel payOrderPriceListDetailViewModel;
    private LinePreOrderViewModel viewModel;
    private AlertView alertView;
    private SVProgressHUD progressHUD;
    private LocalBroadcastManager localBroadcastManager;//本地广播器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The HUD is created before the view model, so it exists when a 10012 notification or a
        // back press checks it.
        progressHUD = new SVProgressHUD(this);
        ActivityLinepreorderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_linepreorder);
        viewModel = new LinePreOrderViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    private void init() {
        // One AlertView is built up front and reused for every exit attempt. This activity is its
        // click listener, so the chosen button arrives in onItemClick.
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_finish_content), getString(R.string.cancel), new String[]{getString(R.string.sure)}, null,this, AlertView.Style.Alert,this).setCancelable(true);

    }
    private void initEvents() {
        //注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result=true;
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (!progressHUD.isShowing()) {
                    alertView.show();
                }
                break;
            default:result = super.onKeyDown(keyCode, event);break;
        }
        return result;
    }

    @Override
    public void finish(View view) {
        alertView.show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOrderDetail:
                // Only entries with a positive number reach the detail dialog; null entries are
                // skipped. Example: numbers 2, 0 and 1 give a two-row list. The total passed along
                // is the preorder's sumprice, not a sum of the filtered rows.
                if(viewModel.getPricelist() != null) {
                    List<PriceWithDate> priceTmp = new ArrayList<>();
                    if(viewModel.getPricelist() != null && viewModel.getPricelist().size() > 0)
                        for (PriceWithDate priceWithDate : viewModel.getPricelist())
                            if(priceWithDate!=null&&priceWithDate.getNumber()>0)priceTmp.add(priceWithDate);
                    payOrderPriceListDetailViewModel = new LinePayOrderPriceListDetailViewModel(viewModel.getPreOrder().get().getSumprice(), priceTmp);
                    dialog = new PayOrderPriceListDetailDialog(this, payOrderPriceListDetailViewModel);
                    dialog.show();
                }
                break;
            // dialog is only assigned by tvOrderDetail, so that branch must have run before
            // tvClose.
            case R.id.tvClose:dialog.cancel(); break;
            default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled screen leaves the view model
        // untouched.
        if(resultCode == RESULT_OK)
            switch (requestCode){
                // After login returns OK, onSubmit is called directly, with null in place of a
                // view.
                case 10014: viewModel.onSubmit(null);break;
                case 50003: // 发票信息返回
                    // Unchecked cast: the returned extra must be a Map<String, Object>, and data
                    // must be non-null.
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                case 50002:
                    try {
                        // If this block throws NumberFormatException or NullPointerException, the
                        // exception is swallowed and the screen keeps its current state; other
                        // exceptions still propagate.
                        Coupon coupon = (Coupon)data.getSerializableExtra(KeyIntentConstants.MODEL);
                        viewModel.setCoupon(coupon);
                        viewModel.onRefresh();
                    }catch (NumberFormatException | NullPointerException e){}
                    break;
                case 50004:
                    // The date picked in LineDateChooseActivity is stored, then onRefresh runs so
                    // the view model reloads with it.
                    Date startTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    viewModel.setStartTime(startTime);
                    viewModel.onRefresh();
                    break;
                default:break;
            }
    }

    @Override
    public void onViewModelNotify(Bundle param, int what) {
        switch (what) {
            // Codes 50003, 50004 and 50002 are reused as request codes, so onActivityResult can
            // route each result back by the same number.
            case 50003:
                startActivityForResult(InvoiceFormActivity.class, param, 50003);
                break;
            case 10006:startActivity(PayMethodActivity.class, param);break;
            case 10010:
                // SuccessActivity.getBundle wraps param for the submit-order mode before the
                // success page opens.
                Bundle bundle = SuccessActivity.getBundle(this, SuccessActivity.MODE_SUBMITORDER,param);
                startActivity(SuccessActivity.class, bundle);
                break;
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
            case 50004:
                // Adds the picker's label, the suit id and the current start date to the Bundle
                // from the view model, so the picker opens on the selected date. param must be
                // non-null here.
                param.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.dateChoose_start_line));
                param.putString(KeyIntentConstants.UID, viewModel.getSuitId());
                param.putSerializable(KeyIntentConstants.DATE_START, viewModel.getStartTime().get());
                startActivityForResultBottom2Top(LineDateChooseActivity.class, param, 50004);
                break;
            case 50002:
                startActivityForResult(MyCouponListActivity.class, param, 50002);
                break;
            case 10012:
                // 10012 toggles the HUD rather than setting it, so show and hide requests must
                // alternate. Two requests in a row would show it and then dismiss it.
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration in initEvents.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * A field initializer, so the receiver exists before initEvents registers it in onCreate.
     * Every login broadcast refreshes the order.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.onRefresh();
        }
    };

    @Override
    public void onItemClick(Object o, int position) {
        // Any button other than cancel (here only the single "sure" button) finishes the activity.
        if(position!= AlertView.CANCELPOSITION){
            finish();
        }
    }
    Timer timer1,timer2,timer3;
}
