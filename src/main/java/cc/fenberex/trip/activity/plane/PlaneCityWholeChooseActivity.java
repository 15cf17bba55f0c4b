/*
 * Lets the user pick a departure or arrival airport from a full list grouped by letter, or via a
 * separate search screen. The airport list is fetched over the network and flattened into one City
 * row per airport, in server order. A side letter bar scrolls to the first row of each group using
 * positions recorded during that flattening. Whichever path picks an airport, it is saved into a
 * seven-slot history in shared preferences before this screen returns the selection with
 * RESULT_OK.
 */
package cc.fenberex.trip.activity.plane;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivityPlanecitywholechooseBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.model.AirPortList;
import cc.fenberex.trip.model.City;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.viewmodel.PlaneCityWholeChooseViewModel;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.utils.SharePreferenceUtil;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaneCityWholeChooseActivity extends BaseActivity implements OnQuickSideBarTouchListener, OnViewModelNotifyListener {
    private PlaneCityWholeChooseViewModel viewModel;
    private ActivityPlanecitywholechooseBinding binding;
    /**
     * Maps a group letter to the list position of its first city. It is filled in loadData and
     * read by onLetterChanged.
     */
    private HashMap<String, Integer> letters = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planecitywholechoose);
        viewModel = new PlaneCityWholeChooseViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
        initEvents();
    }

    private void initEvents() {
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this);
        viewModel.setOnViewModelNotifyListener(this);
    }

    private void init() {
        // The sticky-header decoration wraps whatever adapter the RecyclerView holds at this
        // moment, so it must run after the bindings above are executed.
        addItemDecoration(binding.recyclerView.recyclerView);
        loadPriceListWithDays();
    }

    /**
     * Fetches the grouped airport list. Only a non-null success result leads to loadData. Failures
     * and network errors leave the list and letter bar empty.
     */
    public void loadPriceListWithDays() {
        HttpServiceGenerator.createService().getAirPortList().enqueue(new HttpServiceCallBack<ListData<List<AirPortList>>>() {
            @Override
            public void onHttpComplete() {

            }

            @Override
            public void onHttpSuccess(ListData<List<AirPortList>> resultData, String msg) {
                if (resultData != null) {
                    airPortLists = resultData.getData();
                    loadData();
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {

            }

            @Override
            public void onNetWorkError() {

            }
        });
    }


    /**
     * Holds the server's groups; it is assigned only in the success callback and stays null until
     * then.
     */
    List<AirPortList> airPortLists;

    private void loadData() {
        // Flattens each group's airports into City rows that take the group title as their first
        // letter, so a group's rows stay together and keep server order.
        List<City> cities = new ArrayList<>();

        for (AirPortList next : airPortLists) {
            String title = next.getTitle();
            List<AirPort> airPorts = next.getAirPorts();
            for (AirPort data : airPorts) {
                String cityName = data.getCityName();
                City city = new City();
                city.setCityName(cityName);
                city.setFirstLetter(title);
                city.setAirPort(data);
                cities.add(city);
            }
        }

        List<String> letterList = new ArrayList<>();
        // Positions start at 1 and count every city, so each letter records the first city index
        // plus one. For groups A (two cities) and B (one city), A maps to 1 and B to 3.
        int position = 1;
        for (City city : cities) {
            String letter = city.getFirstLetter();

            // The first city seen for a letter fixes its position; later cities in the same group
            // only advance the counter.
            if (!letters.containsKey(letter)) {
                letters.put(letter, position);
                letterList.add(letter);
            }
            position++;
        }
        binding.quickSideBarView.setLetters(letterList);

        viewModel.loadData(cities);
    }


    /**
     * The search button opens the search screen with request code 10009, the same code used by the
     * view model's search request. Both results are handled in onActivityResult.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearch:
                Intent intent = new Intent(this, PlaneSearchCityActivity.class);
                startActivityForResult(intent, 10009);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked airport is saved to history, and the search result Intent is passed back
        // unchanged to this screen's caller.
        if (requestCode == 10009 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            AirPort airPort = (AirPort) bundle.getSerializable(KeyIntentConstants.MODEL);
            saveHistory(airPort);
            setResult(RESULT_OK, data);
            finishTop2Bottom();
        }

    }


    private void addItemDecoration(RecyclerView recyclerView) {
        // The cast requires the RecyclerView's adapter to implement StickyRecyclerHeadersAdapter.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) recyclerView.getAdapter());
        recyclerView.addItemDecoration(headersDecor);
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        binding.quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            // Letters that have no group in the loaded list leave the scroll position unchanged.
            binding.recyclerView.recyclerView.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The big letter tip is shown only while the side bar is being touched.
        binding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // 10012 opens the search screen and passes along the "member" string, defaulting to empty.
        // 10013 is a direct pick from the list: the bundle already carries the airport under MODEL
        // and is returned as the result.
        switch (code) {
            case 10012:
                Intent intent = new Intent(this, PlaneSearchCityActivity.class);
                intent.putExtra("member", bundle.getString("member", ""));
                startActivityForResult(intent, 10009);
                break;
            case 10013:
                AirPort airPort = (AirPort) bundle.getSerializable(KeyIntentConstants.MODEL);
                saveHistory(airPort);
                Intent intent1 = new Intent();
                intent1.putExtras(bundle);
                setResult(RESULT_OK, intent1);
                finishTop2Bottom();
                break;
        }

    }

    /**
     * Keeps a recent-city history in seven numbered slots (1 to 7), one string key per airport
     * field, with a stored cursor that points at the last slot written.
     */
    private void saveHistory(AirPort airPort) {
        String cityName = airPort.getCityName();

        ArrayList<String> tempList = new ArrayList<>();
        // Reads the city names in slots 1 to 7 and skips empty ones. These are used only to check
        // for duplicates.
        for (int m = 1; m < 8; m++) {
            String tempHistory = SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), "cityName" + m, "");
            if (tempHistory != null && tempHistory.length() > 0) {
                tempList.add(tempHistory);
            }

        }

        String localCity = LBSManager.getInstance().getCityWithOutUnit();
        // Cities already in history, and the city from LBSManager's current location, are not
        // stored again, so the cursor does not move for them.
        if (!tempList.contains(cityName) && !localCity.equals(cityName)) {
            int historyIndex = SharePreferenceUtil.getInt(this, "planeHistoryValue", 0);

            historyIndex++;

            // The cursor wraps so slot 0 is never used. A stored value of 7 becomes 8, then 0
            // after the modulo, then 1. A stored value of 3 simply becomes 4.
            historyIndex = historyIndex % 8;
            if (historyIndex == 0) {
                historyIndex = 1;


            }
            SharePreferenceUtil.setInt(this, "planeHistoryValue", historyIndex);
            // Each field of the airport overwrites the same-numbered slot, replacing the oldest
            // entry once all seven slots are in use.
            SharePreferenceUtil.setString(this, "airportCode" + historyIndex, airPort.getAirportCode());
            SharePreferenceUtil.setString(this, "airportName" + historyIndex, airPort.getAirportName());
            SharePreferenceUtil.setString(this, "airportCnName" + historyIndex, airPort.getAirportCnName());
            SharePreferenceUtil.setString(this, "cityName" + historyIndex, airPort.getCityName());
            SharePreferenceUtil.setString(this, "countyName" + historyIndex, airPort.getCountyName());
            SharePreferenceUtil.setString(this, "countyCnName" + historyIndex, airPort.getCountyCnName());
            SharePreferenceUtil.setString(this, "countyCode" + historyIndex, airPort.getCountyCode());
            SharePreferenceUtil.setString(this, "airportshortname" + historyIndex, airPort.getAirportshortname());
        }

    }
}
