/*
 * Holds the state of a hotel booking before the order is placed and turns it into an order
 * request. The constructor reads the end date, hotel and room from the launching intent, then
 * calls the inherited onRefresh(). When the stepper changes the room count, onValueChange clears
 * the coupon and refreshes. If the refresh fails, or there is no network, it puts the stepper and
 * count back to their previous value. makeOrder sends the inherited HTTP parameters, extended with
 * this model's own keys, through the generated service.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.Room;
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

public class HotelPreOrderViewModel extends BasePreOrderViewModel implements
        SnappingStepperValueChangeListener {
    private Hotel hotel;
    private Date endTime;
    private Room room;

    public HotelPreOrderViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(intent,onViewModelNotifyListener);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        // All three extras are read before onRefresh() runs. getPayType and getHttpParams depend
        // on room and endTime, so the intent must carry ROOM and DATE_END.
        endTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_END);
        hotel= (Hotel) intent.getSerializableExtra(KeyIntentConstants.HOTEL);
        room= (Room) intent.getSerializableExtra(KeyIntentConstants.ROOM);
        onRefresh();
    }

    @Override
    public void onValueChange(final View view, int value) {
        // Connectivity is checked before anything is applied, so an offline change never starts a
        // refresh.
        ConnectionDetectorUtil cd = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
        if (cd.isConnectingToInternet()) {
            final SnappingStepper2 stepper2 = (SnappingStepper2) view;
            // The count from before the change is captured so both failure paths can restore it.
            // For example, stepping from 2 to 3 keeps count = 2.
            final int count = getBookCount().get();
            setBookCount(value);
            // A count of 1 gets the dimmed minus icon, and any other count gets the normal one.
            // The same test is repeated after every change or revert so the icon always matches
            // the count.
            if(getBookCount().get()==1){
                stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus_unfouse);
            }else {
                stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus);
            }
            // Any change in room count discards the chosen coupon before the refresh.
            setCoupon(null);
            // Both callbacks re-enable touch on the stepper. Only onFailed writes count back into
            // both the stepper and bookCount, so a failed 2→3 change ends at 2 again.
            onRefresh(new OnRefreshListener() {
                @Override
                public void onSuccess() {
                    stepper2.setmTouchAble(true);
                }

                @Override
                public void onFailed() {
                    stepper2.setmTouchAble(true);
                    stepper2.setValue(count);
                    setBookCount(count);
                    if (getBookCount().get() == 1) {
                        stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus_unfouse);
                    } else {
                        stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus);
                    }
                }
            });
        } else {
            // Offline, the new value is applied and then immediately reverted. A 2→3 tap leaves
            // the stepper and bookCount at 2 and the coupon cleared.
            Toast.makeText(AppInfoManager.getInstance().getContext(), "网络无连接，请检查", Toast.LENGTH_SHORT).show();
            final SnappingStepper2 stepper2 = (SnappingStepper2) view;
            final int count = getBookCount().get();
            setBookCount(value);
            if(getBookCount().get()==1){
                stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus_unfouse);
            }else {
                stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus);
            }
            setCoupon(null);
            stepper2.setmTouchAble(true);
            stepper2.setValue(count);
            setBookCount(count);
            if (getBookCount().get() == 1) {
                stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus_unfouse);
            } else {
                stepper2.setLeftButtonResources(R.drawable.ic_stepper_minus);
            }
        }
    }
    @Override
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> httpServiceCallBack) {
        // The request is enqueued asynchronously, and the result arrives only through the given
        // callback.
        HttpServiceGenerator.createService().makeOrder(getHttpParams()).enqueue(httpServiceCallBack);
    }

    @Override
    public int getPayType() {
        // The pay type comes straight from the room passed in the intent.
        return room.getPaytype();
    }

    @Override
    public Map<String, Object> getHttpParams() {
        // Starts from the base parameter map and adds three keys. typeId is fixed at 2, endDate is
        // endTime converted by DateUtil.getPhpTime, and itemId comes from getItemid().
        Map<String, Object> params = super.getHttpParams();
        params.put("typeId", 2);
        params.put("endDate", DateUtil.getPhpTime(endTime));
        params.put("itemId", getItemid());
        return params;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Room getRoom() {
        return room;
    }
}
