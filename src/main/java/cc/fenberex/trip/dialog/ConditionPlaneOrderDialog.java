/*
 * Shows the flight sort sheet. The view-model constructor stores the ConditionPlaneOrderViewModel,
 * then init inflates dialog_condition_planeorder, binds it and installs it as the sheet content.
 * getSelects later returns the view model's selection map, so the caller reads the chosen order
 * from the same object the layout wrote to.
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
import cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding;
import cc.fenberex.trip.viewmodel.ConditionPlaneOrderViewModel;

import java.util.Map;

/**
 *
 * 机票排序dialog
 */

public class ConditionPlaneOrderDialog extends BottomSheetDialog {


    private ConditionPlaneOrderViewModel viewModel;

    public ConditionPlaneOrderDialog(@NonNull Context context, ConditionPlaneOrderViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }


    /**
     * Skips init: no content view is set and viewModel stays null, so getSelects cannot be used on
     * this instance.
     */
    public ConditionPlaneOrderDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionPlaneOrderDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * viewModel must be assigned before getView runs, since getView hands the field to the
     * binding; in the other order the layout would be bound to null.
     */
    private void init(Context context, ConditionPlaneOrderViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));

    }

    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_planeorder, null);

        DialogConditionPlaneorderBinding mBinding = DialogConditionPlaneorderBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    /**
     * Forwards to the view model unchanged; the dialog holds no selections itself.
     */
    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
