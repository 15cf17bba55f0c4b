/*
 * Shows a passenger's certificate list through a ContactCertificateListViewModel built from the
 * launching intent, and hands a chosen entry back to the caller. The view model reports events
 * through onViewModelNotify. Only type 10013 finishes the screen, returning the bundle as an OK
 * result.
 */
package cc.fenberex.trip.activity.plane.contacts;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityContactcertificatelistBinding;
import cc.fenberex.trip.viewmodel.ContactCertificateListViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 乘客证件列表
 */

public class ContactCertificateListActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityContactcertificatelistBinding binding;
    private ContactCertificateListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contactcertificatelist);
        viewModel = new ContactCertificateListViewModel(getIntent(), this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int type) {
        // Notify types other than 10013 are ignored, so the screen stays open for them.
        switch (type) {
            case 10013:
                Intent it = new Intent();
                it.putExtras(bundle);
                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }
}
