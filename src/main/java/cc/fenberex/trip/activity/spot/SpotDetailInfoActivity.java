/*
 * Shows the ticket detail information page that SpotDetailActivity opens on type 10002. It builds
 * a SpotDetailInfoViewModel from the launching intent and binds it to the layout. The screen has
 * no callbacks of its own, so all displayed content comes from the view model.
 */
package cc.fenberex.trip.activity.spot;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivitySpotdetailinfoBinding;
import cc.fenberex.trip.viewmodel.SpotDetailInfoViewModel;

public class SpotDetailInfoActivity extends BaseActivity {
    private ActivitySpotdetailinfoBinding binding;
    private SpotDetailInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotdetailinfo);
        viewModel = new SpotDetailInfoViewModel(getIntent());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
