/*
 * Lists the payment ways the server offers for one order and starts a payment with the one the
 * user picks. The order id, uri and item id come from the launching intent, and the constructor
 * loads the list at once through onLoadListHttpRequest. A tap on a usable way is passed to the
 * screen as a bundle with a code for that way. The screen then calls pay with the signature it
 * got, and pay reports back through OnPayListener. getBundle packs the three intent values for the
 * next screen.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.PayWay;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.paysdk.WXPayManager;
import com.quamevo.paysdk.listener.OnPayListener;
import com.quamevo.paysdk.model.PaySign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PayMethodViewModel extends BaseRefreshRecyclerViewModel {
    /**
     * Read once from the intent in the constructor; id is the order id sent with both the list
     * request and the pay request.
     */
    private String id,uri,itemid;

    public PayMethodViewModel(Intent intent,OnViewModelNotifyListener listener){
        super(R.layout.item_paymethod);
        setOnViewModelNotifyListener(listener);
        id=intent.getStringExtra(KeyIntentConstants.ID);
        uri=intent.getStringExtra(KeyIntentConstants.URI);
        itemid=intent.getStringExtra(KeyIntentConstants.ITEMID);
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<PayWay>>>> onLoadListHttpRequest() {
        // The order id goes in the path or query as its own argument, with the fixed member
        // parameter from getHttpParams added to it.
        return HttpServiceGenerator.createService().getPayWay(id,getHttpParams());
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> httpParams=new HashMap<>();
        httpParams.put("paymode_member","member");
        return httpParams;
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {
        PayWay payWay= (PayWay) item;
        // A non-zero status marks a way the server disallows, and its message is shown instead of
        // going on.
        if (payWay.getStatus()!=0){
            Toast.makeText(AppInfoManager.getInstance().getContext(),payWay.getMsg(),Toast.LENGTH_SHORT).show();
        }else{
            // A way with an empty sign cannot be paid with, so the unsupported tip is shown.
            if (payWay!=null&&!TextUtils.isEmpty(payWay.getSign())){
                Bundle bundle=new Bundle();
                bundle.putString(KeyIntentConstants.URL,uri);
                bundle.putSerializable(KeyIntentConstants.MODEL,payWay);
                // This local shadows the order id field and holds the pay way's own id. An id
                // other than the four listed sends no notification, so the tap does nothing.
                String id=payWay.getId();
                if (id.equals("alipay")){
                    onViewModelNotify(bundle,1);
                }else if (id.equals("wxpay")){
                    onViewModelNotify(bundle,3);
                }else if (id.equals("mcash")){
                    onViewModelNotify(bundle,10);
                }else if (id.equals("ccash")){
                    onViewModelNotify(bundle,20);
                }
            }else{
                Toast.makeText(AppInfoManager.getInstance().getContext(),R.string.tips_recharge_unSupport,Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void pay(PaySign paySign, String payWay, final OnPayListener listener){
        // The same code is sent here and again in onHttpComplete, once before the request and once
        // after it ends.
        onViewModelNotify(null,10012);
        HttpServiceGenerator.createService().pay(id,paySign.getSign(),payWay).enqueue(new HttpServiceCallBack<String>() {
            @Override
            public void onHttpSuccess(String resultData, String msg) {
                // 0 reports success to the caller, and every failure path reports -1.
                listener.onPayResult(0);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(AppInfoManager.getInstance().getContext(),msg,Toast.LENGTH_SHORT).show();
                }
                listener.onPayResult(-1);
            }

            @Override
            public void onNetWorkError() {
                listener.onPayResult(-1);
            }

            @Override
            public void onHttpComplete() {
                onViewModelNotify(null,10012);
            }
        });
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    /**
     * Besides building the bundle, this sets the static WXPayManager.orderId to uri as a side
     * effect.
     */
    public Bundle getBundle(){
        Bundle bundle=new Bundle();
        bundle.putString(KeyIntentConstants.ID,id);
        bundle.putString(KeyIntentConstants.URI,uri);
        bundle.putString(KeyIntentConstants.ITEMID,itemid);
        WXPayManager.orderId=uri;
        return bundle;
    }
}
