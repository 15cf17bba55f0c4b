/*
 * Fetches the change and refund rules for one flight fare and exposes them to the layout as an
 * observable EndorseRules. Eight flight values are read from intent extras in the constructor, and
 * the load starts at once. getHttpParams sends only the values that are not empty. The loading,
 * error and network-error flags are set so that one error state shows at a time, and reLoad
 * repeats the same request.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.EndorseRules;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class PlaneChangebackExplainViewModel extends BaseViewModel {
    private ObservableField<EndorseRules> detail=new ObservableField<>();
    private String airlineCode,arrCode,classCode,depCode,depDate,parPrice,num,depTime;

    public PlaneChangebackExplainViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super();
        setOnViewModelNotifyListener(listener);
        airlineCode=intent.getStringExtra("airlineCode");
        arrCode=intent.getStringExtra("arrCode");
        classCode=intent.getStringExtra("classCode");
        depCode=intent.getStringExtra("depCode");
        depDate=intent.getStringExtra("depDate");
        parPrice=intent.getStringExtra("parPrice");
        num=intent.getStringExtra("num");
        depTime=intent.getStringExtra("depTime");
        onLoadDetail();
    }

    private void onLoadDetail(){
        // The loading flag is cleared in onHttpComplete, which runs after the success, fail or
        // network-error callback.
        setStatusLoading(true);
        HttpServiceGenerator.createService().getPlanePriceListWithDays(getHttpParams()).enqueue(new HttpServiceCallBack<EndorseRules>() {
            @Override
            public void onHttpSuccess(EndorseRules endorseRulesListData, String msg) {
                detail.set(endorseRulesListData);
                // Both error flags are cleared on success so that a retry after a failure hides
                // the error view.
                setStatusNetworkError(false);
                setStatusError(false);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(AppInfoManager.getInstance().getContext(),msg,Toast.LENGTH_SHORT).show();
                }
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
                setStatusLoading(false);
            }
        });
    }

    public ObservableField<EndorseRules> getDetail() {
        return detail;
    }

    /**
     * This swaps the whole ObservableField, so anyone holding the instance returned earlier by
     * getDetail keeps the old one.
     */
    public void setDetail(ObservableField<EndorseRules> detail) {
        this.detail = detail;
    }

    @Override
    public void reLoad(View view) {
        onLoadDetail();
    }

    /**
     * Null and empty strings are both skipped. For example, with only depCode and arrCode set, the
     * map holds just those two keys.
     */
    public Map<String,Object> getHttpParams(){
        Map httpParams=new HashMap();
        if (!TextUtils.isEmpty(airlineCode)){
            httpParams.put("airlineCode",airlineCode);
        }
        if (!TextUtils.isEmpty(arrCode)){
            httpParams.put("arrCode",arrCode);
        }
        if (!TextUtils.isEmpty(classCode)){
            httpParams.put("classCode",classCode);
        }
        if (!TextUtils.isEmpty(depCode)){
            httpParams.put("depCode",depCode);
        }
        if (!TextUtils.isEmpty(depDate)){
            httpParams.put("depDate",depDate);
        }
        if (!TextUtils.isEmpty(parPrice)){
            httpParams.put("parPrice",parPrice);
        }
        if (!TextUtils.isEmpty(num)){
            httpParams.put("num",num);
        }
        if (!TextUtils.isEmpty(depTime)){
            httpParams.put("depTime",depTime);
        }
        return httpParams;
    }
}
