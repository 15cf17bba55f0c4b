/*
 * Shows the user's trips through MyTripViewModel, which is built once with the creation time and
 * kept across configuration changes. Each resume either hides the login tip and refreshes the
 * list, or shows the tip and clears the list. View model codes are turned into login, detail or
 * web screens.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.databinding.FragmentOrderBinding;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.viewmodel.MyTripViewModel;

import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.Date;

public class OrderFragment extends Fragment implements OnViewModelNotifyListener {
    private MyTripViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // The Date is taken once here, and because the instance is retained it stays the creation
        // time across rotations.
        viewModel = new MyTripViewModel(new Date(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOrderBinding binding = FragmentOrderBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        Intent intent = new Intent();
        // Cases only fill the intent and then break to the shared startActivity below. 10011
        // returns early because WebViewActivity.startActivity launches by itself.
        switch (code) {
            case 10014://登录提示点击
                intent.setClass(getContext(), LoginActivity.class);
                break;
            case -42:
                // The local login is cleared only when the code equals one of the two session
                // constants; the login screen opens either way.
                if (code == HttpStatusConstants.RESULT_LOGOUT || code == HttpStatusConstants.RESULT_NEED_LOGIN) {
                    MyInfo.getInstance().logout();
                }
                intent.setClass(getContext(), LoginActivity.class);
                break;
            case 10002://显示详细
                intent.setClass(getContext(), OrderDetailActivity.class);
                // The detail screen receives the view model's bundle unchanged.
                intent.putExtras(bundle);
                break;
            case 10011:
                //跳转到优惠商城
                WebViewActivity.startActivity(getContext(), "discountUrl");
                return;

        }
        startActivity(intent);
    }

    private void checkOnLine() {
        if (MyInfo.getInstance().isOnLine()) {
            viewModel.setLoginTipsShow(false);
            viewModel.onListRefresh();
        } else {
            viewModel.setLoginTipsShow(true);
            viewModel.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the list and the login tip follow logins and logouts made on
        // other screens.
        checkOnLine();
    }


}
