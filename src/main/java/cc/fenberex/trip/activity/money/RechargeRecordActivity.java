/*
 * Lists the user's past recharges through RechargeRecordViewModel. When the view model reports
 * code 10002, its bundle is forwarded to the record detail screen; other codes are ignored.
 */
package cc.fenberex.trip.activity.money;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityRechargerecordBinding;
import cc.fenberex.trip.viewmodel.RechargeRecordViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityRechargerecordBinding binding;
    private RechargeRecordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rechargerecord);
        // Passing this activity lets the view model call onViewModelNotify when an item is chosen.
        viewModel = new RechargeRecordViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10002:
                startActivity(RechargeRecordDetailActivity.class, bundle);
                break;
        }
    }
}
