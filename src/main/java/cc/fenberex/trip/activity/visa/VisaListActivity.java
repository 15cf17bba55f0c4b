/*
 * Lists visas, filtered by city and by visa type. Each filter has its own condition view model,
 * and tapping a filter header opens a ConditionSingleDialog over it. The chosen values return
 * through onConditionChange, which updates VisaListViewModel, reloads the list and closes the
 * dialog. Any notify from the list view model opens the detail page with its bundle.
 */
package cc.fenberex.trip.activity.visa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityVisalistBinding;
import cc.fenberex.trip.dialog.ConditionSingleDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionVisaCityViewModel;
import cc.fenberex.trip.viewmodel.ConditionVisaTypeViewModel;
import cc.fenberex.trip.viewmodel.VisaListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Map;

/**
 * 签证列表页
 */
public class VisaListActivity extends BaseActivity implements OnViewModelNotifyListener, View.OnClickListener, OnConditionChangeListener {

    private ActivityVisalistBinding         binding;

    /**
     * Holds the dialog opened most recently. It is null until a filter header is tapped, and
     * onConditionCancel cancels whatever it holds.
     */
    private BottomSheetDialog               dialog;

    private VisaListViewModel               viewModel;

    private ConditionVisaCityViewModel      cityViewModel;

    private ConditionVisaTypeViewModel      typeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visalist);
        viewModel = new VisaListViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Creates the two filter view models after the binding, so they exist before any filter
        // header can be tapped.
        init();
    }

    private void init() {
        // 初始化数据
        typeViewModel = new ConditionVisaTypeViewModel(this);
        cityViewModel = new ConditionVisaCityViewModel(this);
        // 页面监听
        typeViewModel.setListener(this);
        cityViewModel.setListener(this);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

        // The code is not checked, so every notify from the list view model opens the detail page.
        startActivity(VisaDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvConditionCity:
                // A new dialog is built on each tap and replaces the one in the field.
                dialog = new ConditionSingleDialog(this, cityViewModel);
                dialog.show();
                break;
            case R.id.tvConditionType:
                dialog = new ConditionSingleDialog(this, typeViewModel);
                dialog.show();
                break;
        }
    }

    @Override
    public void onConditionChange(Map<String, String> dataMap) {

        // Only keys in the map are applied, so choosing a city keeps the current type, and the two
        // filters combine.
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_VISATYPE)) {
            viewModel.setKind(dataMap.get(KeyIntentConstants.CONDITION_VISATYPE));
        }
        if (dataMap.containsKey(KeyIntentConstants.CONDITION_VISACITY)) {
            viewModel.setCity(dataMap.get(KeyIntentConstants.CONDITION_VISACITY));
        }
        // Reloads once after both setters, then closes the open dialog.
        viewModel.onListRefresh();
        onConditionCancel();
    }

    @Override
    public void onConditionCancel() {

        dialog.cancel();
    }
}
