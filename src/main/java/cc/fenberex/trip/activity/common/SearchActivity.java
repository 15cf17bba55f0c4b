/*
 * Runs one search screen over hotels, lines and spots. SearchViewModel feeds the hot-search tags
 * and the expandable result list, and it also receives tag and child clicks. The view model
 * reports back through onViewModelNotify with codes that either refresh the list and input box or
 * open a list or detail screen with its bundle. Public View handlers open the three index screens,
 * and onOpenSearchMore reuses the notify codes to open list screens for the current keyword.
 */
package cc.fenberex.trip.activity.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelListActivity;
import cc.fenberex.trip.activity.hotel.HotelSearchActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.line.LineDomesticActivity;
import cc.fenberex.trip.activity.line.LineListActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.spot.SpotIndexActivity;
import cc.fenberex.trip.activity.spot.SpotListActivity;
import cc.fenberex.trip.adapter.SearchExpandableAdapter;
import cc.fenberex.trip.adapter.SearchHotTagAdapter;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.ActivitySearchBinding;
import cc.fenberex.trip.viewmodel.SearchViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * 统一搜索页面
 */
public class SearchActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivitySearchBinding binding;
    private SearchViewModel viewModel;
    private SearchExpandableAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = new SearchViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        init();
    }

    private void init() {
        // Each tag flow reads its tags from the view model once, here; clicks on either flow go
        // back to the view model.
        binding.loHotSearch.tfDestination.setAdapter(new SearchHotTagAdapter(viewModel.getHotSearchDestinationTags()));
        binding.loHotSearch.tfKeyword.setAdapter(new SearchHotTagAdapter(viewModel.getHotSearchKeywordTags()));

        binding.loHotSearch.tfDestination.setOnTagClickListener(viewModel);
        binding.loHotSearch.tfKeyword.setOnTagClickListener(viewModel);

        // The adapter is built over the view model's keyword and data sources, and code 10000
        // calls its refresh after they change.
        adapter = new SearchExpandableAdapter(viewModel.getKeywords(), viewModel.getDatas());
        binding.expandableListView.setAdapter(adapter);
        binding.expandableListView.setOnChildClickListener(viewModel);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        switch (code) {
            case 10000://搜索内容改变
                // Groups 0 to 2 are collapsed before refresh so the new results start with every
                // group closed.
                binding.expandableListView.collapseGroup(0);
                binding.expandableListView.collapseGroup(1);
                binding.expandableListView.collapseGroup(2);
                adapter.refresh();
                break;
            case 10008://搜到内容变化，设置到输入框
                // Copies the view model's keyword into the input box when the view model changes
                // it.
                binding.etKeyWord.setText(viewModel.getKeyWord());
                break;
            case 20000:
                startActivity(HotelListActivity.class, bundle);
                break;
            case 20001:
                startActivity(HotelDetailActivity.class, bundle);
                break;
            case 20002:
                startActivity(LineListActivity.class, bundle);
                break;
            case 20003:
                startActivity(LineDetailActivity.class, bundle);
                break;
            case 20004:
                startActivity(SpotListActivity.class, bundle);
                break;
            case 20005:
                startActivity(SpotDetailActivity.class, bundle);
                break;
        }
    }

    /*子View点击事件*/
    public void onOpenSearchMore(View v) {
        Integer typeId = (Integer) v.getTag();
        Bundle bundle=new Bundle();
        bundle.putString(KeyIntentConstants.KEYWORD,viewModel.getKeyWord());
        // The view's tag picks the list: 1 opens lines (20002), 2 hotels (20000) and 5 spots
        // (20004), and any other tag does nothing. The current keyword goes along in the bundle.
        switch (typeId) {
            case 1:
                onViewModelNotify(bundle, 20002);
                break;
            case 2:
                onViewModelNotify(bundle, 20000);
                break;
            case 5:
                onViewModelNotify(bundle, 20004);
                break;
        }
    }

    /**
     * Opens the hotel search screen with no extras; the two handlers below do the same for line
     * and spot index screens.
     */
    public void onOpenHotelIndex(View v) {
        startActivity(HotelSearchActivity.class);
    }

    public void onOpenLineIndex(View v) {
        startActivity(LineDomesticActivity.class);
    }

    public void onOpenSpotIndex(View v) {
        startActivity(SpotIndexActivity.class);
    }
}
