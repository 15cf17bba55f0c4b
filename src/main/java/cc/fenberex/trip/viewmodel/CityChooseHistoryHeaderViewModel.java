/*
 * Builds a fixed grid of four columns for the city picker header. The first cell is the located
 * city from LBSManager. It is followed by the history names stored under shared preference keys
 * lineHistory1 to lineHistory7, in key order. Empty entries and entries equal to the located city
 * are skipped. No network request is made, and a tap sends the city name with code 10010.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.City;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.SharePreferenceUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class CityChooseHistoryHeaderViewModel extends BaseRecyclerViewModel {
    public CityChooseHistoryHeaderViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_planechoosecity);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setLayoutManager(LayoutManagers.grid(4));
        City city = new City();
        String localCity = LBSManager.getInstance().getCityWithOutUnit();
        // index is the next insert slot, so history cells follow the located city without gaps.
        // For example, if lineHistory1 is empty and lineHistory2 holds a name, that name lands at
        // index 1.
        int index = 0;
        city.setCityName(localCity);
        items.add(index, city);

        String tempHistory;
        City newCity;
        // Keys 1 to 7 give at most seven history cells, or eight cells with the located city,
        // which is two full rows.
        for (int i = 1; i < 8; i++) {
            tempHistory = SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "lineHistory" + i, "");
            // Entries are compared only with the located city, so two equal history entries both
            // appear.
            if(tempHistory!=null && tempHistory.length()>0
                    &&!tempHistory.equals(localCity)){  //不显示重复城市
                newCity = new City();
                newCity.setCityName(tempHistory);
                index ++;
                items.add(index, newCity);
            }
        }

    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        // null means this grid issues no list request.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.CITY_NAME, ((City) item).getCityName());
        onViewModelNotify(bundle, 10010);
    }
}
