/*
 * Displays a scenic-spot ticket detail page driven by SpotDetailViewModel, which reports events as
 * numeric notify types. The activity turns those types into UI work: it rebuilds the banner and
 * package rows inside loBanner and loPackage, or opens the detail-info, booking, login or phone
 * screens. Collect toggling is gated on MyInfo's online state. Booking clicks are throttled to one
 * per second through lastClickTime.
 */
package cc.fenberex.trip.activity.spot;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.databinding.ActivitySpotdetailBinding;
import cc.fenberex.trip.databinding.IncludeConvenientbannerBinding;
import cc.fenberex.trip.databinding.ItemTicketpackageTicketdetailBinding;
import cc.fenberex.trip.dialog.TicketNoteDialog;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.TicketPackage;
import cc.fenberex.trip.viewmodel.SpotDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class SpotDetailActivity extends BaseActivity implements OnViewModelNotifyListener, OnItemClickListener {
    private ActivitySpotdetailBinding binding;
    private SpotDetailViewModel viewModel;
    private TicketNoteDialog ticketNoteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotdetail);
        viewModel = new SpotDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvClose:
                ticketNoteDialog.dismiss();
                break;
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        // 10003 rebuilds the banner, 10002 opens ticket detail info, 10001 dials the service
        // phone, 10000 rebuilds the package rows, 10005 books and 10014 asks for login.
        switch (type){
            case 10003:
                onBannerChange();
                break;
            case 10002:
                //门票详情
                startActivity(SpotDetailInfoActivity.class, bundle);
                break;
            case 10001:
                //打开客服电话
                AppUtil.openPhoneCall(this, DataConstants.CONTACTSYPHONE);
                break;
            case 10000:
                //套餐列表更新
                onPackageChange();
                break;
            case 10005:
                //预订
                if (System.currentTimeMillis()-lastClickTime>1000){
                    lastClickTime = System.currentTimeMillis();
                    startActivity(TicketPreOrderActivity.class, bundle);
                }
                break;
            case 10014:
                // The login screen is launched for a result, with request code 10014 matching the
                // notify type.
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
        }
    }

    /**
     * Time in milliseconds of the last accepted booking. Starting at 0 lets the first booking
     * click pass.
     */
    private long lastClickTime = 0;

    /**
     * Discards any previous banner and inflates a fresh include_convenientbanner view on each
     * call. The view is bound to the view model's ad banner data, with the view model as
     * page-change listener. Because old views are removed first, repeated 10003 notifications do
     * not stack banners.
     */
    private void onBannerChange(){
        binding.loBanner.removeAllViews();

        LayoutInflater inflater= LayoutInflater.from(this);
        View view= inflater.inflate(R.layout.include_convenientbanner, null);

        IncludeConvenientbannerBinding includeConvenientbannerBinding = IncludeConvenientbannerBinding.bind(view);
        includeConvenientbannerBinding.setViewModel(viewModel.getAdBanners());
        includeConvenientbannerBinding.setOnPageChangeListener(viewModel);
        includeConvenientbannerBinding.executePendingBindings();

        binding.loBanner.addView(includeConvenientbannerBinding.getRoot());
    }

    /**
     * Rebuilds the package list from scratch: it clears loPackage, then inflates one
     * item_ticketpackage_ticketdetail row per TicketPackage in viewModel.getItems(). The view
     * model is each row's click listener. An empty list leaves the container empty.
     */
    private void onPackageChange(){
        binding.loPackage.removeAllViews();
        List<TicketPackage> items = viewModel.getItems();
        for (TicketPackage item:items){
            View view = LayoutInflater.from(this).inflate(R.layout.item_ticketpackage_ticketdetail, null);

            ItemTicketpackageTicketdetailBinding itemTicketpackageTicketdetailBinding = ItemTicketpackageTicketdetailBinding.bind(view);
            itemTicketpackageTicketdetailBinding.setViewModel(item);
            itemTicketpackageTicketdetailBinding.setOnClickListener(viewModel);
            itemTicketpackageTicketdetailBinding.executePendingBindings();

            binding.loPackage.addView(itemTicketpackageTicketdetailBinding.getRoot());
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Offline users are sent to login instead of toggling, and the toggle is not repeated
     * automatically after login.
     */
    public void onCollectToggle(View view){
        if (!MyInfo.getInstance().isOnLine()){
            startActivity(LoginActivity.class);
            return;
        }
        viewModel.onCollectToggle();
    }

    public void onShare(View view) {
        viewModel.onShare(this);
    }
}
