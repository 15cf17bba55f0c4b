/*
 * Provides station name suggestions for a line search box. The text watcher stores each edit as
 * the keyword. An empty keyword sends code 10010 and marks the search cleared; any other keyword
 * starts a station request. A response for the still-current keyword becomes a list of names, sent
 * in a bundle with code 10000 unless the box was cleared. Results travel through the bundle, not
 * through the recycler's items.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.City;
import cc.fenberex.trip.model.StationList;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SearchLineViewModel extends BaseRefreshRecyclerViewModel {
    private String keyWord = "";
    /**
     * Set by the watcher after each edit and checked when a response arrives, so suggestions are
     * not sent once the text is empty.
     */
    private boolean isClear = false;
    /**
     * The same list object is cleared and refilled for each accepted response and is also returned
     * by getSearchStationList.
     */
    private ArrayList<String> searchStationList = new ArrayList<>();
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stored before the request starts, because getHttpParams and the staleness check in
            // the response both read this field.
            keyWord = s.toString();
            if (TextUtils.isEmpty(keyWord)) {
                onViewModelNotify(null, 10010);
                isClear = true;
            } else {
                onListRefresh();
                isClear = false;
            }
        }
    };

    public SearchLineViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_citychoose, false);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    @Override
    public Call<HttpResult<List<City>>> onLoadListHttpRequest() {
        return null;
    }

    @Override
    public void onItemClick(View viewClicked, int position, View parent, Object item) {

    }

    /**
     * An empty keyword yields an empty map with no keyword parameter.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyword", keyWord);
        }
        return params;
    }

    @Override
    public void onListRefresh() {
        // Captured so the response can compare it with the keyword at arrival. Typing "a" then
        // "ab" starts two requests, and the reply for "a" is dropped because keyWord is "ab" by
        // then.
        final String requestKeyWord = keyWord;
        HttpServiceGenerator.createService().getStationList(getHttpParams()).enqueue(new HttpServiceCallBack<ListData<List<StationList>>>() {
            @Override
            public void onHttpSuccess(ListData<List<StationList>> resultData, String message) {
                // Rebuilt on each response for the current keyword. Null entries and entries
                // without a name are skipped, so the list holds only non-null names.
                if (!TextUtils.equals(requestKeyWord, keyWord)) {
                    return;
                }
                searchStationList.clear();
                for (StationList s : resultData.getData()) {
                    if (s != null && s.getName() != null) {
                        searchStationList.add(s.getName());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(KeyIntentConstants.CITY_NAME, searchStationList);
                if (!isClear) {
                    onViewModelNotify(bundle, 10000);
                }
            }

            @Override
            public void onHttpFail(int status, String message) {
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {
                // Loading is cleared even when the response was dropped as stale.
                setStatusLoading(false);
            }
        });
    }

    /**
     * Appends to the inherited items without clearing, so repeated calls accumulate cities.
     */
    public void loadData(List<City> cities) {
        items.addAll(cities);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }

    public List<String> getSearchStationList() {
        return searchStationList;
    }
}
