/*
 * Backs a visa recommendation screen: a three-column grid of recommended countries plus a list of
 * ad banners. The constructor and reLoad start two independent requests. One is the list request
 * from onLoadListHttpRequest, which sends typeId 8. The other is loadBanner, which asks for
 * banners of typeName "visa" and fills adBanners. The screen learns of events only through
 * onViewModelNotify codes: 10003 after a banner response, 10002 for a country tap, 10011 for a
 * banner with a valid URL, and 10005 and 10008 for the more and search actions.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.GridMarginDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.VisaCountry;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

import retrofit2.Call;

/**
 * 签证推荐
 */
public class VisaRecommendViewModel extends BaseRecyclerViewModel implements OnItemClickListener {
    /**
     * The same list instance is returned by getAdBanners and indexed by onItemClick(int), so
     * reloads change it in place rather than replacing it.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();


    public VisaRecommendViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_visarecommend, false);
        setOnViewModelNotifyListener(listener);
        setLayoutManager(LayoutManagers.grid(3));
        // Grid spacing comes from the marginGrid dimension, converted to whole pixels.
        int margin = AppInfoManager.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.marginGrid);
        setItemDecoration(new GridMarginDecoration(margin));
        onListRefresh();
        loadBanner();
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeName", "visa");
        return map;
    }

    public Map<String, Object> getRecommemdHttpParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", 8);
        return map;
    }

    @Override
    public Call<HttpResult<ListData<List<VisaCountry>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getVisaRecommend(getRecommemdHttpParams());
    }

    public void loadBanner() {
        HttpServiceGenerator.createService().visaADBanner(getHttpParams()).enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            // Network errors are ignored, so the banner list keeps its previous contents.
            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> listADBannerListData, String msg) {
                // The list is cleared first so a reload replaces the banners instead of appending.
                // A null response leaves the list empty, yet 10003 is still sent.
                adBanners.clear();
                if (listADBannerListData != null) {
                    adBanners.addAll(listADBannerListData.getData());
                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onHttpFail(int errorcode, String errorMsg) {
                // A failure toasts the server message only when it is non-empty, and sends no
                // notification.
                if (!TextUtils.isEmpty(errorMsg))
                    Toast.makeText(AppInfoManager.getInstance().getContext(), errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    public void onOpenSearch(View view) {
        onViewModelNotify(null, 10008);
    }

    public void onOpenMore(View view) {
        onViewModelNotify(null, 10005);
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
        loadBanner();
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        // Items are assumed to be VisaCountry. The id and uri are passed under the ID and URL
        // keys.
        VisaCountry visa = (VisaCountry) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, visa.getId());
        bundle.putString(KeyIntentConstants.URL, visa.getUri());
        onViewModelNotify(bundle, 10002);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes adBanners directly, so it must match the order the banner view was
        // given. A banner whose URL fails CheckUtil.isUrl produces no notification.
        ADBanner adBanner = adBanners.get(position);
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }


    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }
}
