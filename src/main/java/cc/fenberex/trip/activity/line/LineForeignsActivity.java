/*
 * Hosts LineForeignsViewModel and maps its notifications to navigation: type 10002 opens
 * LineListActivity with the given bundle, and 10008 opens the foreign search screen. The back view
 * closes this screen, and other clicks or types do nothing.
 */
package cc.fenberex.trip.activity.line;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityLineforeignsBinding;
import cc.fenberex.trip.viewmodel.LineForeignsViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineForeignsActivity extends BaseActivity implements OnViewModelNotifyListener {

    private ActivityLineforeignsBinding binding;
    private LineForeignsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineforeigns);
        viewModel = new LineForeignsViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

    }

    public void onClick(View v){

        switch (v.getId()){
            case R.id.ivBack :
                finish();
                break;
        }

    }


    @Override
    public void onViewModelNotify(Bundle bundle, int notifyType) {

        switch (notifyType){
            case 10002 :
                startActivity(LineListActivity.class,bundle);
                break;
            case 10008 :
                // The search screen slides up from the bottom and is started for a result under
                // request code 0.
                startActivityForResultBottom2Top(LineForeignsSearchActivity.class,bundle,0);
                break;
        }

    }
}
