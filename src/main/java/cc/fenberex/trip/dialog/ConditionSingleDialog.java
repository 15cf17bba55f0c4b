/*
 * Shows a single-choice condition sheet that accepts any BaseConditionSingleViewModel subtype,
 * because the layout is bound through the base type. The view-model constructor stores it,
 * inflates dialog_condition_single, binds it and sets the result as content. getSelects returns
 * the selections from whichever subtype was passed in.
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
import cc.fenberex.trip.databinding.DialogConditionSingleBinding;
import cc.fenberex.trip.viewmodel.BaseConditionSingleViewModel;

import java.util.Map;

public class ConditionSingleDialog extends BottomSheetDialog {

    private BaseConditionSingleViewModel viewModel;

    public ConditionSingleDialog(@NonNull Context context, BaseConditionSingleViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }


    /**
     * Does not run init, so no content or view model is set and getSelects would have nothing to
     * delegate to.
     */
    public ConditionSingleDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionSingleDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    private void init(Context context, BaseConditionSingleViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));

    }

    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_single, null);

        DialogConditionSingleBinding mBinding = DialogConditionSingleBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    /**
     * Returns the map from the base view model; the concrete subtype decides what it contains.
     */
    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
