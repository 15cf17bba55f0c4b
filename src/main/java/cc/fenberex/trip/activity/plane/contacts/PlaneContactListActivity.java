package cc.fenberex.trip.activity.plane.contacts;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityPlanecontactlistBinding;
import cc.fenberex.trip.viewmodel.PlaneContactListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 常旅客: the saved passengers to check. Leaving the screen hands the checked ones back to the
 * order under KeyIntentConstants.MODEL.
 */
public class PlaneContactListActivity extends BaseActivity implements OnViewModelNotifyListener {
    private PlaneContactListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPlanecontactlistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_planecontactlist);
        viewModel = new PlaneContactListViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtras(viewModel.getBundle());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // The view model sends no codes: checking a row only counts it.
    }
}
