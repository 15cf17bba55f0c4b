package cc.fenberex.trip.activity.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityInvoiceformBinding;
import cc.fenberex.trip.viewmodel.InvoiceFormViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 发票信息表单
 */
public class InvoiceFormActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityInvoiceformBinding binding;

    private InvoiceFormViewModel viewModel;


    /**
     * The form's fields and state live in the view model and layout. This activity only inflates
     * and binds them, and hands a checked invoice back to the pre-order screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoiceform);
        viewModel = new InvoiceFormViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            // a complete invoice
            case 0:
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
