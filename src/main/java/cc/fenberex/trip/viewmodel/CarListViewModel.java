/*
 * Runs the paged car list: filters given through the setters become query parameters for each page
 * request, and tapping a row sends code 10002 with that car's id and uri. The first page is
 * requested inside the constructor, before any setter can run, so filters set afterwards take
 * effect only on a later refresh, load or reLoad.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CarListViewModel extends BaseRefreshRecyclerViewModel {
    private String order;
    private String destination;
    private String kind;
    private String keyword;

    public CarListViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_carlist);
        setOnViewModelNotifyListener(listener);
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Car>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().carsList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        Car car = (Car) item;
        Bundle b = new Bundle();
        b.putString(KeyIntentConstants.ID, car.getId());
        b.putString(KeyIntentConstants.URI, car.getUri());
        onViewModelNotify(b, 10002);
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setCity(String id) {
        destination = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Only non-empty filters are sent, and setting an order also fixes the sort field to carprice.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(destination)) {
            params.put("destination", destination);
        }
        if (!TextUtils.isEmpty(kind)) {
            params.put("kindId", kind);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(order)) {
            params.put("orderBy", order);
            params.put("orderField", "carprice");
        }
        return params;
    }

    /**
     * After the parent loads more, any footer is removed and is added back only past the first
     * page, carrying the current hasMore value.
     */
    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        removeFooters();
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }

    /**
     * Footers are removed before the parent refresh so the reloaded first page starts without one.
     */
    @Override
    public void onListRefresh() {
        removeFooters();
        super.onListRefresh();
    }
}
