/*
 * Hosts the flight origin/destination city search screen. It binds a PlaneSearchCityViewModel to
 * the layout and can pre-fill and run a search from the launching intent's "member" string extra.
 * Whatever bundle the view model reports is returned to the caller as this activity's OK result.
 */
package cc.fenberex.trip.activity.plane;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityPlanesearchcityBinding;
import cc.fenberex.trip.viewmodel.PlaneSearchCityViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 航班出发地/目的地搜索
 */

public class PlaneSearchCityActivity extends BaseActivity implements OnViewModelNotifyListener {
    ActivityPlanesearchcityBinding binding;
    private PlaneSearchCityViewModel viewModel;

    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_planesearchcity);
        viewModel = new PlaneSearchCityViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // The keyword arrives under the extra key "member". When it is null or empty, the screen
        // opens blank and no list refresh is triggered.
        keyword = getIntent().getStringExtra("member");
        if (keyword != null && keyword.length() > 0) {
            binding.etSearch.setText(keyword);
            viewModel.setKeyWord(keyword);
            viewModel.onListRefresh();
        }
    }

    /**
     * Every notify type ends the screen, and the bundle's extras become the OK result delivered to
     * the caller's onActivityResult.
     */
    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        Intent it = new Intent();
        it.putExtras(bundle);
        setResult(RESULT_OK, it);
        finish();
    }
}
