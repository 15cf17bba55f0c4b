/*
 * Shows the stations a train stops at. The view model is built from the launching Intent, which
 * callers fill with the train code under TRAIN_CODE, and it is bound to the layout once.
 */
package cc.fenberex.trip.activity.train;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityTrainstopoverinfoBinding;
import cc.fenberex.trip.viewmodel.TrainStopoverInfoViewModel;

/**
 * 途经信息
 */
public class TrainStopoverInfoActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTrainstopoverinfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_trainstopoverinfo);
        TrainStopoverInfoViewModel viewModel=new TrainStopoverInfoViewModel(getIntent());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
