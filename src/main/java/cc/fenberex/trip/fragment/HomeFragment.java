/*
 * Shows the home screen and turns its view models' notifications into navigation. onCreate builds
 * two view models that report user actions back to this fragment through onViewModelNotify.
 * onCreateView inflates the data-bound layout and adds sticky section headers to its list.
 * onViewModelNotify maps each notify code to a target activity and copies any supplied Bundle into
 * the Intent as extras. A few codes instead dial a phone number, rebuild the ad banner in place,
 * or open search with a slide-up animation.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.car.CarRecommendActivity;
import cc.fenberex.trip.activity.common.ScannerActivity;
import cc.fenberex.trip.activity.common.SearchActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelSearchActivity;
import cc.fenberex.trip.activity.line.LineAroundActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.line.LineDomesticActivity;
import cc.fenberex.trip.activity.line.LineForeignsActivity;
import cc.fenberex.trip.activity.line.LineWholeIndexActivity;
import cc.fenberex.trip.activity.plane.PlaneIndexActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.spot.SpotIndexActivity;
import cc.fenberex.trip.activity.train.TrainIndexActivity;
import cc.fenberex.trip.activity.visa.VisaRecommendActivity;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.FragmentHomeBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.viewmodel.HomeHeaderViewModel;
import cc.fenberex.trip.viewmodel.HomeViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class HomeFragment extends Fragment implements OnViewModelNotifyListener {


    /**
     * Bound to the layout, and also the source of the ad banner data and its click listener.
     */
    private HomeViewModel viewModel;
    /**
     * Reports to this fragment through onViewModelNotify like viewModel does, but is not set on
     * the binding here.
     */
    private HomeHeaderViewModel headerViewModel;
    /**
     * Recreated on every onCreateView; case 10003 reads its loBanner container, so banner updates
     * need a live view.
     */
    private FragmentHomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so onCreate and both view models are kept
        // while onCreateView runs again for each new view.
        setRetainInstance(true);
        viewModel = new HomeViewModel(this);
        headerViewModel = new HomeHeaderViewModel(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Applies the view model right away, so whatever the layout binds, such as the list's
        // adapter, is set before addItemDecoration reads it.
        binding.executePendingBindings();
        addItemDecoration(binding.includeRecyclerViewRefresh.recyclerView);
        return binding.getRoot();
    }

    private void addItemDecoration(RecyclerView recyclerView) {
        // The list's adapter must implement StickyRecyclerHeadersAdapter, or this cast throws
        // ClassCastException; the decoration draws that adapter's headers pinned while scrolling.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) recyclerView.getAdapter());
        recyclerView.addItemDecoration(headersDecor);
    }

    @Override
    public void onViewModelNotify(Bundle data, int NotifyWhat) {
        Intent i = new Intent();
        // Codes are either R.id values of the function buttons or plain numbers; each case sets
        // only the target class, and shared code after the switch adds extras and starts it.
        switch (NotifyWhat) {
            case R.id.tvFunctionTrain: {
                i.setClass(getContext(), TrainIndexActivity.class);
                break;
            }
            case R.id.tvFunctionFlight: {
                i.setClass(getContext(), PlaneIndexActivity.class);
                break;
            }
            case R.id.tvFunctionHotel: {
                i.setClass(getContext(), HotelSearchActivity.class);
                break;
            }
            case R.id.tvFunctionVisa: {
                i.setClass(getContext(), VisaRecommendActivity.class);
                break;
            }
            case R.id.tvFunctionLine: {
                i.setClass(getContext(), LineWholeIndexActivity.class);
                break;
            }
            case R.id.tvFunctionCar: {
                i.setClass(getContext(), CarRecommendActivity.class);
                break;
            }
            case R.id.tvFunctionSpot: {
                i.setClass(getContext(), SpotIndexActivity.class);
                break;
            }
            case R.id.tvFunctionLineDomestic: {
                i.setClass(getContext(), LineDomesticActivity.class);
                break;
            }
            case R.id.tvFunctionLineForeigns: {
                // Set before the caller's Bundle is merged at the end, so a CITY_NAME key in that
                // Bundle would overwrite this value.
                i.putExtra(KeyIntentConstants.CITY_NAME, getString(R.string.line_foreigns));
                i.setClass(getContext(), LineForeignsActivity.class);
                break;
            }
            case R.id.tvFunctionAround: {
                i.setClass(getContext(), LineAroundActivity.class);
                break;
            }

            case 10011: {
                i.setClass(getContext(), WebViewActivity.class);
                break;
            }

            case 10001: {
                // Returns early, so no activity is started and the data Bundle is ignored.
                AppUtil.openPhoneCall(getContext(), DataConstants.CONTACTSYPHONE);
                return;
            }

            //广告
            case 10003: {
                // Clears any earlier banner so repeated 10003 notifications replace it rather than
                // stacking copies.
                binding.loBanner.removeAllViews();

                // Inflated without a parent, so the layout's own layout_ attributes are not
                // applied; addView then gives it the container's default parameters.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.include_convenientbanner, null);
                IncludeConvenientbannerBinding bannerBinding = IncludeConvenientbannerBinding.bind(view);
                bannerBinding.setViewModel(viewModel.getAdBanners());
                // The home view model handles banner item clicks, so taps come back through it
                // rather than through this switch.
                bannerBinding.setOnItemClickListener(viewModel);
                bannerBinding.executePendingBindings();
                binding.loBanner.addView(bannerBinding.getRoot());
                return;
            }

            case 10015: {
                i.setClass(getContext(), ScannerActivity.class);
                break;
            }

            // Codes 1, 2 and 5 open the line, hotel and spot detail screens; which item to show
            // reaches them only through the data extras.
            case 1: {
                i.setClass(getContext(), LineDetailActivity.class);
                break;
            }
            case 2: {
                i.setClass(getContext(), HotelDetailActivity.class);
                break;
            }
            case 5: {
                i.setClass(getContext(), SpotDetailActivity.class);
                break;
            }

            case 10008: {
                i.setClass(getContext(), SearchActivity.class);
                // Started here rather than after the switch so the transition can follow
                // immediately; the data Bundle is not added.
                startActivity(i);
                // Slides the search screen in from the bottom; 0 means no exit animation for this
                // screen.
                getActivity().overridePendingTransition(R.anim.in_bottom2top, 0);
                return;
            }

            default:
                // Unknown codes start nothing.
                return;
        }
        if (null != data) {
            i.putExtras(data);
        }
        startActivity(i);
    }
}
