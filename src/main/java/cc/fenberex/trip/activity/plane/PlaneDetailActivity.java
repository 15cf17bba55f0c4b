/*
 * Shows one flight's base information and one row per ticket option, all bound to a view model
 * built from the launching Intent. Row clicks go to the view model, which reports back through
 * onViewModelNotify with a code. Each code opens a different screen: pre-order, login,
 * change/refund explanation or the one-way list. When any of those screens returns without
 * RESULT_OK, the view model is told to drop its last entry.
 */
package cc.fenberex.trip.activity.plane;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.databinding.ActivityPlanedetailBinding;
import cc.fenberex.trip.databinding.IncludePlanedetailinfoBinding;
import cc.fenberex.trip.databinding.ItemTicketPlanedetailBinding;
import cc.fenberex.trip.model.PlaneTicket;
import cc.fenberex.trip.viewmodel.PlaneDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.List;

public class PlaneDetailActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityPlanedetailBinding binding;
    private PlaneDetailViewModel viewModel;
    /**
     * Time of the last accepted pre-order tap, used to ignore repeat taps within one second.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planedetail);
        viewModel = new PlaneDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        onViewChange();

    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10005:
                // Debounces booking. Taps at 0 ms and 600 ms open the pre-order screen only once,
                // while a tap at 1500 ms is accepted again. The debounce timer restarts even when
                // there is no network and only a toast is shown.
                if ((System.currentTimeMillis() - lastClickTime) > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                    if (isInternetPresent) {
                        startActivityForResult(PlanePreOrderActivity.class, bundle, 10005);
                    } else {
                        Toast.makeText(this, R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 10014:
                startActivityForResult(LoginActivity.class, null, 10014);
                break;
            case 10017:
                startActivity(PlaneChangebackExplainActivity.class, bundle);
                break;
            case 20021:
                startActivityForResult(PlaneOnewayListActivity.class, bundle, 20021);
                break;
        }
    }

    private void onViewChange() {
        // Both containers are cleared before inflating, so calling this again rebuilds the screen
        // instead of adding duplicate rows.
        binding.loBaseInfo.removeAllViews();
        binding.loPackage.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.include_planedetailinfo, null);
        IncludePlanedetailinfoBinding infoBinding = IncludePlanedetailinfoBinding.bind(view);
        infoBinding.setViewModel(viewModel.getPlane());
        infoBinding.executePendingBindings();
        binding.loBaseInfo.addView(infoBinding.getRoot());

        List<PlaneTicket> group = viewModel.getPlane().getTicket();
        // One row is inflated per ticket of the plane. Each row is bound to its ticket and uses
        // the view model as its click listener, which is how ticket taps reach onViewModelNotify.
        for (PlaneTicket ticket : group) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_ticket_planedetail, null);
            ItemTicketPlanedetailBinding packageBinding = ItemTicketPlanedetailBinding.bind(view1);
            packageBinding.setViewModel(ticket);
            packageBinding.setOnClickListener(viewModel);
            packageBinding.executePendingBindings();
            binding.loPackage.addView(packageBinding.getRoot());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check ignores the request code, so a cancel from any screen started here, including
        // login, calls removeLast.
        if (resultCode != RESULT_OK) {
            viewModel.removeLast();
        }
    }
}
