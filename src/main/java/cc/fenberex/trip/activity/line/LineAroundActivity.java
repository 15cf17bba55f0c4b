/*
 * Shows a list driven by LineAroundViewModel and lets the user narrow it with three bottom-sheet
 * condition pickers, backed by order, days and price-range view models. init creates each
 * condition view model once, with this activity as its listener. A tap on a condition label opens
 * a ConditionSingleDialog over the matching view model. When a picker reports a change, the values
 * are copied into the list view model, the list is refreshed and the open sheet is closed. Any
 * notification from the list view model opens LineDetailActivity with the bundle it supplies.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLinearoundBinding;
import cc.fenberex.trip.dialog.ConditionSingleDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionDaysViewModel;
import cc.fenberex.trip.viewmodel.ConditionOrderViewModel;
import cc.fenberex.trip.viewmodel.ConditionPriceRangeViewModel;
import cc.fenberex.trip.viewmodel.LineAroundViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Map;

public class LineAroundActivity extends BaseActivity implements OnConditionChangeListener, OnViewModelNotifyListener {

    private ActivityLinearoundBinding binding;
    private LineAroundViewModel viewModel;
    private ConditionOrderViewModel orderViewModel;
    private ConditionDaysViewModel daysViewModel;
    private ConditionPriceRangeViewModel priceRangeViewModel;
    /**
     * Holds whichever condition sheet was opened last, so each new tap replaces the reference;
     * onConditionCancel acts on this reference.
     */
    private BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linearound);
        // The list view model reads its starting values from the launching intent and reports back
        // through onViewModelNotify.
        viewModel = new LineAroundViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
    }

    private void init(){
        // The three condition view models are created once and reused by every dialog opened
        // later, so a picker keeps its state between openings.
        orderViewModel = new ConditionOrderViewModel(getApplicationContext());
        daysViewModel = new ConditionDaysViewModel(getApplicationContext());
        priceRangeViewModel = new ConditionPriceRangeViewModel(getApplicationContext());
        orderViewModel.setListener(this);
        daysViewModel.setListener(this);
        priceRangeViewModel.setListener(this);
    }

    /**
     * Bound from the layout. Each condition label opens a fresh sheet over the matching view
     * model, and the close label cancels the current sheet.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tvConditionOrder :
                dialog = new ConditionSingleDialog(this,orderViewModel);
                dialog.show();
                break;
            case R.id.tvConditionRankAndPrice :
                dialog = new ConditionSingleDialog(this,daysViewModel);
                dialog.show();
                break;
            case R.id.tvConditionMore :
                dialog = new ConditionSingleDialog(this,priceRangeViewModel);
                dialog.show();
                break;
            case R.id.tvClose :
                onConditionCancel();
                break;
        }

    }

    @Override
    public void onConditionChange(Map<String, String> dataMap) {
        // Only keys present in the map are applied, so the other stored conditions stay as they
        // were. For example, a map holding only the two price keys updates the low and high price
        // and keeps the current order and days.
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_ORDER)){
            viewModel.setOrder(dataMap.get(KeyIntentConstants.CONDITION_ORDER));
        }
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_PRICELOW)){
            viewModel.setLowPrice(dataMap.get(KeyIntentConstants.CONDITION_PRICELOW));
        }
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_PRICEHIGH)){
            viewModel.setHighPrice(dataMap.get(KeyIntentConstants.CONDITION_PRICEHIGH));
        }
        if(dataMap.containsKey(KeyIntentConstants.CONDITION_DAYS)){
            viewModel.setDays(dataMap.get(KeyIntentConstants.CONDITION_DAYS));
        }
        // The refresh runs after all setters so the reload sees every changed condition at once;
        // then the sheet that produced the change is closed.
        viewModel.onListRefresh();
        onConditionCancel();
    }

    @Override
    public void onConditionCancel() {
        dialog.cancel();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int notifyType) {
        startActivity(LineDetailActivity.class,bundle);
    }
}
