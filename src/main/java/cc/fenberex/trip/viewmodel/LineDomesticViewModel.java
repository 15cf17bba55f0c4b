/*
 * Drives the domestic line list. The base recycler view model loads lines of type "1" through
 * onLoadListHttpRequest, a header row is bound to LineListHeaderViewModel, and banner ads are
 * loaded separately under the name "line". List and banners load independently, both at
 * construction and on reLoad. Taps on list rows and on banners become notify codes with a Bundle
 * for the listener.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LineDomesticViewModel extends BaseRecyclerViewModel implements OnItemClickListener {
    /**
     * Banner entries. Each successful loadBanner clears and refills them, and onItemClick(int)
     * reads them by position.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();


    public LineDomesticViewModel(OnViewModelNotifyListener notifyHandler) {
        super(R.layout.item_linelist, false);
        setOnViewModelNotifyListener(notifyHandler);
        addHeader(R.layout.header_linelist, new LineListHeaderViewModel());
        onListRefresh();
        loadBanner();
    }

    @Override
    public Call<HttpResult<ListData<List<Line>>>> onLoadListHttpRequest() {

        // The type is sent as the text "1".
        String typeId = String.valueOf(1);
        return HttpServiceGenerator.createService().lineIndex(typeId);
    }

    public void loadBanner() {
        String typeName = "line";
        HttpServiceGenerator.createService().lineADBanner(typeName).enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> resultData, String msg) {
                // Cleared even when the result is null, so a null response leaves no banners.
                // 10003 is sent in either case.
                adBanners.clear();
                if (resultData != null) {

                    adBanners.addAll(resultData.getData());

                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            // Network errors and completion are ignored, and the banners keep their previous
            // contents.
            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    public void onOpenSearch(View view) {
        onViewModelNotify(null, 10008);
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
        loadBanner();
    }

    @Override
    public void onItemClick(View v, int position, View cell, Object item) {
        // Items that are not a Line are ignored. A Line sends its id and uri with 10002.
        if (item instanceof Line) {
            Line line = (Line) item;
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.ID, line.getId());
            bundle.putString(KeyIntentConstants.URI, line.getUri());
            onViewModelNotify(bundle, 10002);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position must be within adBanners. Only URLs accepted by CheckUtil.isUrl send 10011
        // with the URL; other taps do nothing.
        ADBanner adBanner = adBanners.get(position);
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }

}
