/*
 * Lists travel lines around the user's current city. It sets the destination to the city from the
 * location manager, turns on the around flag, and loads the list at once. reLoad repeats that same
 * refresh.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.view.View;

import cc.fenberex.trip.R;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

public class LineAroundViewModel extends LineListViewModel {

    public LineAroundViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_linelist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        // The destination is taken once, at construction. A later location change needs a new
        // instance.
        setDestination(LBSManager.getInstance().getCityWithOutUnit());
        setShowAround(true);
        onListRefresh();

    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }
}
