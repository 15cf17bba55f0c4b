/*
 * Runs the scenic-spot search screen, with SpotSearchViewModel driving the search. Any
 * notification it sends opens SpotDetailActivity with the supplied bundle. The back icon simply
 * finishes the activity.
 */
package cc.fenberex.trip.activity.spot;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivitySpotsearchBinding;
import cc.fenberex.trip.viewmodel.SpotSearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class SpotSearchActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivitySpotsearchBinding binding;
    private SpotSearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotsearch);
        viewModel = new SpotSearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        init();
        initEvents();
    }

    private void init(){

    }

    private void initEvents(){

    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        startActivity(SpotDetailActivity.class, bundle);
    }
}
