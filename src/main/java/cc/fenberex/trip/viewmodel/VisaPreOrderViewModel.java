/*
 * Drives a visa pre-order screen from the Visa passed in the launching intent. A stepper changes
 * the booking count and triggers onRefresh. If that refresh fails, or there is no connection, the
 * stepper and count go back to their earlier value, and the chosen coupon is cleared either way.
 * makeOrder sends the inherited request parameters plus a fixed typeId of 8.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.Visa;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.utils.ConnectionDetectorUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

import java.util.Map;

public class VisaPreOrderViewModel extends BasePreOrderViewModel implements SnappingStepperValueChangeListener {

    private Visa detail;

    public VisaPreOrderViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(intent, listener);
        setOnViewModelNotifyListener(listener);
        // The intent must carry a Visa under MODEL. If the extra is missing, detail stays null and
        // getPayType throws; if it is another type, the cast throws.
        detail = (Visa) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        onRefresh();
    }

    @Override
    public void onValueChange(final View view, int value) {
        ConnectionDetectorUtil detector = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
        if (detector.isConnectingToInternet()) {
            final SnappingStepper2 stepper = (SnappingStepper2) view;
            // The old count is captured before setBookCount so the failure path can restore it.
            // For example, count 2 and a tap to 3 with a failed refresh puts both the stepper and
            // the count back to 2.
            final int count = getBookCount().get();
            setBookCount(value);
            // The minus button uses its unfocused drawable only when the count is exactly 1.
            stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
            // The coupon is dropped on every count change, and it stays dropped even if the change
            // is rolled back.
            setCoupon(null);
            onRefresh(new OnRefreshListener() {
                @Override
                public void onSuccess() {
                    // Touch on the stepper is re-enabled in both callbacks.
                    stepper.setmTouchAble(true);
                }

                @Override
                public void onFailed() {
                    stepper.setmTouchAble(true);
                    stepper.setValue(count);
                    setBookCount(count);
                    stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                }
            });

        } else {
            // With no connection, the new value is applied and then undone at once. The net effect
            // is an unchanged count, a cleared coupon and a re-enabled stepper.
            Toast.makeText(AppInfoManager.getInstance().getContext(), "网络无连接，请检查", Toast.LENGTH_SHORT).show();
            final SnappingStepper2 stepper = (SnappingStepper2) view;
            final int count = getBookCount().get();
            setBookCount(value);
            stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
            setCoupon(null);
            // no connection: roll the stepper back to the previous count
            stepper.setmTouchAble(true);
            stepper.setValue(count);
            setBookCount(count);
            stepper.setLeftButtonResources(getBookCount().get() == 1 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
        }
    }

    @Override
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> orderResultHttpServiceCallBack) {
        HttpServiceGenerator.createService().makeOrder(getHttpParams()).enqueue(orderResultHttpServiceCallBack);
    }

    @Override
    public int getPayType() {
        // Reads from detail, so it needs the Visa extra to have been present.
        return detail.getPayType();
    }

    @Override
    public Map<String, Object> getHttpParams() {
        // Any typeId already put in by the base parameters is overwritten with 8.
        Map<String, Object> map = super.getHttpParams();
        map.put("typeId", 8);
        return map;
    }

    public Visa getDetail() {
        return detail;
    }


}
