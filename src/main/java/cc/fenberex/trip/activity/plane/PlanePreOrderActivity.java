/*
 * Builds the flight booking form from PlanePreOrderViewModel and turns the view model's numeric
 * notifications into navigation and view updates. Flight header rows are inflated once in
 * onCreate, while passenger rows and price rows are rebuilt from scratch whenever the view model
 * or a picker reports a change. Results from the contact picker and the invoice form are handed
 * back to the view model, and a local login broadcast makes it refresh. The receiver is registered
 * in onCreate and removed in onDestroy, which ties it to this screen's lifetime.
 */
package cc.fenberex.trip.activity.plane;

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
import cc.fenberex.trip.activity.plane.contacts.PlaneContactListActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityPlanepreorderBinding;
import cc.fenberex.trip.databinding.HeaderPlanepreorderBinding;
import cc.fenberex.trip.databinding.ItemPlanepreorderContactBinding;
import cc.fenberex.trip.databinding.ItemPlanepreorderPricedetailBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.model.PlaneTicket;
import cc.fenberex.trip.viewmodel.PlanePreOrderViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 机票预订
 */
public class PlanePreOrderActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityPlanepreorderBinding binding;
    private PlanePreOrderViewModel viewModel;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * One HUD per screen, toggled by notification 10012.
     */
    private SVProgressHUD progressHUD;

    /**
     * Runs for each BROADCASTRECEIVER_LOGIN broadcast while it is registered, such as after a
     * login started from this screen.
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

        progressHUD = new SVProgressHUD(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_planepreorder);
        viewModel = new PlanePreOrderViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        initEvents();
        // Runs after the view model exists, because header rows read its flights and tickets.
        onViewChangeWithPlane();
    }

    private void initEvents(){
        // Registration goes through the manager for the context that AppInfoManager returns.
        // onDestroy must unregister through this same manager instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
        localBroadcastManager.registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code){
            case 10000:
                onViewChangeWithPriceDetail();
                break;
            case 10006:
                startActivity(PayMethodActivity.class,bundle);
                break;
            case 10010:
                // A double trip sends the success screen in order-list mode, and a single trip
                // sends it in submit-order mode. The view model's bundle is passed through in both
                // cases.
                int orderType = viewModel.isDoubleTrip() ? SuccessActivity.MODE_ORDERLIST : SuccessActivity.MODE_SUBMITORDER;
                startActivity(SuccessActivity.class,SuccessActivity.getBundle(this,orderType,bundle));
                break;
            case 10012:
                // 10012 toggles rather than sets. Each notification flips the HUD, so the view
                // model must send it in show and hide pairs, or the HUD ends up in the wrong
                // state.
                if(progressHUD.isShowing()){
                    progressHUD.dismiss();
                } else{
                    progressHUD.show();
                }
                break;
            case 10014:
                // After a login, the form refresh comes from broadcastReceiver, not from
                // onActivityResult.
                startActivityForResult(LoginActivity.class,null, 10014);
                break;
            case 10017:
                // 改退签说明
                startActivity(PlaneChangebackExplainActivity.class,bundle);
                break;
            // Lets the view model ask for the passenger rows to be redrawn after it changes its
            // contact list.
            case 20023:
                onViewChangeWithContacts();
                break;
            case 50002:
                // 优惠券列表
                startActivityForResult(MyCouponListActivity.class,bundle,50002);
                break;
            case 50003:
                // 发票
                startActivityForResult(InvoiceFormActivity.class,bundle,50003);
                break;
        }
    }

    public void onOpenContactList(View v){
        // Signed-out users go to login without a request code, and the broadcast receiver
        // refreshes the form when they sign in. Signed-in users get the picker preloaded with the
        // current contacts.
        if(!MyInfo.getInstance().isOnLine()){
            startActivity(LoginActivity.class);
        } else{
            Bundle bundle = new Bundle();
            bundle.putSerializable(KeyIntentConstants.MODEL,viewModel.getContacts());
            startActivityForResult(PlaneContactListActivity.class, bundle,20022);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // Only RESULT_OK results are read, and each extra is cast without a check. The
                // invoice form must therefore return a Map, and the contact picker an ArrayList of
                // PlaneContact, under MODEL.
                case 50003: // 发票信息返回
                    viewModel.setInvoice((Map<String, Object>) data.getSerializableExtra(KeyIntentConstants.MODEL));
                    break;
                case 20022:
                    ArrayList<PlaneContact> contacts = (ArrayList<PlaneContact>)data.getSerializableExtra(KeyIntentConstants.MODEL);
                    // Contacts are added to the view model before redrawing, so the rows reflect
                    // the merged list. Price rows are not redrawn here and change only on
                    // notification 10000.
                    viewModel.addContactAll(contacts);
                    onViewChangeWithContacts();
                    break;
            }
        }
    }

    /**
     * Clears the layout and reinflates one row per contact, so repeated calls never duplicate
     * rows. Every row shares the view model as its click listener.
     */
    private void onViewChangeWithContacts(){
        binding.loContacts.removeAllViews();
        for(PlaneContact item : viewModel.getContacts()){
            View view = LayoutInflater.from(this).inflate(R.layout.item_planepreorder_contact, null);
            ItemPlanepreorderContactBinding itemBinding = ItemPlanepreorderContactBinding.bind(view);
            itemBinding.setViewModel(item);
            itemBinding.setOnClickListener(viewModel);
            itemBinding.executePendingBindings();
            binding.loContacts.addView(itemBinding.getRoot());
        }
    }

    /**
     * Pairs flights with tickets by index; for example, the second flight gets
     * getTickets().get(1). Each row also gets the passenger count. The ticket list must hold at
     * least as many entries as there are flights, or get throws.
     */
    private void onViewChangeWithPriceDetail(){
        binding.loPriceDetail.removeAllViews();
        int i = 0;
        for(Plane item : viewModel.getPlanes()){
            View view = LayoutInflater.from(this).inflate(R.layout.item_planepreorder_pricedetail, null);
            ItemPlanepreorderPricedetailBinding itemBinding = ItemPlanepreorderPricedetailBinding.bind(view);
            itemBinding.setPlane(item);
            itemBinding.setTicket((PlaneTicket) viewModel.getTickets().get(i++));
            itemBinding.setSize(viewModel.getContacts().size());
            itemBinding.executePendingBindings();
            binding.loPriceDetail.addView(itemBinding.getRoot());
        }
    }

    private void onViewChangeWithPlane(){
        List<Plane> items = viewModel.getPlanes();
        // Unlike the price rows, this loop skips any flight beyond the ticket count, so a flight
        // without a ticket gets no header. Rows are only appended, never cleared, which is why
        // this runs once, from onCreate.
        for(int i = 0; i < items.size(); i++){
            if(i < viewModel.getTickets().size()){
                String seatMsg = ((PlaneTicket) viewModel.getTickets().get(i)).getSeatMsg();
                String seatCode = ((PlaneTicket) viewModel.getTickets().get(i)).getSeatCode();
                String discountName = ((PlaneTicket) viewModel.getTickets().get(i)).getDiscountName();

                View view = LayoutInflater.from(this).inflate(R.layout.header_planepreorder, null);
                HeaderPlanepreorderBinding headerPlanepreorderBinding = HeaderPlanepreorderBinding.bind(view);
                headerPlanepreorderBinding.setViewModel(items.get(i));
                headerPlanepreorderBinding.setOnClickListener(viewModel);
                // Each header carries its index as a string so the shared click listener can tell
                // which flight was tapped.
                headerPlanepreorderBinding.setPosition(String.valueOf(i));
                headerPlanepreorderBinding.setSeatMsg(seatMsg);
                headerPlanepreorderBinding.setSeatCode(seatCode);
                headerPlanepreorderBinding.setDiscountName(discountName);
                binding.loBaseInfo.addView(headerPlanepreorderBinding.getRoot());
            }
        }
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
