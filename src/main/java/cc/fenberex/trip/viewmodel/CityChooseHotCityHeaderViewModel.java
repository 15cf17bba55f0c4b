/*
 * Fills a grid of four columns with one City per entry of the searchHotCity string array, in array
 * order, when constructed. It makes no network request, and a tap on a City sends its name with
 * code 10010.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.City;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class CityChooseHotCityHeaderViewModel extends BaseRecyclerViewModel {

    public CityChooseHotCityHeaderViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_planechoosecity);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setLayoutManager(LayoutManagers.grid(4));
        // The names are read from the application context's resources.
        String[] title = AppInfoManager.getInstance().getContext().getResources().getStringArray(R.array.searchHotCity);
        for (int i = 0; i < title.length; i++) {
            City city = new City();
            city.setCityName(title[i]);
            items.add(i, city);
        }

    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        // Items that are not City are ignored on tap.
        if (item instanceof City) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.CITY_NAME, ((City) item).getCityName());
            onViewModelNotify(bundle, 10010);
        }
    }



}
