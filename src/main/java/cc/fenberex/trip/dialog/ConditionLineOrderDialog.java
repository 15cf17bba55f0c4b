/*
 * Shows the line sort sheet. The only constructor stores the ConditionLineOrderViewModel, inflates
 * dialog_condition_lineorder, binds the view model and installs the bound root as the bottom sheet
 * content. The dialog offers no getter, so selections reach the caller only through the shared
 * view model.
 */
package cc.fenberex.trip.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.databinding.DialogConditionLineorderBinding;
import cc.fenberex.trip.viewmodel.ConditionLineOrderViewModel;

/**
 *
 * 线路排序dialog
 */

public class ConditionLineOrderDialog extends BottomSheetDialog {


    private ConditionLineOrderViewModel viewModel;

    public ConditionLineOrderDialog(@NonNull Context context, ConditionLineOrderViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }


    private void init(Context context, ConditionLineOrderViewModel viewModel) {
        this.viewModel = viewModel;

        setContentView(getView(context));


    }

    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_lineorder, null);

        DialogConditionLineorderBinding mBinding = DialogConditionLineorderBinding.bind(mView);

        mBinding.setViewModel(viewModel);

        // Forces the bindings to run before the view is attached, so the sheet opens already
        // showing the view model's values.
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }
}
