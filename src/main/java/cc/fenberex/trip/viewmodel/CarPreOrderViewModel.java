/*
 * Backs the car order confirmation screen with the car, the chosen package and the end date taken
 * from the launching Intent, and calls onRefresh once at construction. makeOrder sends the
 * parameters from getHttpParams, which adds a type id of 3 and the end date in the form
 * DateUtil.getPhpTime produces to the base parameters. onValueChange handles the quantity stepper.
 * When online it applies the new count, drops the coupon and refreshes, restoring the old count if
 * the refresh fails. When offline it shows a toast and reverts the count at once.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.model.CarPackage;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.utils.ConnectionDetectorUtil;
import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

import java.util.Date;
import java.util.Map;

public class CarPreOrderViewModel extends BasePreOrderViewModel implements SnappingStepperValueChangeListener {

    private Car detail;
    private CarPackage item;
    private Date endTime;

    public CarPreOrderViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(intent, onViewModelNotifyListener);
        // Extras that are absent give null, and an extra of another type throws ClassCastException
        // here. getPayType dereferences item, so the PRODUCTPACKAGE extra must be present.
        detail = (Car)intent.getSerializableExtra(KeyIntentConstants.MODEL);
        item = (CarPackage) intent.getSerializableExtra(KeyIntentConstants.PRODUCTPACKAGE);
        endTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_END);
        // Runs after the three fields are assigned, so any overridden method it reaches, such as
        // getHttpParams, sees them set.
        onRefresh();
    }

    @Override
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> callBack) {
        HttpServiceGenerator.createService().makeOrder(getHttpParams()).enqueue(callBack);
    }

    @Override
    public int getPayType() {
        return item.getPaytype();
    }

    @Override
    public Map<String, Object> getHttpParams() {
        Map<String, Object> map = super.getHttpParams();
        map.put("typeId", 3);
        // The base map is extended in place and returned.
        map.put("endDate", DateUtil.getPhpTime(endTime));
        return map;
    }

    public Car getDetail() {
        return detail;
    }

    public CarPackage getItem() {
        return item;
    }

    public Date getEndTime() {
        return endTime;
    }

    @Override
    public void onValueChange(final View view, final int value) {
        ConnectionDetectorUtil connectionDetectorUtil = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
        if (connectionDetectorUtil.isConnectingToInternet()) {
            final SnappingStepper2 stepper = (SnappingStepper2) view;
            // Saves the current count before it changes so the failure path can put it back.
            final int temp = getBookCount().get();
            setBookCount(value);
            // The minus button uses the unfocused drawable only at a count of 1. For example, 2
            // shows the normal minus and 1 shows the dimmed one.
            stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);

            // Any selected coupon is cleared before refreshing with the new count.
            setCoupon(null);
            onRefresh(new OnRefreshListener() {
                @Override
                public void onSuccess() {
                    // Touch on the stepper is re-enabled whether the refresh succeeds or fails.
                    stepper.setmTouchAble(true);
                }

                @Override
                public void onFailed() {
                    stepper.setmTouchAble(true);
                    // Rolls the stepper, the count and the minus drawable back to the saved value.
                    // For example, a failed change from 2 to 3 leaves everything at 2.
                    stepper.setValue(temp);
                    setBookCount(temp);
                    stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                }
            });
        } else {
            //手动回弹
            Toast.makeText(AppInfoManager.getInstance().getContext(), "网络无连接，请检查", Toast.LENGTH_SHORT).show();
            final SnappingStepper2 stepper = (SnappingStepper2) view;
            final int temp = getBookCount().get();
            setBookCount(value);
            stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);

            // The count is set and then reverted at once, so the only lasting effect is that the
            // coupon is cleared.
            setCoupon(null);
            stepper.setmTouchAble(true);
            stepper.setValue(temp);
            setBookCount(temp);
            stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
        }
    }
}
