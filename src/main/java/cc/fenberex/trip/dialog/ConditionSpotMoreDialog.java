/*
 * Shows the scenic-spot extra-conditions sheet. The view-model constructor stores a
 * ConditionSpotMoreViewModel, inflates dialog_condition_spotmore, binds it and installs the bound
 * root as the bottom sheet content. getSelects afterwards reads the selections back from that same
 * view model, which the layout updates through its bindings.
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
import cc.fenberex.trip.databinding.DialogConditionSpotmoreBinding;
import cc.fenberex.trip.viewmodel.ConditionSpotMoreViewModel;

import java.util.Map;

/**
 *
 * 景点更多条件dialog
 */

public class ConditionSpotMoreDialog extends BottomSheetDialog {


    private ConditionSpotMoreViewModel viewModel;

    public ConditionSpotMoreDialog(@NonNull Context context, ConditionSpotMoreViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    /**
     * Bypasses init: the sheet stays empty and viewModel is null, so getSelects needs the
     * view-model constructor.
     */
    public ConditionSpotMoreDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionSpotMoreDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    private void init(Context context, ConditionSpotMoreViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));
    }

    private View getView(Context context) {
        // Inflated without a parent; the bottom sheet attaches it once setContentView is called.
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_spotmore, null);

        DialogConditionSpotmoreBinding mBinding = DialogConditionSpotmoreBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    /**
     * Delegates directly to the view model; the dialog stores no selection state.
     */
    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
