/*
 * Backs a booking form: it holds the chosen suit, start date, count, coupon, contact details,
 * remark and invoice fields, fetches a priced preview of the order, and then submits the real
 * order. Both requests take their parameters from getHttpParams, and getPreHttpParams only adds a
 * preview flag, so the server sees whatever the form holds at call time. Subclasses supply
 * getPayType, which picks the notification sent after a successful submit. The view learns of
 * results through onViewModelNotify codes and the bound ObservableFields, mainly preOrder, which
 * onRefresh fills.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Coupon;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.OrderResult;
import cc.fenberex.trip.model.PreOrder;
import cc.fenberex.trip.model.PriceWithDate;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;
import com.quamevo.utils.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePreOrderViewModel extends BaseViewModel {
    public final static int MINCOUNT = 1;
    /**
     * 套餐id
     */
    private String suitId;
    /**
     * 产品id
     */
    private String itemid;
    /**
     * 优惠券
     */
    private ObservableField<Coupon> coupon = new ObservableField<>();
    /**
     * 开始日期
     */
    private ObservableField<Date> startTime = new ObservableField<>();

    /**
     * 预订数量
     */
    private ObservableField<Integer> bookCount = new ObservableField<>(1);

    /**
     * 订单信息
     **/
    private ObservableField<PreOrder> preOrder = new ObservableField<>();

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 联系人姓名
     */
    private String personName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 发票（InvoiceFormActivity 返回的订单参数）
     */
    private Map<String, Object> invoice;


    public ObservableField<PreOrder> getPreOrder() {
        return preOrder;
    }

    /**
     * Replaces the whole ObservableField, not just its value, so observers registered on the
     * previous instance receive none of the values onRefresh sets later.
     */
    public void setPreOrder(ObservableField<PreOrder> preOrder) {
        this.preOrder = preOrder;
    }

    /**
     * Reads the suit, item and start date from the launching Intent, and a missing start date
     * falls back to the current moment. The contact phone is prefilled from the account only when
     * the user is online; otherwise it stays null until setPhone is called.
     */
    public BasePreOrderViewModel(Intent intent, OnViewModelNotifyListener listener) {

        setOnViewModelNotifyListener(listener);
        suitId = intent.getStringExtra(KeyIntentConstants.SUITID);
        itemid = intent.getStringExtra(KeyIntentConstants.ITEMID);


        Date d = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_START);
        if (d == null) {
            d = new Date();
        }
        startTime.set(d);
        if (MyInfo.getInstance().isOnLine()) {
            phone = MyInfo.getInstance().getInfo().getMobile();
        }
    }

    /**
     * Checks run in order (name present, phone present, phone format) and stop at the first
     * failure with its own toast, so only one message shows; for example, an empty name with a
     * badly formed phone yields only the name toast.
     */
    public void onSubmit(final View v) {
        if (TextUtils.isEmpty(personName)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_incomplete_name, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_incomplete_phone, Toast.LENGTH_SHORT).show();
            return;
        } else if (!CheckUtil.isPhone(phone)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.toast_notcorrect_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // The view is made unfocusable while the request runs and restored in onHttpComplete; v
        // may be null when the method is called without a view.
        if (v != null) {
            v.setFocusable(false);
        }
        // Code 10012 is sent here and again in onHttpComplete, so the listener gets one
        // notification before the request and one after it.
        onViewModelNotify(null, 10012);
        makeOrder(new HttpServiceCallBack<Item<OrderResult>>() {
            @Override
            public void onHttpSuccess(Item<OrderResult> orderResult, String msg) {
                Bundle b = new Bundle();
                b.putString(KeyIntentConstants.ID, orderResult.getItem().getId());
                b.putString(KeyIntentConstants.URI, orderResult.getItem().getUri());
                b.putString(KeyIntentConstants.ITEMID, itemid);
                // Pay types 1 and 2 share code 10006 and type 3 sends 10010. Any other value, for
                // example 0, sends nothing, so the form gets no follow-up after a successful
                // order.
                switch (getPayType()) {
                    case 1:
                    case 2:
                        onViewModelNotify(b, 10006);
                        break;
                    case 3:
                        onViewModelNotify(b, 10010);
                        break;
                }
            }

            @Override
            public void onHttpFail(int returnCode, String message) {
                if (message != null) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                }
                // 958: the session is no longer logged in
                if (returnCode == HttpStatusConstants.RESULT_LOGOUT) {
                    // The local session is cleared before code 10014 goes to the view, so by the
                    // time the listener reacts, MyInfo already reports the logged-out state.
                    MyInfo.getInstance().logout();
                    onViewModelNotify(null, 10014);
                }
            }

            @Override
            public void onNetWorkError() {
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_status_networkError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpComplete() {
                onViewModelNotify(null, 10012);
                if (v != null) {
                    v.setFocusable(true);
                }
            }
        });
    }

    public abstract int getPayType();

    /**
     * Builds a fresh map on every call, so getPreHttpParams can add its key without affecting
     * later requests. Optional text fields are sent only when non-empty, while number is always
     * sent; it is 1 unless setBookCount changed it.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        if (suitId != null) {
            params.put("suitId", suitId);
        }

        if (startTime != null) {
            params.put("startDate", ((DateUtil.getPhpTime(startTime.get()))));

        }

        params.put("number", bookCount.get());
        if (!TextUtils.isEmpty(personName)) {
            params.put("contactName", personName);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("contactMobile", phone);
        }
        if (coupon.get() != null) {
            params.put("couponId", coupon.get().getId());
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // Invoice entries go in last, so any key they share with a field set above replaces that
        // field's value.
        if (invoice != null) {
            params.putAll(invoice);
        }
        return params;
    }

    /**
     * The coupon list is attached only when a preview has loaded with one; otherwise code 50002
     * still goes out, with an empty Bundle.
     */
    public void onOpenMyCouponList(View v) {
        Bundle b = new Bundle();
        if (preOrder.get() != null && preOrder.get().getCouponList() != null) {
            b.putSerializable(KeyIntentConstants.MODEL, preOrder.get().getCouponList());
        }
        onViewModelNotify(b, 50002);
    }

    public void onOpenInvoiceForm(View v) {
        onViewModelNotify(null, 50003);
    }

    public void onRefresh() {
        onRefresh(null);
    }

    /**
     * Requests the preview using the current form values plus preview=1. On success preOrder is
     * replaced and onSuccess runs. A server failure sets the error status and a network error sets
     * the network-error status, and both call onFailed. A null body changes neither status and
     * calls no listener method. The loading flag is cleared in onHttpComplete.
     */
    public void onRefresh(final OnRefreshListener listener) {
        setStatusLoading(true);
        HttpServiceGenerator.createService().getPreOrder(getPreHttpParams()).enqueue(new HttpServiceCallBack<Item<PreOrder>>() {
            @Override
            public void onHttpSuccess(Item<PreOrder> preOrderItem, String message) {
                if (preOrderItem != null) {
                    preOrder.set(preOrderItem.getItem());
                    if(listener!=null){
                        listener.onSuccess();
                    }
                    setStatusError(false);
                    setStatusNetworkError(false);
                }
            }

            @Override
            public void onHttpFail(int returnCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                }
                if(listener!=null){
                    listener.onFailed();
                }
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override

            public void onNetWorkError() {
                if(listener!=null){
                    listener.onFailed();
                }
                setStatusError(false);
                setStatusNetworkError(true);
            }

            @Override

            public void onHttpComplete() {
                setStatusLoading(false);
            }
        });
    }

    /**
     * Posts the same parameters as the preview but without the preview flag; the caller's callback
     * handles every outcome.
     */
    public void makeOrder(HttpServiceCallBack<Item<OrderResult>> callBack) {
        HttpServiceGenerator.createService().makeOrder(getHttpParams()).enqueue(callBack);
    }

    public Map<String, Object> getPreHttpParams() {
        Map<String, Object> params = getHttpParams();
        params.put("preview", "1");
        return params;
    }

    public String getSuitId() {
        return suitId;
    }

    public void setSuitId(String suitId) {
        this.suitId = suitId;
    }

    public ObservableField<Coupon> getCoupon() {
        return coupon;
    }

    /**
     * The new coupon affects only the next getHttpParams call, where just its id is sent; the
     * preview is not refreshed here.
     */
    public void setCoupon(Coupon coupon) {
        this.coupon.set(coupon);
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime.set(startTime);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setInvoice(Map<String, Object> invoice) {
        this.invoice = invoice;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ObservableField<Integer> getBookCount() {
        return bookCount;
    }

    public void setBookCount(Integer bookCount) {
        this.bookCount.set(bookCount);
    }

    /**
     * Returns null until a preview has loaded, so callers must handle that case.
     */
    public List<PriceWithDate> getPricelist() {
        return preOrder.get() == null ? null : preOrder.get().getChildorder();

    }

    /**
     * onSuccess follows a non-null preview and onFailed follows a server or network failure; a
     * null preview body triggers neither.
     */
    public interface OnRefreshListener{
         void onSuccess();
         void onFailed();
    }
}
