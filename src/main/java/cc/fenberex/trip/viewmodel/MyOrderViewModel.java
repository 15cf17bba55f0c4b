/*
 * Loads orders page by page, filtered by a status taken from the tab position, and picks a row
 * layout for each order type. onLoadListHttpRequest joins getHttpParams with the base class page
 * counters. A tap packs the order's id, uri, product id and child order numbers and prices into a
 * Bundle, and the listener gets it with code 10002. reLoad hands retries to onListRefresh.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;

/**
 * Describe: mvvm MyOrderViewModel
 */
public class MyOrderViewModel extends BaseRefreshRecyclerViewModel {

    /**
     * Tab index from the Bundle; 0 means no status filter.
     */
    private int position;


    public MyOrderViewModel(Bundle bundle, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_myorder_hotel);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        if (bundle != null) {
            // A null bundle or a missing key leaves position at 0.
            position = bundle.getInt(KeyIntentConstants.POSITION, 0);
        }
    }

    @Override
    public Call<HttpResult<ListData<List<OrderInfoCopy>>>> onLoadListHttpRequest() {
        // Page number and page size come from the base class, which keeps the paging state.
        return HttpServiceGenerator.createService().tripIndex1(this.getHttpParams(), this.getPageCurr(), this.getPageSize());
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();

        // Any other tab sends its index as a string; for example, position 2 sends STATUS "2",
        // while position 0 sends an empty map.
        if (position != 0) {
            String status = String.valueOf(position);
            params.put(KeyIntentConstants.STATUS, status);
        }


        return params;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object o) {
        // The item must be an OrderInfoCopy, or this cast throws ClassCastException.
        OrderInfoCopy detail = (OrderInfoCopy) o;

        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, detail.getId());
        bundle.putString(KeyIntentConstants.URI, detail.getUri());
        bundle.putString(KeyIntentConstants.PRODUCTID, detail.getProductautoid());
        // Each child order m writes its number under LINE+m. It writes its price under LINE+m+","
        // when the price is present and not "0". Otherwise it writes the cost price under
        // LINE+m+"," instead. OrderDetailViewModel reads only indexes 0 to 2.
        if (detail.getChildorder() != null && detail.getChildorder().size() > 0) {
            for (int m = 0; m < detail.getChildorder().size(); m++) {
                bundle.putString(KeyIntentConstants.LINE + m, detail.getChildorder().get(m).getNumber());
                String mCosPrice = detail.getChildorder().get(m).getCosprice();
                String mPrice = detail.getChildorder().get(m).getPrice();
                if (mPrice != null && !mPrice.equals("0")) {
                    bundle.putString(KeyIntentConstants.LINE + m + ",", mPrice);
                } else {
                    bundle.putString(KeyIntentConstants.LINE + m + ",", mCosPrice);
                }
            }
        }

        onViewModelNotify(bundle, 10002);//跳转到详情页面
    }

    @Override
    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        OrderInfoCopy detail = (OrderInfoCopy) item;
        // type stays 0 when typeid is null or not a number, because Integer.valueOf throws
        // NumberFormatException for both and the catch swallows it.
        int type = 0;
        try {
            type = Integer.valueOf(detail.getTypeid());
        } catch (NumberFormatException e) {
        }

        // Hotel is the default, so type 2, type 0 and any code not listed, such as 4, all use it.
        int layoutRes = R.layout.item_myorder_hotel;
        switch (type) {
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


        // Every layout gets the same binding variable id, so each one must accept the order under
        // it.
        itemView.setBindingVariable(35).setLayoutRes(layoutRes);
    }


    @Override
    public void reLoad(View view) {
        onListRefresh();
    }
}
