/*
 * Runs the ticket-refund screen for one order. All flights and passengers start selected, checkbox
 * changes toggle them, and every change asks the server for a new refund quote. The quote is based
 * on the first selected flight and passenger plus the passenger count. A sequence number makes
 * sure only the newest quote reply is applied. Submitting sends one refund entry per selected
 * passenger, each carrying the combined route of all selected flights.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.EndorseRules;
import cc.fenberex.trip.model.Flight;
import cc.fenberex.trip.model.OrderDetail;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.model.PlaneReturnTicketContact;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlaneReturnTicketViewModel extends BaseViewModel implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Comes from the Intent and is read by the click handler, the quote request and the refund
     * request.
     */
    private final ObservableField<OrderDetail> orderDetail = new ObservableField<>();
    //变更规则
    private ObservableField<EndorseRules> endorseRules = new ObservableField<>();
    //可获退款金额
    private ObservableField<String> refundsPrice = new ObservableField<>("0");
    //刷新状态
    private final ObservableBoolean refreshing = new ObservableBoolean(false);

    /**
     * Current selections, filled with every flight and passenger in the constructor and changed
     * only by checkbox toggles.
     */
    private ArrayList<Plane> checkFlight = new ArrayList<>();
    private ArrayList<PlaneContact> checkContact = new ArrayList<>();
    //报价请求序号
    private int priceRequestSeq = 0;

    /**
     * A pull-to-refresh raises the refreshing flag and reloads the quote; onLoadPrice clears the
     * flag again.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshing.set(true);
            onLoadPrice();
        }
    };

    /**
     * The Intent must carry a non-null order with flight data, since its flight and passenger
     * lists are read directly.
     */
    public PlaneReturnTicketViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        OrderDetail detail = (OrderDetail) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        orderDetail.set(detail);
        checkFlight.addAll(detail.getFlight().getFlightInfoList());
        checkContact.addAll(detail.getFlight().getPassengerList());
        onLoadPrice();
    }

    public ObservableField<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    @Override
    public void onClick(View view) {
        // The tag is parsed before the switch, so every view routed here must carry a numeric
        // String tag. The same index selects both a flight and a passenger.
        int index = Integer.valueOf((String) view.getTag());
        switch (view.getId()) {
            case R.id.tvChangebackExplain:
                Flight flight = orderDetail.get().getFlight();
                Plane plane = flight.getFlightInfoList().get(index);
                PlaneContact contact = flight.getPassengerList().get(index);
                Bundle bundle = new Bundle();
                bundle.putString("airlineCode", plane.getAirlineCode());
                bundle.putString("arrCode", plane.getArrCode());
                bundle.putString("classCode", plane.getSeatClass());
                bundle.putString("depCode", plane.getDepCode());
                bundle.putString("depDate", plane.getDepDate());
                bundle.putString("parPrice", contact.getParPrice());
                bundle.putString("depTime", plane.getDepTime());
                onViewModelNotify(bundle, 10017);
                break;
        }
    }

    /**
     * Membership is toggled with contains, remove and add, which relies on how Plane and
     * PlaneContact compare as equal. The quote is reloaded after every change.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.cbFilght:
                Plane plane = (Plane) compoundButton.getTag();
                if (checkFlight.contains(plane)) {
                    checkFlight.remove(plane);
                } else {
                    checkFlight.add(plane);
                }
                break;
            case R.id.cbContact:
                PlaneContact planeContact = (PlaneContact) compoundButton.getTag();
                if (checkContact.contains(planeContact)) {
                    checkContact.remove(planeContact);
                } else {
                    checkContact.add(planeContact);
                }

                break;
        }
        onLoadPrice();
    }

    private void onLoadPrice() {
        // The counter is bumped before the empty check, so clearing the selection also turns any
        // pending reply stale. For example, if request 3 is in flight and the user unchecks the
        // last passenger, the counter becomes 4 and reply 3 is ignored.
        final int requestSeq = ++priceRequestSeq;
        if (checkFlight.isEmpty() || checkContact.isEmpty()) {
            refundsPrice.set("0");
            refreshing.set(false);
            return;
        }
        // Only the first selected flight and passenger supply the fare fields; "num" carries how
        // many passengers are selected.
        Plane plane = checkFlight.get(0);
        PlaneContact contact = checkContact.get(0);
        Map<String, Object> params = new HashMap<>();
        params.put("airlineCode", plane.getAirlineCode());
        params.put("arrCode", plane.getArrCode());
        params.put("classCode", plane.getSeatCode());
        params.put("depCode", plane.getDepCode());
        params.put("depDate", plane.getDepDate());
        params.put("parPrice", contact.getParPrice());
        params.put("num", checkContact.size());
        params.put("depTime", plane.getDepTime());
        params.put("id", orderDetail.get().getId());
        HttpServiceGenerator.createService().getPlanePriceListWithDays(params).enqueue(new HttpServiceCallBack<EndorseRules>() {
            @Override
            public void onHttpSuccess(EndorseRules resultData, String msg) {
                // Replies from older requests are dropped, so a late answer cannot overwrite the
                // quote for the current selection.
                if (resultData != null && requestSeq == priceRequestSeq) {
                    endorseRules.set(resultData);
                    refundsPrice.set(resultData.getRefundsPrice());
                }
            }

            @Override
            public void onHttpFail(int statusCode, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {
                // Every finished request clears the refreshing flag, stale ones included.
                refreshing.set(false);
            }
        });
    }

    /**
     * Builds the refund request. Selected flights are joined into one route string, for example
     * "A1-B1 B1-A1" for two legs. Each selected passenger becomes an entry carrying that same
     * route and the passenger's ticket number, serialized with Gson under "refundTicketList".
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("actionType", 3);
        params.put("cancelPnrStatus", 1);
        params.put("id", orderDetail.get().getId());
        params.put("liantuoOrderNo", orderDetail.get().getFlight().getOutOrderNo());
        //航段
        StringBuilder segment = new StringBuilder();
        for (Plane plane : checkFlight) {
            if (segment.length() != 0) segment.append(" ");
            segment.append(plane.getDepCode());
            segment.append("-");
            segment.append(plane.getArrCode());
        }
        ArrayList<PlaneReturnTicketContact> returnTicketContactList = new ArrayList<>();
        for (PlaneContact contact : checkContact) {
            PlaneReturnTicketContact returnTicketContact = new PlaneReturnTicketContact();
            returnTicketContact.setPassengerName(contact.getName());
            returnTicketContact.setSegment(segment.toString());
            returnTicketContact.setTicketNo(contact.getTicketNo());
            returnTicketContactList.add(returnTicketContact);
        }
        Gson gson = new Gson();
        params.put("refundTicketList", gson.toJson(returnTicketContactList));
        return params;
    }

    @Override
    public void reLoad(View view) {
        onLoadPrice();
    }

    public ObservableField<String> getRefundsPrice() {
        return refundsPrice;
    }

    public void setRefundsPrice(ObservableField<String> refundsPrice) {
        this.refundsPrice = refundsPrice;
    }

    /**
     * Does nothing unless at least one flight and one passenger are selected. Code 10012 is sent
     * before the request and again when it completes; code 10013 is sent only on success.
     */
    public void onSubmit(View view) {
        if (checkFlight.isEmpty() || checkContact.isEmpty()) {
            return;
        }
        onViewModelNotify(null, 10012);
        HttpServiceGenerator.createService().returnTicket(getHttpParams()).enqueue(new HttpServiceCallBack<Object>() {
            @Override
            public void onHttpSuccess(Object resultData, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                onViewModelNotify(null, 10013);
            }

            @Override
            public void onHttpFail(int statusCode, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {
                onViewModelNotify(null, 10012);
            }
        });
    }
}
