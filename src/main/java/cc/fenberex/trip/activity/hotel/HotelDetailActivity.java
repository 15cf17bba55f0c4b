/*
 * Shows a hotel's detail screen built from HotelDetailViewModel, which is created from the
 * launching intent. The view model reports events as integer flags through onViewModelNotify. The
 * activity answers by rebuilding the room list or banner views, dialling the contact number, or
 * opening the info, date-range, pre-order or login screens. A chosen date range returns through
 * onActivityResult and is written back into the view model. Collect and share buttons call the
 * view model directly, and collecting needs the user to be online.
 */
package cc.fenberex.trip.activity.hotel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityHoteldetailBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.databinding.ItemRoomHotelBinding;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Room;
import cc.fenberex.trip.viewmodel.HotelDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.Date;
import java.util.List;

public class HotelDetailActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {

    private ActivityHoteldetailBinding binding;
    private HotelDetailViewModel viewModel;
    private SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hoteldetail);
        viewModel = new HotelDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        progressHUD = new SVProgressHUD(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Passes the hotel id and URI from the view model to HotelDetailInfoActivity as serializable
     * extras.
     */
    private void openDetailInfo() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.ID, viewModel.getHotelId());
        bundle.putSerializable(KeyIntentConstants.URI, viewModel.getHotelUri());
        startActivity(HotelDetailInfoActivity.class, bundle);
    }

    /**
     * Asks DateChooseActivity for a check-in/check-out range, sliding it up from the bottom. The
     * request code 0x2714 is the same value as the notify flag that triggers this method, and
     * onActivityResult matches on it.
     */
    private void openDateChoose() {
        Bundle bundle = new Bundle();
        bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_RANGE);
        bundle.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.dateChoose_start_hotel));
        bundle.putString(KeyIntentConstants.ENDDESCRIBE, getString(R.string.dateChoose_end_hotel));
        startActivityForResultBottom2Top(DateChooseActivity.class, bundle, 0x2714);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x2714:
                    // The result is expected to carry both dates as Date extras, and both go to
                    // the view model together.
                    Date _startTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    Date _endTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_END);
                    viewModel.setTime(_startTime, _endTime);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onViewModelNotify(Bundle data, int flag) {
        // Dispatches view-model events by flag. 0x2710 rebuilds the room rows, 0x2711 dials the
        // fixed contact number and 0x2712 opens the detail info. 0x2713 rebuilds the banner,
        // 0x2714 opens date choice, 0x2715 books and 0x271E opens login. Any other flag is
        // ignored.
        switch (flag) {
            case 0x2710:
                onPackageChange();
                break;
            case 0x2711: {
                AppUtil.openPhoneCall(this, DataConstants.CONTACTSYPHONE);
                break;
            }
            case 0x2712:
                openDetailInfo();
                break;
            case 0x2713:
                onBannerChange();
                break;
            case 0x2714:
                openDateChoose();
                break;
            // 立即预订
            case 0x2715:
                // 避免重复点击
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    // The view model's bundle is forwarded unchanged as the pre-order screen's
                    // extras.
                    startActivity(HotelPreOrderActivity.class, data);
                }
                break;
            case 0x271E: // 跳转到登录
                // Started for a result, but onActivityResult here handles only 0x2714, so a login
                // result causes no refresh.
                startActivityForResult(LoginActivity.class, null, 0x271E);
                break;
            default:
                break;
        }
    }

    private long lastClickTime = 0;

    /**
     * Rebuilds the room list from scratch: the old rows are removed, then one item_room_hotel row
     * is inflated and bound per Room. Every row uses the view model as its click listener, so row
     * clicks come back to the view model.
     */
    private void onPackageChange() {
        binding.loPackage.removeAllViews();
        List<Room> roomList = viewModel.getItems();
        for (Room room : roomList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_room_hotel, null);
            ItemRoomHotelBinding itemRoomBinding = ItemRoomHotelBinding.bind(view);
            itemRoomBinding.setViewModel(room);
            itemRoomBinding.setOnClickListener(viewModel);
            itemRoomBinding.executePendingBindings();
            binding.loPackage.addView(itemRoomBinding.getRoot());
        }
    }

    /**
     * Replaces the whole banner with a freshly inflated one bound to the current ad list. The view
     * model receives its page changes.
     */
    private void onBannerChange() {
        binding.loBanner.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
        IncludeConvenientbannerBinding itemBannerBinding = IncludeConvenientbannerBinding.bind(view);
        itemBannerBinding.setViewModel(viewModel.getAdBanners());
        itemBannerBinding.setOnPageChangeListener(viewModel);
        itemBannerBinding.executePendingBindings();
        binding.loBanner.addView(itemBannerBinding.getRoot());
    }

    /**
     * Only an online user can toggle the collected state. Otherwise login is started without a
     * result, so the toggle is not retried after logging in.
     */
    public void onCollectToggle(View view){
        if (MyInfo.getInstance().isOnLine()) {
            viewModel.onCollectToggle();
        } else {
            // 跳转到登录
            startActivity(LoginActivity.class);
        }
    }

    public void onShare(View view){
        viewModel.onShare(this);
    }
}
