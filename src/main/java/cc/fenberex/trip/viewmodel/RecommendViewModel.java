/*
 * Backs a recommendation screen. On construction it requests banner ads, fills a shared banner
 * list and notifies the listener with code 10003. Banner clicks read that same list by position
 * and forward a valid link with code 10011. A radio group sets three observable flags so that just
 * one of the line, hotel and spot panels is shown, starting with lines.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendViewModel extends BaseViewModel implements OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Filled in place by loadBanner and handed out by reference from getAdBanners, so a holder of
     * this list sees each reload.
     */
    private ArrayList<ADBanner> adBanners = new ArrayList<>();
    private ObservableField<Boolean> lineShow = new ObservableField<Boolean>(true);
    private ObservableField<Boolean> hotelShow = new ObservableField<Boolean>(false);
    private ObservableField<Boolean> spotShow = new ObservableField<Boolean>(false);

    public RecommendViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
        // Every instance starts one banner fetch as soon as it is built; call loadBanner again to
        // reload.
        loadBanner();
    }

    public void loadBanner() {
        HttpServiceGenerator.createService().recommendADBanner(getHttpParams()).enqueue(new HttpServiceCallBack<ListData<List<ADBanner>>>() {
            @Override
            public void onHttpSuccess(ListData<List<ADBanner>> resultData, String message) {
                // Cleared first so a reload replaces rather than appends. A null result leaves the
                // list empty, but 10003 is still sent.
                adBanners.clear();
                if (resultData != null) {
                    adBanners.addAll(resultData.getData());
                }
                onViewModelNotify(null, 10003);
            }

            @Override
            public void onHttpFail(int status, String message) {
                // A toast appears only when the server gave a message; the list keeps its previous
                // content.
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

    /**
     * Every request sends typeName "groom" in a freshly built map.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeName", "groom");
        return params;
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes adBanners directly, so the banner view must be fed from this same
        // list in this order.
        ADBanner adBanner = adBanners.get(position);
        // A banner whose url fails CheckUtil.isUrl sends no notification.
        if (CheckUtil.isUrl(adBanner.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, adBanner.getUrl());
            onViewModelNotify(bundle, 10011);
        }
    }

    public ObservableField<Boolean> getLineShow() {
        return lineShow;
    }

    public void setLineShow(ObservableField<Boolean> lineShow) {
        this.lineShow = lineShow;
    }

    public ObservableField<Boolean> getHotelShow() {
        return hotelShow;
    }

    public void setHotelShow(ObservableField<Boolean> hotelShow) {
        this.hotelShow = hotelShow;
    }

    public ObservableField<Boolean> getSpotShow() {
        return spotShow;
    }

    public void setSpotShow(ObservableField<Boolean> spotShow) {
        this.spotShow = spotShow;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the three radio buttons leaves all flags as they were.
        switch (checkedId) {
            case R.id.rbLine:
                lineShow.set(true);
                hotelShow.set(false);
                spotShow.set(false);
                break;
            case R.id.rbHotel:
                lineShow.set(false);
                hotelShow.set(true);
                spotShow.set(false);
                break;
            case R.id.rbSpot:
                lineShow.set(false);
                hotelShow.set(false);
                spotShow.set(true);
                break;
        }
    }
}
