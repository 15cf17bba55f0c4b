/*
 * One page of a pager of orders, created with a position that picks which orders it loads. The
 * fragment builds its MyOrderViewModel from its arguments in onCreate and starts the first load
 * before any view exists. It binds that same model to each view it creates, and it takes the
 * model's notifications itself. The host can call onRefresh to reload, and code 10002 opens the
 * order detail screen.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.FragmentOrderlistBinding;
import cc.fenberex.trip.viewmodel.MyOrderViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * One tab of MyOrderViewPagerActivity: the orders of one status (the tab position).
 */
public class OrderListFragment extends Fragment implements OnViewModelNotifyListener {
    private MyOrderViewModel viewModel;

    /**
     * The position goes into the arguments Bundle and not into a field, because the framework
     * restores arguments when it recreates the fragment.
     */
    public static OrderListFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(KeyIntentConstants.POSITION, position);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here and not in onCreateView, so it lives as long as the
        // fragment and its data survives the view being destroyed and inflated again.
        viewModel = new MyOrderViewModel(getArguments(), this);
        // The first load starts at once. The binding set up later shows whatever the model holds
        // by then.
        viewModel.onListRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOrderlistBinding binding = FragmentOrderlistBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Lets the host reload this tab. It reuses the existing view model, so it must be called only
     * after onCreate.
     */
    public void onRefresh() {
        viewModel.onListRefresh();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            // The bundle from the view model is copied whole into the intent as extras. Codes
            // other than 10002 are ignored.
            case 10002://显示详细
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
