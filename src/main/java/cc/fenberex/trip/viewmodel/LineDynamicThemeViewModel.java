/*
 * Shows a fixed list of lines in a three-column grid. The lines are taken at construction from the
 * Bundle under MODEL rather than from a request, and a tap on a line is reported to the listener
 * with 10005 and the line's id, uri and name.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.Line;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class LineDynamicThemeViewModel extends BaseRecyclerViewModel {

    public LineDynamicThemeViewModel(Bundle bundle, OnViewModelNotifyListener notifyHandler) {
        super(R.layout.item_linethemelist, false);
        setOnViewModelNotifyListener(notifyHandler);
        setLayoutManager(LayoutManagers.grid(3));
        // Unchecked cast: the value must be an ArrayList of Line or absent. When absent, the list
        // stays empty.
        ArrayList<Line> lines = (ArrayList<Line>) bundle.getSerializable(KeyIntentConstants.MODEL);
        if (lines != null) {
            items.addAll(lines);
        }
    }

    @Override
    public Call<HttpResult<List<Line>>> onLoadListHttpRequest() {
        // No request is made; the items come only from the bundle in the constructor.
        return null;
    }

    @Override
    public void onItemClick(View v, int position, View cell, Object item) {
        // Every item is cast to Line. Its name goes under ATTRID next to the id and uri.
        Line line = (Line) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, line.getId());
        bundle.putString(KeyIntentConstants.URI, line.getUri());
        bundle.putString(KeyIntentConstants.ATTRID, line.getName());
        onViewModelNotify(bundle, 10005);

    }
}
