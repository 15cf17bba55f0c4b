/*
 * Shows the hotel extra-conditions sheet by inflating dialog_condition_hotelmore, binding it to a
 * ConditionHotelMoreViewModel and installing it as the bottom sheet's content. Only the
 * constructor that takes a view model builds the content; the view model is kept so the layout's
 * bindings read and write it.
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
import cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding;
import cc.fenberex.trip.viewmodel.ConditionHotelMoreViewModel;

/**
 *
 * 酒店更多条件dialog
 */

public class ConditionHotelMoreDialog extends BottomSheetDialog {


    private ConditionHotelMoreViewModel viewModel;

    public ConditionHotelMoreDialog(@NonNull Context context, ConditionHotelMoreViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }


    /**
     * Skips init, so the sheet has no content view and viewModel stays null.
     */
    public ConditionHotelMoreDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);

    }

    protected ConditionHotelMoreDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    private void init(Context context, ConditionHotelMoreViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));
    }

    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_hotelmore, null);

        DialogConditionHotelmoreBinding mBinding = DialogConditionHotelmoreBinding.bind(mView);

        mBinding.setViewModel(viewModel);
        // Runs the bindings now, so the view already shows the view model's state when the sheet
        // places it.
        mBinding.executePendingBindings();

        return mBinding.getRoot();

    }


}
