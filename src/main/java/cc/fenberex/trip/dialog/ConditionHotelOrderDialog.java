/*
 * Shows the hotel sort sheet bound to a ConditionHotelOrderViewModel and lets the caller read the
 * choice back. The view-model constructor stores the view model, then init inflates
 * dialog_condition_hotelorder, binds it and sets it as content. Later, getSelects forwards to that
 * same view model, so choices are read from the shared view model rather than from the views.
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
import cc.fenberex.trip.databinding.DialogConditionHotelorderBinding;
import cc.fenberex.trip.viewmodel.ConditionHotelOrderViewModel;

import java.util.Map;

/**
 *
 * 酒店排序dialog
 */

public class ConditionHotelOrderDialog extends BottomSheetDialog {


    private ConditionHotelOrderViewModel viewModel;

    public ConditionHotelOrderDialog(@NonNull Context context, ConditionHotelOrderViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    /**
     * Skips init, leaving viewModel null, so getSelects depends on the view-model constructor
     * having been used.
     */
    public ConditionHotelOrderDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    protected ConditionHotelOrderDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);


    }

    private void init(Context context, ConditionHotelOrderViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));

    }

    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_hotelorder, null);

        DialogConditionHotelorderBinding mBinding = DialogConditionHotelorderBinding.bind(mView);
        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }

    /**
     * Delegates straight to the view model; the dialog keeps no selection state of its own.
     */
    public Map<String, String> getSelects() {
        return viewModel.getSelects();
    }
}
