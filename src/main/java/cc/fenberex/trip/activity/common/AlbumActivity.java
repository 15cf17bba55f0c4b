/*
 * Shows an album screen by inflating its layout through data binding and binding a view model
 * built from the launching Intent.
 */
package cc.fenberex.trip.activity.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityAlbumBinding;
import cc.fenberex.trip.viewmodel.AlbumViewModel;

public class AlbumActivity extends BaseActivity {
    private AlbumViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAlbumBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_album);
        // The whole launching Intent is handed to the view model; the activity reads none of its
        // extras itself.
        viewModel = new AlbumViewModel(getIntent());
        binding.setViewModel(viewModel);
        // Forces the pending bindings to apply now rather than on the next frame.
        binding.executePendingBindings();
    }
}
