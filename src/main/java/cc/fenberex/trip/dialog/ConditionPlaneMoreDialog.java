/*
 * Shows the flight extra-conditions sheet. The view-model constructor keeps the
 * ConditionPlaneMoreViewModel, inflates dialog_condition_planemore, binds it and sets the bound
 * root as the sheet content. getSelects hands the caller the selections held by that same view
 * model, which the layout updates through its bindings.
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
import cc.fenberex.trip.databinding.DialogConditionPlanemoreBinding;
import cc.fenberex.trip.viewmodel.ConditionPlaneMoreViewModel;

import java.util.Map;

/**
 *
 * 机票更多条件dialog
 */

public class ConditionPlaneMoreDialog extends BottomSheetDialog {


    private ConditionPlaneMoreViewModel viewModel;

    /**
     * Only this constructor calls init; the other two leave both the view model and the content
     * view unset.
     */
    public ConditionPlaneMoreDialog(@NonNull Context context, ConditionPlaneMoreViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    public ConditionPlaneMoreDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionPlaneMoreDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    private void init(Context context, ConditionPlaneMoreViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));
    }

    private View getView(Context context) {
        // Inflated without a parent; setContentView on the bottom sheet supplies the container.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_planemore, null);

        DialogConditionPlanemoreBinding mBinding = DialogConditionPlanemoreBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    /**
     * Valid only after the view-model constructor, because the other constructors leave viewModel
     * null.
     */
    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
