/*
 * Builds the recommendation page from four view models, a main one plus hotel, line and spot ones,
 * all bound to one layout and all reporting to this fragment. A 10003 event rebuilds the ad banner
 * from the main view model's banners. The other handled codes open a web page or a line, hotel or
 * spot detail screen with the event's bundle.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.databinding.FragmentRecommendBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.viewmodel.RecommendHotelViewModel;
import cc.fenberex.trip.viewmodel.RecommendLineViewModel;
import cc.fenberex.trip.viewmodel.RecommendSpotViewModel;
import cc.fenberex.trip.viewmodel.RecommendViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class RecommendFragment extends Fragment implements OnViewModelNotifyListener {
    private RecommendViewModel viewModel;
    private RecommendHotelViewModel hotelViewModel;
    private RecommendLineViewModel lineViewModel;
    private RecommendSpotViewModel spotViewModel;
    private FragmentRecommendBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so the four view models survive configuration changes, and each one passes its
        // events back to onViewModelNotify.
        setRetainInstance(true);
        viewModel = new RecommendViewModel(this);
        hotelViewModel = new RecommendHotelViewModel(this);
        lineViewModel = new RecommendLineViewModel(this);
        spotViewModel = new RecommendSpotViewModel(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setHotelViewModel(hotelViewModel);
        binding.setLineViewModel(lineViewModel);
        binding.setSpotViewModel(spotViewModel);

        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        Intent intent = new Intent();
        switch (code) {
            case 10003:
                //轮播广告复用问题
                binding.loBanner.removeAllViews();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding convenientbannerBinding = IncludeConvenientbannerBinding.bind(view);
                convenientbannerBinding.setViewModel(viewModel.getAdBanners());
                convenientbannerBinding.setOnItemClickListener(viewModel);
                convenientbannerBinding.executePendingBindings();
                binding.loBanner.addView(convenientbannerBinding.getRoot());

                // Returns so that a banner rebuild starts no activity.
                return;

            case 10011:
                //启动网页视图
                intent.setClass(getContext(), WebViewActivity.class);
                // No extras are set here; a non-null bundle is attached below.
                break;

            case 1:
                //启动跟团游页面
                intent.setClass(getContext(), LineDetailActivity.class);
                intent.putExtras(bundle);
                break;

            case 2:
                //启动酒店页面
                intent.setClass(getContext(), HotelDetailActivity.class);
                intent.putExtras(bundle);
                break;
            case 5:
                //启动门票页面
                intent.setClass(getContext(), SpotDetailActivity.class);
                intent.putExtras(bundle);
                break;
        }
        // A null bundle is skipped, so codes that carry no data still start their screen.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }
}
