/*
 * Order form for a chosen train ticket. TrainPreOrderViewModel is built from the launching Intent
 * and holds the contacts, coupon and invoice. A separate TrainTicketViewModel, bound as
 * couponViewModel, shows the available coupons. The main view model asks for navigation and UI
 * changes through numbered notifications handled in onViewModelNotify, and picker results come
 * back through onActivityResult into the view model. A local broadcast receiver refreshes the view
 * model when a login broadcast arrives; it is registered in onCreate and unregistered in
 * onDestroy. The contact rows are rebuilt from viewModel.getContacts() after contacts are added or
 * when the view model sends 20023.
 */
package cc.fenberex.trip.activity.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.InvoiceFormActivity;
import cc.fenberex.trip.activity.common.MyCouponListActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.activity.order.PayMethodActivity;
import cc.fenberex.trip.activity.plane.PlaneChangebackExplainActivity;
import cc.fenberex.trip.activity.plane.contacts.PlaneContactListActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityTrainpreorderBinding;
import cc.fenberex.trip.databinding.ItemPlanepreorderContactBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.viewmodel.TrainPreOrderViewModel;
import cc.fenberex.trip.viewmodel.TrainTicketViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrainPreOrderActivity extends BaseActivity implements OnViewModelNotifyListener {

    private TrainPreOrderViewModel viewModel;
    private ActivityTrainpreorderBinding binding;
    private TrainTicketViewModel couponViewModel;
    /**
     * A loading indicator that notification 10012 shows or hides.
     */
    private SVProgressHUD progressHUD;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created with the activity so the same instance is registered in initEvents and unregistered
     * in onDestroy; unregistering needs that same object.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any login broadcast reloads the order data, for example after the user signs in from
            // the login screen started below.
            viewModel.onRefresh();
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressHUD = new SVProgressHUD(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trainpreorder);
        viewModel = new TrainPreOrderViewModel(getIntent(), this);
        binding.setViewModel(viewModel);

        couponViewModel = new TrainTicketViewModel(this);
        binding.setCouponViewModel(couponViewModel);
        // Both variables are set before the pending bindings run, so the layout is evaluated once
        // with both in place.
        binding.executePendingBindings();

        initEvents();
    }

    private void initEvents() {
        localBroadcastManager =
                LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());

        IntentFilter intentFilter = new IntentFilter();
        // Only the login action is listened for.
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);

        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override public void onViewModelNotify(Bundle bundle, int which) {
        switch (which) {
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
            //常旅信息录入
            case 10000:
                // When logged out, login is started without a request code, so no result comes
                // back here. The login broadcast triggers the refresh instead, and the user taps
                // again to add contacts.
                if (!MyInfo.getInstance().isOnLine()) {
                    startActivity(LoginActivity.class);
                } else {
                    // The chosen contacts return under request code 20022.
                    startActivityForResult(PlaneContactListActivity.class, bundle,
                            20022);
                }
                break;
            //显示联系人
            case 20023:
                onViewChangeWithContacts();
                break;
            //验证与改签说明
            case 10017:
                startActivity(PlaneChangebackExplainActivity.class, bundle);
                break;
            //进入到支付方式
            case 10006:
                startActivity(PayMethodActivity.class, bundle);
                break;
            //支付成功
            case 10010:
                startActivity(SuccessActivity.class,
                        SuccessActivity.getBundle(this, SuccessActivity.MODE_SUBMITORDER, bundle));
                break;
            case 10012:
                // Each 10012 flips the indicator. The view model must send it once to show and
                // once to hide; an odd count leaves it in the wrong state.
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                } else {
                    progressHUD.show();
                }
                break;
            case 50002:
                startActivityForResult(MyCouponListActivity.class, bundle,
                        50002);
                break;
            case 20027:
                // The coupon list is read from the main view model at the moment 20027 arrives and
                // loaded into the coupon view model.
                couponViewModel.loadData(viewModel.getCouponList());
                break;
            case 20026:
                // The bundle must carry a Coupon under COUPON; the main view model then applies it
                // to the order.
                Coupon coupon = (Coupon) bundle.getSerializable(KeyIntentConstants.COUPON);
                viewModel.setCoupon(coupon);
                break;
            //发票
            case 50003:
                startActivityForResult(InvoiceFormActivity.class, bundle,
                        50003);
                break;
            default:
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 50003: // 发票信息返回
                    // Unchecked cast: the invoice form must return a Map<String, Object> under
                    // MODEL.
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                //常旅信息回调
                case 20022:
                    // Unchecked cast: the contact list must return an ArrayList<PlaneContact>
                    // under MODEL. The contacts are added to the view model before the rows are
                    // redrawn.
                    ArrayList<PlaneContact> contacts =
                            (ArrayList<PlaneContact>) data.getSerializableExtra(KeyIntentConstants.MODEL);
                    viewModel.addContactAll(contacts);
                    onViewChangeWithContacts();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 视图显示联系人列表
     */
    private void onViewChangeWithContacts() {
        // Clearing first keeps repeated redraws from duplicating rows. Each row's clicks go to the
        // view model.
        binding.loContacts.removeAllViews();
        List<PlaneContact> contacts = viewModel.getContacts();
        for (PlaneContact c : contacts) {
            View v = LayoutInflater.from(this)
                    .inflate(R.layout.item_planepreorder_contact, null);
            ItemPlanepreorderContactBinding b = ItemPlanepreorderContactBinding.bind(v);
            b.setViewModel(c);
            b.setOnClickListener(viewModel);
            b.executePendingBindings();

            binding.loContacts.addView(b.getRoot());
        }
    }

    @Override protected void onDestroy() {
        // Unregistered before super.onDestroy, so no login broadcast reaches a destroyed screen.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * 途经站点信息
     */
    public void onOpenTrainStopoverInfo(View view) {
        // The train detail may not be loaded yet. Until it is, the tap is ignored.
        if(viewModel.getDetail()!=null){
            Bundle bundle=new Bundle();
            bundle.putString(KeyIntentConstants.TRAIN_CODE,viewModel.getDetail().getTrain_code());
            startActivity(TrainStopoverInfoActivity.class,bundle);
        }
    }
}
