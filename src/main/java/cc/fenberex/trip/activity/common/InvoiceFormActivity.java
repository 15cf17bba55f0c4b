package cc.fenberex.trip.activity.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityInvoiceformBinding;
import cc.fenberex.trip.viewmodel.InvoiceFormViewModel;

/**
 * 发票信息表单
 */
public class InvoiceFormActivity extends BaseActivity {
    private ActivityInvoiceformBinding binding;

    private InvoiceFormViewModel viewModel;


    /**
     * The form's fields and state live in the view model and layout. This activity only inflates
     * and binds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoiceform);
        viewModel = new InvoiceFormViewModel();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
