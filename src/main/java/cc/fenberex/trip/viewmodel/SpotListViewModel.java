/*
 * Runs a paged list of spots filtered by destination, keyword, order, theme, rank and an "around"
 * flag. The constructor reads destination, keyword and the around flag from the intent, builds the
 * toolbar title and starts the first refresh. getHttpParams rebuilds the filter map on every
 * request, so values passed to the setters apply from the next page or refresh; the setters
 * themselves trigger no load. Footers are managed around the base class's paging: refresh removes
 * them and load-more re-adds one.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SpotListViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * order and rank stay null until their setters run; getHttpParams leaves out null or empty
     * filters.
     */
    private String order;
    private String rank;
    private String destination;
    /**
     * This default is replaced in the constructor by the intent extra, which may be null; a null
     * keyword is left out of the request.
     */
    private String keyword = "";
    private String theme = "";
    /**
     * 1 when the intent's around flag is true, otherwise 0, and always sent as showAround.
     */
    private int isAround = 0;

    public ObservableField<String> titleToolBar = new ObservableField<>();


    public SpotListViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_spotlist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        destination = intent.getStringExtra(KeyIntentConstants.CITY_NAME);
        keyword = intent.getStringExtra(KeyIntentConstants.KEYWORD);
        if (destination == null) {
            destination = "";
        }
        isAround = intent.getBooleanExtra(KeyIntentConstants.AROUND, false) ? 1 : 0;
        // For the around case the title is the cityAroundSopt string formatted with destination.
        // Otherwise it is destination itself, which is "" when the extra was missing.
        titleToolBar.set(intent.getBooleanExtra(KeyIntentConstants.AROUND, false) ?
                AppInfoManager.getInstance().getContext().getString(R.string.cityAroundSopt, destination) : destination);
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
    }


    public void setRank(String rank) {
        this.rank = rank;
    }


    public void setOrder(String order) {
        this.order = order;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }


    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Spot>>>> onLoadListHttpRequest() {
        // Filters, page number and page size all come from the current state at request time.
        return HttpServiceGenerator.createService()
                .spotList(getHttpParams(), getPageCurr(), getPageSize());
    }


    @Override
    public void onItemClick(View view, int position, View v, Object data) {
        // The data object is cast to Spot, and the host gets both its id and its uri.
        Spot spot = (Spot) data;
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.ID, spot.getId());
        bundle.putString(KeyIntentConstants.URI, spot.getUri());
        // open spot detail
        onViewModelNotify(bundle, 10002);
    }


    public Map<String, Object> getHttpParams() {
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(destination)) {
            map.put("destination", destination);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(order)) {
            // Setting an order also fixes the sort field, so any order sorts by doorprice. With
            // only order set, the map holds orderBy, orderField and showAround=0.
            map.put("orderBy", order);
            map.put("orderField", "doorprice");
        }
        map.put("showAround", isAround);
        if (!TextUtils.isEmpty(theme)) {
            map.put("attrTheme", theme);
        }
        if (!TextUtils.isEmpty(rank)) {
            map.put("attrLevel", rank);
        }
        return map;
    }

    @Override
    public void onListLoadMore() {
        // After the base load-more, the old footer is replaced. The first page gets none, and
        // later pages get one built with getHasMore's value at the time of this call.
        super.onListLoadMore();
        removeFooters();
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }


    @Override
    public void onListRefresh() {
        // Footers are removed before the base refresh, so the reloaded first page never keeps a
        // footer from earlier pages.
        removeFooters();
        super.onListRefresh();
    }


}
