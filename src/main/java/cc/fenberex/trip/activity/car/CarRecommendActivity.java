/*
 * Shows the car recommendation screen, turning CarRecommendViewModel's notifications into
 * navigation and banner setup. A banner notification replaces the banner view with one built from
 * the view model's ad data and sends its item clicks back to the view model. Other types open car
 * detail, search, the full list or a web page, passing the view model's bundle where one is given.
 */
package cc.fenberex.trip.activity.car;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.databinding.ActivityCarrecommendBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.viewmodel.CarRecommendViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class CarRecommendActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityCarrecommendBinding binding;
    private CarRecommendViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carrecommend);
        viewModel = new CarRecommendViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        switch (type) {
            case 10003:
                // The old banner is removed first, so repeated notifications leave a single
                // banner.
                binding.loBanner.removeAllViews();
                View view = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding convenientbannerBinding = IncludeConvenientbannerBinding.bind(view);
                convenientbannerBinding.setViewModel(viewModel.getAdBanners());
                // Here item clicks, not page changes, go to the view model.
                convenientbannerBinding.setOnItemClickListener(viewModel);
                convenientbannerBinding.executePendingBindings();
                binding.loBanner.addView(convenientbannerBinding.getRoot());
                break;
            case 10002:
                startActivity(CarDetailActivity.class, bundle);
                break;
            case 10008:
                // Opened for result with request code 0, passing the view model's bundle through.
                startActivityForResultBottom2Top(CarSearchActivity.class, bundle, 0);
                break;
            case 10005:
                startActivity(CarListActivity.class);
                break;
            case 10011:
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }
}
