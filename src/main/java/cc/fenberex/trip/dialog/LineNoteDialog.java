/*
 * Shows a note popup for a line package as a dialog fragment. initDialog stores the LinePackage
 * and a click listener, and onCreateView later binds both into dialog_linenote, so initDialog has
 * to be called before the fragment creates its view.
 */
package cc.fenberex.trip.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cc.fenberex.trip.R;
import cc.fenberex.trip.databinding.DialogLinenoteBinding;
import cc.fenberex.trip.model.LinePackage;

public class LineNoteDialog extends DialogFragment {


    private LinePackage item;
    private View.OnClickListener onClickListener;
    private DialogLinenoteBinding binding;


    public void initDialog(LinePackage item, View.OnClickListener onClickListener) {
        this.item = item;
        this.onClickListener = onClickListener;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting no title must happen before any content is installed in the window, which is
        // why it is the first step here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflates from the fragment's context with no parent, leaving the supplied inflater and
        // container unused.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_linenote, null);

        binding = DialogLinenoteBinding.bind(mView);

        binding.setViewModel(item);

        // Clicks inside the layout go to the listener given to initDialog.
        binding.setOnClickListener(onClickListener);

        binding.executePendingBindings();

        return binding.getRoot();

    }
}
