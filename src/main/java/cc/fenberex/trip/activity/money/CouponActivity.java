/*
 * Sets up the coupon list screen. It inflates the layout through data binding and creates a
 * CouponViewModel, passing this activity; notify codes arrive but none is acted on.
 */
package cc.fenberex.trip.activity.money;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityCouponBinding;
import cc.fenberex.trip.viewmodel.CouponViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 优惠券列表
 */
public class CouponActivity extends BaseActivity implements OnViewModelNotifyListener {

    private CouponViewModel viewModel;
    private ActivityCouponBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        viewModel = new CouponViewModel(this);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

    }
}
