/*
 * Shows package details through LineDetailInfoViewModel, which reads the launching intent and
 * reports back to this activity.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityLinedetailinfoBinding;
import cc.fenberex.trip.viewmodel.LineDetailInfoViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * @Description 套餐详情
 */
public class LineDetailInfoActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityLinedetailinfoBinding binding;
    private LineDetailInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linedetailinfo);
        // The view model gets this activity as its notify listener and is bound to the layout
        // right away.
        viewModel = new LineDetailInfoViewModel(getIntent(),this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }


    /**
     * Notifications from the view model arrive here but trigger no action on this screen.
     */
    @Override
    public void onViewModelNotify(Bundle bundle, int notifyType) {


    }
}
