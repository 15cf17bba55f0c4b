/*
 * Lists orders sent with a fixed status of 2, optionally limited by a start date. It uses the same
 * request and the same per-type row layouts as the order list. The constructor starts the first
 * load, and getHttpParams supplies the filter while the base class tracks pages. A tap sends the
 * order's id, uri and product id with code 10002. The other methods expose the login tip flag and
 * a random empty-state background, and two buttons notify codes 10014 and 10011.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.utils.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;

/**
 * Describe: mvvm MyTripViewModel
 */
public class MyTripViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * Starts visible and changes only through setLoginTipsShow.
     */
    private ObservableField<Boolean> loginTipsShow = new ObservableField<>(true);
    private Date startDate;


    /**
     * startDate may be null, and then no date filter is sent.
     */
    public MyTripViewModel(Date startDate, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_myorder_hotel);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setItemDecoration(new DividerHorizontalDecoration(10));
        this.startDate = startDate;
        // The load starts here, so startDate must be assigned first, because getHttpParams reads
        // it while building the request.
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<OrderInfoCopy>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().tripIndex1(this.getHttpParams(), this.getPageCurr(), this.getPageSize());
    }


    @Override
    public void onItemClick(View view, int position, View itemView, Object o) {

        // No child order numbers or prices are added, unlike in the order list, so the detail
        // screen finds its group number and price lists empty.
        OrderInfoCopy detail = (OrderInfoCopy) o;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, detail.getId());
        bundle.putString(KeyIntentConstants.URI, detail.getUri());
        bundle.putString(KeyIntentConstants.PRODUCTID, detail.getProductautoid());
        onViewModelNotify(bundle, 10002);//跳转到详情页面

    }


    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        // The status is always 2 and is sent as an Integer, not as a String.
        params.put(KeyIntentConstants.STATUS, 2);
        if (startDate != null) {
            // Added only when a date was given, converted by DateUtil.getPhpTime.
            params.put(KeyIntentConstants.STARTDATE, DateUtil.getPhpTime(startDate));
        }
        return params;
    }


    @Override
    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        OrderInfoCopy detail = (OrderInfoCopy) item;
        int layoutRes = R.layout.item_myorder_hotel;
        // typeid must be a numeric string; null or non-numeric text throws NumberFormatException
        // here, since no catch surrounds it.
        switch (Integer.valueOf(detail.getTypeid())) {
            case 1:
                layoutRes = R.layout.item_myorder_line;
                break;
            case 2:
                layoutRes = R.layout.item_myorder_hotel;
                break;
            case 3:
                layoutRes = R.layout.item_myorder_car;
                break;
            case 5:
                layoutRes = R.layout.item_myorder_ticket;
                break;
            case 8:
                layoutRes = R.layout.item_myorder_visa;
                break;
            case 30:
                layoutRes = R.layout.item_myorder_plane;
                break;
            case 31:
                layoutRes = R.layout.item_myorder_train;
                break;
        }


        itemView.setBindingVariable(35).setLayoutRes(layoutRes);
    }

    /**
     * Empties the bound rows without sending a request.
     */
    public void clear() {
        items.clear();
    }

    public void onOpenLogin(View view) {//打开登录
        onViewModelNotify(null, 10014);
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    public ObservableField<Boolean> getLoginTipsShow() {
        return loginTipsShow;
    }

    public void setLoginTipsShow(Boolean loginTipsShow) {
        this.loginTipsShow.set(loginTipsShow);
    }

    public Drawable getEmptyBackground() {
        int res = R.drawable.bg_trip01;
        // nextInt(3) returns 0, 1 or 2, so one case always runs; the background can change each
        // time the binding reads it.
        switch (new Random().nextInt(3)) {
            case 0:
                res = R.drawable.bg_trip01;
                break;
            case 1:
                res = R.drawable.bg_trip02;
                break;
            case 2:
                res = R.drawable.bg_trip03;
                break;
        }
        // Resources come from the application context held by AppInfoManager.
        return AppInfoManager.getInstance().getContext().getResources().getDrawable(res);
    }

    public void openWeb(View view) {
        // Sends no Bundle, only code 10011.
        onViewModelNotify(null, 10011);
    }
}
