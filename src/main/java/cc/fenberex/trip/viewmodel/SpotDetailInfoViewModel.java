/*
 * Holds the Spot that was put in the starting intent under KeyIntentConstants.MODEL, for the
 * detail view to bind; nothing is loaded from the network.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.Spot;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class SpotDetailInfoViewModel extends BaseViewModel {
    private Spot detail;


    public SpotDetailInfoViewModel(Intent intent) {
        this.detail = (Spot) intent.getSerializableExtra(KeyIntentConstants.MODEL);
    }


    public Spot getDetail() {
        return detail;
    }
}
