/*
 * Lists trains for a search. The TrainListViewModel is built from the launching Intent. Bottom-bar
 * taps open a bottom-sheet dialog for sort order or for more filters, and the sheet is kept in the
 * shared dialog field. The order sheet reports back through onConditionChange and
 * onConditionCancel, which close that stored sheet. A date change goes through a chooser that
 * slides up from the bottom; its result resets the date and reloads the list. Any view-model
 * notification, whatever its code, opens the detail screen with the bundle it supplies.
 */
package cc.fenberex.trip.activity.train;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityTrainlistBinding;
import cc.fenberex.trip.dialog.ConditionTrainMoreDialog;
import cc.fenberex.trip.dialog.ConditionTrainOrderDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionTrainMoreViewModel;
import cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel;
import cc.fenberex.trip.viewmodel.TrainListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;
import java.util.Map;

/**
 * 列车时刻列表
 */
public class TrainListActivity extends BaseActivity
    implements OnViewModelNotifyListener, OnConditionChangeListener {

  private TrainListViewModel viewModel;
  private ConditionTrainOrderViewModel orderViewModel;
  private ConditionTrainMoreViewModel moreViewModel;

  /**
   * Holds the sheet opened most recently. The condition callbacks cancel it, so they rely on a
   * sheet having been opened first; the field is null before any tap.
   */
  private BottomSheetDialog dialog;
  private ActivityTrainlistBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_trainlist);
    viewModel = new TrainListViewModel(getIntent(), this);
    binding.setViewModel(viewModel);
    binding.executePendingBindings();

    init();
  }

  private void init() {
    // The order view model is created once, so its selection stays the same each time the sheet is
    // reopened. This activity receives its changes.
    orderViewModel = new ConditionTrainOrderViewModel();
    orderViewModel.setListener(this);
  }

  @Override public void onConditionChange(Map<String, String> dataMap) {
    // The order sheet's choice (no key: no order) reloads the list from the first page.
    viewModel.setOrderBy(dataMap.get("orderBy"));
    viewModel.setOrderByKey(dataMap.get("orderByKey"));
    // The new order is set before the refresh, so the reload uses it. The sheet closes only after
    // the refresh starts.
    viewModel.onListRefresh();
    dialog.cancel();
  }

  @Override public void onConditionCancel() {
    dialog.cancel();
  }

  /**
   * 底部工具事件点击
   */
  public void onClick(View v) {
    // Taps are routed by view id. Ids other than the two condition tabs do nothing.
    switch (v.getId()) {
      //筛选
      case R.id.tvConditionOrder:
        dialog = new ConditionTrainOrderDialog(this, orderViewModel);
        dialog.show();
        break;
      //更多
      case R.id.tvConditionMore:
        dialog = new ConditionTrainMoreDialog(this, moreViewModel);
        dialog.show();
        break;

      default:
        break;
    }
  }

  /**
   * 打开时间修改-从底部弹出
   */
  public void onOpenDate(View v) {
    // The view model builds the chooser's bundle. Request code 10004 is matched in
    // onActivityResult.
    startActivityForResultBottom2Top(DateChooseActivity.class,
        viewModel.getOpenDateChooseBundle(), 10004);
  }

  @Override public void onViewModelNotify(Bundle bundle, int what) {
    // The code in what is ignored. Every notification opens the detail screen.
    startActivity(TrainDetailActivity.class, bundle);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        //返回选择时间，刷新页面
        case 10004:
          // Only DATE_START is read. The date is set before onListRefresh so the reload queries
          // the new day.
          Date start = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
          viewModel.setDate(start);
          viewModel.onListRefresh();
          break;

        default:

          break;
      }
    }
  }
}
