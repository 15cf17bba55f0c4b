/*
 * Shows a paged, refreshable list of visas. Pages are fetched with optional id, visa-type and city
 * filters, and each filter is only sent when it is non-empty. Clicking a row sends the visa's id
 * and uri to the view so it can open the detail page. Refresh and load-more both remove the list
 * footer first. Load-more then adds a footer reflecting whether more pages exist, except on the
 * first page.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.Visa;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 签证列表 viewModel
 */
public class VisaListViewModel extends BaseRefreshRecyclerViewModel {
    private String id;
    //签证类型
    private String kind;
    //签证城市
    private String city;

    public VisaListViewModel(Intent intent, OnViewModelNotifyListener viewModelNotifyListener) {
        super(R.layout.item_visalist);
        setOnViewModelNotifyListener(viewModelNotifyListener);
        // The id from the Intent stays fixed for the life of this view model and is sent as the
        // "id" filter.
        id = intent.getStringExtra(KeyIntentConstants.ID);
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Visa>>>> onLoadListHttpRequest() {
        // Filters go in a map, and the page number and page size are passed separately.
        return HttpServiceGenerator.createService().getVisaList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Visa visa = (Visa)item;
        Bundle bundle = new Bundle();
        // Passes both id and uri, so the detail screen can use the uri directly or fall back to
        // building one from the id.
        bundle.putString(KeyIntentConstants.ID,visa.getId());
        bundle.putString(KeyIntentConstants.URI, visa.getUri());
        onViewModelNotify(bundle, 10002);
    }

    /**
     * 请求列表参数
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(kind))
            params.put("visaType", kind);
        if (!TextUtils.isEmpty(city))
            params.put("cityId", city);
        return params;
    }


    /**
     * Only stores the filter. A new onListRefresh is needed before the list reflects it.
     */
    public void setKind(String kind) {
        this.kind = kind;
    }


    public void setCity(String city) {
        this.city = city;
    }


    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        // The old footer is removed first so that at most one footer is shown. The new footer
        // takes the hasMore value at the moment of this call.
        removeFooters();
        if (!isFirstPage())
            addFooter(R.layout.item_list_footer, getHasMore().get());
    }

    @Override
    public void onListRefresh() {
        // Footers are removed before the base refresh, so a refreshed first page starts without a
        // footer.
        removeFooters();
        super.onListRefresh();
    }
}
