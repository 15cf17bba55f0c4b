/*
 * Shows the price and star-rating sheet for a ConditionRankAndPriceViewModel. The view-model
 * constructor stores the view model, inflates dialog_condition_rankandprice, binds it and installs
 * it as the bottom sheet content. getSelects then returns the view model's selection map, so
 * whatever the bound controls changed is read from that shared object.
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
import cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding;
import cc.fenberex.trip.viewmodel.ConditionRankAndPriceViewModel;

import java.util.Map;

/**
 *
 * 价格和星级dialog
 */

public class ConditionRankAndPriceDialog extends BottomSheetDialog {


    private ConditionRankAndPriceViewModel viewModel;

    public ConditionRankAndPriceDialog(@NonNull Context context, ConditionRankAndPriceViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }


    /**
     * Leaves viewModel null and sets no content; only the view-model constructor prepares the
     * sheet and makes getSelects usable.
     */
    public ConditionRankAndPriceDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionRankAndPriceDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    private void init(Context context, ConditionRankAndPriceViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));

    }

    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_rankandprice, null);

        // Binds to the already-inflated view rather than inflating through the binding class, so
        // the binding's root is that same view.
        DialogConditionRankandpriceBinding mBinding = DialogConditionRankandpriceBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    /**
     * Delegates to the view model with no copying or filtering in the dialog.
     */
    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
