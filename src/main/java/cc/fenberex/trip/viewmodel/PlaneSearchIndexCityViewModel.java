/*
 * Drives a city search list with two header rows, one for history tags and one for hot cities.
 * Typed text goes through the watcher. Non-empty trimmed text becomes the keyword, is pushed onto
 * a recent-keyword list capped at 12, saved as JSON under "line_search_keyword", and the view is
 * notified. Empty text clears the list items instead. The same keyword field is the query that
 * onLoadListHttpRequest sends whenever the base class loads a page, and tag and item clicks are
 * passed to the listener as bundles.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.AirPort;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.SharePreferenceUtil;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PlaneSearchIndexCityViewModel extends BaseRecyclerViewModel implements TagFlowLayout.OnTagClickListener {

    /**
     * Trimmed text last seen by the watcher, or set through setKeyWord; it is the search term of
     * every list request and is null until one of those sets it.
     */
    private String keyWord;
    /**
     * Newest keyword first; positions here are the positions reported by onTagClick, so the tag
     * view must be built from this list in this order.
     */
    private ArrayList<String> searchKeywordTags = new ArrayList<>();
    /**
     * Upper bound on stored keywords; a 13th distinct keyword pushes out the oldest, which is the
     * last entry.
     */
    private final int MAXKEYWORD = 12;
    private CityChooseHistoryHeaderViewModel cityChooseHistoryHeaderViewModel;
    private CityChooseHotCityHeaderViewModel cityChooseHotCityHeaderViewModel;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: "  Beijing " is stored as "Beijing".
            keyWord = s.toString().trim();
            // Empty or whitespace-only input clears the shown results and records nothing.
            if (TextUtils.isEmpty(keyWord)) {
                items.clear();
            } else {
                // Called on every text change, so each non-empty intermediate value typed is
                // recorded as its own keyword.
                addKeyWordToLocal();
            }
        }
    };

    public PlaneSearchIndexCityViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_planesearchcitygroup, false);
        // Registers the two header layouts as special view types 0 and 1 before the headers that
        // use them are added below.
        setSpecialView(0, R.layout.header_planesearchcity_history);
        setSpecialView(1, R.layout.header_planesearchcity_hotcity);
        setOnViewModelNotifyListener(listener);
        // Both header view models get the same listener, so their events reach the same receiver
        // as this list's events.
        cityChooseHistoryHeaderViewModel = new CityChooseHistoryHeaderViewModel(listener);
        cityChooseHotCityHeaderViewModel = new CityChooseHotCityHeaderViewModel(listener);
        addHeader(R.layout.header_planesearchcity_history, cityChooseHistoryHeaderViewModel);
        addHeader(R.layout.header_planesearchcity_hotcity, cityChooseHotCityHeaderViewModel);
    }

    @Override
    public Call<HttpResult<ListData<List<AirPort>>>> onLoadListHttpRequest() {
        // Page number and size come from the base class; keyWord is passed as it stands, null
        // included.
        return HttpServiceGenerator.createService()
                .airPortList(keyWord, getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Bundle bundle = new Bundle();
        // Only the city name of the tapped AirPort is sent, under MODEL, with code 10013.
        bundle.putSerializable(KeyIntentConstants.MODEL, ((AirPort) item).getCityName());
        onViewModelNotify(bundle, 10013);
    }

    /**
     * 热门城市 或者历史记录的点击回调
     *
     * @param view     点击的View
     * @param position 位置
     * @param parent   父View
     * @return boolean 是否需要处理这个item
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Bundle bundle = new Bundle();
        // position indexes searchKeywordTags directly; returning true marks the click as handled.
        bundle.putString(KeyIntentConstants.KEYWORD, searchKeywordTags.get(position));
        onViewModelNotify(bundle, 10008);
        return true;
    }

    /**
     * 添加搜索关键字到本地
     */
    private void addKeyWordToLocal() {
        // A keyword already present is not moved to the front; the list stays unchanged in order
        // and size.
        if (!searchKeywordTags.contains(keyWord)) {
            searchKeywordTags.add(0, keyWord);
        }
        // At most one keyword is added per call, so removing one is enough: 12 entries plus a new
        // word gives 13, and the last is dropped to get back to 12.
        if (searchKeywordTags.size() > MAXKEYWORD) {
            searchKeywordTags.remove(searchKeywordTags.size() - 1);
        }
        // The view is notified with code 10000 before saving, so it reads the updated in-memory
        // list.
        onViewModelNotify(null, 10000);
        Gson gson = new Gson();
        // The whole list is written as one JSON array, replacing the previously saved value under
        // the same key.
        String localDatasJson = gson.toJson(searchKeywordTags);
        SharePreferenceUtil.setString(AppInfoManager.getInstance().getContext()
                , "line_search_keyword", localDatasJson);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public ArrayList<String> getSearchKeywordTags() {
        return searchKeywordTags;
    }

    public void setSearchKeywordTags(ArrayList<String> searchKeywordTags) {
        // Replaces the list reference; later additions, saving and onTagClick all use the new
        // list.
        this.searchKeywordTags = searchKeywordTags;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }

    public void loadData(List<AirPort> cities) {
        // Appends to the current items without clearing them first.
        items.addAll(cities);
    }
}
