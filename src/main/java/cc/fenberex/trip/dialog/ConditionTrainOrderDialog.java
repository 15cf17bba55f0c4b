/*
 * Shows the train-ticket sort sheet. The view-model constructor stores the
 * ConditionTrainOrderViewModel, inflates dialog_condition_trainorder, binds it and installs the
 * root as the bottom sheet content. Nothing is returned from the dialog itself; the chosen order
 * lives in the view model the caller passed in.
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
import cc.fenberex.trip.databinding.DialogConditionTrainorderBinding;
import cc.fenberex.trip.viewmodel.ConditionTrainOrderViewModel;

/**
 *
 * 火车票排序dialog
 */

public class ConditionTrainOrderDialog extends BottomSheetDialog {


    private ConditionTrainOrderViewModel viewModel;

    public ConditionTrainOrderDialog(@NonNull Context context, ConditionTrainOrderViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    /**
     * Skips init; the sheet has no content and no view model when built this way.
     */
    protected ConditionTrainOrderDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ConditionTrainOrderDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }


    /**
     * The assignment must come first, because getView binds the layout to the viewModel field.
     */
    private void init(Context context, ConditionTrainOrderViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));


    }

    /**
     * Inflates without a parent, binds the view model and flushes pending bindings before
     * returning the root for setContentView.
     */
    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_trainorder, null);

        DialogConditionTrainorderBinding mBinding = DialogConditionTrainorderBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }


}
