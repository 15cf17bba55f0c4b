/*
 * Visa search screen. VisaSearchViewModel, built from the launching intent, runs the search and
 * sends notify codes.
 */
package cc.fenberex.trip.activity.visa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityVisasearchBinding;
import cc.fenberex.trip.viewmodel.VisaSearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 签证搜索页
 */
public class VisaSearchActivity extends BaseActivity implements OnViewModelNotifyListener {

    private VisaSearchViewModel viewModel; // 页面model

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityVisasearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_visasearch);
        viewModel = new VisaSearchViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

        // Ignores the code, so every notify opens the detail page with the view model's bundle.
        startActivity(VisaDetailActivity.class, bundle);
    }
}
