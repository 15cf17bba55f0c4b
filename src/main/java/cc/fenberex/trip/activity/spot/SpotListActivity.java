/*
 * Lists scenic spots and lets the user filter them through bottom-sheet dialogs. Two condition
 * view models are created once in init, feed both dialogs, and call back through
 * OnConditionChangeListener. onConditionChange copies order, rank and theme into
 * SpotListViewModel, refreshes the list and closes the current dialog. The dialog field holds the
 * most recently opened dialog, so cancel acts on that one.
 */
package cc.fenberex.trip.activity.spot;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivitySpotlistBinding;
import cc.fenberex.trip.dialog.ConditionSingleDialog;
import cc.fenberex.trip.dialog.ConditionSpotMoreDialog;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.viewmodel.ConditionOrderViewModel;
import cc.fenberex.trip.viewmodel.ConditionSpotMoreViewModel;
import cc.fenberex.trip.viewmodel.SpotListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Map;

public class SpotListActivity extends BaseActivity implements OnConditionChangeListener, OnViewModelNotifyListener {
    private ActivitySpotlistBinding binding;
    private SpotListViewModel viewModel;
    /**
     * Holds the last dialog opened by onClick. It stays null until the first condition button is
     * pressed.
     */
    private BottomSheetDialog dialog;
    private ConditionOrderViewModel orderViewModel;
    private ConditionSpotMoreViewModel moreViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotlist);
        viewModel = new SpotListViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
    }

    private void init(){
        // The same two instances are handed to every dialog opened later, so whatever state they
        // hold carries across openings.
        orderViewModel = new ConditionOrderViewModel(getApplicationContext());
        moreViewModel = new ConditionSpotMoreViewModel(getApplicationContext());

        orderViewModel.setListener(this);
        moreViewModel.setListener(this);
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvConditionOrder:
                // A new dialog is built on each click and replaces the one in the field.
                dialog = new ConditionSingleDialog(this,orderViewModel);
                dialog.show();
                break;
            case R.id.tvConditionMore:
                dialog = new ConditionSpotMoreDialog(this,moreViewModel);
                dialog.show();
                break;
            case R.id.tvClose:
                onConditionCancel();
                break;
        }
    }

    @Override
    public void onConditionChange(Map<String, String> map) {
        if (map.containsKey(KeyIntentConstants.CONDITION_ORDER)){
            viewModel.setOrder(map.get(KeyIntentConstants.CONDITION_ORDER));
        }
        if (map.containsKey(KeyIntentConstants.CONDITION_RANK)){
            viewModel.setRank(map.get(KeyIntentConstants.CONDITION_RANK));
        }
        if (map.containsKey(KeyIntentConstants.CONDITION_THEME)){
            viewModel.setTheme(map.get(KeyIntentConstants.CONDITION_THEME));
        }
        viewModel.onListRefresh();

        // Closes the dialog after refreshing. This requires dialog to be non-null, which holds
        // when the callback comes from a dialog opened by onClick.
        onConditionCancel();
    }

    @Override
    public void onConditionCancel() {
        dialog.cancel();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        startActivity(SpotDetailActivity.class, bundle);
    }
}
