/*
 * Runs the order-confirmation step for a car: CarPreOrderViewModel is built from the launching
 * intent and reports back by notification type. Those types ask for login, toggle a progress
 * overlay, open coupon and invoice screens, or move on to the success or payment screen. Results
 * from the login, coupon and invoice screens flow back through onActivityResult into the view
 * model, and a local broadcast with the login action makes the view model refresh. Leaving is
 * guarded: the back key and the layout's finish handler show a confirmation dialog, and only a
 * choice other than position -1 finishes the activity. The receiver registered in initEvents is
 * unregistered in onDestroy.
 */
package cc.fenberex.trip.activity.car;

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
import cc.fenberex.trip.databinding.ActivityCarpreorderBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.viewmodel.CarPreOrderViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.Map;

public class CarPreOrderActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {

    private ActivityCarpreorderBinding binding;
    private SVProgressHUD progressHUD;
    private CarPreOrderViewModel viewModel;
    private AlertView alertView;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Only the login action is added to the filter, so a login broadcast elsewhere in the app
     * reloads this screen's data.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.onRefresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view model so the overlay exists whenever a toggle notification
        // arrives.
        progressHUD = new SVProgressHUD(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carpreorder);
        viewModel = new CarPreOrderViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    private void init() {
        // Built once and reused for every exit attempt; setCancelable(true) lets it be dismissed
        // without a choice, and passing this as the item listener routes button presses to
        // onItemClick.
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_finish_content),
                getString(R.string.cancel),
                new String[]{getString(R.string.sure)},
                null, this, AlertView.Style.Alert, this).setCancelable(true);
    }

    private void initEvents() {
        // Kept in a field so onDestroy unregisters from the same manager instance.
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
        // Returns true for the back key in every case, so the default finish never runs; the
        // dialog appears only while no progress overlay is showing, so back does nothing while it
        // is up. Other keys get the default handling.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!progressHUD.isShowing()) {
                alertView.show();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10014:
                    // Login succeeded after the view model asked for it with type 10014, so the
                    // submission is run again with a null argument.
                    viewModel.onSubmit(null);
                    break;
                case 50003: // 发票信息返回
                    // The invoice screen returns its form as a serialized map under MODEL; the
                    // unchecked cast assumes that type.
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                case 50002:
                    try {
                        // The coupon arrives under the same MODEL key; the view model refreshes
                        // after storing it so the screen reflects the choice.
                        Coupon coupon = (Coupon) data.getSerializableExtra(KeyIntentConstants.MODEL);
                        viewModel.setCoupon(coupon);
                        viewModel.onRefresh();
                    } catch (NumberFormatException e) {
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        switch (type) {
            // Same value as the request code, so the 10014 branch of onActivityResult resubmits
            // after login.
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
            case 10012:
                // Each 10012 flips the overlay, so the view model must send them in pairs.
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
            case 10010:
                // SuccessActivity receives a bundle built from its submit-order mode plus the data
                // the view model sent.
                startActivity(SuccessActivity.class, SuccessActivity.getBundle(this, SuccessActivity.MODE_SUBMITORDER, bundle));
                break;
            case 10006:
                startActivity(PayMethodActivity.class, bundle);
                break;
            case 50002:
                // The view model's bundle is forwarded as is; types 50002 and 50003 are reused as
                // request codes so results land in the matching branches.
                startActivityForResult(MyCouponListActivity.class, bundle, 50002);
                break;
            case 50003:
                startActivityForResult(InvoiceFormActivity.class, bundle, 50003);
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // -1 is the position AlertView reports for the cancel button; any other button confirms
        // leaving.
        if (position != -1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initEvents; without it the manager would keep a reference
        // to this activity after it is destroyed.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
