/*
 * Runs a spot's detail screen. The constructor resolves the request path and starts two
 * independent requests, one for the spot and one for its ticket packages. Their results land in
 * observable fields that the layout binds to, and numeric codes sent through onViewModelNotify
 * hand navigation to the host. Booking has a fixed order: onClick stores the tapped package in
 * data and checks network and login, then getIsCanBook asks the server using getHttpParams, which
 * reads data and startTime. The banner counter fields are written only by getAdBanners and
 * onPageSelected.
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
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Spot;
import cc.fenberex.trip.model.TicketPackage;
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

/**
 * 景点详情
 */
public class SpotDetailViewModel extends BaseDetailViewModel implements View.OnClickListener, ViewPager.OnPageChangeListener {


    /**
     * Holds the spot from the last successful detail load and stays null before that, which is why
     * getAdBanners, onShowIntroduce and onShare check it first.
     */
    private final ObservableField<Spot> detail = new ObservableField<>();
    /**
     * Package list bound to the screen; loadPackages empties it and then refills it in place, so
     * the host always reads this one instance.
     */
    private final ObservableList<TicketPackage> items = new ObservableArrayList<>();
    /**
     * One-based banner index for display: getAdBanners resets it to 1 and onPageSelected sets it
     * to the page plus one.
     */
    private ObservableField<Integer> adBannerPosition = new ObservableField<>(0);
    private ObservableField<Integer> adBannerSize = new ObservableField<>(0);
    /**
     * Date sent as startDate when checking bookability; the constructor sets it to the current
     * moment.
     */
    private ObservableField<Date> startTime = new ObservableField<>();
    /**
     * True when the package request returns nothing (null or empty list), false when it returns at
     * least one package.
     */
    private final ObservableField<Boolean> isSuitShow = new ObservableField<>(false);
    private final ObservableField<Boolean> bookNoticeShow = new ObservableField<>(false);
    /**
     * Package from the last tapped book button; getHttpParams dereferences it, so it must be set
     * before any bookability request.
     */
    private TicketPackage data;

    /**
     * uri falls back to a path built from the inherited id when the intent carries none, and it is
     * resolved before loadDetail, which requests getUri().
     */
    public SpotDetailViewModel(Intent intent, OnViewModelNotifyListener onViewModelNotifyListener) {
        super(intent, onViewModelNotifyListener);
        uri = intent.getStringExtra(KeyIntentConstants.URI);
        if (TextUtils.isEmpty(uri))
            uri = "/spot/item/" + id;
        loadDetail();
        loadPackages();
        // Set after the requests start; it is only read later, when the user books.
        startTime.set(Calendar.getInstance().getTime());
        // 5 is also the typeId that SpotIndexViewModel sends for its spot list.
        this.setTypeId(5);
        onLoadCollectionStatus();
    }

    private void loadDetail() {
        // The loading flag is cleared only in onHttpComplete, so it stays set until the request
        // ends in any way.
        setStatusLoading(true);
        HttpServiceGenerator.createService().getSpotDetail(getUri())
                .enqueue(new HttpServiceCallBack<Item<Spot>>() {
                    @Override
                    public void onHttpSuccess(Item<Spot> resultData, String message) {
                        // A null result leaves the error flags and detail untouched and sends no
                        // notification.
                        if (resultData != null) {
                            setStatusNetworkError(false);
                            setStatusError(false);
                            detail.set(resultData.getItem());
                            // detail loaded
                            onViewModelNotify(null, 10003);
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT)
                                    .show();
                        }
                        // The two error flags are set as a pair, so at most one of them is true
                        // after any callback.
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


    private void loadPackages() {
        // Clearing and notifying before the request stops stale packages from showing while reLoad
        // fetches a new list.
        setPackageLoading(true);
        if (items != null && items.size() > 0) {
            items.clear();
            // package list changed
            onViewModelNotify(null, 10000);
        }
        HttpServiceGenerator.createService().getTicketPackages(id).enqueue(new HttpServiceCallBack<ListData<List<TicketPackage>>>() {
            @Override
            public void onHttpSuccess(ListData<List<TicketPackage>> resultData, String message) {
                if (resultData != null) {
                    items.addAll(resultData.getData());
                }
                // Notifies even on a null result, so the host redraws the list after the earlier
                // clear.
                onViewModelNotify(null, 10000);

                if (resultData == null || resultData.getData().size() == 0) {
                    isSuitShow.set(true);
                } else {
                    isSuitShow.set(false);
                }
                // Package loading is turned off in every callback and again in onHttpComplete, so
                // the flag ends false on each outcome.
                setPackageLoading(false);
            }

            @Override
            public void onHttpFail(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT)
                            .show();
                }
                setPackageLoading(false);
            }

            @Override
            public void onNetWorkError() {
                setPackageLoading(false);
            }

            @Override
            public void onHttpComplete() {
                setPackageLoading(false);
            }
        });
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btBook:
                // Connectivity is checked before anything else; offline taps only show the
                // network-setting toast.
                isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                if (isInternetPresent) {
                    // The tag must hold the TicketPackage of the tapped row. It is stored before
                    // the login check, so data changes even when the login notification returns
                    // early.
                    data = (TicketPackage) view.getTag();
                    if (!MyInfo.getInstance().isOnLine()) {
                        // login required
                        onViewModelNotify(null, 10014);
                        return;
                    }
                    getIsCanBook(data);
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }

    }

    private void getIsCanBook(final TicketPackage data) {

        // The parameter and the field data are the same object, because onClick passes the field.
        // The request itself reads the field through getHttpParams.
        HttpServiceGenerator.createService().getSpotIsCanBook(getHttpParams())
                .enqueue(new HttpServiceCallBack<ListData<List<HotelPriceBean>>>() {
                    @Override
                    public void onHttpSuccess(ListData<List<HotelPriceBean>> resultData, String message) {
                        if (resultData == null) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Bundle bundle = new Bundle();
                            // Only a non-empty price list leads to booking. An empty list shows
                            // the server message, just as a null result does.
                            if (resultData.getData().size() > 0) {
                                // The bundle carries the package id, the spot id, the pay type,
                                // the package itself and the loaded spot, which may still be null
                                // if the detail request has not finished.
                                bundle.putString(KeyIntentConstants.SUITID, data.getId());
                                bundle.putString(KeyIntentConstants.ITEMID, id);
                                bundle.putSerializable(KeyIntentConstants.PAYTYPE, data.getPaytype());
                                bundle.putSerializable(KeyIntentConstants.PRODUCTPACKAGE, data);
                                bundle.putSerializable(KeyIntentConstants.MODEL, detail.get());
                                // go on to booking
                                onViewModelNotify(bundle, 10005);
                            } else {
                                Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }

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


    /**
     * Requires data to be set first, which onClick does. startTime is cut to its day with
     * format_common_YYMMdd and converted by DateUtil.getPhpTime.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(startTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)),
                AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))));
        // Same id that is later put under SUITID in the booking bundle.
        map.put("suitId", data.getId());
        return map;
    }



    /**
     * Builds a fresh list on each call by copying the spot's photos. If detail or photos are
     * missing it returns an empty list and leaves the counter fields unchanged.
     */
    public ArrayList<ADBanner> getAdBanners() {
        ArrayList<ADBanner> adBanners = new ArrayList<>();
        if (detail.get() == null || detail.get().getPhotos() == null) {
            return adBanners;
        }
        for (ADBanner banner : detail.get().getPhotos()) {
            adBanners.add(banner);
        }
        // With four photos, for example, this shows position 1 of size 4.
        adBannerPosition.set(1);
        adBannerSize.set(adBanners.size());
        return adBanners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager index is zero-based, so the third page (2) displays as 3.
        adBannerPosition.set((position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public ObservableField<Integer> getAdBannerPosition() {
        return adBannerPosition;
    }

    public ObservableField<Integer> getAdBannerSize() {
        return adBannerSize;
    }


    public void onShowLocation(View view) {

    }

    /**
     * Does nothing until the detail has loaded; otherwise it hands the Spot to the host in the
     * bundle.
     */
    public void onShowIntroduce(View view) {
        Bundle bundle = new Bundle();
        if (detail.get() != null) {
            bundle.putSerializable(KeyIntentConstants.MODEL, detail.get());
            onViewModelNotify(bundle, 10002);
        }

    }

    public void onBookNoticeShow(View view) {
        // Starts false, so the first tap shows the notice and the second hides it.
        bookNoticeShow.set(!bookNoticeShow.get());
    }

    public void onPhoneCall(View view) {
        onViewModelNotify(null, 10001);
    }

    @Override
    public void reLoad(View view) {
        // Reruns both requests, while onLoad reruns only the detail request.
        loadDetail();
        loadPackages();
    }

    public ObservableField<Boolean> bookNoticeShow() {
        return bookNoticeShow;
    }

    public ObservableField<Spot> getDetail() {
        return detail;
    }

    public ObservableList<TicketPackage> getItems() {
        return items;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public void setStartTime(ObservableField<Date> startTime) {
        this.startTime = startTime;
    }

    public ObservableField<Boolean> getIsSuitShow() {
        return isSuitShow;
    }

    @Override
    public void onLoad() {
        loadDetail();
    }

    /**
     * Does nothing before the detail loads. The share image is the first photo's src, or null when
     * there are no photos.
     */
    public void onShare(Context context) {
        if (detail.get() == null) {
            return;
        }
        String url = null;
        if (detail.get().getPhotos() != null && !detail.get().getPhotos().isEmpty()) {
            url = detail.get().getPhotos().get(0).getSrc();
        }
        ShareManager.showShare(context, detail.get().getProductName(), null, detail.get().getShareUrl(), url);
    }


}
