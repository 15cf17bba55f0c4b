/*
 * Shows an order's price breakdown in a bottom sheet. The view-model constructor stores the
 * PayOrderPriceListDetailViewModel, inflates dialog_payorder_pricelistdetail, binds it and
 * installs the root as the sheet content. The dialog only displays the bound data and exposes no
 * getter.
 */
package cc.fenberex.trip.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.databinding.DialogPayorderPricelistdetailBinding;
import cc.fenberex.trip.viewmodel.PayOrderPriceListDetailViewModel;

public class PayOrderPriceListDetailDialog extends BottomSheetDialog {


    private PayOrderPriceListDetailViewModel viewModel;

    public PayOrderPriceListDetailDialog(@NonNull Context context, PayOrderPriceListDetailViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    /**
     * Does not run init, so the sheet gets no content and no view model.
     */
    public PayOrderPriceListDetailDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected PayOrderPriceListDetailDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * viewModel is set before getView, which passes the field to the binding; in the other order
     * the layout would be bound to null.
     */
    private void init(Context context, PayOrderPriceListDetailViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));
    }

    private View getView(Context context) {
        // Inflated without a parent; setContentView on the bottom sheet attaches it.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_payorder_pricelistdetail, null);

        DialogPayorderPricelistdetailBinding mBinding = DialogPayorderPricelistdetailBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

}
