/*
 * Lists cities below a location header registered as special view 0. The rows come only from
 * loadData, since onLoadListHttpRequest returns null. A tap notifies code 0 with the city name
 * under CITY_NAME.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.City;

import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import retrofit2.Call;

/**
 * 城市选择viewmodel
 */
public class CityChooseViewModel extends BaseRefreshRecyclerViewModel {


    public CityChooseViewModel() {
        super(R.layout.item_citychoose, false);
        setSpecialView(0, R.layout.header_citychoose_location);
    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.CITY_NAME, ((City) item).getCityName());
        onViewModelNotify(bundle, 0);
    }

    public void loadData(List<City> cities) {
        // Appends without clearing, so calling it twice shows each city twice.
        items.addAll(cities);
    }
}
