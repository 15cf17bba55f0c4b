/*
 * Shows a line's detail through LineDetailViewModel, which is built from the launching intent, and
 * acts on the notifications it sends. The package rows and the banner are rebuilt into their
 * containers whenever the view model reports new data. Other notifications place a phone call,
 * open the package info or pre-order screen, or start login. Collecting requires a logged-in user
 * first, while sharing is handed straight to the view model.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.databinding.ActivityLinedetailBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.databinding.ItemLinepackageLinedetailBinding;
import cc.fenberex.trip.dialog.LineNoteDialog;
import cc.fenberex.trip.model.LinePackage;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.viewmodel.LineDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * @Description 线路详情
 */
public class LineDetailActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {

    private ActivityLinedetailBinding binding;
    private LineDetailViewModel viewModel;
    private LineNoteDialog noteDialog;
    /**
     * Time of the last accepted pre-order tap in milliseconds; starting at zero lets the first tap
     * through.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linedetail);
        viewModel = new LineDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClose:
                noteDialog.dismiss();
                break;
        }

    }


    @Override
    public void onViewModelNotify(Bundle bundle, int notifyType) {
        // Each notification type selects one action; types not listed are ignored.
        switch (notifyType) {
            case 10000:
                onPackageChange();
                break;
            case 10001:
                AppUtil.openPhoneCall(this, DataConstants.CONTACTSYPHONE);
                break;
            case 10002:
                startActivity(LineDetailInfoActivity.class, bundle);
                break;
            case 10003:
                onBannerChange();
                break;
            case 10005:
                // 防止重复点击
                long currentTime = System.currentTimeMillis();
                // Taps within one second of the last accepted one are dropped. If one was accepted
                // at T, a tap at T+600 is ignored and one at T+1001 opens the screen again. Only
                // accepted taps move lastClickTime.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    startActivity(LinePreOrderActivity.class, bundle);
                }
                break;
            case 10014:
                // Login is started for a result under request code 10014, the same value as the
                // notification type.
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
        }
    }


    private void onPackageChange() {
        // Clearing the container first keeps repeated notifications from stacking duplicate rows.
        binding.loPackage.removeAllViews();
        List<LinePackage> items = viewModel.getItems();
        for (LinePackage item : items) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_linepackage_linedetail, null);
            // This local binding shadows the field, so the container is reached through
            // this.binding below; each row sends its clicks to the view model.
            ItemLinepackageLinedetailBinding binding = ItemLinepackageLinedetailBinding.bind(view);
            binding.setViewModel(item);
            binding.setOnClickListener(viewModel);
            binding.executePendingBindings();
            this.binding.loPackage.addView(binding.getRoot());
        }

    }

    private void onBannerChange() {
        // The banner is replaced whole on each notification, and the view model listens for its
        // page changes.
        binding.loBanner.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
        IncludeConvenientbannerBinding bannerBinding = IncludeConvenientbannerBinding.bind(view);
        bannerBinding.setViewModel(viewModel.getAdBanners());
        bannerBinding.setOnPageChangeListener(viewModel);
        bannerBinding.executePendingBindings();
        binding.loBanner.addView(bannerBinding.getRoot());
    }

    @Override
    public void onItemClick(int position) {

    }

    public void onCollectToggle(View v) {
        // A user who is not logged in is sent to login and the toggle is skipped, so it runs only
        // for a logged-in user.
        if (!MyInfo.getInstance().isOnLine()) {
            startActivity(LoginActivity.class);
            return;
        }
        viewModel.onCollectToggle();
    }

    public void onShare(View v) {
        viewModel.onShare(this);
    }
}
