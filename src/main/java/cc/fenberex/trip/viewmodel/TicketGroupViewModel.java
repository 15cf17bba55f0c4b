/*
 * Wraps one ticket group for a list row and flips its observable show flag, which starts true,
 * each time the bound view is clicked.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import cc.fenberex.trip.model.TicketGroup;

public class TicketGroupViewModel implements View.OnClickListener {

    private TicketGroup group;
    public ObservableField<Boolean> show = new ObservableField<>(true);

    public TicketGroupViewModel(TicketGroup group) {
        this.group = group;
    }

    public TicketGroup getGroup(){
        return group;
    }

    @Override
    public void onClick(View v) {
        show.set(!show.get());
    }
}
