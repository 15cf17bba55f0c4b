/*
 * Shows one-way flight results and lets the user refine them. Two bottom-sheet dialogs, order and
 * more, share this activity as their listener. Whatever keys the chosen dialog puts in its map are
 * copied onto PlaneOnewayListViewModel before the list is refreshed. A date picked in
 * PlaneDateChooseActivity updates the travel date the same way, and notification 10002 opens
 * flight details with the bundle the view model supplies.
 */
package cc.fenberex.trip.activity.plane;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityPlaneonewaylistBinding;
import cc.fenberex.trip.dialog.ConditionPlaneMoreDialog;
import cc.fenberex.trip.dialog.ConditionPlaneOrderDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionPlaneMoreViewModel;
import cc.fenberex.trip.viewmodel.ConditionPlaneOrderViewModel;
import cc.fenberex.trip.viewmodel.PlaneOnewayListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;
import java.util.Map;

/**
 * 机票列表
 */
public class PlaneOnewayListActivity extends BaseActivity implements OnViewModelNotifyListener,
        OnConditionChangeListener {

    private ActivityPlaneonewaylistBinding binding;
    private PlaneOnewayListViewModel viewModel;
    private ConditionPlaneOrderViewModel planeOrderViewModel;
    private ConditionPlaneMoreViewModel moreViewModel;
    private BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_planeonewaylist);
        // The view model reads its search from the launch intent. Its cabin class seeds the filter
        // view model built in init, so init must run after this.
        viewModel = new PlaneOnewayListViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
    }

    private void init(){
        // Both filter view models live for the whole activity, so selections survive closing and
        // reopening the dialogs.
        planeOrderViewModel = new ConditionPlaneOrderViewModel();
        planeOrderViewModel.setListener(this);

        moreViewModel = new ConditionPlaneMoreViewModel(this,viewModel.getPlaneSpace());
        moreViewModel.setListener(this);
    }

    @Override
    public void onConditionChange(Map<String, String> dataMap) {
        String planeSpace = dataMap.get(KeyIntentConstants.CONDITION_PLANESPACE);
        String orderBy = dataMap.get("orderBy");
        String orderByKey = dataMap.get("orderByKey");
        String airlineCode = dataMap.get("airlineCode");
        String depTime = dataMap.get("depTime");

        if(planeSpace != null){
            viewModel.setPlaneSpace(Integer.valueOf(planeSpace));
        }
        if(orderBy != null){
            viewModel.setOrderBy(orderBy);
            viewModel.setOrderByKey(orderByKey);
        }
        if(airlineCode != null){
            viewModel.setAirlineCode(airlineCode);
        }
        if(depTime != null){
            viewModel.setDepTime(Integer.valueOf(depTime));
        }
        // The list refreshes once, after all fields are set, and then the dialog last created in
        // onClick is closed.
        viewModel.onListRefresh();
        dialog.cancel();
    }

    @Override
    public void onConditionCancel() {
        dialog.cancel();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code){
            case 10002:
                startActivity(PlaneDetailActivity.class,bundle);
                break;
        }
    }

    /**
     * The view model builds the picker's arguments. Request code 10004 must match the case in
     * onActivityResult.
     */
    public void onOpenDate(View v){
        startActivityForResultBottom2Top(PlaneDateChooseActivity.class,viewModel.getOpenDateChooseBundle(),
                10004);
    }

    public void onClick(View v){
        switch (v.getId()){
            // Each tap wraps the same long-lived view model in a new dialog and keeps that dialog
            // for onConditionChange and onConditionCancel.
            case R.id.tvConditionOrder:
                dialog = new ConditionPlaneOrderDialog(this,planeOrderViewModel);
                dialog.show();
                break;
            case R.id.tvConditionMore:
                dialog = new ConditionPlaneMoreDialog(this,moreViewModel);
                dialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the date. The result carries the chosen day as a
        // serialized Date under DATE_START, and the list then reloads for it.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 10004:
                    Date startTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    viewModel.setDate(startTime);
                    viewModel.onListRefresh();
                    break;
            }
        }
    }
}
