/*
 * Hosts a LineSearchViewModel and opens LineListActivity with whatever bundle the view model
 * sends, regardless of the notification type.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityLineforeignssearchBinding;
import cc.fenberex.trip.viewmodel.LineSearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineForeignsSearchActivity extends BaseActivity implements OnViewModelNotifyListener {

    private LineSearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because nothing here touches the layout after setup.
        ActivityLineforeignssearchBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_lineforeignssearch);
        viewModel = new LineSearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

    }

    @Override
    public void onViewModelNotify(Bundle bundle, int notifyType) {

        startActivity(LineListActivity.class,bundle);

    }
}
