/*
 * Drives the flight-ticket pre-payment screen. It reads the chosen dates, flights and fares from
 * the launching Intent, keeps the passenger list the user picks, and asks the server first for a
 * price preview and then for real orders. Both the preview (onRefresh) and the round-trip
 * submission (onDoubleTripSubmit) walk the tickets one segment at a time. submitedPosition chooses
 * which plane and ticket getHttpParams reads, and each success callback bumps it and calls itself
 * again until the last ticket. Per-segment prices are summed in priceTemp and sumPriceTemp and
 * published to the bound observables only after the last segment. A single-ticket order goes
 * through the parent's onSubmit instead.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.Plane;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.model.PlaneTicket;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.utils.CheckUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * 机票预支付
 */
public class PlanePreOrderViewModel extends BasePreOrderViewModel implements View.OnClickListener {

    /**
     * Passengers for this order, replaced as a whole by addContactAll and shrunk by delete clicks;
     * it is serialized into every request, so each segment is booked and priced for the same list.
     */
    private ArrayList<PlaneContact> contacts = new ArrayList<>();

    private ArrayList<Date> dates;                   //机票日期
    private ArrayList<Plane> planes;                 //机票列表
    private ArrayList<PlaneTicket> tickets;          //机票List
    /**
     * Amount to pay, set from the payprice values summed over all segments; the coupon amount
     * below is derived as sumPrice minus this value.
     */
    private ObservableDouble price = new ObservableDouble(0);
    private ObservableDouble sumPrice = new ObservableDouble(0);    //总价格
    private ObservableDouble couponPrice = new ObservableDouble(0); //优惠价

    /**
     * Read from the "tag" extra with a default of 0 and only exposed through getTag.
     */
    private int tag;
    private String depCityName;

    private String arrCityName;

    /**
     * The Intent must carry the dates, planes and tickets lists, and planes must not be empty. The
     * dates list needs at least as many entries as planes, because the start time is read at the
     * index of the last plane. contacts is still empty here, so the booking count starts at 0.
     */
    public PlanePreOrderViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(intent, onViewModelNotifyListener);
        dates = (ArrayList<Date>) intent.getSerializableExtra(KeyIntentConstants.STARTDATE);
        planes = (ArrayList<Plane>) intent.getSerializableExtra(KeyIntentConstants.PLANES);
        tickets = (ArrayList<PlaneTicket>) intent.getSerializableExtra(KeyIntentConstants.TICKETS);
        tag = intent.getIntExtra("tag", 0);
        // The last plane supplies the city names. For a two-leg trip (planes size 2) that is index
        // 1, the second leg.
        Plane plane = planes.get(planes.size() - 1);
        depCityName = plane.getDepCityName();
        arrCityName = plane.getArrCityName();
        setStartTime(dates.get(planes.size() - 1));
        setBookCount(contacts.size());

    }

    /**
     * getHttpParams reads the segment at submitedPosition, so callers set that index before each
     * call.
     */
    @Override
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> callBack) {
        HttpServiceGenerator.createService().makeOrder(getHttpParams()).enqueue(callBack);
    }

    @Override
    public int getPayType() {
        return 3;
    }

    /**
     * Requests a preview for the segment at submitedPosition, using the order parameters plus
     * preview=1. On success it either chains to the next segment or publishes the accumulated
     * totals.
     */
    @Override
    public void onRefresh(final OnRefreshListener onRefreshListener) {
        HttpServiceGenerator.createService().getPreOrder(getPreHttpParams()).enqueue(new HttpServiceCallBack<Item<PreOrder>>() {
            @Override
            public void onHttpSuccess(Item<PreOrder> resultData, String msg) {
                if (resultData != null) {
                    try {
                        // A null item or price field raises NullPointerException. That zeroes both
                        // accumulators, and the chain then carries on from the current segment.
                        priceTemp += Double.valueOf(resultData.getItem().getPayprice());
                        sumPriceTemp += Double.valueOf(resultData.getItem().getSumprice());
                    } catch (NullPointerException e) {
                        priceTemp = 0;
                        sumPriceTemp = 0;
                    }
                    //是否请求完所有往返数据
                    if (!isDoubleTrip() || submitedPosition >= tickets.size() - 1) {
                        price.set(priceTemp);
                        sumPrice.set(sumPriceTemp);
                        // For example, a summed price of 1200 and a payable amount of 1050 show a
                        // coupon value of 150.
                        couponPrice.set(sumPriceTemp - priceTemp);
                        // Resetting the accumulators and the index lets the next refresh start
                        // again from segment 0 with empty totals.
                        priceTemp = 0;
                        sumPriceTemp = 0;
                        submitedPosition = 0;
                        if (onRefreshListener != null)
                            onRefreshListener.onSuccess();
                        onViewModelNotify(null, 10000);
                        setStatusError(false);
                        setStatusNetworkError(false);
                    } else {
                        ++submitedPosition;
                        onRefresh(onRefreshListener);
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg))
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                if (onRefreshListener != null)
                    onRefreshListener.onFailed();
                // The error flag is set and the network flag cleared, so the view shows a
                // server-error state rather than a network one.
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override
            public void onNetWorkError() {
                setStatusError(false);
                setStatusNetworkError(true);
            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    /**
     * Checks run in order: at least one passenger, then the user must be online (code 10014
     * otherwise). Only then is the segment index reset and the flow split between round trip and
     * single trip.
     */
    @Override
    public void onSubmit(View view) {
        if (contacts.isEmpty()) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_incomplete_contacts, Toast.LENGTH_SHORT).show();
        } else if (!MyInfo.getInstance().isOnLine()) {
            onViewModelNotify(null, 10014);
        } else {
            submitedPosition = 0;
            if (isDoubleTrip()) {
                // Code 10012 is sent before the chained orders start; the chain sends it again
                // when it ends, whether in success or failure.
                onViewModelNotify(null, 10012);
                onDoubleTripSubmit(view);
            } else {
                super.onSubmit(view);
            }
        }
    }

    /**
     * 往返行程，逐段提交订单
     *
     * @param view
     */
    private void onDoubleTripSubmit(View view) {
        // The phone checks run again on each chained pass, because the method calls itself for
        // every segment.
        if (TextUtils.isEmpty(getPhone())) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_incomplete_phone, Toast.LENGTH_SHORT).show();
        } else if (!CheckUtil.isPhone(getPhone())) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_notcorrect_phone, Toast.LENGTH_SHORT).show();
        } else if (!MyInfo.getInstance().isOnLine()) {
            onViewModelNotify(null, 10014);
        } else {
            // The view is kept unfocusable while a segment's order is in flight; onHttpComplete
            // restores focus after each request.
            if (view != null)
                view.setFocusable(false);
            makeOrder(new HttpServiceCallBack<Item<OrderResult>>() {
                @Override
                public void onHttpSuccess(Item<OrderResult> orderResult, String msg) {
                    // Only the last segment's order id and URI reach the view, packed into a
                    // bundle sent with code 10010.
                    if (submitedPosition == tickets.size() - 1) {
                        onViewModelNotify(null, 10012);
                        Bundle bundle = new Bundle();
                        bundle.putString(KeyIntentConstants.ID, orderResult.getItem().getId());
                        bundle.putString(KeyIntentConstants.URL, orderResult.getItem().getUri());
                        onViewModelNotify(bundle, 10010);
                    } else {
                        // The next segment's order is placed only after the previous one succeeds,
                        // so the segments are ordered strictly one after another.
                        ++submitedPosition;
                        onDoubleTripSubmit(view);
                    }
                }

                @Override
                public void onHttpFail(int code, String msg) {
                    // Any failure resets the index, so a retry starts again from the first
                    // segment.
                    submitedPosition = 0;
                    if (msg != null)
                        Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                    // A logout status clears the local session and sends code 10014; other
                    // failures send 10012.
                    if (code == HttpStatusConstants.RESULT_LOGOUT) {
                        MyInfo.getInstance().logout();
                        onViewModelNotify(null, 10014);
                    } else
                        onViewModelNotify(null, 10012);
                }

                @Override
                public void onNetWorkError() {
                    submitedPosition = 0;
                    onViewModelNotify(null, 10012);
                }

                @Override
                public void onHttpComplete() {
                    if (view != null)
                        view.setFocusable(true);
                }
            });
        }
    }


    /**
     * Adds the fields for one segment to the parent's parameters. planes and tickets are indexed
     * in parallel by submitedPosition, so their entries must line up per leg. The contact name and
     * phone are added only when they are non-empty.
     */
    @Override
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = super.getHttpParams();
        params.put("policyId", tickets.get(submitedPosition).getPolicyId());
        params.put("typeId", 30);
        params.put("airportTax", planes.get(submitedPosition).getAirportTax());
        if (!TextUtils.isEmpty(getPersonName()))
            params.put("linkMan", getPersonName());
        if (!TextUtils.isEmpty(getPhone()))
            params.put("linkPhone", getPhone());
        params.put("fuelTax", planes.get(submitedPosition).getFuelTax());
        params.put("parPrice", tickets.get(submitedPosition).getParPrice());
        params.put("flightNo", tickets.get(submitedPosition).getFlightNo());
        params.put("depCode", planes.get(submitedPosition).getDepCode());
        params.put("arrCode", planes.get(submitedPosition).getArrCode());
        params.put("seatClass", tickets.get(submitedPosition).getSeatCode());
        params.put("depDate", planes.get(submitedPosition).getDepDate());
        params.put("depTime", planes.get(submitedPosition).getDepTime());
        params.put("arrTime", planes.get(submitedPosition).getArriTime());
        params.put("planeModel", planes.get(submitedPosition).getPlaneType());
        Gson gson = new Gson();
        // The whole passenger list is sent as one JSON string under "passengers".
        String contactsString = gson.toJson(contacts);
        params.put("passengers", contactsString);
        return params;
    }

    /**
     * Preview and real order differ only by the preview flag, so the preview prices exactly what
     * makeOrder would submit for that segment.
     */
    @Override
    public Map<String, Object> getPreHttpParams() {
        Map<String, Object> params = getHttpParams();
        params.put("preview", "1");
        return params;
    }

    /**
     * Replaces the passenger list with the caller's entries, updates the booking count and starts
     * a new price refresh.
     */
    public void addContactAll(ArrayList<PlaneContact> planeContacts) {
        contacts.clear();
        contacts.addAll(planeContacts);
        setBookCount(contacts.size());
        onRefresh();
    }

    public ArrayList<PlaneContact> getContacts() {
        return contacts;
    }

    /**
     * A tvChangebackExplain click reads a String tag holding a leg index; for example, "1" selects
     * the second plane and ticket. Their rule-query fields go to the view with code 10017. An
     * ivDelete click reads the PlaneContact tag, removes it and sends 20023.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvChangebackExplain:
                int index = Integer.valueOf((String) view.getTag());
                Plane plane = planes.get(index);
                PlaneTicket ticket = tickets.get(index);
                Bundle bundle = new Bundle();
                bundle.putString("airlineCode", plane.getAirlineCode());
                bundle.putString("arrCode", plane.getArrCode());
                bundle.putString("classCode", ticket.getSeatCode());
                bundle.putString("depCode", plane.getDepCode());
                bundle.putString("depDate", plane.getDepDate());
                bundle.putString("parPrice", ticket.getParPrice());
                bundle.putString("depTime", plane.getDepTime());
                onViewModelNotify(bundle, 10017);
                break;
            case R.id.ivDelete:
                PlaneContact itemContact = (PlaneContact) view.getTag();
                contacts.remove(itemContact);
                onViewModelNotify(null, 20023);
                setBookCount(contacts.size());
                // When the last passenger is removed, the prices are zeroed locally without a
                // server call; otherwise the remaining list is re-priced.
                if (contacts.size() == 0) {
                    price.set(0);
                    sumPrice.set(0);
                    couponPrice.set(0);
                } else {
                    onRefresh();
                }

                break;
        }
    }

    @Override
    public void reLoad(View view) {
        onRefresh();
    }

    public ArrayList<Date> getDates() {
        return dates;
    }

    public ArrayList<Plane> getPlanes() {
        return planes;
    }

    public ArrayList<PlaneTicket> getTickets() {
        return tickets;
    }

    /**
     * Toggled by onDetailShow on each click, starting hidden.
     */
    private ObservableBoolean detailShow = new ObservableBoolean(false);

    public void onDetailShow(View view) {
        detailShow.set(!detailShow.get());
    }

    public ObservableBoolean getDetailShow() {
        return detailShow;
    }

    public String getDepCityName() {
        return depCityName;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    /**
     * More than one ticket is what switches both the preview and the submission to
     * segment-by-segment chaining.
     */
    public boolean isDoubleTrip() {
        return tickets.size() > 1 ? true : false;
    }

    /**
     * Shared by the preview chain and the order chain: two running sums plus the index of the
     * segment being requested. They are reset to 0 when a preview finishes or an order fails.
     */
    private double priceTemp = 0;
    private double sumPriceTemp = 0;
    private int submitedPosition = 0;

    public ObservableDouble getPrice() {
        return price;
    }

    public void setPrice(ObservableDouble price) {
        this.price = price;
    }

    public ObservableDouble getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(ObservableDouble couponPrice) {
        this.couponPrice = couponPrice;
    }

    public ObservableDouble getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(ObservableDouble sumPrice) {
        this.sumPrice = sumPrice;
    }

    public int getTag() {
        return tag;
    }
}
