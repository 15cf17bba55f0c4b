/*
 * Shows refund details for a ticket using PlaneReturnTicketDetailViewModel, built from the launch
 * intent, and lets the layout binding do the drawing. View model notifications toggle the progress
 * HUD on 10012, close the screen on 10013, and open the change and refund rules with the view
 * model's bundle on 10017.
 */
package cc.fenberex.trip.activity.plane;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityPlanereturnticketdetailBinding;
import cc.fenberex.trip.viewmodel.PlaneReturnTicketDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

/**
 * 退票详情
 */
public class PlaneReturnTicketDetailActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityPlanereturnticketdetailBinding binding;
    private PlaneReturnTicketDetailViewModel viewModel;
    private SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressHUD = new SVProgressHUD(this);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_planereturnticketdetail);
        viewModel = new PlaneReturnTicketDetailViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        onViewChange();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code){
            // As on the refund screen, each 10012 flips the HUD between shown and hidden, so the
            // view model must send it in pairs.
            case 10012:
                if(progressHUD.isShowing()){
                    progressHUD.dismiss();
                } else{
                    progressHUD.show();
                }
                break;
            case 10013:
                // Closes without setting a result, unlike the refund screen, which returns
                // RESULT_OK before finishing.
                finish();
                break;
            case 10017:
                // 改退签说明
                startActivity(PlaneChangebackExplainActivity.class,bundle);
                break;
        }
    }

    private void onViewChange(){


    }
}
