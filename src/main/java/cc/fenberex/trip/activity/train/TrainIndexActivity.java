/*
 * Search form for train trips. The view model holds origin, destination and departure date. Each
 * onOpen* handler starts a picker with its own request code, and onActivityResult writes the
 * picked value back into the view model: 20010 origin, 20011 destination, 20024 departure date.
 * When the view model notifies with 10008, its bundle is passed on to start the train list screen.
 */
package cc.fenberex.trip.activity.train;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityTrainindexBinding;
import cc.fenberex.trip.viewmodel.TrainIndexViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;

/**
 * 火车首页
 */
public class TrainIndexActivity extends BaseActivity implements OnViewModelNotifyListener {

  private TrainIndexViewModel viewModel;
  private ActivityTrainindexBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_trainindex);
    viewModel = new TrainIndexViewModel(this);
    binding.setViewModel(viewModel);
    binding.executePendingBindings();
  }

  @Override public void onViewModelNotify(Bundle bundle, int which) {
    switch (which) {
      case 10008:
        // Only code 10008 is handled; any other notification code is ignored.
        startActivity(TrainListActivity.class, bundle);
        break;
      default:
        break;
    }
  }

  /**
   * 选择出发地
   */
  public void onOpenOrigination(View v) {
    // Origin and destination use the same city chooser. Only the request code decides which field
    // the returned CITY_NAME fills.
    startActivityForResult(TrainCityChooseActivity.class, null, 20010);
  }

  /**
   * 选择到达地
   */
  public void onOpenDestination(View v) {
    startActivityForResult(TrainCityChooseActivity.class, null, 20011);
  }

  /**
   * 选择出发时间
   */
  public void onOpenStartDate(View v) {
    Bundle bundle = new Bundle();
    // Single-date mode. The chosen date comes back under DATE_START.
    bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
    startActivityForResult(DateChooseActivity.class, bundle, 20024);
  }

  /**
   * 选择返程时间
   */
  public void onOpenBackDate(View v) {
    Bundle bundle = new Bundle();
    bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
    startActivityForResult(DateChooseActivity.class, bundle, 20025);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker, or any result other than RESULT_OK, leaves the view model as it was.
    // data is read only after this check.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 20010:
          //出发地
          viewModel.setOrigination(data.getStringExtra(KeyIntentConstants.CITY_NAME));
          break;
        case 20011:
          //到达地
          viewModel.setDestination(data.getStringExtra(KeyIntentConstants.CITY_NAME));
          break;
        case 20024:
          //出发时间
          viewModel.setStartTime((Date) data.getSerializableExtra(KeyIntentConstants.DATE_START));
          break;

        default:
          break;
      }
    }
  }
}
