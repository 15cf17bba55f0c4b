/*
 * Shows one visa's details through VisaDetailViewModel, which reports user actions as numeric
 * codes to onViewModelNotify. The activity turns those codes into a phone call, the date picker,
 * the pre-order page or the login page. The picked date comes back in onActivityResult under
 * request code 10004 and is handed to the view model with setTime. The layout calls the collect
 * and share handlers directly, and collecting needs a logged-in user.
 */
package cc.fenberex.trip.activity.visa;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityVisadetailBinding;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.viewmodel.VisaDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;

import java.util.Date;

/**
 * 签证详情页
 */
public class VisaDetailActivity extends BaseActivity implements OnViewModelNotifyListener {

    private VisaDetailViewModel  viewModel; // 详情页model

    /**
     * Starts at 0, so the first booking tap always passes the 1000 ms check, because the current
     * time minus 0 is far larger.
     */
    private long                 lastClickTime = 0;// 记录上次点击时间，作为去重点击

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityVisadetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_visadetail);
        // The view model gets the launching intent and this activity as its notify listener, so it
        // must exist before the binding receives it.
        viewModel = new VisaDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        // Applies the bindings at once rather than on the next frame, so the view model's data is
        // on screen when onCreate returns.
        binding.executePendingBindings();
    }

    /**
     * 打开日期选择列表
     */
    private void openDateChoose() {
        Bundle bundle = new Bundle();
        // Asks for a single date with the visa start label. The picker returns it under
        // DATE_START, which onActivityResult reads.
        bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
        bundle.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.dateChoose_start_visa));
        startActivityForResultBottom2Top(DateChooseActivity.class, bundle, 10004);// 从底部向顶部弹出动画
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are skipped, so data is only read when the picker reported RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10004: // 日期选择页返回
                    Date startTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    viewModel.setTime(startTime);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {

        switch (code) {
            case 10001: // 拨打电话
                AppUtil.openPhoneCall(this, DataConstants.CONTACTSYPHONE);
                break;
            case 10004: // 打开日期选择页面
                openDateChoose();
                break;
            case 10005: // 打开预订页面
                // A booking tap within 1000 ms of the last accepted one is dropped. If a tap is
                // accepted at 5000 ms, a tap at 5800 gives 800 and is ignored, while one at 6100
                // gives 1100 and passes. The time is stored before the network check, so an
                // offline tap also starts the window.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    isInternetPresent = connectionDetectorUtil.isConnectingToInternet(); // 如果没有网络提示
                    if (isInternetPresent) {
                        // Forwards the bundle built by the view model unchanged to the pre-order
                        // page.
                        startActivity(VisaPreOrderActivity.class, bundle);
                    } else {
                        Toast.makeText(this, R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 10014: // 打开登录页
                // No case in onActivityResult above matches 10014, so the login result only
                // reaches the base class.
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
        }
    }

    /**
     * 控件绑定－收藏切换
     */
    public void onCollectToggle(View v) {

        // Offline users are sent to login instead of toggling. Login is started without a request
        // code, so the toggle is not retried when they return.
        if (!MyInfo.getInstance().isOnLine()) {
            startActivity(LoginActivity.class);
        } else {
            viewModel.onCollectToggle();
        }
    }

    /**
     * 控件绑定－分享
     */
    public void onShare(View v) {

        // Passes this activity so the view model has a context for sharing.
        viewModel.onShare(this);
    }
}
