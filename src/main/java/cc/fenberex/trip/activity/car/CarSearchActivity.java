/*
 * Car search screen whose CarSearchViewModel is built from the launching intent; every
 * notification, whatever its type, opens the car detail screen with the bundle the view model
 * supplies.
 */
package cc.fenberex.trip.activity.car;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityCarsearchBinding;
import cc.fenberex.trip.viewmodel.CarSearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class CarSearchActivity extends BaseActivity implements OnViewModelNotifyListener {

    private CarSearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCarsearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_carsearch);
        viewModel = new CarSearchViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        // The type is never checked, so any notification from the view model navigates to
        // CarDetailActivity.
        startActivity(CarDetailActivity.class, bundle);
    }
}
