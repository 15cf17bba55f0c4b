/*
 * Loads the stations a train stops at, keyed by the train code from the Intent, into a refreshable
 * recycler list. Loading starts in the constructor. After each completed load, the first and last
 * rows switch to a special layout.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.TrainStopoverInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 途径车站
 */

public class TrainStopoverInfoViewModel extends BaseRefreshRecyclerViewModel {
    String code;

    public TrainStopoverInfoViewModel(Intent intent) {
        // Each row uses item_trainstopoverinfo, and the end rows are swapped for the special
        // layout later.
        super(R.layout.item_trainstopoverinfo, false);
        setItemDecoration(new DividerHorizontalDecoration());
        code = intent.getStringExtra(KeyIntentConstants.TRAIN_CODE);
        onLoad();
    }

    @Override
    public Call<HttpResult<ListData<List<TrainStopoverInfo>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getTrainStations(getHttpParams());
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {

    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        // The train code is the only request parameter.
        params.put(KeyIntentConstants.TRAIN_CODE, code);
        return params;
    }


    @Override
    public void reLoad(View view) {
        onListRefresh();
    }


    @Override
    public void onLoadListComplete() {
        super.onLoadListComplete();
        // Marks the departure and terminal stations. With a single station, both calls target
        // index 0.
        setSpecialView(0,R.layout.item_trainstopoverinfo_special);
        setSpecialView(items.size()-1,R.layout.item_trainstopoverinfo_special);
    }
}
