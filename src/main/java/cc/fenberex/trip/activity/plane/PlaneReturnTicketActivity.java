/*
 * Drives the ticket refund screen. The view model is built from the launch intent and holds the
 * order detail. onViewChange inflates one include panel and fills it with a row per flight and a
 * row per passenger from the order's Flight, and all rows report clicks and check changes to the
 * view model. Notifications toggle the progress HUD or open the change and refund rules. On 10013
 * the screen shows the success screen and returns RESULT_OK to its caller.
 */
package cc.fenberex.trip.activity.plane;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.SuccessActivity;
import cc.fenberex.trip.databinding.ActivityPlanereturnticketBinding;
import cc.fenberex.trip.databinding.IncludePlanereturnticketBinding;
import cc.fenberex.trip.databinding.ItemPlanereturnticketContactBinding;
import cc.fenberex.trip.databinding.ItemPlanereturnticketFilghtlistBinding;
import cc.fenberex.trip.model.Flight;
import cc.fenberex.trip.model.OrderDetail;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.viewmodel.PlaneReturnTicketViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.List;

/**
 * 退票
 */
public class PlaneReturnTicketActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityPlanereturnticketBinding binding;
    private PlaneReturnTicketViewModel viewModel;
    private SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressHUD = new SVProgressHUD(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_planereturnticket);
        viewModel = new PlaneReturnTicketViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // Called once, after the view model exists, because the rows read its order detail.
        onViewChange();
    }
    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code){
            case 10012:
                // Each 10012 flips the HUD, so shows and hides must arrive in pairs.
                if(progressHUD.isShowing()){
                    progressHUD.dismiss();
                } else{
                    progressHUD.show();
                }
                break;
            case 10013:
                // The success screen is started before this one finishes. RESULT_OK is set before
                // finish so it reaches whichever activity opened this screen for a result.
                startActivity(SuccessActivity.class,SuccessActivity.getBundle(this, SuccessActivity.MODE_RETURNTICKETSUCCESS,new Bundle()));
                setResult(RESULT_OK);
                finish();
                break;
            case 10017:
                // 改退签说明
                startActivity(PlaneChangebackExplainActivity.class,bundle);
                break;
        }
    }

    private void onViewChange(){
        // Clearing first means a repeated call replaces the panel rather than stacking a second
        // one.
        binding.loContent.removeAllViews();

        View viewPlane = LayoutInflater.from(this).inflate(R.layout.include_planereturnticket, null);
        IncludePlanereturnticketBinding includePlanereturnticketBinding = IncludePlanereturnticketBinding.bind(viewPlane);
        includePlanereturnticketBinding.setViewModel(viewModel);
        includePlanereturnticketBinding.executePendingBindings();
        binding.loContent.addView(includePlanereturnticketBinding.getRoot());

        // getOrderDetail returns an observable whose value is cast to OrderDetail. When there is
        // no Flight, nothing beyond the panel is drawn; otherwise both of its lists are iterated
        // directly and must be non-null.
        Flight flight = ((OrderDetail) viewModel.getOrderDetail().get()).getFlight();
        if(flight != null){
            int position = 0;

            List<Plane> planeList = flight.getFlightInfoList();
            for(Plane plane : planeList){
                View flightListView = LayoutInflater.from(this).inflate(R.layout.item_planereturnticket_filghtlist,null);
                ItemPlanereturnticketFilghtlistBinding flightListBinding = ItemPlanereturnticketFilghtlistBinding.bind(flightListView);
                flightListBinding.setViewModel(plane);
                flightListBinding.setOnClickListener(viewModel);
                // Flight rows carry their index as a string, for example "0" for the first leg, so
                // the view model's shared listeners can tell which flight changed. Passenger rows
                // below carry no index.
                flightListBinding.setPosition(String.valueOf(position++));
                flightListBinding.setOnCheckedChangeListener(viewModel);
                flightListBinding.executePendingBindings();
                includePlanereturnticketBinding.loFlightList.addView(flightListBinding.getRoot());
            }

            List<PlaneContact> planeContactList = flight.getPassengerList();
            for(PlaneContact planeContact : planeContactList){
                View contactView = LayoutInflater.from(this).inflate(R.layout.item_planereturnticket_contact,null);
                ItemPlanereturnticketContactBinding contactBinding = ItemPlanereturnticketContactBinding.bind(contactView);
                contactBinding.setViewModel(planeContact);
                // Passenger check changes go to the same view model listener as the flight rows.
                contactBinding.setOnCheckedChangeListener(viewModel);
                contactBinding.executePendingBindings();
                includePlanereturnticketBinding.loContacts.addView(contactBinding.getRoot());
            }
        }
    }
}
