/*
 * Lets the user pick a railway station from names matching a typed keyword. The
 * SearchLineViewModel's item tap is overridden here to return the tapped City's name under
 * CITY_NAME with RESULT_OK and finish. Code 10000 carries the matching names as a string list, and
 * each name becomes a City that replaces the current items. Code 10010 empties the list.
 */
package cc.fenberex.trip.activity.train;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivitySearchLineBinding;
import cc.fenberex.trip.model.City;
import cc.fenberex.trip.viewmodel.SearchLineViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车站选择: the stations matching the typed keyword; the tapped one goes back to
 * TrainIndexActivity under KeyIntentConstants.CITY_NAME.
 */
public class TrainCityChooseActivity extends BaseActivity implements OnViewModelNotifyListener {
    private SearchLineViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchLineBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search_line);
        // An anonymous subclass lets the tap handler call setResult and finish on this activity.
        viewModel = new SearchLineViewModel(this) {
            @Override
            public void onItemClick(View viewClicked, int position, View parent, Object item) {
                Intent intent = new Intent();
                // The item is cast to City, which holds because every item loaded in case 10000 is
                // a City.
                intent.putExtra(KeyIntentConstants.CITY_NAME, ((City) item).getCityName());
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            // the station names of the keyword
            case 10000:
                List<City> cities = new ArrayList<>();
                // Code 10000 must carry the list under CITY_NAME; the loop cannot run without it.
                for (String name : bundle.getStringArrayList(KeyIntentConstants.CITY_NAME)) {
                    City city = new City();
                    city.setCityName(name);
                    cities.add(city);
                }
                // The previous keyword's stations are removed before the new ones are loaded.
                viewModel.getItems().clear();
                viewModel.loadData(cities);
                break;
            // the keyword was cleared
            case 10010:
                viewModel.getItems().clear();
                break;
        }
    }
}
