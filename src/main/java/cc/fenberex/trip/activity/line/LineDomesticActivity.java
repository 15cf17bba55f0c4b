/*
 * Hosts LineDomesticViewModel and turns its notifications into navigation. Search opens from the
 * bottom for a result, detail and web pages open normally, and banner updates rebuild the banner
 * container. A tap on a keyword label opens LineListActivity with that label's text as the
 * keyword.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityLinedomesticBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.viewmodel.LineDomesticViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * @Description 国内游首页
 */
public class LineDomesticActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityLinedomesticBinding binding;
    private LineDomesticViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linedomestic);
        viewModel = new LineDomesticViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    /**
     * Any view routed here must be a TextView, because its displayed text is cast and sent as the
     * KEYWORD extra. For example, a label reading "abc" opens the list with keyword "abc".
     */
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        String hotKey = ((TextView) v).getText().toString();
        bundle.putString(KeyIntentConstants.KEYWORD, hotKey);
        startActivity(LineListActivity.class, bundle);
    }


    @Override
    public void onViewModelNotify(Bundle bundle, int notifyType) {
        switch (notifyType) {
            case 10008:
                // Search opens with a bottom-to-top transition under request code 0.
                startActivityForResultBottom2Top(LineWholeIndexSearchActivity.class, bundle, 0);
                break;
            case 10002:
                startActivity(LineDetailActivity.class, bundle);
                break;
            case 10003:
                // The old banner is removed first; the new one is bound to the latest banner list
                // and sends item clicks to the view model.
                binding.loBanner.removeAllViews();
                View view = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding bannerBinding = IncludeConvenientbannerBinding.bind(view);
                bannerBinding.setViewModel(viewModel.getAdBanners());
                bannerBinding.setOnItemClickListener(viewModel);
                bannerBinding.executePendingBindings();
                binding.loBanner.addView(bannerBinding.getRoot());
                break;
            case 10011:
                startActivity(WebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

}
