/*
 * Drives the home page list, which has a header bound to a HomeHeaderViewModel, recommendation
 * rows, and a banner list held here. The constructor adds the header, fills rows from the database
 * cache, and then refreshes. Each refresh hands the list reload to the base class, fetches banners
 * again and restarts the header's load. When a first page finishes with rows beyond the header,
 * those rows are written back to the cache, so the next start shows the last fetched list before
 * the network answers.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.db.HomeDataDBManager;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.Recommend;
import cc.fenberex.trip.network.HttpServiceGenerator;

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

public class HomeViewModel extends BaseRefreshRecyclerViewModel implements OnItemClickListener{



    /**
     * Refilled by each successful loadBanner, after which code 10003 is sent. Banner clicks index
     * into this list by position.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();
    private HomeHeaderViewModel headerViewModel;



    public HomeViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_home_recommend, false);
        setOnViewModelNotifyListener(listener);
        // The header gets this view model's listener, so header clicks and list events reach the
        // same receiver.
        headerViewModel = new HomeHeaderViewModel(listener);

        addHeader(R.layout.header_homefragment, headerViewModel);

        // Runs before onListRefresh, so cached rows are on screen while the first request is in
        // flight.
        loadDBData();

        onListRefresh();
    }

    /**
     * 从数据库加载缓存数据
     */
    private void loadDBData() {
        // Reads the cache only while items holds no rows beyond the header. A null result from the database is skipped.
        if(items.size() <= getHeaderSize()){
            List<Recommend> dbItems = HomeDataDBManager.getInstance(AppInfoManager.getInstance().getContext()).getDatas();
            if(dbItems != null){
                items.addAll(dbItems);
            }
        }
    }

    @Override
    public Call<HttpResult<ListData<List<Recommend>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().homeRecommend();
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        // Items that are not a Recommend are ignored. The recommendation's typeId becomes the
        // notify code, so the receiver routes by type and reads PIC, ID and URI from the Bundle.
        if(item != null && item instanceof Recommend){
            Recommend recommend = (Recommend) item;
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.PIC, recommend.getPic());
            bundle.putString(KeyIntentConstants.ID, recommend.getId());
            bundle.putString(KeyIntentConstants.URI, recommend.getUri());
            onViewModelNotify(bundle, recommend.getTypeId());
        }
    }

    /**
     * 获取请求的参数
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeName", "home");
        return params;
    }

    /**
     * 加载banner数据
     */
    public void loadBanner() {
        HttpServiceGenerator.createService().indexADBanner(getHttpParams())
                .enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> resultData, String msg) {

                // The list is cleared before the null check, so a successful response with a null
                // body leaves no banners. Code 10003 is sent in both cases.
                adBanners.clear();
                if (resultData != null) {
                    adBanners.addAll(resultData.getData());
                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                // A failed request leaves the previous banners untouched and sends no 10003.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT)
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

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }



    /**
     * The three toolbar actions carry no data; the receiver acts on the code alone, here 10008,
     * 10001 or 10015.
     */
    public void onOpenSearch(View v) {
        onViewModelNotify(null,10008);
    }

    public void onPhoneCall(View v){
        onViewModelNotify(null,10001);
    }

    public void onOpenScanner(View v) {
        onViewModelNotify(null,10015);
    }

    /**
     * 点击banner，链接有效时打开网页
     */
    @Override
    public void onItemClick(int position) {
        // position indexes adBanners as filled by the last successful loadBanner. The URL is
        // forwarded with code 10011 only if CheckUtil.isUrl accepts it, the same rule as
        // HomeHeaderViewModel.openWeb.
        ADBanner adBanner = adBanners.get(position);
        if(CheckUtil.isUrl(adBanner.getUrl())){
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL,  adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }

    @Override
    public void onLoadListComplete() {
        //首页数据加载完成后，刷新数据库缓存
        if(isFirstPage() && items.size() > getHeaderSize()){
            HomeDataDBManager.getInstance(AppInfoManager.getInstance().getContext()).insertDatas(items.subList(getHeaderSize(), items.size()));
        }
    }

    @Override
    public void onListRefresh() {
        // super runs first, so the list reload starts before the banner and header requests; all
        // three run on every refresh.
        super.onListRefresh();
        loadBanner();
        headerViewModel.loadData();
    }
}
