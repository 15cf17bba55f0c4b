/*
 * Holds the full flight city list with the history grid as a header above it. The header view
 * model gets the same listener, so a city picked in either part reaches the screen with the same
 * 10013 airport bundle. The rows come only from loadData, since no request is made.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.City;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

public class PlaneCityWholeChooseViewModel extends BaseRefreshRecyclerViewModel {
    private PlaneCityChooseHistoryHeaderViewModel cityChooseHistoryHeaderViewModel;

    public PlaneCityWholeChooseViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_citychoose,false);
        setSpecialView(0,R.layout.header_planesearchcity_history);
        setOnViewModelNotifyListener(listener);
        cityChooseHistoryHeaderViewModel=new PlaneCityChooseHistoryHeaderViewModel(listener);
        // The header is built once here and keeps the history it read at construction time.
        addHeader(R.layout.header_planesearchcity_history,cityChooseHistoryHeaderViewModel);
    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {
        // Only City rows are handled, so taps on anything else in items are ignored.
        if (item instanceof City){
            Bundle bundle=new Bundle();
            bundle.putSerializable(KeyIntentConstants.MODEL,((City)item).getAirPort());
            onViewModelNotify(bundle,10013);
        }
    }

    /**
     * Appends to the rows already there, so calling it twice keeps both lists.
     */
    public void loadData(List<City> cities){
        items.addAll(cities);
    }
}
