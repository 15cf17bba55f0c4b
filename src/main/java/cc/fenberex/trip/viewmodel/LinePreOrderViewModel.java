/*
 * Handles the line-package pre-order screen on top of BasePreOrderViewModel. The constructor takes
 * the pay type, the LinePackage and the Line from the Intent and starts onRefresh. Only a
 * successful refresh triggers getGroup, which shows the offered traveller groups, and getPrice,
 * which asks the server whether the line can be booked. Each stepper change updates the adult
 * count (getBookCount/setBookCount), the child count or the elderly count, clears the coupon and
 * refreshes again. A failed refresh restores the previous count. Without a connection the stepper
 * is set back and a toast is shown. getHttpParams adds the counts and a 60-day date window to the
 * base parameters.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.HotelPriceBean;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.model.LinePackage;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.utils.ConnectionDetectorUtil;
import com.quamevo.utils.DateUtil;
import com.bigkoo.snappingstepper.SnappingStepper2;
import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LinePreOrderViewModel extends BasePreOrderViewModel implements SnappingStepperValueChangeListener {

    /**
     * These flags say which traveller groups the package offers. Adults start enabled; getGroup
     * can only switch flags on, never off.
     */
    private ObservableBoolean person = new ObservableBoolean(true);
    private ObservableBoolean child = new ObservableBoolean(false);
    private ObservableBoolean elderly = new ObservableBoolean(false);
    private ObservableField<Date> travelTime = new ObservableField<>();
    private ObservableField<Integer> childCount = new ObservableField<>(ZERO);
    private ObservableField<Integer> elderlyCount = new ObservableField<>(ZERO);
    /**
     * The field initializers above can use this constant before its declaration because it is a
     * static final compile-time constant.
     */
    private static final int ZERO = 0;

    /**
     * Each field holds the stepper last changed for its group; onValueChange assigns it only on
     * the connected path.
     */
    public SnappingStepper2 stepper1;
    public SnappingStepper2 stepper2;
    public SnappingStepper2 stepper3;
    public ObservableBoolean getElderly() {
        return elderly;
    }

    public ObservableBoolean getChild() {
        return child;
    }

    public ObservableBoolean getPerson() {
        return person;
    }

    public ObservableField<Date> getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(Date travelTime) {
        this.travelTime.set(travelTime);
    }


    private LinePackage linePackage;

    public LinePackage getLinePackage() {
        return linePackage;
    }

    public Line getLine() {
        return line;
    }

    private Line line ;

    public ObservableField<Integer> getChildCount() {
        return childCount;
    }

    public ObservableField<Integer> getElderlyCount() {
        return elderlyCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount.set(childCount);
    }

    public void setElderlyCount(Integer elderlyCount) {
        this.elderlyCount.set(elderlyCount);
    }
        /**
         * Stays 0 unless the Intent supplies PAYTYPE.
         */
        private int payType = ZERO;

    public LinePreOrderViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(intent,onViewModelNotifyListener);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        payType = intent.getIntExtra(KeyIntentConstants.PAYTYPE,0);
        linePackage = (LinePackage) intent.getSerializableExtra(KeyIntentConstants.LINEPACKAGE);
        line = (Line) intent.getSerializableExtra(KeyIntentConstants.LINE);
        // getGroup and getPrice run only on success, and getGroup then needs a linePackage with a
        // non-null propgroup.
        onRefresh(new OnRefreshListener() {
            @Override
            public void onSuccess() {
                getGroup(null);
                getPrice();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void onOpenMyLineDateChoose(View view){
        Bundle mBundle = new Bundle();
        // Sends an empty Bundle with code 50004.
        onViewModelNotify(mBundle,50004);
    }

    @Override
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = super.getHttpParams();
        params.put("childNumber", childCount.get());
        params.put("oldNumber", elderlyCount.get());
        params.put("adultNumber", getBookCount().get());
        // Both dates are PHP-style timestamps: the base start time and a point 60 days later.
        // typeId is fixed at 1.
        params.put("startDate",DateUtil.getPhpTime(getStartTime().get()));
        params.put("endDate",DateUtil.getPhpTime(DateUtil.addDay(getStartTime().get(),60)));
        params.put("typeId",1);
        return params;
    }

    @Override
    public int getPayType() {
        return payType;
    }



    @Override
    public void onValueChange(View view, int count) {
        // 刷新失败或没有网络时回滚到原来的数量
        ConnectionDetectorUtil connectionDetectorUtil = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
        // Connectivity is checked before any count is changed, so the offline branch below can
        // read the stored counts as the previous values.
        if(connectionDetectorUtil.isConnectingToInternet()){
            final SnappingStepper2 stepper = (SnappingStepper2) view;
            switch (view.getId()) {
                case R.id.ssPerson:
                    stepper1 = stepper;
                    // The old count is kept so that onFailed can put both the stepper and the
                    // model back to it.
                    final int previousAdults = getBookCount().get();
                    setBookCount(count);
                    // The minus button looks unfocused at 1 adult, the lowest value; the child and
                    // elderly steppers use 0 as their lowest value.
                    stepper.setLeftButtonResources(getBookCount().get()==1? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                    // The coupon is cleared on every count change, before the refresh starts.
                    setCoupon(null);
                    onRefresh(new OnRefreshListener() {
                        @Override
                        public void onSuccess() {
                            // setmTouchAble(true) is called on both success and failure.
                            stepper.setmTouchAble(true);
                        }

                        @Override
                        public void onFailed() {
                            stepper.setmTouchAble(true);
                            // Rollback sets the stepper value and the stored count back to the
                            // previous value and redraws the minus button.
                            stepper.setValue(previousAdults);
                            setBookCount(previousAdults);
                            stepper.setLeftButtonResources(getBookCount().get()==1? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                        }
                    });
                    break;
                case R.id.ssChild:
                    stepper2 = stepper;
                    final int previousChildren = getChildCount().get();
                    setChildCount(count);
                    stepper.setLeftButtonResources(getChildCount().get()!=0? R.drawable.ic_stepper_minus : R.drawable.ic_stepper_minus_unfouse);
                    setCoupon(null);
                    onRefresh(new OnRefreshListener() {
                        @Override
                        public void onSuccess() {
                            stepper.setmTouchAble(true);
                        }

                        @Override
                        public void onFailed() {
                            stepper.setmTouchAble(true);
                            stepper.setValue(previousChildren);
                            setChildCount(previousChildren);
                            stepper.setLeftButtonResources(getChildCount().get()==0? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                        }
                    });
                    break;
                case R.id.ssElderly:
                    stepper3 = stepper;
                    final int previousElderly = getElderlyCount().get();
                    setElderlyCount(count);
                    stepper.setLeftButtonResources(getElderlyCount().get()!=0? R.drawable.ic_stepper_minus : R.drawable.ic_stepper_minus_unfouse);
                    setCoupon(null);
                    onRefresh(new OnRefreshListener() {
                        @Override
                        public void onSuccess() {
                            stepper.setmTouchAble(true);
                        }

                        @Override
                        public void onFailed() {
                            stepper.setmTouchAble(true);
                            stepper.setValue(previousElderly);
                            setElderlyCount(previousElderly);
                            stepper.setLeftButtonResources(getElderlyCount().get()==0? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                        }
                    });
                    break;
            }
        }
        else{
            Toast.makeText(AppInfoManager.getInstance().getContext(),"网络无连接，请检查",Toast.LENGTH_SHORT).show();
            final SnappingStepper2 stepper = (SnappingStepper2) view;
            //无网络时回滚
            if (view.getId() == R.id.ssChild || view.getId() == R.id.ssElderly) {
                int previous = view.getId() == R.id.ssChild ? getChildCount().get() : getElderlyCount().get();
                setCoupon(null);
                stepper.setmTouchAble(true);
                stepper.setValue(previous);
                stepper.setLeftButtonResources(previous == 0 ? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
                return;
            }
            int previousAdults = getBookCount().get();
            // For adults the count is set and then restored at once, so the stored count ends
            // where it started and the stepper shows the old value again.
            setBookCount(count);
            stepper.setLeftButtonResources(getBookCount().get()==1? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
            setCoupon(null);
            stepper.setmTouchAble(true);
            stepper.setValue(previousAdults);
            setBookCount(previousAdults);
            stepper.setLeftButtonResources(getBookCount().get()==1? R.drawable.ic_stepper_minus_unfouse : R.drawable.ic_stepper_minus);
        }
    }


    /**
     * On success only the server message is shown as a toast; the returned list is not kept.
     */
    private void getPrice() {
        HttpServiceGenerator.createService().getLineIsCanBook(getHttpParams())
                .enqueue(new HttpServiceCallBack<ListData<List<HotelPriceBean>>>() {
                    @Override
                    public void onHttpSuccess(ListData<List<HotelPriceBean>> listListData, String message) {

                        if (listListData != null) {
                            if (!TextUtils.isEmpty(message)) {
                                Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int status, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNetWorkError() {

                    }

                    @Override
                    public void onHttpComplete() {

                    }
                });
    }

    /**
     * propgroup is a comma-separated list where "1" enables child, "2" adult and "3" elderly;
     * other values are ignored. For example, "2,3" enables adult and elderly.
     */
    public void getGroup(View v) {
        String propgroup = linePackage.getPropgroup();
        String[] strings = propgroup.split(",");
       for(int i = 0;i<strings.length;i++){
            if(strings[i].equals("1")){
             child.set(true);
            }else if(strings[i].equals("2")){
                person.set(true);
            }else if(strings[i].equals("3")){
                elderly.set(true);
            }
        }
    }

}
