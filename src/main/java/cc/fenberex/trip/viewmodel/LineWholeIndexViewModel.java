/*
 * Backs the line home screen, which has a banner carousel and a list of line attributes loaded
 * from the server. After each list load, three local entries are added: a "new upload" entry at
 * the front that starts selected, a "destination" entry second and a "customized travel" entry at
 * the end. Tapping an entry makes it the only selected one, except for the last entry, and passes
 * its lines to the listener. Banner taps with a valid URL and the customized-travel button both
 * report code 10011. The located city is read once, when the object is built.
 */
package cc.fenberex.trip.viewmodel;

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
import cc.fenberex.trip.model.LineAttribute;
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
import java.util.List;

import retrofit2.Call;

public class LineWholeIndexViewModel extends BaseRecyclerViewModel implements OnItemClickListener {

    /**
     * 轮播图数据
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();

    /**
     * 当前定位城市
     * getCityWithOutUnit 当前城市 去除单位
     */
    private ObservableField<String> city = new ObservableField<>("");

    public LineWholeIndexViewModel(OnViewModelNotifyListener listener) {
        super(R.layout.item_lineattr_linewholeindex);
        setOnViewModelNotifyListener(listener);
        // The city is taken from the location manager only here and does not change later in this
        // class.
        city.set(LBSManager.getInstance().getCityWithOutUnit());
        // The banner request and the list load start separately; neither waits for the other.
        loadBanner();
        onLoad();
    }

    /**
     * 加载轮播图数据
     */
    public void loadBanner() {
        HttpServiceGenerator.createService().lineADBanner("line").enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> resultData, String msg) {
                // Clearing first makes a reload replace the banners. A null result leaves the list
                // empty, but code 10003 is still sent.
                adBanners.clear();
                if (resultData != null) {
                    adBanners.addAll(resultData.getData());
                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                // Server errors show a toast only when a message came back; network errors show
                // nothing.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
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

    @Override
    public Call<HttpResult<ListData<List<LineAttribute>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getAttribute();
    }

    /**
     * 打开搜索
     */
    public void onOpenSearch(View v) {
        onViewModelNotify(null, 10008);
    }

    @Override
    public void reLoad(View v) {
        // Reloading repeats both requests made at construction.
        onLoad();
        loadBanner();
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    public ObservableField<String> getCity() {
        return city;
    }

    @Override
    public ObservableList<LineAttribute> getItems() {
        // The unchecked cast assumes the items are LineAttribute objects, which onItemClick and
        // onLoadListComplete also rely on.
        return (ObservableList<LineAttribute>) (ObservableList) items;
    }

    public void onOpenCustomizedTravel(View v) {
        onViewModelNotify(null, 10011);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes adBanners. A banner whose URL fails CheckUtil.isUrl is ignored.
        ADBanner adBanner = adBanners.get(position);
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            // This uses the same code as onOpenCustomizedTravel, but with a URL bundle, while the
            // button sends a null bundle.
            onViewModelNotify(bundle, 10011);
        }
    }

    @Override
    public void onItemClick(View v, int position, View itemView, Object item) {
        Bundle bundle = new Bundle();
        bundle.putInt(KeyIntentConstants.POSITION, position);
        // A cast failure here would throw if an item were not a LineAttribute.
        LineAttribute lineAttribute = (LineAttribute) item;
        if (lineAttribute.getList() != null) {
            // The lines are copied into an ArrayList so they can be put into the bundle as a
            // Serializable.
            ArrayList<Line> list = new ArrayList<>();
            list.addAll(lineAttribute.getList());
            bundle.putSerializable(KeyIntentConstants.MODEL, list);
        }
        // The last entry, customized travel, leaves all selections unchanged but is still reported
        // below.
        if (position != items.size() - 1) { //不是最后一项
            // For position 0 the flag is cleared and then toggled, so it always ends up true. A
            // tap on a selected "new upload" keeps it selected, while a tap on a selected entry at
            // position 1 deselects it.
            if (position == 0) { //新上传数据设为一直选中
                lineAttribute.setSelect(false);
            }
            lineAttribute.setSelect(!lineAttribute.isSelect());
            // Every other entry is cleared, so at most one entry stays selected after a click.
            for (int i = 0; i < items.size(); i++) {
                if (position != i) {
                    LineAttribute lineAttributeOther = (LineAttribute) items.get(i);
                    lineAttributeOther.setSelect(false);
                }
            }
        }
        // Reported for every click, with the position and any lines.
        onViewModelNotify(bundle, 10000);
    }

    /**
     * list的请求数据加载完毕
     */
    @Override
    public void onLoadListComplete() {
        // Runs the base completion before adding the fixed entries. If items hold [A, B] at this
        // point, they become [new upload, destination, A, B, customized travel].
        super.onLoadListComplete();
        LineAttribute lineAttributeNewLoad = new LineAttribute();
        lineAttributeNewLoad.setTitle(AppInfoManager.getInstance().getContext().getString(R.string.line_newupload));
        // The "new upload" entry starts selected after each load.
        lineAttributeNewLoad.setSelect(true); //默认选中
        items.add(0, lineAttributeNewLoad);
        LineAttribute lineAttributeDestination = new LineAttribute();
        lineAttributeDestination.setTitle(AppInfoManager.getInstance().getContext().getString(R.string.line_destination));
        items.add(1, lineAttributeDestination);
        LineAttribute lineAttributeCustomizedTravel = new LineAttribute();
        lineAttributeCustomizedTravel.setTitle(AppInfoManager.getInstance().getContext().getString(R.string.line_customizedtravel));
        items.add(lineAttributeCustomizedTravel);
    }

}
