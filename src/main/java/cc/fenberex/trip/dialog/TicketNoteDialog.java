/*
 * Shows plain note text in an untitled dialog fragment: setNote stores the text, and onCreateView
 * copies it into tvContent, so setNote must come before the view is created.
 */
package cc.fenberex.trip.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cc.fenberex.trip.R;

public class TicketNoteDialog extends DialogFragment {

    private String note;

    public void setNote(String note) {
        this.note = note;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // attachToRoot false applies the container's layout parameters without adding the view;
        // the fragment attaches it itself.
        View mView = inflater.inflate(R.layout.dialog_ticketnote, container, false);

        ((TextView) mView.findViewById(R.id.tvContent)).setText(note);


        return mView;
    }
}
