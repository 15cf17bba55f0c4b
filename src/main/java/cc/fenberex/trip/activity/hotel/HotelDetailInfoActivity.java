/*
 * Shows extra hotel information from HotelDetailInfoViewModel, which is created from the launching
 * intent, and dials a phone number whenever the view model asks.
 */
package cc.fenberex.trip.activity.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityHoteldetailinfoBinding;
import cc.fenberex.trip.viewmodel.HotelDetailInfoViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;

public class HotelDetailInfoActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityHoteldetailinfoBinding binding;
    private HotelDetailInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hoteldetailinfo);
        viewModel = new HotelDetailInfoViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle data, int flag) {
        // The flag is ignored and the bundle must not be null. A number is dialled only when the
        // PHONE string is non-empty.
        String phone = data.getString(KeyIntentConstants.PHONE);
        if (!TextUtils.isEmpty(phone)) {
            AppUtil.openPhoneCall(this, phone);
        }
    }
}
