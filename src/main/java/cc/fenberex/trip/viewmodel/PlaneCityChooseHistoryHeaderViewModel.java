/*
 * Builds the grid of quick city choices at the top of the flight city picker. Cell 0 is always the
 * current location's city. It is followed by up to seven recent airports read from shared
 * preferences under numbered keys. The grid has no server data, and a tap tells the screen either
 * the current city's name or a history city's airport.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.model.City;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.SharePreferenceUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

public class PlaneCityChooseHistoryHeaderViewModel extends BaseRecyclerViewModel {

    public PlaneCityChooseHistoryHeaderViewModel(OnViewModelNotifyListener listener){
        super(R.layout.item_planechoosecity);
        setOnViewModelNotifyListener(listener);
        // Four cells per row, so the current city and up to seven history entries fill at most two
        // rows.
        setLayoutManager(LayoutManagers.grid(4));
        City city=new City();
        String CityName= LBSManager.getInstance().getCityWithOutUnit();
        city.setCityName(CityName);
        // The located city has no AirPort attached, and onItemClick relies on position 0 to treat
        // it by name only.
        items.add(0,city);
        // Slots 1 to 7 are read, each a set of keys with the slot number added, with "" as the
        // default. index counts only the kept entries, so they go in at positions 1, 2, 3 and so
        // on in slot order. For example, if slot 1 is filled, slot 2 is empty and slot 3 is
        // filled, the items are the current city, then slot 1, then slot 3.
        for (int i = 1, index = 0; i < 8; i++) {
            String airportCode = SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "airportCode" + i, "");
            String airportName = SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "airportName" + i, "");
            String airportCnName= SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "airportCnName" + i, "");
            String cityName=SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "cityName" + i, "");
            String countyName=SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "countyName" + i, "");
            String countyCnName=SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "countyCnName" + i, "");
            String countyCode=SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "countyCode" + i, "");
            String airportshortname=SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "airportshortname" + i, "");

            if (cityName!=null&&cityName.length()>0) {
                // A history entry with the same city name as the located city is skipped, so that
                // city does not appear twice.
                if (!cityName.equals(CityName)){
                    City historyCity=new City();
                    historyCity.setCityName(cityName);
                AirPort airPort = new AirPort();
                airPort.setCityName(cityName);
                airPort.setCountyName(countyName);
                airPort.setCountyCode(countyCode);
                airPort.setCountyCnName(countyCnName);
                airPort.setAirportCnName(airportCnName);
                airPort.setAirportCode(airportCode);
                airPort.setAirportshortname(airportshortname);
                airPort.setAirportName(airportName);
                historyCity.setAirPort(airPort);
                items.add(++index,historyCity);
            }
            }
        }

    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {
        // Position 0 sends the located city's name under "member" with code 10012. Any other cell
        // sends its saved AirPort with code 10013.
        if (position!=0){
            Bundle bundle=new Bundle();
            bundle.putSerializable(KeyIntentConstants.MODEL,((City)item).getAirPort());
            onViewModelNotify(bundle,10013);
        }else{
            Bundle bundle=new Bundle();
            bundle.putString("member",((City)item).getCityName());
            onViewModelNotify(bundle,10012);
        }
    }
}
