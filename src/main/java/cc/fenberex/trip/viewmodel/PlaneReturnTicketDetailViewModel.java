/*
 * Shows the details of a single refund. The constructor takes the id from the Intent and starts
 * loading at once. loadDetail raises the loading flag, puts a successful result into the bound
 * detail field and clears the error flags. On failure it raises the error or network-error flag
 * instead, and every finished request clears the loading flag. reLoad repeats the same request for
 * the same id.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.RefundDetail;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * 退票详情
 */
public class PlaneReturnTicketDetailViewModel extends BaseViewModel {


    /**
     * Stays empty until the first successful response; a failure keeps whatever value was loaded
     * before.
     */
    private final ObservableField<RefundDetail> detail = new ObservableField<>();
    private String id;

    public PlaneReturnTicketDetailViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        id = intent.getStringExtra(KeyIntentConstants.ID);
        loadDetail();
    }


    public void loadDetail() {
        setStatusLoading(true);
        HttpServiceGenerator.createService().getRefundDetail(id).enqueue(new HttpServiceCallBack<RefundDetail>() {
            @Override
            public void onHttpSuccess(RefundDetail resultData, String msg) {
                if (resultData != null) {
                    detail.set(resultData);
                    setStatusError(false);
                    setStatusNetworkError(false);
                }
            }
            @Override
            public void onHttpFail(int code, String msg) {
                // A non-empty server message is shown as a toast before the error state is raised.
                if (!TextUtils.isEmpty(msg))
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override
            public void onNetWorkError() {
                // Only the network flag is set here; the error flag keeps its previous value.
                setStatusNetworkError(true);
            }

            @Override
            public void onHttpComplete() {
                setStatusLoading(false);
            }
        });
    }

    @Override
    public void reLoad(View view) {
        loadDetail();
    }

    public ObservableField<RefundDetail> getDetail() {
        return detail;
    }
}
