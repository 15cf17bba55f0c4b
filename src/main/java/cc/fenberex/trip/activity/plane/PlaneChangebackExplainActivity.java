/*
 * Shows an explanatory screen whose content comes from a view model built from the launching
 * Intent, with this activity registered as its notify listener; the layout is bound once at
 * creation.
 */
package cc.fenberex.trip.activity.plane;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityPlanechangebackexplainBinding;
import cc.fenberex.trip.viewmodel.PlaneChangebackExplainViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class PlaneChangebackExplainActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityPlanechangebackexplainBinding binding;
    private PlaneChangebackExplainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planechangebackexplain);
        viewModel = new PlaneChangebackExplainViewModel(getIntent(), this);

        binding.setViewModel(viewModel);
        // Forces the binding to apply the view model now instead of on the next frame, so the
        // screen opens already filled.
        binding.executePendingBindings();

    }

    /**
     * Notifications from the view model are ignored here; this screen starts nothing and returns
     * no result.
     */
    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

    }
}
