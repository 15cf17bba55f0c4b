/*
 * Shows a visa product's detail, the chosen appointment date and three collapsible notice
 * sections. The detail is fetched from a uri given in the Intent or built from the inherited id.
 * Every load path (the constructor, setTime, onLoad and reLoad) goes through loadDetail, which
 * drives the loading, error and network-error flags. Submitting and sharing act only once the
 * detail has arrived. Submitting also needs a logged-in user and sends the visa, its id and the
 * date onward in a Bundle.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.ShareManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Visa;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;

import java.util.Date;

/**
 * 签证 详情viewModel
 */
public class VisaDetailViewModel extends BaseDetailViewModel implements View.OnClickListener {
    //签证详情bean类
    private final ObservableField<Visa> detail = new ObservableField<>();
    //预约时间
    private ObservableField<Date> startTime = new ObservableField<>(new Date());
    //签证须知状态
    public final ObservableField<Boolean> introduceShow = new ObservableField<>(false);
    //注意事项状态
    public final ObservableField<Boolean> informationShow = new ObservableField<>(false);
    //预定须知状态
    public final ObservableField<Boolean> bookingnoticeShow = new ObservableField<>(false);

    public VisaDetailViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(intent, listener);
        // A uri from the Intent takes priority. Without one it is built from the id, so id "42"
        // gives "/visa/item/42".
        uri = intent.getStringExtra(KeyIntentConstants.URI);
        if (TextUtils.isEmpty(uri))
            uri = "/visa/item/" + id;
        loadDetail();
        // The type id is set to 8 before the collection status is loaded.
        setTypeId(8);
        onLoadCollectionStatus();
    }

    /**
     * 设置预约时间并重新加载详情
     */
    public void setTime(Date time) {
        // Storing a new date refetches the same detail uri, so the page data is refreshed after
        // each date change.
        startTime.set(time);
        loadDetail();
    }

    /**
     * 请求详情数据
     */
    private void loadDetail() {
        // The loading flag is cleared in onHttpComplete, so it is raised here before the request
        // is sent.
        setStatusLoading(true);
        HttpServiceGenerator.createService().getVisaDetail(getUri()).enqueue(new HttpServiceCallBack<Item<Visa>>() {

            @Override
            public void onHttpSuccess(Item<Visa> resultData, String msg) {
                // A success with a null result leaves the detail and all status flags unchanged.
                if (null != resultData) {
                    setStatusNetworkError(false);
                    setStatusError(false);
                    // Stores the loaded visa and then notifies the view with code 10003.
                    detail.set(resultData.getItem());
                    onViewModelNotify(null, 10003);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg))
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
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

    /**
     * 须知折叠展开
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvIntroduce:
                // Each notice header toggles only its own section, so the sections open and close
                // independently.
                introduceShow.set(!introduceShow.get());
                break;
            case R.id.tvInformation:
                informationShow.set(!informationShow.get());
                break;
            case R.id.tvbookingnotice:
                bookingnoticeShow.set(!bookingnoticeShow.get());
                break;
        }

    }

    /**
     * 签证 提交
     */
    public void onSubmit(View view) {
        // A logged-out user is sent on with code 10014 instead of submitting.
        if (!MyInfo.getInstance().isOnLine()) {
            onViewModelNotify(null, 10014);
        } else if (detail.get() != null) {
            Bundle bundle = new Bundle();
            // The Bundle carries the item id, the visa's own id, the chosen start date and the
            // full Visa object.
            bundle.putString(KeyIntentConstants.ITEMID, id);
            // Submitting is skipped until the detail has loaded.
            bundle.putSerializable(KeyIntentConstants.SUITID, detail.get().getId());
            bundle.putSerializable(KeyIntentConstants.DATE_START, startTime.get());
            bundle.putSerializable(KeyIntentConstants.MODEL, detail.get());
            onViewModelNotify(bundle, 10005);
        }
    }

    /**
     * 签证 预约时间
     */
    public void onOpenDateChoose(View view) {

        // Asks the view to open the date picker. The chosen date comes back through setTime.
        onViewModelNotify(null, 10004);
    }

    public ObservableField<Visa> getDetail() {
        return detail;
    }


    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    @Override
    public void onLoad() {
        loadDetail();
    }

    @Override
    public void reLoad(View view) {
        loadDetail();
    }

    public void onShare(Context mContext) {
        // Shares nothing until the detail has loaded. The title comes from the product name and
        // the image from the cover.
        if (detail.get()!=null){
            String imageUrl = detail.get().getCover();
            ShareManager.showShare(mContext, detail.get().getProductName(), null, detail.get().getShareUrl(), imageUrl);
        }

    }
}
