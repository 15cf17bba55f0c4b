/*
 * Lists trips that have not started yet by giving MyTripViewModel the current time as its
 * reference date. It then routes the view model's notify codes: -42 opens the login screen and
 * 10002 opens an order detail screen, each with the supplied bundle.
 */
package cc.fenberex.trip.activity.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.databinding.ActivityMytripnotstartBinding;
import cc.fenberex.trip.viewmodel.MyTripViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;

/**
 * 未开始的线路详情列表
 * 对应viewmodel: MyTripViewModel
 */
public class MyTripNotStartActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityMytripnotstartBinding binding;
    private MyTripViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mytripnotstart);
        // The date is taken once at creation, so the reference point stays fixed while the screen
        // remains open.
        viewModel = new MyTripViewModel(new Date(System.currentTimeMillis()), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }


    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // Any other code is ignored.
        switch (code) {
            case -42:
                startActivity(LoginActivity.class, bundle);
                break;
            case 10002:
                startActivity(OrderDetailActivity.class, bundle);
                break;
        }
    }
}
