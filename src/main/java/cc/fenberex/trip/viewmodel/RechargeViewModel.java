/*
 * Runs a recharge in three asynchronous steps. onSubmit parses the typed amount and creates a
 * recharge order. The returned order id is stored and used to fetch the payment methods. The
 * method whose id matches payWayId is then handed to the view through the listener. Code 10012 is
 * sent when submission starts. It is sent again on a create failure, on a create network error,
 * and when the payment-method request completes. The selection starts as "wxpay" and
 * onPayWayChange switches it. getBundle gives the view the stored order id and also writes it to
 * WXPayManager.orderId.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.PayWay;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.paysdk.WXPayManager;

import java.util.List;

public class RechargeViewModel extends BaseViewModel {

    /**
     * Raw text from the amount field; it is only parsed in onSubmit.
     */
    private String cash;
    /**
     * Set only after a create request returns a non-empty id; null before that.
     */
    private String rechargeId;
    /**
     * Id of the chosen payment method, compared with the ids of the PayWay entries the server
     * returns.
     */
    private ObservableField<String> payWayId = new ObservableField<>("wxpay");

    public RechargeViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void onSubmit(View v) {
        try {
            // Null cash throws NullPointerException and text such as "abc" throws
            // NumberFormatException; both are caught below and shown as a toast, while "12.5"
            // parses to 12.5.
            double rechargeCash = Double.valueOf(cash);
            // A zero amount returns silently, with no request, no toast and no notification.
            if (rechargeCash == 0) {
                return;
            }
            // First 10012, sent before the create request is queued.
            onViewModelNotify(null, 10012);
            HttpServiceGenerator.createService().rechargeCreate(rechargeCash)
                    .enqueue(new HttpServiceCallBack<String>() {

                        @Override
                        public void onHttpSuccess(String id, String msg) {
                            // An empty id ends the flow here with no further notification.
                            if (!TextUtils.isEmpty(id)) {
                                rechargeId = id;
                                onGetPayWayList(id);
                            }
                        }

                        @Override
                        public void onHttpFail(int code, String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                            // 10012 is sent after the toast; a logout code then also logs out and
                            // sends 10014.
                            onViewModelNotify(null, 10012);
                            if (code == HttpStatusConstants.RESULT_LOGOUT) {
                                MyInfo.getInstance().logout();
                                onViewModelNotify(null, 10014);
                            }
                        }

                        @Override
                        public void onNetWorkError() {
                            onViewModelNotify(null, 10012);
                        }

                        @Override
                        public void onHttpComplete() {

                        }
                    });

        } catch (NumberFormatException | NullPointerException e) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.recharge_numberFormatException, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取支付方式列表
     *
     * @param id 订单编号
     */
    private void onGetPayWayList(String id) {
        // Sends the order id together with the literal type "recharge".
        HttpServiceGenerator.createService().getPayWayList(id, "recharge")
                .enqueue(new HttpServiceCallBack<ListData<List<PayWay>>>() {
                    @Override
                    public void onHttpSuccess(ListData<List<PayWay>> resultData, String msg) {
                        if (resultData != null) {
                            // The user's current selection is matched against the returned list.
                            onSelectPayWay(resultData.getData());
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNetWorkError() {

                    }

                    @Override
                    public void onHttpComplete() {
                        // The closing 10012 is sent from onHttpComplete rather than from the
                        // success or fail branches.
                        onViewModelNotify(null, 10012);
                    }
                });
    }

    private void onSelectPayWay(List<PayWay> payWays) {
        // Each entry whose id equals the selection triggers onPay; with no match nothing is paid
        // and no message appears.
        for (PayWay payWay : payWays) {
            // Read on each pass, so the comparison uses the selection as it is when the response
            // arrives.
            String id = payWayId.get();
            if (id.equals(payWay.getId())) {
                onPay(payWay);
            }
        }
    }

    private void onPay(PayWay payWay) {
        // A method is payable when its status is 0 and its sign is non-empty; otherwise the
        // unsupported-method toast is shown.
        if (payWay.getStatus() == 0 && payWay != null && !TextUtils.isEmpty(payWay.getSign())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KeyIntentConstants.MODEL, payWay);
            String id = payWay.getId();
            // "alipay" notifies code 1 and "wxpay" notifies code 3, each with the PayWay under
            // MODEL; any other id does nothing.
            if (id.equals("alipay")) {
                onViewModelNotify(bundle, 1);
            }
            else if (id.equals("wxpay")) {
                onViewModelNotify(bundle, 3);
            }

        } else {
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_recharge_unSupport, Toast.LENGTH_SHORT).show();
        }
    }

    public void onPayWayChange(View v) {
        // Bound to both payment buttons; any other view id leaves the selection unchanged.
        switch (v.getId()) {
            case R.id.tvWechat:
                payWayId.set("wxpay");
                break;
            case R.id.tvAlipay:
                payWayId.set("alipay");
                break;
            default:
                break;
        }
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, rechargeId);
        // Every call also writes the order id, possibly null, into the static
        // WXPayManager.orderId.
        WXPayManager.orderId = rechargeId;
        return bundle;
    }

    public ObservableField<String> getPayWayId() {
        return payWayId;
    }
}
