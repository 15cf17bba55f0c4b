/*
 * Runs the spot tab's inspiration list, a refreshable recycler of spots with a banner carousel.
 * The constructor sets up the base list, seeds city from LBSManager, and starts the list refresh
 * and the banner request side by side. The base class fetches the list through
 * onLoadListHttpRequest, and the banners go into adBanners, after which the host is notified. Row
 * taps forward the spot's id and uri, and banner taps forward a URL only when CheckUtil accepts
 * it. city is kept for binding and setChooseCity, but it is not sent with the list request.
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
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 首页-景点-游玩灵感列表
 */
public class SpotIndexViewModel extends BaseRefreshRecyclerViewModel implements OnItemClickListener {

    /**
     * Starts empty, and the constructor then fills it from LBSManager; setChooseCity replaces its
     * value.
     */
    private ObservableField<String> city = new ObservableField<>("");

    /**
     * One list instance kept for the whole lifetime, so getAdBanners returns a live list that
     * loadBanner refills in place.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();

    public SpotIndexViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_spotrecommend, false);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setItemDecoration(new DividerHorizontalDecoration());
        city.set(LBSManager.getInstance().getCityWithOutUnit());
        onListRefresh();
        loadBanner();
    }

    public void loadBanner() {
        String itemType = "spot";
        HttpServiceGenerator.createService()
                .spotADBanner(itemType)
                .enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
                    @Override
                    public void onHttpSuccess(ListData<List<ADBanner>> resultData, String message) {
                        // Cleared before adding, so a repeated load does not duplicate banners. A
                        // null result leaves the list empty but still notifies.
                        adBanners.clear();
                        if (resultData != null) {
                            adBanners.addAll(resultData.getData());
                        }
                        // banners loaded
                        onViewModelNotify(null, 10003);
                    }

                    // A failed request keeps the previously loaded banners.
                    @Override
                    public void onHttpFail(int code, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onNetWorkError() {

                    }

                    @Override
                    public void onHttpComplete() {

                    }
                });
    }

    public ObservableField<String> getCity() {
        return city;
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    public void setChooseCity(String city) {
        this.city.set(city);
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
        loadBanner();
    }

    @Override
    public Call<HttpResult<ListData<List<Spot>>>> onLoadListHttpRequest() {
        // Unlike SpotListViewModel, no page number or size is passed, only the fixed parameter
        // map.
        return HttpServiceGenerator.createService().spotListIndex(getRecommemdHttpParams());
    }

    public Map<String, Object> getRecommemdHttpParams() {
        Map<String, Object> map = new HashMap<>();
        // The request carries only this typeId; the chosen city does not filter the list.
        map.put("typeId", 5);
        return map;
    }

    @Override
    public void onItemClick(View view, int position, View v, Object data) {
        // The data object is cast straight to Spot, so the list must hold only Spot items.
        Spot spot = (Spot) data;
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.ID, spot.getId());
        bundle.putString(KeyIntentConstants.URI, spot.getUri());
        // open spot detail
        onViewModelNotify(bundle, 10002);
    }


    @Override
    public void onItemClick(int position) {
        // position indexes adBanners directly, so it must match the list the carousel was built
        // from. Banners whose url fails the check are ignored.
        ADBanner adBanner = adBanners.get(position);
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            // open banner url
            onViewModelNotify(bundle, 10011);
        }
    }


}
