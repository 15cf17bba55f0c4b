/*
 * Drives the car product detail screen: it loads the product detail and its package list as
 * separate requests, tracks the chosen start and end dates, and checks availability before
 * booking. The constructor settles uri, starts the detail load, then sets the dates, which in turn
 * starts the package load. Booking runs from onClick, which stores the tapped package in
 * carPackage, to getIsCanBook, whose parameters come from getHttpParams and depend on that stored
 * package and the loaded detail. Results reach the view through ObservableFields and
 * onViewModelNotify codes, and both loads share the inherited loading and error flags.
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
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.model.CarPackage;
import cc.fenberex.trip.model.HotelPriceBean;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarDetailViewModel extends BaseDetailViewModel implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ObservableField<Car> detail = new ObservableField<>();
    private final ObservableList<CarPackage> items = new ObservableArrayList<>();
    private ObservableField<Integer> adBannerPosition = new ObservableField<>(0);
    private ObservableField<Integer> adBannerSize = new ObservableField<>(0);
    private ObservableField<Date> startTime = new ObservableField<>();
    private ObservableField<Date> endTime = new ObservableField<>();
    private final ObservableField<Boolean> isSuitShow = new ObservableField<>(false);
    public final ObservableField<Boolean> introduceShow = new ObservableField<Boolean>(false);
    public final ObservableField<Boolean> tipsShow = new ObservableField<Boolean>(false);
    private CarPackage carPackage;
    private int packageRequestId;

    /**
     * When the Intent has no uri, one is built from the inherited id; for example, id 42 gives
     * /car/item/42. This happens before loadDetail so the uri is in place when the detail request
     * is made.
     */
    public CarDetailViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(intent, listener);
        Date start = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_START);
        Date end = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_END);
        uri = intent.getStringExtra(KeyIntentConstants.URI);
        if (TextUtils.isEmpty(uri)) {
            uri = "/car/item/" + id;
        }
        loadDetail();
        setTime(start, end);
        setTypeId(3);
        onLoadCollectionStatus();
    }

    /**
     * Missing dates default to now and to one day after start, so a given start with a null end
     * yields end = start + 1 day. Every call clears and reloads the package list, even when the
     * dates are unchanged.
     */
    public void setTime(Date start, Date end) {
        if (start == null) {
            start = new Date();
        }
        if (end == null) {
            end = DateUtil.addDay(start, 1);
        }
        startTime.set(start);
        endTime.set(end);
        loadPackages();
    }

    /**
     * Returns null until detail has loaded; callers must check for that, as getIsCanBook does.
     */
    public Bundle getBundle() {
        Bundle b = new Bundle();
        if (detail.get() == null) {
            b = null;
        } else {
            b.putSerializable(KeyIntentConstants.MODEL, detail.get());
            b.putSerializable(KeyIntentConstants.DATE_START, startTime.get());
            b.putSerializable(KeyIntentConstants.DATE_END, endTime.get());
        }
        return b;
    }

    /**
     * On success the error flags are cleared and code 10003 is sent, but a null body leaves the
     * flags as they were. The loading flag is cleared in onHttpComplete.
     */
    private void loadDetail() {
        setStatusLoading(true);
        HttpServiceGenerator.createService().carDetail(getUri()).enqueue(new HttpServiceCallBack<Item<Car>>() {
            @Override
            public void onHttpSuccess(Item<Car> resultData, String message) {
                if (resultData != null) {
                    setStatusNetworkError(false);
                    setStatusError(false);
                    detail.set(resultData.getItem());
                    onViewModelNotify(null, 10003);
                }
            }

            @Override
            public void onHttpFail(int returnCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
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
                setStatusLoading(false);
            }
        });
    }

    /**
     * Each call takes a new request number, and only the success path compares it. For example, if
     * calls 1 and 2 are made in quick succession and reply 1 arrives after call 2 was issued,
     * reply 1 adds nothing. Failure and network-error replies are not filtered this way.
     */
    private void loadPackages() {
        setPackageLoading(true);
        setStatusLoading(true);
        final int requestId = ++packageRequestId;
        // Old packages are cleared and code 10000 is sent at once, so the list stays empty while
        // the new request runs.
        if (items != null && items.size() > 0) {
            items.clear();
            onViewModelNotify(null, 10000);
        }
        HttpServiceGenerator.createService().getCarPackages(id).enqueue(new HttpServiceCallBack<ListData<List<CarPackage>>>() {
            @Override
            public void onHttpSuccess(ListData<List<CarPackage>> resultData, String message) {
                if (requestId != packageRequestId) {
                    return;
                }
                // isSuitShow becomes true only when the reply holds no packages; otherwise the
                // packages are appended to the list that was cleared when the load began.
                if (resultData == null || resultData.getData().size() == 0) {
                    isSuitShow.set(true);
                } else {
                    isSuitShow.set(false);
                }
                if (resultData != null && resultData.getData().size() > 0) {
                    items.addAll(resultData.getData());
                }
                onViewModelNotify(null, 10000);
                setPackageLoading(false);
                setStatusNetworkError(false);
                setStatusError(false);
            }

            @Override
            public void onHttpFail(int returnCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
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
                setPackageLoading(false);
                setStatusLoading(false);

            }
        });
    }

    /**
     * The two text taps flip their visibility flags. The book button needs a connection, and its
     * tag must hold the CarPackage, which is kept in carPackage for getHttpParams. Users who are
     * not online get code 10014 instead of an availability check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvIntroduce: {
                introduceShow.set(!introduceShow.get());
            }
            break;
            case R.id.tvtips: {
                tipsShow.set(!tipsShow.get());
            }
            break;

            case R.id.btBook: {
                isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                if (isInternetPresent) {
                    carPackage = (CarPackage) view.getTag();
                    if (!MyInfo.getInstance().isOnLine()) {
                        onViewModelNotify(null, 10014);
                    } else {
                        getIsCanBook();
                    }
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
        }
    }


    /**
     * Each date is formatted with the format_common_YYMMdd pattern and parsed back, so only what
     * that pattern keeps survives before getPhpTime converts it. carPackage must already be set,
     * which the book-button path ensures.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", ((DateUtil.getPhpTime(DateUtil.string2Date(DateUtil
                .date2String(startTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))))));
        params.put("endDate", ((DateUtil.getPhpTime(DateUtil.string2Date(DateUtil
                .date2String(endTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))))));
        params.put("suitId", carPackage.getId());
        return params;
    }

    /**
     * A null body or an empty availability list shows the server message. A non-empty list sends
     * code 10005 with the detail, suit id, item id and package. If detail has not loaded,
     * getBundle returns null and nothing happens. Network errors and completion do nothing here.
     */
    private void getIsCanBook() {
        HttpServiceGenerator.createService().getCarIsCanBook(getHttpParams()).enqueue(new HttpServiceCallBack<ListData<List<HotelPriceBean>>>() {
            @Override
            public void onHttpSuccess(ListData<List<HotelPriceBean>> resultData, String message) {
                if (resultData == null) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    Bundle b = getBundle();
                    if (b == null) {
                        return;
                    }
                    if (resultData.getData().size() > 0) {
                        b.putSerializable(KeyIntentConstants.MODEL, detail.get());
                        b.putString(KeyIntentConstants.SUITID, carPackage.getId());
                        b.putString(KeyIntentConstants.ITEMID, id);
                        b.putSerializable(KeyIntentConstants.PRODUCTPACKAGE, carPackage);
                        onViewModelNotify(b, 10005);
                    } else {
                        Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onHttpFail(int returnCode, String message) {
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
     * Only sends code 10004; no state changes here.
     */
    public void openDateChoose(View v) {
        onViewModelNotify(null, 10004);

    }

    /**
     * Retries both loads, unlike onLoad, which refreshes only the detail.
     */
    @Override
    public void reLoad(View view) {
        loadDetail();
        loadPackages();
    }

    /**
     * Builds a new list from the detail photos on each call. The position counter is 1-based and
     * is reset to 1 here, with size set to the photo count; without photos both counters keep
     * their old values and the returned list is empty.
     */
    public ArrayList<ADBanner> getAdBanners() {
        ArrayList<ADBanner> adBannerSet = new ArrayList<>();
        if (detail.get() != null && detail.get().getPhotos() != null) {
            for (ADBanner item : detail.get().getPhotos()) {
                adBannerSet.add(item);
            }
            adBannerPosition.set(1);
            adBannerSize.set(adBannerSet.size());
        }
        return adBannerSet;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    /**
     * Converts the pager's 0-based index to the 1-based counter; for example, index 2 of 5 photos
     * shows as 3.
     */
    @Override
    public void onPageSelected(int i) {
        adBannerPosition.set(i + 1);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public ObservableField<Car> getDetail() {
        return detail;
    }

    public ObservableList<CarPackage> getItems() {
        return items;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public ObservableField<Date> getEndTime() {
        return endTime;
    }

    public ObservableField<Boolean> getIsSuitShow() {
        return isSuitShow;
    }

    public ObservableField<Integer> getAdBannerPosition() {
        return adBannerPosition;
    }

    public ObservableField<Integer> getAdBannerSize() {
        return adBannerSize;
    }

    @Override
    public void onLoad() {
        loadDetail();
    }

    /**
     * Does nothing before detail has loaded. The first photo, if there is one, becomes the share
     * image; otherwise null is passed.
     */
    public void onShare(Context context) {
        if (detail.get() != null) {
            String uri = detail.get().getShareUrl();
            String img = null;
            if (detail.get().getPhotos() != null && !detail.get().getPhotos().isEmpty()) {
                img = detail.get().getPhotos().get(0).getSrc();
            }
            ShareManager.showShare(context, detail.get().getProductName(), null, uri, img);
        }
    }
}
