/*
 * Composes the full city picker from a history header, a hot-city header and the main city list,
 * which is filled by loadData. Both headers are separate view models built with the same listener,
 * and every section reports a tap as code 10010 with CITY_NAME. The listener therefore handles one
 * code whichever section was tapped. No list request is made.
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

/**
 * 城市选择viewmodel
 */
public class CityWholeChooseViewModel extends BaseRefreshRecyclerViewModel {

    private CityChooseHistoryHeaderViewModel cityChooseHistoryHeaderViewModel;
    private CityChooseHotCityHeaderViewModel cityChooseHotCityHeaderViewModel;

    public CityWholeChooseViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_citychoose, false);
        // Special views 0 and 1 are registered in the same order as the two addHeader calls below.
        setSpecialView(0, R.layout.header_searchcity_history);
        setSpecialView(1, R.layout.header_planesearchcity_hotcity);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        // Built eagerly, so the history header reads location and shared preferences when this
        // model is constructed.
        cityChooseHistoryHeaderViewModel = new CityChooseHistoryHeaderViewModel(onViewModelNotifyListener);
        cityChooseHotCityHeaderViewModel = new CityChooseHotCityHeaderViewModel(onViewModelNotifyListener);
        addHeader(R.layout.header_searchcity_history, cityChooseHistoryHeaderViewModel);
        addHeader(R.layout.header_planesearchcity_hotcity, cityChooseHotCityHeaderViewModel);

    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        if (item instanceof City) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.CITY_NAME, ((City) item).getCityName());
            onViewModelNotify(bundle, 10010);
        }
    }

    /**
     * 之后的城市list
     */
    public void loadData(List<City> cities) {
        // Appends to any rows already present; nothing is cleared first.
        items.addAll(cities);
    }

}
