/*
 * Collects a hotel search (city, keyword and a check-in/check-out date range) in a
 * HotelSearchViewModel and opens HotelListActivity with them. Date and city pickers return through
 * onActivityResult into the view model. When no city is set, searching first starts location
 * through LBSManager, asking for location permissions and showing a locating indicator. The
 * location broadcast receiver fills city and address and, if isSearch was set, runs the search
 * once. Two Handlers act as timers: one re-enables the search button after a second, the other
 * hides the indicator after three seconds and warns when no address was obtained.
 */
package cc.fenberex.trip.activity.hotel;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityHotelsearchBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.viewmodel.HotelSearchViewModel;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.quamevo.utils.PermissionUtil;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.io.Serializable;
import java.util.Date;

/**
 * 酒店搜索
 *
 */
public class HotelSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, OnViewModelNotifyListener {
    private ActivityHotelsearchBinding binding;
    private HotelSearchViewModel viewModel;
    /**
     * Local request codes that tell the date picker's result from the city picker's in
     * onActivityResult.
     */
    private static final int REQUESTCODE_DATE = 1;
    private static final int REQUESTCODE_CITY = 2;

    // 进度提示框
    private SVProgressHUD svProgressHUD;
    // 用于定位，当定位成功后是否搜索
    private boolean isSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotelsearch);
        viewModel = new HotelSearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    private void init() {
        svProgressHUD = new SVProgressHUD(this);
    }

    private void initEvents() {
        // The keyboard search action calls search() directly, bypassing the one-second button lock
        // in onSearch.
        binding.etKeyWord.setOnEditorActionListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(LBSManager.BROADCAST_LOACTION_SUCCESS);
        filter.addAction(LBSManager.BROADCAST_LOACTION_FAIL);
        // Registered with the activity's own registerReceiver, not a local manager, and removed in
        // onDestroy.
        registerReceiver(lbsBroadCast, filter);
    }

    private void lbsCallBack() {
        viewModel.setCity(LBSManager.getInstance().getCityWithOutUnit());
        viewModel.setAddress(LBSManager.getInstance().getAddressFromCity());

        if (isSearch) {
            isSearch = false;
            search();
        }
    }

    public void onSearch(View view) {
        // Disables the button and queues a message that handler delivers after 1000 ms to
        // re-enable it, so rapid taps cannot open several list screens.
        binding.tvSearch.setClickable(false);
        handler.sendMessageDelayed(handler.obtainMessage(), 1000);
        search();
    }

    public void openDateChoose(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_RANGE);
        bundle.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.dateChoose_start_hotel));
        bundle.putString(KeyIntentConstants.ENDDESCRIBE, getString(R.string.dateChoose_end_hotel));
        // The current start and end dates are passed so the range picker opens on the existing
        // selection.
        bundle.putSerializable(KeyIntentConstants.DATE_START, (Serializable) viewModel.getStartTime().get());
        bundle.putSerializable(KeyIntentConstants.DATE_END, (Serializable) viewModel.getEndTime().get());
        bundle.putString(KeyIntentConstants.UID, "17355");
        bundle.putString(KeyIntentConstants.ATTRID, "17355");
        startActivityForResultBottom2Top(DateChooseActivity.class, bundle, REQUESTCODE_DATE);
    }

    public void openCityChoose(View view) {
        startActivityForResultBottom2Top(CityChooseActivity.class, null, REQUESTCODE_CITY);
    }

    public void onLocation(final View view) {
        if (!AppUtil.networkIsConnectedOrConnecting(AppInfoManager.getInstance().getContext()))
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_status_networkError, Toast.LENGTH_SHORT).show();
        else {
            svProgressHUD.showWithStatus(getString(R.string.locationing));
            // The indicator is shown before the permission check, so it still closes after 3000 ms
            // through svProgressHUDHandler even if location never starts.
            svProgressHUDHandler.sendMessageDelayed(svProgressHUDHandler.obtainMessage(), 3000);

            // Location starts here only when requestPermissions returns true; otherwise
            // onRequestPermissionsResult starts it once the first result is granted.
            if (PermissionUtil.requestPermissions(this, 300,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                LBSManager.getInstance().start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_DATE:
                    // Both dates are replaced together from the picker's extras.
                    viewModel.setTime((Date) data.getSerializableExtra(KeyIntentConstants.DATE_START), (Date) data.getSerializableExtra(KeyIntentConstants.DATE_END));
                    break;

                case REQUESTCODE_CITY:
                    viewModel.setCity(data.getStringExtra(KeyIntentConstants.CITY_NAME));
                    // A picked city also becomes the address, just as a successful location fills
                    // both fields.
                    viewModel.setAddress(viewModel.getCity().get());
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            search();

        // Returning false leaves the editor's default handling of the action in place after the
        // search.
        return false;
    }

    private void search() {
        String city = viewModel.getCity().get();
        // Without a city the search cannot run: it starts location and sets isSearch so that
        // lbsCallBack reruns it once a city arrives. With no network only a toast is shown and
        // nothing is remembered.
        if (TextUtils.isEmpty(city)) {
            if (!AppUtil.networkIsConnectedOrConnecting(AppInfoManager.getInstance().getContext()))
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_status_networkError, Toast.LENGTH_SHORT).show();
            else {
                isSearch = true;

                svProgressHUD.showWithStatus(getString(R.string.locationing));
                svProgressHUDHandler.sendMessageDelayed(svProgressHUDHandler.obtainMessage(), 3000);

                if (PermissionUtil.requestPermissions(this, 300,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                    LBSManager.getInstance().start();
            }
        } else {
            // The keyword may be empty; only the city is required before HotelListActivity opens.
            String keyWord = viewModel.getKeyWord().get();
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.CITY_NAME, city);
            bundle.putString(KeyIntentConstants.KEYWORD, keyWord);
            bundle.putSerializable(KeyIntentConstants.DATE_START, (Serializable) viewModel.getStartTime().get());
            bundle.putSerializable(KeyIntentConstants.DATE_END, (Serializable) viewModel.getEndTime().get());
            startActivity(HotelListActivity.class, bundle);
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

    }

    private BroadcastReceiver lbsBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The indicator closes on both success and failure, but only success updates the view
            // model and may resume a pending search.
            if (svProgressHUD.isShowing())
                svProgressHUD.dismiss();

            if (intent.getAction().equals(LBSManager.BROADCAST_LOACTION_SUCCESS))
                lbsCallBack();
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(lbsBroadCast);
        super.onDestroy();
    }

    /**
     * Receives the message onSearch queued and re-enables the search button one second after it
     * was disabled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.tvSearch.setClickable(true);
        }
    };

    private Handler svProgressHUDHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (svProgressHUD.isShowing())
                svProgressHUD.dismiss();

            // If the view model still has no address 3000 ms after locating began, for example
            // after a failed location, a GPS error toast is shown.
            if (TextUtils.isEmpty(viewModel.getAddress().get()))
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_gpsError, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked before location starts.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            LBSManager.getInstance().start();
    }
}
