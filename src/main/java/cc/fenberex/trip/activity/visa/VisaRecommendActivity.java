/*
 * Visa home page. VisaRecommendViewModel supplies its content and sends notify codes, which open
 * the visa list, a web page, a visa's detail or the search page. Code 10003 tells the activity
 * when to build the ad banner.
 */
package cc.fenberex.trip.activity.visa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.databinding.ActivityVisarecommendBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.viewmodel.VisaRecommendViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 签证首页
 */
public class VisaRecommendActivity extends BaseActivity implements OnViewModelNotifyListener {

    private VisaRecommendViewModel     viewModel;

    private ActivityVisarecommendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visarecommend);

        viewModel = new VisaRecommendViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10003: // 控制banner初始化时机
                // Clears loBanner first, so a repeated 10003 replaces the banner instead of
                // stacking another one.
                binding.loBanner.removeAllViews();
                // Inflating with no parent drops the root's XML layout params, and addView then
                // gives the view loBanner's defaults.
                View view = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding bindingBanner = IncludeConvenientbannerBinding.bind(view);
                bindingBanner.setViewModel(viewModel.getAdBanners());
                // The view model also handles banner item clicks.
                bindingBanner.setOnItemClickListener(viewModel);
                bindingBanner.executePendingBindings();
                binding.loBanner.addView(bindingBanner.getRoot());
                break;
            case 10005:// 打开签证列表页
                startActivity(VisaListActivity.class, bundle);
                break;
            case 10011:// 打开网页
                startActivity(WebViewActivity.class, bundle);
                break;
            case 10002:// 打开item详情页面
                startActivity(VisaDetailActivity.class, bundle);
                break;
            //搜索页面
            case 10008:
                // Request code 0. This class has no onActivityResult, so any result goes to the
                // base class.
                startActivityForResultBottom2Top(VisaSearchActivity.class, bundle, 0); // 从底部弹出动画
                break;
            default:
                break;
        }
    }
}
