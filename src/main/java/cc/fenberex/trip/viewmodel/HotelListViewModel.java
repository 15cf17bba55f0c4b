/*
 * Backs a paged, pull-to-refresh hotel list. Intent extras and setters fill the search filters and
 * a stay date range, and each page request rebuilds its query from them. The filter setters only
 * store values, so a change takes effect on the next refresh or page load. Item clicks and
 * date-picker taps go to the view as notify bundles, and footers are swapped around the base
 * class's refresh and load-more.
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
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.utils.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HotelListViewModel extends BaseRefreshRecyclerViewModel {

    //查询参数
    private String destination;
    private String rank;
    private String keyword;
    private String order;
    private String lowPrice;
    private String highPrice;
    /**
     * Both dates start as now. The constructor replaces them through the setters, which supply
     * defaults for missing extras.
     */
    private ObservableField<Date> startTime = new ObservableField<>(new Date());
    private ObservableField<Date> endTime = new ObservableField<>(new Date());
    private String cbd;


    public HotelListViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(R.layout.item_hotellist);
        setOnViewModelNotifyListener(listener);
        destination = intent.getStringExtra(KeyIntentConstants.CITY_NAME);
        keyword = intent.getStringExtra(KeyIntentConstants.KEYWORD);
        // The start is set first because a missing end is computed from the stored start. With no
        // extras the range is now to now plus one day.
        setStartTime((Date) intent.getSerializableExtra(KeyIntentConstants.DATE_START));
        setEndTime((Date) intent.getSerializableExtra(KeyIntentConstants.DATE_END));
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
    }

    public void setRank(String rank) {
        this.rank = rank;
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

    public void setCbd(String cbd) {
        this.cbd = cbd;
    }

    public String getDestination() {
        return destination;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public ObservableField<Date> getEndTime() {
        return endTime;
    }

    public void setStartTime(Date startTime) {
        if (startTime == null) {
            startTime = new Date();
        }
        this.startTime.set(startTime);
    }

    public void setEndTime(Date endTime) {
        if (endTime == null) {
            endTime = DateUtil.addDay(startTime.get(), 1);
        }
        this.endTime.set(endTime);
    }

    @Override
    public Call<HttpResult<ListData<List<Hotel>>>> onLoadListHttpRequest() {
		// The query is rebuilt for each page from the current filters, with the page index and
		// size taken from the base class.
		return HttpServiceGenerator.createService().hotelList(getHttpParams(), getPageCurr(), getPageSize());
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        // Clicks on anything other than a Hotel are ignored.
        if (item instanceof Hotel) {
            Hotel hotel = (Hotel) item;
            Bundle bundle = new Bundle();
            bundle.putSerializable(KeyIntentConstants.DATE_START,
                    startTime.get());
            bundle.putSerializable(KeyIntentConstants.DATE_END,
                    endTime.get());

            bundle.putSerializable(KeyIntentConstants.ID,
                    hotel.getId());
            bundle.putSerializable(KeyIntentConstants.URI,
                    hotel.getUri());
            // The dates and uri go under the same keys HotelDetailViewModel reads, the id goes
            // under ID, and code 10002 hands the bundle to the listener.
            onViewModelNotify(bundle, 10002);
        }
    }

    /**
     * Only non-empty filters are sent, so a cleared filter is left out rather than sent as an
     * empty string.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(destination)) {
            params.put("destination", destination);
        }
        if (!TextUtils.isEmpty(rank)) {
            params.put("rank", rank);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(order)) {
            // Setting a sort direction always sorts on the fixed hotelprice field. With no order,
            // neither key is sent.
            params.put("orderBy", order);
            params.put("orderField", "hotelprice");
        }
        if (!TextUtils.isEmpty(lowPrice)) {
            params.put("lowPrice", lowPrice);
        }
        if (!TextUtils.isEmpty(highPrice)) {
            params.put("highPrice", highPrice);
        }
        if (!TextUtils.isEmpty(cbd)) {
            params.put("cbd", cbd);
        }
        // The dates go straight to getPhpTime, without the format round trip that
        // HotelDetailViewModel applies.
        if (endTime.get() != null) {
            params.put("endDate", DateUtil.getPhpTime(endTime.get()));
        }
        if (startTime.get() != null) {
            params.put("startDate", DateUtil.getPhpTime(startTime.get()));
        }
        // Coordinates from the location manager are included in every request.
        params.put("lng", LBSManager.getInstance().getLongitude());
        params.put("lat", LBSManager.getInstance().getLatitude());
        return params;
    }

    public void onOpenDateChoose(View v) {

        // Code 10004 with an empty bundle asks the listener for date choice.
        onViewModelNotify(new Bundle(), 10004);
    }

    @Override
    public void reLoad(View v) {
        onListRefresh();
    }

    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        removeFooters();//加载更多之前删除原来的footView
        // Beyond the first page a new footer is added, bound to the has-more flag as it stands
        // after the base call.
        if (!isFirstPage()) {
            addFooter(R.layout.item_list_footer, getHasMore().get());
        }
    }

    @Override
    public void onListRefresh() {
        removeFooters();//刷新列表之前删除原来的footView
        // With footers removed first, the refreshed first page starts without one, and
        // onListLoadMore adds it back later.
        super.onListRefresh();
    }
}
