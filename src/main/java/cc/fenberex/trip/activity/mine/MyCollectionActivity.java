/*
 * Shows the user's saved favourites through a MyCollectionViewModel built from the launching
 * intent, and turns the view model's notify codes into navigation. Codes 1, 2, 3, 5 and 8 each
 * pick a detail screen (line, hotel, car, spot, visa) and pass the bundle on unchanged. Code 10013
 * goes back to the main screen.
 */
package cc.fenberex.trip.activity.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.activity.car.CarDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityMycollectionBinding;
import cc.fenberex.trip.viewmodel.MyCollectionViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 我的收藏主Activity
 */
public class MyCollectionActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityMycollectionBinding binding;
    private MyCollectionViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mycollection);
        // The view model receives the starting intent, so any extras the caller set reach it along
        // with this activity.
        viewModel = new MyCollectionViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // Codes 4, 6, 7 and any other value match no case and do nothing.
        switch (code) {
            case 1:
                startActivity(LineDetailActivity.class, bundle);
                break;
            case 2:
                startActivity(HotelDetailActivity.class, bundle);
                break;
            case 3:
                startActivity(CarDetailActivity.class, bundle);
                break;
            case 5:
                startActivity(SpotDetailActivity.class, bundle);
                break;
            case 8:
                startActivity(VisaDetailActivity.class, bundle);
                break;
            case 10013:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and finishes the
                // activities above it in the task, including this one, instead of stacking a new
                // copy; the HOME extra set to true travels with it.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(KeyIntentConstants.HOME, true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }

    }





}
