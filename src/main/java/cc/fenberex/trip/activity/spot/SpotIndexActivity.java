/*
 * Serves as the scenic-spot home screen. A SpotIndexViewModel built from the intent holds the
 * current city and banner data, and this activity routes clicks and view-model notifications to
 * other screens. The user picks a city in CityChooseActivity, the choice comes back through
 * onActivityResult into the view model, and that city is then passed to SpotListActivity for hot
 * spots or nearby tickets. The banner is rebuilt on notify type 10003.
 */
package cc.fenberex.trip.activity.spot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivitySpotindexBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.viewmodel.SpotIndexViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class SpotIndexActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivitySpotindexBinding binding;
    private SpotIndexViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotindex);
        viewModel = new SpotIndexViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    public void onClick(View view){
        // One bundle is shared by the two list branches. The city-choose branch passes null
        // instead.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.tvCityChoose:
                // Uses request code 0. onActivityResult does not check the code and treats any OK
                // result as a city choice.
                startActivityForResultBottom2Top(CityChooseActivity.class, null,0);
                break;
            case R.id.tvCity:
                //接着查看热门景点
                bundle.putString(KeyIntentConstants.CITY_NAME, (String)viewModel.getCity().get());
                startActivity(SpotListActivity.class, bundle);
                break;
            case R.id.tvAround:
                //查看附近门票
                bundle.putString(KeyIntentConstants.CITY_NAME, (String) viewModel.getCity().get());
                // Sends the same city as the hot-spot branch, plus AROUND=true to switch the list
                // to nearby tickets.
                bundle.putBoolean(KeyIntentConstants.AROUND, true);
                startActivity(SpotListActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is read as a city choice, whatever the requestCode. A canceled pick leaves
        // the city unchanged.
        if (resultCode==RESULT_OK){
            //选择城市的回调
            viewModel.setChooseCity(data.getStringExtra(KeyIntentConstants.CITY_NAME));
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        // 10002 opens a spot's detail, 10003 rebuilds the banner, and 10011 opens a web page with
        // the given bundle.
        switch (type){
            case 10002:
                //跳转门票详情
                startActivity(SpotDetailActivity.class, bundle);
                break;
            case 10003:
                //初始化Banner
                binding.loBanner.removeAllViews();

                LayoutInflater inflater= LayoutInflater.from(this);
                View view= inflater.inflate(R.layout.include_convenientbanner, null);

                IncludeConvenientbannerBinding includeConvenientbannerBinding = IncludeConvenientbannerBinding.bind(view);
                includeConvenientbannerBinding.setViewModel(viewModel.getAdBanners());
                includeConvenientbannerBinding.setOnItemClickListener(viewModel);
                includeConvenientbannerBinding.executePendingBindings();

                binding.loBanner.addView(includeConvenientbannerBinding.getRoot());
                break;
            case 10011:
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }
}
