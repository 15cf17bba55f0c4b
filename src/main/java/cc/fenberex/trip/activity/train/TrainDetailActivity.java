/*
 * Shows one train's details and lets the user pick a ticket to book. onCreate binds a
 * TrainDetailViewModel built from the launching Intent and fills the base-info panel straight
 * away. The ticket rows are drawn only when the view model notifies with 10000. The view model
 * also drives navigation through onViewModelNotify: 10005 books a ticket by opening the pre-order
 * screen, throttled and only when online; 10014 opens login; 10017 opens the change and refund
 * explanation. Each ticket row gets the view model as its click listener, so row taps reach the
 * view model, which chooses what to notify.
 */
package cc.fenberex.trip.activity.train;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.plane.PlaneChangebackExplainActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityTraindetailBinding;
import cc.fenberex.trip.databinding.IncludeTraindetailinfoBinding;
import cc.fenberex.trip.databinding.ItemTicketTraindetailBinding;
import cc.fenberex.trip.model.Train;
import cc.fenberex.trip.model.TrainTicket;
import cc.fenberex.trip.viewmodel.TrainDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.List;

public class TrainDetailActivity  extends BaseActivity implements OnViewModelNotifyListener {

  private TrainDetailViewModel viewModel;
  private ActivityTraindetailBinding binding;
  /**
   * Time in milliseconds of the last booking tap that was accepted. The starting value 0 makes the
   * first tap always pass the one-second check.
   */
  private long lastClickTime = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_traindetail);
    viewModel = new TrainDetailViewModel(getIntent(), this);
    binding.setViewModel(viewModel);
    binding.executePendingBindings();

    // The base info is drawn at once from viewModel.getTrain(). The ticket panel stays empty until
    // the view model sends 10000.
    onViewChange();
  }

  @Override public void onViewModelNotify(Bundle bundle, int which) {
    switch (which) {
      case 10000:
        onPackageDeteil();
        break;
      case 10005:
        //防止重复点击，最短间隔一秒
        if (System.currentTimeMillis() - lastClickTime > 1000) {
          lastClickTime = System.currentTimeMillis();
          isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
          if (isInternetPresent) {
            // The bundle from the view model goes to the pre-order screen as is, and it is
            // launched with request code 10005.
            startActivityForResult(TrainPreOrderActivity.class, bundle,
                    10005);
          } else {
            Toast.makeText(this, R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
          }
        }
        break;
      case 10014:
        startActivityForResult(LoginActivity.class, null, 10014);
        break;
      //验证与改签说明
      case 10017:
        startActivity(PlaneChangebackExplainActivity.class, bundle);
        break;

      default:
        break;
    }
  }

  /**
   * 基本信息视图
   */
  private void onViewChange() {
    // Clearing first lets this be called again without stacking a second info view.
    binding.loBaseInfo.removeAllViews();
    View v = LayoutInflater.from(this).inflate(R.layout.include_traindetailinfo, null);
    IncludeTraindetailinfoBinding b = IncludeTraindetailinfoBinding.bind(v);
    b.setViewModel(viewModel.getTrain());
    b.executePendingBindings();

    binding.loBaseInfo.addView(b.getRoot());
  }

  /**
   * 套餐列表视图
   */
  private void onPackageDeteil() {
    // Each 10000 notification rebuilds the whole ticket list from viewModel.getTickets(). An empty
    // list leaves the panel empty.
    binding.loPackage.removeAllViews();
    List<TrainTicket> group = viewModel.getTickets();
    for (TrainTicket t : group) {
      View v = LayoutInflater.from(this).inflate(R.layout.item_ticket_traindetail, null);
      ItemTicketTraindetailBinding b = ItemTicketTraindetailBinding.bind(v);
      b.setViewModel(t);
      // Row clicks go to the view model rather than the activity. It answers by notifying, for
      // example with 10005 and a bundle for booking.
      b.setOnClickListener(viewModel);
      b.executePendingBindings();

      binding.loPackage.addView(b.getRoot());
    }
  }

  /**
   * 途径信息
   */
  public void onOpenTrainStopoverInfo(View v) {
    // The clicked view's tag must hold a Train. A tag of any other type throws ClassCastException,
    // and a null tag fails on getTrain_code().
    final Train train = (Train) v.getTag();
    Bundle bundle = new Bundle();
    bundle.putSerializable(KeyIntentConstants.TRAIN_CODE, train.getTrain_code());
    startActivity(TrainStopoverInfoActivity.class, bundle);
  }

  /**
   * Results from the pre-order and login screens are only passed to the base class; nothing on
   * this screen reloads from them.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
