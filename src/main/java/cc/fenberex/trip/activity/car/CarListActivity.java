/*
 * Lists cars through CarListViewModel and lets the user narrow the list by sort order, car type
 * and city. Order and type are picked in a bottom-sheet ConditionSingleDialog backed by one of two
 * condition view models, which report back through onConditionChange. City comes from a separate
 * picker screen returned through onActivityResult. Each accepted change writes the filter into
 * CarListViewModel and calls onListRefresh, and a list-item notification opens the detail screen.
 */
package cc.fenberex.trip.activity.car;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityCarlistBinding;
import cc.fenberex.trip.dialog.ConditionSingleDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.CarListViewModel;
import cc.fenberex.trip.viewmodel.ConditionCarTypeViewModel;
import cc.fenberex.trip.viewmodel.ConditionOrderViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Map;

public class CarListActivity extends BaseActivity implements OnViewModelNotifyListener, OnConditionChangeListener, View.OnClickListener {

    private ConditionOrderViewModel orderViewModel;
    private ConditionCarTypeViewModel typeViewModel;
    /**
     * Holds whichever condition dialog was opened last; onConditionCancel closes it, so it is only
     * set after a condition tap.
     */
    private BottomSheetDialog dialog;
    private CarListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCarlistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_carlist);
        viewModel = new CarListViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    private void init() {
        // Created once here and handed to a new dialog on every tap, so each dialog works on the
        // same view model instance.
        orderViewModel = new ConditionOrderViewModel(this);
        typeViewModel = new ConditionCarTypeViewModel(this);
        orderViewModel.setListener(this);
        typeViewModel.setListener(this);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        switch (type) {
            case 10002:
                startActivity(CarDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only these three ids do anything; clicks from other views fall through.
        switch (v.getId()) {
            case R.id.tvConditionOrder:
                // A new dialog is built per tap and stored in dialog, replacing the reference to
                // any earlier one.
                dialog = new ConditionSingleDialog(this, orderViewModel);
                dialog.show();
                break;
            case R.id.tvConditionCity:
                openCityChoose();
                break;
            case R.id.tvConditionType:
                dialog = new ConditionSingleDialog(this, typeViewModel);
                dialog.show();
                break;
        }
    }

    private void openCityChoose() {
        // No extras are sent; request code 10009 matches the branch in onActivityResult that reads
        // CITY_NAME.
        startActivityForResultBottom2Top(CityChooseActivity.class, null, 10009);
    }

    @Override
    public void onConditionChange(Map<String, String> dataMap) {
        // Only keys present in the map are applied, so a map holding just CONDITION_KIND changes
        // the kind and leaves the order as it was; the list refreshes either way.
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_ORDER)) {
            viewModel.setOrder(dataMap.get(KeyIntentConstants.CONDITION_ORDER));
        }
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_KIND)) {
            viewModel.setKind(dataMap.get(KeyIntentConstants.CONDITION_KIND));
        }
        viewModel.onListRefresh();
        // Closing the dialog after the refresh ends one selection round.
        onConditionCancel();
    }

    @Override
    public void onConditionCancel() {
        dialog.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled city picker leaves the city and the list unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10009:
                    viewModel.setCity(data.getStringExtra(KeyIntentConstants.CITY_NAME));
                    viewModel.onListRefresh();
                    break;
            }
        }
    }
}
