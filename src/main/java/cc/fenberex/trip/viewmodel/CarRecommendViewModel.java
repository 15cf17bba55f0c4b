/*
 * Drives the car recommendation list together with an ad banner carousel. The constructor sets the
 * row layout and divider, then starts the list load and the banner load, and reLoad repeats both.
 * The list comes from carIndex with typeId "3", and the banners come from carADBanner with
 * typeName "car". Results and taps reach the listener as numeric codes: 10003 when banners are
 * ready, 10002 with a car's id and uri, 10011 with a banner URL, 10005 for more, and 10008 for
 * search.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.Car;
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

import retrofit2.Call;

public class CarRecommendViewModel extends BaseRecyclerViewModel implements OnItemClickListener {

    /**
     * getAdBanners returns this same instance, so a holder of it sees each later load clear and
     * refill it.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();

    public CarRecommendViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_carlist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
        loadBanner();
    }

    public Map<String, Object> getAdParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeName", "car");
        return params;
    }

    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", "3");
        return params;
    }

    @Override
    public Call<HttpResult<ListData<List<Car>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().carIndex(getHttpParams());
    }

    public void loadBanner() {
        HttpServiceGenerator.createService().carADBanner(getAdParams()).enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> resultData, String msg) {
                // The list is cleared before the null check, so a null result leaves it empty, and
                // 10003 is still sent.
                adBanners.clear();
                if (resultData != null) {
                    adBanners.addAll(resultData.getData());
                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpFail(int code, String msg) {
                // A failure only shows the server message, and only when it is non-empty. The
                // banner list is not touched.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onHttpComplete() {

            }
        });


    }

    public void onMore(View view) {
        //更多
        onViewModelNotify(null, 10005);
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
    public void onItemClick(View view, int position, View v, Object item) {
        // The cast assumes every list row holds a Car.
        Car car = (Car) item;
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, car.getId());
        bundle.putString(KeyIntentConstants.URI, car.getUri());
        onViewModelNotify(bundle, 10002);
    }

    /**
     * This overload is the banner click; position indexes into adBanners.
     */
    @Override
    public void onItemClick(int position) {
        ADBanner adBanner = adBanners.get(position);
        // Banners whose URL fails CheckUtil.isUrl are ignored on tap.
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }
}
