/*
 * Shows coupons in a three-column grid, filled through loadData rather than through a network
 * request. Clicking a coupon marks only the items whose id matches it as selected and clears every
 * other item. It then sends the chosen coupon to the view in a Bundle with code 20026.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.model.Coupon;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

/**
 * 火车票
 */

public class TrainTicketViewModel extends BaseRecyclerViewModel {
    public OnConditionChangeListener listener;

    public TrainTicketViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_train_saver_ticket, false);
        setOnViewModelNotifyListener(listener);
        // Coupons are laid out three per row.
        setLayoutManager(LayoutManagers.grid(3));
        onListRefresh();
    }


    @Override
    public Call<HttpResult<ListData<List<Coupon>>>> onLoadListHttpRequest() {
        return null;
    }


    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Coupon coupon = (Coupon) item;
        // Enforces single selection. Matching is by id, so a different object with the same id is
        // also marked as selected.
        for (int i = 0; i < getItems().size(); i++) {
            if (coupon.getId().equals(((Coupon) getItems().get(i)).getId())) {
                ((Coupon) getItems().get(i)).setSelect(true);
            } else {
                ((Coupon) getItems().get(i)).setSelect(false);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.COUPON, coupon);
        onViewModelNotify(bundle, 20026);

    }


    public void loadData(List<Coupon> couponList) {
        // Appends to the current items. Coupons that are already there stay, so existing entries
        // are not replaced.
        items.addAll(couponList);
    }


    public OnConditionChangeListener getListener() {
        return listener;
    }

    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }
}
