/*
 * Shows the coupons that MyCouponListViewModel reads from the launching intent. When the view
 * model reports code 0, its bundle is copied into the result intent with RESULT_OK and the screen
 * closes. Any other code is ignored.
 */
package cc.fenberex.trip.activity.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityMycouponlistBinding;
import cc.fenberex.trip.viewmodel.MyCouponListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * Coupons of a pre-order, handed in under KeyIntentConstants.MODEL; the tapped one goes back to
 * the order under the same key.
 */
public class MyCouponListActivity extends BaseActivity implements OnViewModelNotifyListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMycouponlistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mycouponlist);
        // The activity passes itself as the listener, so the view model's taps come back through
        // onViewModelNotify.
        MyCouponListViewModel viewModel = new MyCouponListViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            // a tapped coupon
            case 0:
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
