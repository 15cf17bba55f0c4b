/*
 * Builds and previews a train-ticket booking from the Train, TrainTicket and travel date passed in
 * the Intent, together with the passenger contacts, the selected coupon and the contact name and
 * phone held by the base class. getHttpParams assembles the full order map. getPreHttpParams
 * reuses that map as a preview request, and onRefresh sends it to fill price, sumPrice,
 * couponPrice and couponList. Any change to the passenger list updates the booking count and then
 * either re-runs the preview or zeroes the prices when no passengers remain. onSubmit needs at
 * least one passenger and a logged-in user before it hands off to the base submit, which ends in
 * makeOrder posting the full map.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.SystemConfigManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.model.Train;
import cc.fenberex.trip.model.TrainTicket;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.utils.SharePreferenceUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

/**
 * 火车票 预订页面viewModel
 */

public class TrainPreOrderViewModel extends BasePreOrderViewModel implements View.OnClickListener {
    /**
     * Selected passengers. The list is serialized into the "passengers" parameter, and its size
     * drives the booking count.
     */
    private ArrayList<PlaneContact> contacts = new ArrayList<>();
    /**
     * Coupons returned by the latest successful preview. Each preview clears and refills this
     * list.
     */
    private ArrayList<Coupon> couponList = new ArrayList<>();
    private ObservableDouble price = new ObservableDouble(0);
    private ObservableDouble sumPrice = new ObservableDouble(0);
    /**
     * Always set to sumPrice minus price, so it holds the amount the coupon takes off.
     */
    private ObservableDouble couponPrice = new ObservableDouble(0);
    private ObservableBoolean detailShow = new ObservableBoolean(false);
    private ObservableField<String> stopOverInfo = new ObservableField<>();
    private Coupon coupon;
    private Train detail;
    private TrainTicket ticket;
    private String travel_time;
    //double 和 integer相加 取double价格
    private double priceTemp = 0;
    /**
     * Scratch totals used while parsing a preview response. They are reset to 0 after each
     * success, so the += in onRefresh works as a plain assignment.
     */
    private double sumPriceTemp = 0;


    public TrainPreOrderViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(intent, listener);
        detail = (Train) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        ticket = (TrainTicket) intent.getSerializableExtra(KeyIntentConstants.TICKETS);
        travel_time = intent.getStringExtra(KeyIntentConstants.TRAVEL_TIME);
        // The label text is read from the system config under the key "railwayStationName".
        stopOverInfo.set(SystemConfigManager.getInstance().getValueFromKey("railwayStationName"));
        //设置预定人数
        setBookCount(contacts.size());

    }

    @Override
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> callback) {
        HttpServiceGenerator.createService().makeOrder(getHttpParams()).enqueue(callback);
    }

    @Override
    public int getPayType() {
        return 3;
    }

    @Override
    public void onRefresh(OnRefreshListener listener) {
        // Sends the preview request. A successful response replaces all three price observables
        // and the coupon list.
        HttpServiceGenerator.createService().getPreOrder(getPreHttpParams()).enqueue(new HttpServiceCallBack<Item<PreOrder>>() {
            @Override
            public void onHttpSuccess(Item<PreOrder> resultData, String msg) {
                if (resultData != null) {
                    // If reading either value throws NullPointerException, for example when
                    // getItem() is null, both totals fall back to 0. Example: payprice "120.5" and
                    // sumprice "150" give price 120.5, sumPrice 150 and couponPrice 29.5.
                    try {
                        priceTemp +=Double.valueOf(resultData.getItem().getPayprice());
                        sumPriceTemp +=Double.valueOf(resultData.getItem().getSumprice());
                    }catch (NullPointerException e){
                        priceTemp =0;
                        sumPriceTemp = 0;
                    }
                    price.set(priceTemp);
                    sumPrice.set(sumPriceTemp);
                    couponPrice.set(sumPriceTemp - priceTemp);
                    priceTemp = 0;
                    sumPriceTemp = 0;
                    if (listener != null)
                        listener.onSuccess();
                    // The coupon list is cleared even when the response has no coupons, so stale
                    // coupons from an earlier preview never remain.
                    couponList.clear();
                    if (resultData.getItem() != null && resultData.getItem().getCouponList()!=null && resultData.getItem().getCouponList().size()>0){
                        couponList.addAll(resultData.getItem().getCouponList());
                    }
                    setStatusError(false);
                    setStatusNetworkError(false);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg))
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                if (listener != null)
                    listener.onFailed();
                // A server failure sets the error status and clears the network-error status. A
                // network error does the opposite.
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

    @Override
    public Map<String, Object> getPreHttpParams() {
        // This must run before the put below, because getHttpParams stores preview as 0 and the
        // string "1" has to overwrite it.
        Map<String, Object> params = getHttpParams();
        params.put("preview", "1");
        return params;
    }

    @Override
    public void onSubmit(View view) {
        // An empty passenger list stops submission with a toast. An offline user is sent on with
        // code 10014 instead of reaching the base submit.
        if (contacts.isEmpty())
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_incomplete_contacts, Toast.LENGTH_SHORT).show();
        else {
            if (!MyInfo.getInstance().isOnLine())
                onViewModelNotify(null, 10014);
            else
                super.onSubmit(view);
        }
    }

    @Override
    public Map<String, Object> getHttpParams() {
        // Falls back to an empty member id when no uid has been stored in shared preferences.
        String uid = SharePreferenceUtil.getString(AppInfoManager.getInstance().getContext(), KeyIntentConstants.UID, "");
        Map<String, Object> params = super.getHttpParams();
        //类型id
        params.put("typeId", 31);
        // Contact name and phone are only sent when they are non-empty. Every other key is always
        // present.
        if (!TextUtils.isEmpty(getPersonName()))
            params.put("linkMan", getPersonName());
        if (!TextUtils.isEmpty(getPhone()))
            params.put("linkPhone", getPhone());
        params.put("from_station",detail.getFrom_station());
        params.put("arrive_station",detail.getArrive_station());
        params.put("from_time",detail.getFrom_time());
        params.put("arrive_time",detail.getArrive_time());
        params.put("train_code",detail.getTrain_code());
        params.put("travel_time",travel_time);
        params.put("wz_ext",0);
        params.put("seat_type",ticket.getSeat_type());
        params.put("ticket_price",ticket.getPrice());
        params.put("cost_time",detail.getCost_time());
        params.put("memberId", uid);
        params.put("preview", 0);
        // Without a selected coupon the request carries couponId 0. Setting a coupon does not
        // trigger a new preview by itself.
        if (null != coupon)
            params.put("couponId", coupon.getId());
        else
            params.put("couponId", 0);
        // The passenger list is sent as one JSON string rather than as separate parameters.
        Gson gson = new Gson();
        String contactsString = gson.toJson(contacts);
        params.put("passengers", contactsString);
        return params;
    }

    public void addContactAll(ArrayList<PlaneContact> items) {
        // Replaces the whole passenger list rather than merging, then refreshes the count and the
        // preview prices.
        contacts.clear();
        contacts.addAll(items);
        setBookCount(contacts.size());
        onRefresh();
    }


    public void onOpenContactList(View view) {
        Bundle bundle = new Bundle();
        // Hands the current passenger list to the view so the contact picker can start from the
        // existing selection.
        bundle.putSerializable(KeyIntentConstants.MODEL, contacts);
        onViewModelNotify(bundle, 10000);
    }

    public ArrayList<PlaneContact> getContacts() {
        return contacts;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                // The delete icon carries its PlaneContact as the view tag, and that object is
                // removed from the list.
                PlaneContact contact = (PlaneContact) view.getTag();
                contacts.remove(contact);
                onViewModelNotify(null, 20023);
                //设置预定人数
                setBookCount(contacts.size());
                // When no passengers remain, the prices are zeroed locally without a server
                // request. Otherwise a new preview recalculates them.
                if (contacts.size()==0){
                    price.set(0);
                    sumPrice.set(0);
                    couponPrice.set(0);
                }else {
                    onRefresh();
                }
                break;
        }

    }

    public void onDetailShow(View view) {
        // Flips the price-detail panel between shown and hidden.
        detailShow.set(!detailShow.get());
    }

    public ObservableBoolean getDetailShow() {
        return detailShow;
    }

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

    public Train getDetail() {
        return detail;
    }

    public void setDetail(Train detail) {
        this.detail = detail;
    }


    public TrainTicket getTicket() {
        return ticket;
    }

    public void setTicket(TrainTicket ticket) {
        this.ticket = ticket;
    }

    public ObservableField<String> getStopOverInfo() {
        return stopOverInfo;
    }

    public void setStopOverInfo(ObservableField<String> stopOverInfo) {
        this.stopOverInfo = stopOverInfo;
    }

    @Override
    public void reLoad(View view) {
        onRefresh();
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }


    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
    }
}
