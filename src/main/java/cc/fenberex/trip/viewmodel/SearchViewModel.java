/*
 * Drives a search screen that shows hot-search tags while the query is empty and grouped results
 * otherwise. The tag lists come from string array resources at construction. Typing a keyword or
 * tapping a tag calls onListRefresh, which calls the search service with the keyword and the fixed
 * arguments 0 and 15. Results are split by type id into three capped groups in the parallel
 * keywords and datas lists, and code 10000 then asks the listener to redraw. A child click maps
 * the item's type id to a navigation code.
 */
package cc.fenberex.trip.viewmodel;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Search;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseViewModel implements TagFlowLayout.OnTagClickListener, ExpandableListView.OnChildClickListener {
    private String keyWord;
    private ArrayList<String> keywords = new ArrayList<>();
    /**
     * Groups for the expandable list: index 0 holds hotels (type 2), 1 lines (type 1) and 2 spots
     * (type 5). Each group pairs with the keywords entry at the same index.
     */
    private ArrayList<ArrayList<Search>> datas = new ArrayList<>();
    //热搜
    private ObservableField<Boolean> hotShow = new ObservableField<>(true);
    private ArrayList<String> hotSearchDestinationTags = new ArrayList<>();
    private ArrayList<String> hotSearchKeywordTags = new ArrayList<>();
    /**
     * Caps each group: with 12 line results and 3 hotel results, lines keep the first 10 in
     * response order and hotels keep all 3.
     */
    private final int MAXSIZE = 10;
    /**
     * Incremented for every search request; only the response of the latest request is applied.
     */
    private int requestSeq;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit updates keyWord. Emptying the box only shows the hot tags; it sends no
            // request and leaves the last results in datas.
            keyWord = s.toString();
            if (TextUtils.isEmpty(keyWord)) {
                hotShow.set(true);
            } else {
                hotShow.set(false);
                onListRefresh();
            }
        }
    };

    public SearchViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        init();
    }

    private void init() {
        Resources resources = AppInfoManager.getInstance().getContext().getResources();
        // onTagClick reads these lists by position, so their order must match the tags the view
        // shows.
        hotSearchDestinationTags.addAll(Arrays.asList(resources.getStringArray(R.array.searchHotDestinationTags)));
        hotSearchKeywordTags.addAll(Arrays.asList(resources.getStringArray(R.array.searchHotKeywordTags)));
    }

    private void onListRefresh() {
        // Set true here and cleared in onHttpComplete of the latest request, whatever the outcome.
        setStatusLoading(true);
        // Each callback compares this number with requestSeq and returns early for older requests.
        // If "a" and then "ab" are typed quickly, only the "ab" results and status changes are
        // applied.
        final int seq = ++requestSeq;
        // Captured so the group headers carry the keyword this request was sent with, even if
        // keyWord has changed since.
        final String requestKeyWord = keyWord;
        HttpServiceGenerator.createService().search(getHttpParams(), 0, 15).enqueue(new HttpServiceCallBack<ListData<List<Search>>>() {
            @Override
            public void onHttpSuccess(ListData<List<Search>> resultData, String message) {
                if (seq != requestSeq) {
                    return;
                }
                ArrayList<Search> hotelItems = new ArrayList<>();
                ArrayList<Search> lineItems = new ArrayList<>();
                ArrayList<Search> spotlItems = new ArrayList<>();
                for (Search item : resultData.getData()) {
                    // Type ids other than 1, 2 and 5 are dropped.
                    switch (item.getTypeId()) {
                        case 1:
                            if (lineItems.size() < MAXSIZE) {
                                lineItems.add(item);
                            }
                            break;
                        case 2:
                            if (hotelItems.size() < MAXSIZE) {
                                hotelItems.add(item);
                            }
                            break;
                        case 5:
                            if (spotlItems.size() < MAXSIZE) {
                                spotlItems.add(item);
                            }
                            break;
                    }
                }
                // Both lists are cleared and refilled together so their indexes stay aligned. Here
                // the order is hotels, lines, spots, unlike the switch above.
                keywords.clear();
                datas.clear();
                keywords.add(requestKeyWord);
                datas.add(hotelItems);
                keywords.add(requestKeyWord);
                datas.add(lineItems);
                keywords.add(requestKeyWord);
                datas.add(spotlItems);
                onViewModelNotify(null, 10000);
                // A successful reply resets both error flags left by earlier failures.
                setStatusNetworkError(false);
                setStatusError(false);
            }

            @Override
            public void onHttpFail(int status, String message) {
                if (seq != requestSeq) {
                    return;
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                }
                // A server failure sets the error state and clears the network-error state;
                // onNetWorkError does the reverse. After any current callback, at most one of the
                // two is true.
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override
            public void onNetWorkError() {
                if (seq != requestSeq) {
                    return;
                }
                setStatusError(false);
                setStatusNetworkError(true);
            }

            @Override
            public void onHttpComplete() {
                // A stale completion leaves loading alone, because the newer request set it and
                // its own completion clears it.
                if (seq != requestSeq) {
                    return;
                }
                setStatusLoading(false);
            }
        });
    }

    public Bundle getBundle(Search item) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, item.getProductId());
        bundle.putString(KeyIntentConstants.URI, item.getUri());
        return bundle;
    }

    /**
     * A null or empty keyword leaves out the keyword parameter, so reLoad on an empty box sends
     * none.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyword", keyWord);
        }
        return params;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public ObservableField<Boolean> getHotShow() {
        return hotShow;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }

    public ArrayList<String> getHotSearchDestinationTags() {
        return hotSearchDestinationTags;
    }

    public ArrayList<String> getHotSearchKeywordTags() {
        return hotSearchKeywordTags;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String tag = null;
        switch (parent.getId()) {
            case R.id.tfDestination:
                tag = hotSearchDestinationTags.get(position);
                break;
            case R.id.tfKeyword:
                tag = hotSearchKeywordTags.get(position);
                break;
        }
        setKeyWord(tag);
        hotShow.set(false);
        onViewModelNotify(null, 10008);
        onListRefresh();
        return true;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public ArrayList<ArrayList<Search>> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<ArrayList<Search>> datas) {
        this.datas = datas;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        List group = datas.get(groupPosition);
        if (childPosition < group.size()) {
            Search data = datas.get(groupPosition).get(childPosition);
            Bundle bundle = getBundle(data);
            switch (data.getTypeId()) {
                case 1:
                    onViewModelNotify(bundle, 20003);
                    break;
                case 2:
                    onViewModelNotify(bundle, 20001);
                    break;
                case 5:
                    onViewModelNotify(bundle, 20005);
                    break;
            }
        }

        return true;
    }
}
