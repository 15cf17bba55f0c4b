/*
 * Shows one car's details through CarDetailViewModel, which is built from the launching intent and
 * drives the screen by sending numbered notifications back to onViewModelNotify. Those
 * notifications rebuild the package list and the ad banner from the view model's current data,
 * open a range date picker, dial a contact number, move on to the pre-order screen or ask for
 * login. The picker's result is handed back to the view model through setTime, closing that loop.
 * Layout-bound click handlers for collecting and sharing also route through the view model, with
 * collecting allowed only when the user is online.
 */
package cc.fenberex.trip.activity.car;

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
import cc.fenberex.trip.databinding.ActivityCardetailBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.databinding.ItemPackageCarBinding;
import cc.fenberex.trip.model.CarPackage;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.viewmodel.CarDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.Date;
import java.util.List;

public class CarDetailActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {

    private ActivityCardetailBinding binding;
    /**
     * Time in milliseconds of the last accepted pre-order tap, used to drop repeats within one
     * second.
     */
    private long lastClickTime = 0;
    private CarDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardetail);
        // The view model keeps this activity as its listener, so it must exist before the binding
        // receives it in the next step.
        viewModel = new CarDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        switch (type) {
            case 10000:
                onPackageChange();
                break;
            case 10003:
                onBannerChange();
                break;
            case 10004:
                openDateChoose();
                break;
            case 10001:
                AppUtil.openPhoneCall(this, DataConstants.CONTACTSYPHONE);
                break;
            case 10005:
                // Debounce example: with lastClickTime at 5000, a tap at 5800 is ignored (800 ms)
                // while one at 6100 passes (1100 ms) and becomes the new reference; the first tap
                // always passes because the field starts at 0.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    startActivity(CarPreOrderActivity.class, bundle);
                }
                break;
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
        }
    }

    //打开时间选择页面
    private void openDateChoose() {
        Bundle bundle = new Bundle();
        // Range mode asks the picker for both a start and an end date; the two description strings
        // label the start and end of that range.
        bundle.putInt(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_RANGE);
        bundle.putString(KeyIntentConstants.STARTDESCRIBE, getString(R.string.rent));
        bundle.putString(KeyIntentConstants.ENDDESCRIBE, getString(R.string.rent_back));
        // Request code 10004 matches the branch in onActivityResult that reads DATE_START and
        // DATE_END.
        startActivityForResultBottom2Top(DateChooseActivity.class, bundle, 10004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the view model keeps its previous times.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10004:
                    // Both extras are cast to Date; a missing extra comes back as null and is
                    // passed to setTime as is.
                    Date startTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_START);
                    Date endTime = (Date) data.getSerializableExtra(KeyIntentConstants.DATE_END);
                    viewModel.setTime(startTime, endTime);
                    break;
            }
        }
    }

    //初始化套餐
    private void onPackageChange() {
        // Clearing first stops rows from piling up when the view model sends this notification
        // again.
        binding.loPackage.removeAllViews();
        List<CarPackage> items = viewModel.getItems();
        for (CarPackage item : items) {
            // Inflated without a parent, so the row's root layout attributes are dropped and
            // addView supplies default layout params.
            View view = LayoutInflater.from(this).inflate(R.layout.item_package_car, null);
            ItemPackageCarBinding itemBinding = ItemPackageCarBinding.bind(view);
            itemBinding.setViewModel(item);
            // Every row shares the view model as its click listener.
            itemBinding.setOnClickListener(viewModel);
            itemBinding.executePendingBindings();
            binding.loPackage.addView(itemBinding.getRoot());
        }
    }

    //广告banner初始化
    private void onBannerChange() {
        // The banner is rebuilt from scratch on each notification, replacing any earlier instance
        // rather than updating it.
        binding.loBanner.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.include_convenientbanner, null);
        IncludeConvenientbannerBinding convenientbannerBinding = IncludeConvenientbannerBinding.bind(view);
        convenientbannerBinding.setViewModel(viewModel.getAdBanners());
        // Page changes are what the view model hears from this banner, not item clicks.
        convenientbannerBinding.setOnPageChangeListener(viewModel);
        convenientbannerBinding.executePendingBindings();
        binding.loBanner.addView(convenientbannerBinding.getRoot());
    }

    @Override
    public void onItemClick(int position) {

    }

    //收藏
    public void onCollectToggle(View v) {
        // Offline users are only sent to the login screen; the toggle itself runs only when the
        // user is already online.
        if (!MyInfo.getInstance().isOnLine()) {
            startActivity(LoginActivity.class);
        } else {
            viewModel.onCollectToggle();
        }
    }

    //打开分享
    public void onShare(View v) {
        viewModel.onShare(this);
    }
}
