/*
 * Shows the line extra-conditions sheet and restores the previously chosen trip length. The
 * constructor stores the ConditionLineMoreViewModel, and getView inflates and binds the layout
 * into the binding field. init then uses that binding to check the radio button whose tag equals
 * the view model's days value.
 */
package cc.fenberex.trip.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.databinding.DialogConditionLinemoreBinding;
import cc.fenberex.trip.viewmodel.ConditionLineMoreViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 *
 * 线路更多条件dialog
 */

public class ConditionLineMoreDialog extends BottomSheetDialog implements OnViewModelNotifyListener {


    private ConditionLineMoreViewModel viewModel;
    /**
     * Assigned in getView and read in init, so getView must run before the days lookup.
     */
    private DialogConditionLinemoreBinding binding;

    public ConditionLineMoreDialog(@NonNull Context context, ConditionLineMoreViewModel viewModel) {
        super(context);
        init(context, viewModel);
    }

    private void init(Context context, ConditionLineMoreViewModel viewModel) {
        this.viewModel = viewModel;
        setContentView(getView(context));
        if (!TextUtils.isEmpty(viewModel.getDays())) {
            // The days string must equal the tag of a view inside rgTravelDays, because
            // findViewWithTag returns null when nothing matches. For days "3", the child tagged
            // "3" is found and its id is checked.
            int checkId = binding.rgTravelDays.findViewWithTag(viewModel.getDays()).getId();
            binding.rgTravelDays.check(checkId);
        }
    }


    private View getView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_condition_linemore, null);

        binding = DialogConditionLinemoreBinding.bind(mView);

        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        return binding.getRoot();

    }

    @Override
    public void onViewModelNotify(Bundle args, int type) {

    }


}
