/*
 * Backs the line index screen by loading the located city name without its unit, the hot-line
 * string array, and three independent asynchronous requests: ad banners, the 20 newest lines
 * ordered DESC, and the base list for type 1. Each successful request fills its own collection and
 * then tells the listener with a numeric code, so the view decides what to redraw. Line, banner
 * and view clicks also become listener notifications, some carrying a Bundle with the line id and
 * URI or the banner URL. reLoad repeats only the list and banner requests.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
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

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LineIndexViewModel extends BaseRecyclerViewModel implements OnItemClickListener, View.OnClickListener {

    /**
     * Cleared and refilled on every successful banner load; banner click positions index into this
     * list, so they match only the most recent load.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();
    /**
     * Starts as an empty string so bindings read a non-null value before the constructor sets the
     * located city.
     */
    private ObservableField<String> city = new ObservableField<>("");

    /**
     * Filled only by loadNewup, which appends; nothing in this class clears it.
     */
    private final ObservableList<Line> newItems = new ObservableArrayList<>();
    public ArrayList<String> hotLine = new ArrayList<>();
    private LineIndexHeaderViewModel headerViewModel;

    /**
     * The listener is set before any request starts so that callback notifications have a target;
     * the three requests are enqueued, so their completion order is not fixed.
     */
    public LineIndexViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        super(R.layout.item_linelist);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        city.set(LBSManager.getInstance().getCityWithOutUnit());
        // Copies the lineChineseHot string array resource into hotLine, in the resource's order.
        hotLine.addAll(Arrays.asList(AppInfoManager.getInstance().getContext().getResources().getStringArray(R.array.lineChineseHot)));
        loadBanner();
        loadNewup();
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<Line>>>> onLoadListHttpRequest() {
        // The list request always asks for type id "1".
        String typeId = String.valueOf(1);
        return HttpServiceGenerator.createService().lineIndex(typeId);
    }

    /**
     * Requests banners for the name "line"; on success a null result leaves the list empty but
     * code 10003 is still sent, on failure a non-empty server message is shown as a short toast,
     * and network errors are ignored.
     */
    public void loadBanner() {
        String name = "line";
        Call<HttpResult<ListData<List<ADBanner>>>> call = HttpServiceGenerator.createService().lineADBanner(name);
        call.enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> result, String message) {
                adBanners.clear();
                if (result != null) {
                    adBanners.addAll(result.getData());
                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onHttpFail(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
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

    //新上路线
    private void loadNewup() {
        // Always asks for page 1 with 20 items, using the same DESC order as getHttpParams.
        Call<HttpResult<ListData<List<Line>>>> call = HttpServiceGenerator.createService().lineList(getHttpParams(), 1, 20);
        call.enqueue(new HttpServiceCallBack<ListData<List<Line>>>() {
            @Override
            public void onHttpSuccess(ListData<List<Line>> result, String message) {
                // An empty page sends no notification, so the view keeps whatever it showed
                // before.
                if (result.getData().size() != 0) {
                    newItems.addAll(result.getData());
                    onViewModelNotify(null, 10000);
                }

            }

            @Override
            public void onHttpFail(int code, String message) {
            }

            @Override
            public void onNetWorkError() {
            }

            @Override
            public void onHttpComplete() {
            }
        });
    }

    /**
     * The only parameter is orderBy DESC; a new map is built on each call.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderBy", "DESC");
        return params;
    }

    @Override
    public void onItemClick(View v, int viewType, View view, Object data) {
        if (data instanceof Line) {
            Line line = (Line) data;
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.ID, line.getId());
            bundle.putString(KeyIntentConstants.URI, line.getUri());
            onViewModelNotify(bundle, 10002);
        }
    }

    @Override
    public void onItemClick(int position) {
        ADBanner adBanner = adBanners.get(position);
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }

    @Override
    public void onClick(View view) {
        onViewModelNotify(null, view.getId());
    }

    /**
     * Sends code 10008 without a Bundle, whatever view was tapped.
     */
    public void onOpenSearch(View view) {
        onViewModelNotify(null, 10008);
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    public ObservableList<Line> getNewItems() {
        return newItems;
    }

    public ObservableField<String> getCity() {
        return city;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
        loadBanner();
    }

    public ArrayList<String> getHotLine() {
        return hotLine;
    }
}
