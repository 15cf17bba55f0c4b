/*
 * Pre-order screen model for a scenic-spot ticket package. It reads the spot and the package from
 * the launching intent and refreshes through the base pre-order model. It places the order with
 * the base request parameters plus a fixed type id. The stepper callback changes the booked count,
 * drops any chosen coupon and refreshes, and puts the old count back when the refresh fails or
 * there is no connection. Opening the date picker is left to the view, which gets a notify code.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.model.TicketPackage;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.utils.ConnectionDetectorUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

import java.util.Map;

public class TicketPreOrderViewModel extends BasePreOrderViewModel implements SnappingStepperValueChangeListener {


    private Spot detail;
    private TicketPackage item;
    /**
     * getPayType reads the package field, so the intent must carry the package extra for it to
     * work.
     */
    public TicketPreOrderViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(intent, listener);
        setOnViewModelNotifyListener(listener);
        detail=(Spot)intent.getSerializableExtra(KeyIntentConstants.MODEL);
        item=(TicketPackage)intent.getSerializableExtra(KeyIntentConstants.PRODUCTPACKAGE);
        onRefresh();
    }



    @Override
    public void onValueChange(View view, int newValue) {
        ConnectionDetectorUtil connectionDetectorUtil = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
        if (connectionDetectorUtil.isConnectingToInternet()) {
            final SnappingStepper2 stepper=(SnappingStepper2)view;
            // The previous count is kept so onFailed can reset both the stepper and the model. For
            // example, going from 2 to 3 and then failing restores 2 and the normal minus icon.
            final int count=getBookCount().get();
            setBookCount(newValue);
            // The minus icon switches to its unfocused variant exactly when the count is 1.
            stepper.setLeftButtonResources(getBookCount().get()==1?R.drawable.ic_stepper_minus_unfouse:R.drawable.ic_stepper_minus);
            // Any selected coupon is dropped whenever the count changes, before the refresh runs.
            setCoupon(null);
            onRefresh(new OnRefreshListener() {
                @Override
                public void onSuccess() {
                    stepper.setmTouchAble(true);
                }

                @Override
                public void onFailed() {
                    stepper.setmTouchAble(true);
                    stepper.setValue(count);
                    setBookCount(count);
                    stepper.setLeftButtonResources(getBookCount().get()==1?R.drawable.ic_stepper_minus_unfouse:R.drawable.ic_stepper_minus);
                }
            });
        } else {
            // Offline, the change is applied and then undone at once. The count, icon and stepper
            // value end as they were and touch is re-enabled, but the coupon stays cleared.
            Toast.makeText(AppInfoManager.getInstance().getContext(), "网络无连接，请检查", Toast.LENGTH_SHORT).show();
            SnappingStepper2 stepper=(SnappingStepper2)view;
            int count=getBookCount().get();
            setBookCount(newValue);
            stepper.setLeftButtonResources(getBookCount().get()==1?R.drawable.ic_stepper_minus_unfouse:R.drawable.ic_stepper_minus);
            setCoupon(null);
            stepper.setmTouchAble(true);
            stepper.setValue(count);
            setBookCount(count);
            stepper.setLeftButtonResources(getBookCount().get()==1?R.drawable.ic_stepper_minus_unfouse:R.drawable.ic_stepper_minus);
        }
    }

    @Override
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> callBack) {
        HttpServiceGenerator.createService()
                .makeOrder(getHttpParams())
                .enqueue(callBack);
    }

    @Override
    public int getPayType() {
        return item.getPaytype();
    }

    public void onOpenDateChoose(View v){
        onViewModelNotify(new Bundle(),10004);
    }

    @Override
    public Map<String, Object> getHttpParams() {
        // The fixed typeId is added on top of the base parameters, and makeOrder sends this same
        // map.
        Map<String,Object> map=super.getHttpParams();
        map.put("typeId",5);
        return map;
    }

    public Spot getDetail() {
        return detail;
    }

    public TicketPackage getItem() {
        return item;
    }
}
