/*
 * Lists hotels from HotelListViewModel and applies user filters to it. Two condition view models,
 * one for sort order and one for further filters, are created once and keep their choices between
 * dialog openings. A new bottom-sheet dialog wraps one of them on each tap. Their changes reach
 * onConditionChange, which copies any keys present into the list view model, refreshes the list
 * and dismisses the dialog. Date-range choice goes through DateChooseActivity and comes back in
 * onActivityResult.
 */
package cc.fenberex.trip.activity.hotel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityHotellistBinding;
import cc.fenberex.trip.dialog.ConditionHotelMoreDialog;
import cc.fenberex.trip.dialog.ConditionHotelOrderDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel;
import cc.fenberex.trip.viewmodel.ConditionHotelOrderViewModel;
import cc.fenberex.trip.viewmodel.HotelListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;
import java.util.Map;

public class HotelListActivity extends BaseActivity implements OnViewModelNotifyListener, OnConditionChangeListener {

    private ActivityHotellistBinding binding;
    private HotelListViewModel viewModel;
    private ConditionHotelOrderViewModel hotelOrderViewModel;
    private ConditionHotelMoreViewModel moreViewModel;
    private BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotellist);
        viewModel = new HotelListViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    /**
     * This activity is registered as the listener of both condition view models, so both dialogs
     * report changes and cancels here.
     */
    private void init() {
        hotelOrderViewModel = new ConditionHotelOrderViewModel();
        moreViewModel = new ConditionHotelMoreViewModel(getApplicationContext());
        hotelOrderViewModel.setListener(this);
        moreViewModel.setListener(this);
    }

    /**
     * Each tap on a condition label builds a new dialog around the kept view model, and the dialog
     * field then points at the newest one.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConditionOrder:
                dialog = new ConditionHotelOrderDialog(this, hotelOrderViewModel);
                dialog.show();
                break;
            case R.id.tvConditionMore:
                dialog = new ConditionHotelMoreDialog(this, moreViewModel);
                dialog.show();
                break;
            case R.id.tvClose:
                onConditionCancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConditionChange(Map<String, String> dataMap) {
        // Only keys present in the map are applied, and the others keep their previous values. For
        // example, a map holding just CONDITION_ORDER changes the sort and leaves rank, price
        // range and business circle unchanged.
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_ORDER)) {
            viewModel.setOrder(dataMap.get(KeyIntentConstants.CONDITION_ORDER));
        }
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_RANK)) {
            viewModel.setRank(dataMap.get(KeyIntentConstants.CONDITION_RANK));
        }
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_PRICELOW)) {
            viewModel.setLowPrice(dataMap.get(KeyIntentConstants.CONDITION_PRICELOW));
        }
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_PRICEHIGH)) {
            viewModel.setHighPrice(dataMap.get(KeyIntentConstants.CONDITION_PRICEHIGH));
        }
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_BUSINESSCIRCLE)) {
            viewModel.setCbd(dataMap.get(KeyIntentConstants.CONDITION_BUSINESSCIRCLE));
        }
        // The list refreshes once after all present conditions are set, and then the dialog
        // closes.
        viewModel.onListRefresh();
        onConditionCancel();
    }

    @Override
    public void onConditionCancel() {
        // Cancels whichever dialog onClick created last.
        dialog.cancel();
    }

    @Override
    public void onViewModelNotify(Bundle data, int flag) {
        switch (flag) {
            // 0x2712 opens hotel details with the view model's bundle. 0x2714 adds range-mode and
            // label extras to that bundle and asks for dates under request code 0xC354. -42 opens
            // login. Other flags are ignored.
            case 0x2712:
                startActivity(HotelDetailActivity.class, data);
                break;
            case 0x2714:
                data.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_RANGE);
                data.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.dateChoose_start_hotel));
                data.putString(KeyIntentConstants.ENDDESCRIBE, getString(R.string.dateChoose_end_hotel));
                startActivityForResultBottom2Top(DateChooseActivity.class, data, 0xC354);
                break;
            case -42:
                startActivity(LoginActivity.class, data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0xC354:
                    // Both dates are stored before a single refresh, so the list is reloaded once
                    // for the new range.
                    Date _startTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    Date _endTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_END);
                    viewModel.setStartTime(_startTime);
                    viewModel.setEndTime(_endTime);
                    viewModel.onListRefresh();
                    break;
                default:
                    break;
            }
        }
    }
}
