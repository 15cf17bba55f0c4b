/*
 * Shows the line search screen backed by LineSearchViewModel. Every notification from it, whatever
 * its code, opens LineListActivity with the Bundle the view model sent.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityLinesearchBinding;
import cc.fenberex.trip.viewmodel.LineSearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineSearchActivity  extends BaseActivity implements OnViewModelNotifyListener{
    private LineSearchViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLinesearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_linesearch);
        viewModel = new LineSearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }


    @Override
    public void onViewModelNotify(Bundle param, int what) {
        startActivity(LineListActivity.class, param);
    }
}
