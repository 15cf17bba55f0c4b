/*
 * Shows a paged, refreshable list of lines filtered by intent extras and later setter calls. The
 * constructor reads the extras, sets the title and starts the first refresh. Setters only store
 * values; they take effect when the next request is built by getHttpParams, which adds only the
 * non-empty filters. Load-more puts a single footer after page one; refresh removes it.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LineListViewModel extends BaseRefreshRecyclerViewModel {

    private String cityName;
    private String destination;
    /**
     * Used only to choose the title; it is never sent as a request parameter.
     */
    private String attrid;
    private String keyWord;
    private String startCity;
    /**
     * Sent to the server under the key attrid, unlike the attrid field.
     */
    private String id;
    /**
     * Starts equal to keyWord; when the two differ, getHttpParams sends both.
     */
    private String newKeyword;
    private String order;
    private String lowPrice;
    private String highPrice;
    private String day;
    private boolean isShowAround;

    private ObservableField<String> title = new ObservableField<>();

    /**
     * Leaves every filter null, sets no listener and starts no load.
     */
    public LineListViewModel(int layoutId) {
        super(layoutId);
    }

    public LineListViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_linelist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        cityName = intent.getStringExtra(KeyIntentConstants.CITY_NAME);
        destination = intent.getStringExtra(KeyIntentConstants.DESTINATION);
        attrid = intent.getStringExtra(KeyIntentConstants.ATTRID);
        keyWord = intent.getStringExtra(KeyIntentConstants.KEYWORD);
        startCity = intent.getStringExtra(KeyIntentConstants.STARTCITY);
        id = intent.getStringExtra(KeyIntentConstants.ID);
        // Copying keyWord here keeps the first request from sending the keyword twice, because
        // equal values collapse to one in getHttpParams.
        newKeyword = keyWord;
        // The title is set before the first refresh, from the extras just read.
        Title();
        onListRefresh();
    }


    public void setOrder(String order) {
        this.order = order;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    /**
     * Stored as day and sent under the key "day".
     */
    public void setDays(String day) {
        this.day = day;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCityName() {
        return cityName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setNewKeyword(String newKeyword) {
        this.newKeyword = newKeyword;
    }

    public String getId() {
        return id;
    }

    public boolean isShowAround() {
        return isShowAround;
    }

    public void setShowAround(boolean showAround) {
        isShowAround = showAround;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    //设置title
    public void Title() {
        if (!TextUtils.isEmpty(newKeyword)) {
            title.set(newKeyword);
        } else if (!TextUtils.isEmpty(attrid)) {
            title.set(attrid);
        } else if (!TextUtils.isEmpty(cityName)) {
            title.set(cityName);
        }
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }


    @Override
    public Call<HttpResult<ListData<List<Line>>>> onLoadListHttpRequest() {
        // Paging values come from the base class, so each load-more asks for its current page and
        // page size.
        return HttpServiceGenerator.createService().lineList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int viewType, View view, Object data) {
        if (data instanceof Line) {
            Line line = (Line) data;
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.ID, line.getId());
            bundle.putString(KeyIntentConstants.URI, line.getUri());
            onViewModelNotify(bundle, 10002);
        }
    }

    public Map<String, Object> getHttpParams() {
        // When keyWord is null it takes newKeyword. When the two differ, newKeyword is prefixed:
        // newKeyword "A" with keyWord "B" gives "A B".
        String keyWord = this.keyWord;
        if (keyWord == null) {
            keyWord = newKeyword;
        } else if (newKeyword != null && !keyWord.equals(newKeyword)) {
            keyWord = newKeyword + " " + keyWord;
        }
        // A new map is built on every call, and empty or null filters are left out of it.
        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(destination))
            params.put("destinationId", destination);
        if (!TextUtils.isEmpty(startCity))
            params.put("startCity", startCity);
        if (!TextUtils.isEmpty(keyWord))
            params.put("keyword", keyWord);
        // Any order value also fixes the sort field to lineprice, so order "ASC" sends orderBy ASC
        // and orderField lineprice.
        if (!TextUtils.isEmpty(order)) {
            params.put("orderBy", order);
            params.put("orderField", "lineprice");
        }
        if (!TextUtils.isEmpty(lowPrice)) {
            params.put("lowPrice", lowPrice);
        }
        if (!TextUtils.isEmpty(highPrice)) {
            params.put("highPrice", highPrice);
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("day", day);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("attrid", id);
        }
        // Only true sends showAround "1"; false leaves the key out.
        if (isShowAround) {
            params.put("showAround", "1");
        }
        return params;
    }


    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        removeFooters();
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }

    @Override
    public void onListRefresh() {
        // Footers are removed before the base refresh, so a refreshed first page shows none.
        removeFooters();
        super.onListRefresh();
    }
}
