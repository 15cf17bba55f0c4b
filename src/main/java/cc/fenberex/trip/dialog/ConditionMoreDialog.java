/*
 * Shows a general extra-conditions sheet backed by a ConditionMoreViewModel. Construction with a
 * view model stores it, inflates dialog_condition_more, binds it and sets it as content.
 * getSelects then reads the selections back from that same view model after the user has worked
 * with the sheet.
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
import cc.fenberex.trip.databinding.DialogConditionMoreBinding;
import cc.fenberex.trip.viewmodel.ConditionMoreViewModel;

import java.util.Map;

/**
 *
 * 更多条件dialog
 */

public class ConditionMoreDialog extends BottomSheetDialog {


    private ConditionMoreViewModel viewModel;

    public ConditionMoreDialog(@NonNull Context context, ConditionMoreViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    /**
     * Calls no init, so the sheet has no content and viewModel is null; getSelects must only be
     * called on instances built with a view model.
     */
    public ConditionMoreDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionMoreDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    private void init(Context context, ConditionMoreViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));
    }

    private View getView(Context context) {
        // Inflated without a parent; the bottom sheet attaches the root when setContentView
        // receives it.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_more, null);

        DialogConditionMoreBinding mBinding = DialogConditionMoreBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
