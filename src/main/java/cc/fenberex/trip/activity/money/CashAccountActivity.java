/*
 * Shows the user's cash account through CashAccountViewModel and reloads it in onResume each time
 * the screen comes back. Notify codes map to screens: recharge records, login (with or without a
 * bundle) and recharge.
 */
package cc.fenberex.trip.activity.money;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.databinding.ActivityCashaccountBinding;
import cc.fenberex.trip.viewmodel.CashAccountViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 我的现金账户
 */
public class CashAccountActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityCashaccountBinding binding;
    private CashAccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cashaccount);
        viewModel = new CashAccountViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10002:
                // Opened without any bundle.
                startActivity(RechargeRecordActivity.class);
                break;
            case 10014:
                startActivity(LoginActivity.class);
                break;
            // Both 10014 and -42 open login; only -42 forwards the bundle.
            case -42:
                startActivity(LoginActivity.class, bundle);
                break;
            case 10005:
                startActivity(RechargeActivity.class, bundle);
                break;

        }
    }

    @Override
    protected void onResume() {
        // Runs on first display and again after returning from any screen started here, so the
        // balance is fetched again each time.
        super.onResume();
        viewModel.loadMyWealth();
    }
}
