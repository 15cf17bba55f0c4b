/*
 * Shows one recharge record through a view model built from the launching intent, so the extras
 * the caller put there reach it, such as the bundle RechargeRecordActivity forwards. The only code
 * it reacts to is 10014, which opens login and closes this screen.
 */
package cc.fenberex.trip.activity.money;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.databinding.ActivityRechargerecorddetailBinding;
import cc.fenberex.trip.viewmodel.RechargeRecordDetailVeiwModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 充值（款）详情
 */
public class RechargeRecordDetailActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityRechargerecorddetailBinding binding;
    private RechargeRecordDetailVeiwModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rechargerecorddetail);
        viewModel = new RechargeRecordDetailVeiwModel(getIntent());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10014:
                startActivity(LoginActivity.class);
                // finish closes the detail screen, so leaving login returns to whatever was below
                // it instead of to this record.
                finish();
                break;

        }
    }
}
