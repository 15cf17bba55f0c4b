/*
 * Backs the detail screen of one line product. It loads the line's detail and its bookable
 * packages over HTTP and exposes them, with display toggles, as observable fields for data
 * binding. Navigation and dialogs go to the notify listener as numeric codes, sometimes with a
 * Bundle. The constructor fixes a 60-day date window starting now, and both the package request
 * and the booking price query read it. Booking runs from onClick through getIsCanBook, and needs
 * the tapped package stored in data and a loaded detail, because getHttpParams and getBundle read
 * them.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.ShareManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.HotelPriceBean;
import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.model.LinePackage;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineDetailViewModel extends BaseDetailViewModel implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Packages for the current date window. Each loadPackages call empties the list before
     * refilling it, and bound lists observe both the clear and the additions.
     */
    private final ObservableList<LinePackage> items = new ObservableArrayList<>();
    /**
     * Set only by a successful loadDetail. While it is null, getBundle returns null, and
     * onSchedule and onShare do nothing.
     */
    private final ObservableField<Line> detail = new ObservableField<>();
    // 行程特色介绍显示
    private final ObservableField<Boolean> characterShow = new ObservableField<>(true);
    // 行程介绍显示
    private final ObservableField<Boolean> scheduleShow = new ObservableField<>(false);
    /**
     * Toggled by onFee; starts hidden.
     */
    private final ObservableField<Boolean> feeShow = new ObservableField<>(false);
    /**
     * Toggled by onFeatures; starts hidden.
     */
    private final ObservableField<Boolean> featuresShow = new ObservableField<>(false);
    // 商品属性更多信息显示/隐藏
    private final ObservableField<Boolean> moreShow = new ObservableField<>(false);
    /**
     * Decided on each successful package response: true when the result is null or its list is
     * empty, false otherwise.
     */
    private final ObservableField<Boolean> isSuitShow = new ObservableField<>(false);
    /**
     * One-based index of the visible banner photo. getAdBanners resets it to 1, and onPageSelected
     * keeps it at position + 1.
     */
    private ObservableField<Integer> adBannerPosition = new ObservableField<>(0);
    /**
     * Photo count, written only by getAdBanners when photos exist.
     */
    private ObservableField<Integer> adBannerSize = new ObservableField<>(0);
    private ObservableField<Date> startTime = new ObservableField<>();
    private ObservableField<Date> endTime = new ObservableField<>();

    /**
     * Package from the last Book tap. getHttpParams reads its id, so it must be assigned before
     * getIsCanBook runs.
     */
    private LinePackage data;

    public LineDetailViewModel(Intent intent, OnViewModelNotifyListener notifyHandler) {
        super(intent, notifyHandler);


        // Prefers the URI passed in the intent. Otherwise it builds one from the inherited id; for
        // example, an id of "42" gives "/line/item/42".
        uri = intent.getStringExtra(KeyIntentConstants.URI);
        if (TextUtils.isEmpty(uri)) {
            uri = "/line/item/"
                    + id;
        }
        // The window is set before loadPackages, because that request formats startTime. The end
        // is 60 days after the moment the view model is built.
        startTime.set(Calendar.getInstance().getTime());
        endTime.set(DateUtil.addDay(startTime.get(), 60));
        // Detail and package requests run independently, each with its own callbacks.
        loadDetail();
        loadPackages();
        setTypeId(1);
        onLoadCollectionStatus();

    }


    private void loadPackages() {
        // Sets the shared loading status here. Only loadDetail's onHttpComplete clears it.
        setPackageLoading(true);
        setStatusLoading(true);
        // Empties the list and notifies with 10000 first, so a reload does not keep packages from
        // an earlier response beside the new ones.
        if (items != null && items.size() > 0) {
            items.clear();
            onViewModelNotify(null, 10000);
        }
        // The start date is formatted with the common date-pattern resource and parsed back with
        // the same pattern, so fields that pattern leaves out are dropped before
        // DateUtil.getPhpTime converts it for the request.
        HttpServiceGenerator.createService().getLinePackages(id, DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(startTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)))).enqueue(new HttpServiceCallBack<ListData<List<LinePackage>>>() {
            @Override
            public void onHttpSuccess(ListData<List<LinePackage>> resultData, String msg) {
                if(resultData == null || resultData.getData().size()==0){
                    isSuitShow.set(true);
                }else{
                    isSuitShow.set(false);
                }
                if (resultData != null) {
                    items.addAll(resultData.getData());
                }
                // Sends 10000 on every success, including an empty result.
                onViewModelNotify(null, 10000);
                setPackageLoading(false);
                setStatusError(false);
                setStatusNetworkError(false);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                // The server message is shown only when it is non-empty.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                setPackageLoading(false);
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override
            public void onNetWorkError() {
                setPackageLoading(false);
                setStatusError(false);
                setStatusNetworkError(true);
            }

            @Override
            public void onHttpComplete() {
                // Clears the package flag whatever the outcome.
                setPackageLoading(false);
            }
        });
    }

    private void loadDetail() {
        setStatusLoading(true);
        // getUri() holds either the intent URI or the id-based fallback built in the constructor.
        HttpServiceGenerator.createService().getLineDetail(getUri()).enqueue(new HttpServiceCallBack<Item<Line>>() {
            @Override
            public void onHttpSuccess(Item<Line> resultData, String msg) {
                // A null result leaves detail and the status flags unchanged.
                if (resultData != null) {
                    detail.set(resultData.getItem());
                    // Notifies only after detail is set, so the listener can read getDetail at
                    // once.
                    onViewModelNotify(null, 10003);
                    setStatusNetworkError(false);
                    setStatusError(false);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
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
                // Runs for every outcome, so the loading status set by both loaders ends here.
                setStatusLoading(false);
            }
        });
    }

    /**
     * Builds the base arguments for booking. It returns null whenever detail is not loaded, even
     * when an id exists, and getIsCanBook then stops without notifying.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(id)) {
            bundle.putString(KeyIntentConstants.ID, id);
        }
        if (detail.get() == null) {
            bundle = null;
        } else {
            bundle.putString(KeyIntentConstants.LINEBEFORE, detail.get().getLineBefore());

            bundle.putSerializable(KeyIntentConstants.LINE, detail.get());
        }
        return bundle;
    }

    public ObservableList<LinePackage> getItems() {
        return items;
    }

    public ObservableField<Line> getLine() {
        return detail;
    }

    public String getId() {
        return id;
    }


    public ObservableField<Boolean> getCharacterShow() {
        return characterShow;
    }

    public ObservableField<Boolean> getScheduleShow() {
        return scheduleShow;
    }

    public ObservableField<Boolean> getMoreShow() {
        return moreShow;
    }

    public ObservableField<Boolean> getIsSuitShow() {
        return isSuitShow;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public void setStartTime(ObservableField<Date> startTime) {
        this.startTime = startTime;
    }

    public ObservableField<Date> getEndTime() {
        return endTime;
    }

    public void setEndTime(ObservableField<Date> endTime) {
        this.endTime = endTime;
    }

    /**
     * Flips the flag. It starts true, so the first tap hides the section.
     */
    public void onCharacter(View view) {
        characterShow.set(!characterShow.get());
    }

    public void onSchedule(View view) {
        // Does nothing until detail loads. After that it sends the line's introduce value under
        // MODEL with 10002.
        if (detail.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(KeyIntentConstants.MODEL, detail.get().getIntroduce());
        onViewModelNotify(bundle, 10002);
    }

    public void onFee(View view) {
        feeShow.set(!feeShow.get());
    }

    public void onFeatures(View view) {
        featuresShow.set(!featuresShow.get());
    }

    public void onMore(View view) {
        moreShow.set(!moreShow.get());
    }

    public void onPhoneCall(View view) {
        onViewModelNotify(null, 10001);
    }

    @Override
    public void onClick(View v) {
        // Only the Book button is handled. Its tag must hold the LinePackage of the tapped row.
        switch (v.getId()) {


            case R.id.btBook:
                // Connectivity is checked first. Without a connection only a toast appears, and
                // data keeps its previous value.
                isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                if (isInternetPresent) {
                    data = (LinePackage) v.getTag();
                    if (data != null) {
                        // Signed-out users get 10014 and no price query is made.
                        if (!MyInfo.getInstance().isOnLine()) {
                            onViewModelNotify(null, 10014);
                        } else {
                            getIsCanBook(data);
                        }

                    }
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Builds the getLineIsCanBook query. Both window ends are normalized the same way as in
     * loadPackages, plus the id of the package in data, so data must be non-null.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("startDate", DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(startTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))));
        paramMap.put("endDate", DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(endTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))));
        paramMap.put("suitId", data.getId());
        return paramMap;
    }


    /**
     * Queries prices for the chosen package over the 60-day window. If any dates come back, the
     * first entry's date is used as the start date when it opens the booking view with 10005.
     */
    private void getIsCanBook(LinePackage data) {
        // The query reads the field data through getHttpParams, while the callback uses the
        // parameter. onClick assigns both the same package.
        HttpServiceGenerator.createService().getLineIsCanBook(getHttpParams()).enqueue(new HttpServiceCallBack<ListData<List<HotelPriceBean>>>() {

            @Override
            public void onHttpSuccess(ListData<List<HotelPriceBean>> resultData, String msg) {
                // A null result shows the message and stops before any bundle is built.
                if (resultData == null) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Stops silently if detail has not loaded yet.
                Bundle bundle = getBundle();
                if (bundle == null) {
                    return;
                }
                // An empty price list shows the message. Otherwise the first entry's date, read as
                // numeric text by Long.valueOf and converted by getPhp2JavaDate, becomes
                // DATE_START.
                if (resultData.getData().size() > 0) {
                    String paydate = resultData.getData().get(0).getDate();
                    bundle.putSerializable(KeyIntentConstants.SUITID, data.getId());
                    bundle.putString(KeyIntentConstants.ITEMID, id);
                    bundle.putSerializable(KeyIntentConstants.PAYTYPE, data.getPaytype());
                    bundle.putSerializable(KeyIntentConstants.DATE_START, DateUtil.getPhp2JavaDate(Long.valueOf(paydate)));
                    bundle.putSerializable(KeyIntentConstants.LINEPACKAGE, data);
                    onViewModelNotify(bundle, 10005);
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            // Network errors and completion are ignored, so no status flag changes and no message
            // appears.
            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }


        });

    }

    // 获取广告列表
    public ArrayList<ADBanner> getAdBanners() {
        // Copies the photos into a new list on each call. With no detail or no photos, it returns
        // an empty list and leaves both counters untouched.
        ArrayList<ADBanner> adBanners = new ArrayList<>();
        if (detail.get() != null && detail.get().getPhotos() != null) {
            for (ADBanner item : detail.get().getPhotos()) {
                adBanners.add(item);
            }
            // With 5 photos this sets the counter to 1 and the size to 5.
            adBannerPosition.set(1);
            adBannerSize.set(adBanners.size());
        }
        return adBanners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based page to the one-based counter: selecting page 2 of 5 sets 3.
        adBannerPosition.set(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public ObservableField<Boolean> getFeaturesShow() {
        return featuresShow;
    }

    public ObservableField<Boolean> getFeeShow() {
        return feeShow;
    }

    public ObservableField<Integer> getAdBannerPosition() {
        return adBannerPosition;
    }

    public ObservableField<Integer> getAdBannerSize() {
        return adBannerSize;
    }

    @Override
    public void onLoad() {
        // Reloads only the detail, while reLoad reloads packages too.
        loadDetail();
    }

    @Override
    public void reLoad(View view) {
        loadDetail();
        loadPackages();
    }

    /**
     * Does nothing without detail. The image URL comes from the first photo and the share URL from
     * the detail; each stays null when missing and is passed on that way.
     */
    public void onShare(Context context) {
        if (detail.get() != null) {
            String imageUrl = null, fullUrl = null;
            if (detail.get().getPhotos() != null && !detail.get().getPhotos().isEmpty()) {
                imageUrl = detail.get().getPhotos().get(0).getSrc();
            }
            if (detail.get().getShareUrl() != null) {
                fullUrl = detail.get().getShareUrl();
            }
            ShareManager.showShare(context, detail.get().getProductName(), null, fullUrl, imageUrl);
        }
    }

    public ObservableField<Line> getDetail() {
        return detail;
    }
}
