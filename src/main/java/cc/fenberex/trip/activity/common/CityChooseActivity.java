/*
 * Builds the city list for the data-bound RecyclerView. A location header from LBSManager comes
 * first, then one City for each "letter name" entry of a resource array. While the list is built,
 * the position where each letter starts is recorded and the letters are handed to the quick side
 * bar, so that touching a letter scrolls to that group. When the view model reports code 0, its
 * bundle becomes the result and the screen slides down.
 */
package cc.fenberex.trip.activity.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.databinding.ActivityCitychooseBinding;
import cc.fenberex.trip.model.City;
import cc.fenberex.trip.viewmodel.CityChooseViewModel;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市选择: the located city first, then the cities by first letter. The chosen name goes back to
 * the caller under KeyIntentConstants.CITY_NAME.
 */
public class CityChooseActivity extends BaseActivity implements OnQuickSideBarTouchListener, OnViewModelNotifyListener {
    private ActivityCitychooseBinding binding;
    private CityChooseViewModel viewModel;
    /**
     * List position of the first city of each letter.
     */
    private HashMap<String, Integer> letters = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_citychoose);
        viewModel = new CityChooseViewModel();
        viewModel.setOnViewModelNotifyListener(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this);
        // loadData uses binding.quickSideBarView, so it has to run after setContentView has
        // created the binding.
        loadData();
    }

    /**
     * Position 0 is the location header; each entry of R.array.cityChooseCities is
     * "letter name".
     */
    private void loadData() {
        List<City> cities = new ArrayList<>();
        City location = new City();
        location.setCityName(LBSManager.getInstance().getCityWithOutUnit());
        cities.add(location);

        List<String> letterList = new ArrayList<>();
        for (String entry : getResources().getStringArray(R.array.cityChooseCities)) {
            // Each entry must contain a space; otherwise parts[1] does not exist.
            String[] parts = entry.split(" ");
            City city = new City();
            city.setFirstLetter(parts[0]);
            city.setCityName(parts[1]);
            if (!letters.containsKey(parts[0])) {
                // cities.size() before the add is the index this city is about to take, and the
                // header shifts every index by one. For example, if the first entry is "A name",
                // letters maps A to 1. Only the first city of each letter is recorded, so a
                // letter's cities have to be adjacent in the array.
                letters.put(parts[0], cities.size());
                letterList.add(parts[0]);
            }
            cities.add(city);
        }
        binding.quickSideBarView.setLetters(letterList);
        viewModel.loadData(cities);
    }

    /**
     * The title bar's close button.
     */
    @Override
    public void finish(View view) {
        // Closes with the slide-down animation that matches the bottom-to-top opening used by
        // startActivityForResultBottom2Top.
        finishTop2Bottom();
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            // a tapped city
            case 0:
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finishTop2Bottom();
                break;
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        binding.quickSideBarTipsView.setText(letter, position, y);
        // A letter with no recorded position only shows the tip and does not scroll.
        if (letters.containsKey(letter)) {
            binding.recyclerView.recyclerView.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // INVISIBLE rather than GONE keeps the tip's space in the layout.
        binding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }
}
