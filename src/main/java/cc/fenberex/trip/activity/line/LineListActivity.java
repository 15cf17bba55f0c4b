/*
 * Shows a filterable list of lines whose starting state comes from the launching Intent, passed to
 * LineListViewModel. Two filter dialogs, sort order and more conditions, each get a condition view
 * model created once in init. Both report back through OnConditionChangeListener.
 * onConditionChange copies into the list view model only the keys present in the map, reloads the
 * list and cancels the open dialog. Item notifications open LineDetailActivity.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLinelistBinding;
import cc.fenberex.trip.dialog.ConditionLineMoreDialog;
import cc.fenberex.trip.dialog.ConditionLineOrderDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel;
import cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel;
import cc.fenberex.trip.viewmodel.LineListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Map;

public class LineListActivity extends BaseActivity implements OnViewModelNotifyListener, OnConditionChangeListener{
    private ActivityLinelistBinding binding;
    private BottomSheetDialog dialog;
    private ConditionLineOrderViewModel lineOrderViewModel;
    private ConditionLineMoreViewModel lineMoreViewModel;
    private LineListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linelist);
        viewModel = new LineListViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    /**
     * The condition view models outlive the dialogs: each click builds a new dialog around the
     * same instance, so state kept in them carries over between openings.
     */
    private void init() {
        lineOrderViewModel = new ConditionLineOrderViewModel();
        lineMoreViewModel = new ConditionLineMoreViewModel();
        lineOrderViewModel.setListener(this);
        lineMoreViewModel.setListener(this);
    }

    /**
     * dialog always holds the most recently created dialog, which is the one tvClose and
     * onConditionCancel cancel.
     */
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tvClose:onConditionCancel();break;
            case R.id.tvConditionOrder:
                dialog = new ConditionLineOrderDialog(this, lineOrderViewModel);
                dialog.show();
                break;
            case R.id.tvConditionMore:
                dialog = new ConditionLineMoreDialog(this, lineMoreViewModel);
                dialog.show();
                break;
            default:
                break;
        }
    }
    @Override
    public void onViewModelNotify(Bundle param, int what) {
        startActivity(LineDetailActivity.class,param);
    }

    @Override
    public void onConditionChange(Map<String, String> dataMap) {
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_KEYWORDS))viewModel.setKeyWord(dataMap.get(KeyIntentConstants.CONDITION_KEYWORDS));
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_ORDER))viewModel.setOrder(dataMap.get(KeyIntentConstants.CONDITION_ORDER));
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_PRICELOW))viewModel.setLowPrice(dataMap.get(KeyIntentConstants.CONDITION_PRICELOW));
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_PRICEHIGH))viewModel.setHighPrice(dataMap.get(KeyIntentConstants.CONDITION_PRICEHIGH));
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_DAYS))viewModel.setDays(dataMap.get(KeyIntentConstants.CONDITION_DAYS));
        // The reload runs once, after all setters, so it uses the combined conditions.
        viewModel.onListRefresh();
        onConditionCancel();
    }

    @Override
    public void onConditionCancel() {
        dialog.cancel();
    }
}
