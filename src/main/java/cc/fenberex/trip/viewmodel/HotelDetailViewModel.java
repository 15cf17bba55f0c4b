/*
 * Drives a hotel detail screen by fetching the hotel itself and, separately, the room list for a
 * stay between a start date and an end date, and by turning clicks into notify codes for the view.
 * The constructor resolves the detail uri and starts the detail request. It then sets the dates,
 * which starts the room request, and any later setTime call reloads the rooms. Booking takes two
 * steps: a book click stores the tapped room and checks connectivity and login, then the server is
 * asked whether that room can be booked before the view gets a bundle to continue. Both requests
 * share the loading, error and network-error flags.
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
import cc.fenberex.trip.model.Hotel;
import cc.fenberex.trip.model.HotelPriceBean;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Room;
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

public class HotelDetailViewModel extends BaseDetailViewModel implements View.OnClickListener, ViewPager.OnPageChangeListener {


    /**
     * Room from the last book click. getHttpParams and the booking check read it, so it must be
     * set before either runs.
     */
    private Room room;
    private ObservableField<Hotel> detail = new ObservableField<>();
    private final ObservableList<Room> items = new ObservableArrayList<>();
    /**
     * One-based index of the banner page shown, paired with adBannerSize for a position such as 2
     * of 5.
     */
    private ObservableField<Integer> adBannerPosition = new ObservableField<>(0);
    private ObservableField<Integer> adBannerSize = new ObservableField<>(0);
    private ObservableField<Date> startTime = new ObservableField<>();
    private ObservableField<Date> endTime = new ObservableField<>();
    /**
     * True when the latest room reply had no rooms or no data.
     */
    private final ObservableField<Boolean> isRoomSuitShow = new ObservableField<>(false);
    /**
     * Raised for each room request so that replies to older requests can be recognised and
     * dropped.
     */
    private int packageRequestId;

    public HotelDetailViewModel(Intent intent, OnViewModelNotifyListener listener) {
        super(intent, listener);
        Date startTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_START);
        Date endTime = (Date) intent.getSerializableExtra(KeyIntentConstants.DATE_END);
        uri = intent.getStringExtra(KeyIntentConstants.URI);
        // Without a uri from the intent, the path is built from the inherited id, e.g. id 42 gives
        // /hotel/item/42.
        if (TextUtils.isEmpty(uri)) {
            uri = "/hotel/item/" + id;
        }
        // The detail request starts before the dates are set. The room request starts from setTime
        // because it needs both dates.
        loadDetail();
        setTime(startTime, endTime);
        setTypeId(2);
        onLoadCollectionStatus();
    }

    /**
     * A null start becomes now and a null end becomes the start plus one day. Every call reloads
     * the room list because rooms depend on the stay.
     */
    public void setTime(Date startTime, Date endTime) {
        if (startTime == null) {
            startTime = new Date();
        }
        if (endTime == null) {
            endTime = DateUtil.addDay(startTime, 1);
        }
        this.startTime.set(startTime);
        this.endTime.set(endTime);
        loadPackages();
    }

    /**
     * Returns null until the hotel has loaded, and the booking check stops on null. Otherwise the
     * bundle carries the hotel and both dates.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (detail.get() == null) {
            bundle = null;
        } else {
            bundle.putSerializable(KeyIntentConstants.HOTEL, detail.get());
            bundle.putSerializable(KeyIntentConstants.DATE_START, startTime.get());
            bundle.putSerializable(KeyIntentConstants.DATE_END, endTime.get());
        }
        return bundle;
    }


    public String getHotelId() {
        return id;
    }

    public String getHotelUri() {
        // Drops the leading character, e.g. /hotel/item/42 becomes hotel/item/42. An empty uri
        // would make substring throw.
        String uriCrop = uri.substring(1);
        return uriCrop;
    }

    private void loadDetail() {
        // The shared loading flag is raised here and lowered on completion whatever the outcome.
        setStatusLoading(true);
        HttpServiceGenerator.createService()
                .hotelDetail(getUri())
                .enqueue(new HttpServiceCallBack<Item<Hotel>>() {
                    @Override
                    public void onHttpComplete() {
                        setStatusLoading(false);
                    }

                    @Override
                    public void onHttpSuccess(Item<Hotel> resultData, String msg) {
                        if (resultData != null) {
                            detail.set(resultData.getItem());
                            // Code 10003 tells the listener that the hotel is now held in detail.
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
                        // Each failure path sets error and network-error as opposites, so only one
                        // of the two states is shown.
                        setStatusError(true);
                        setStatusNetworkError(false);
                    }

                    @Override
                    public void onNetWorkError() {
                        setStatusError(false);
                        setStatusNetworkError(true);
                    }
                });
    }

    private void loadPackages() {
        setPackageLoading(true);
        setStatusLoading(true);
        // Taking a fresh id before sending lets the success callback tell whether a newer request
        // has started since.
        final int requestId = ++packageRequestId;
        // Old rooms are removed and the view is notified at once, so rooms for the previous dates
        // are not shown while the new list loads.
        if (items != null && items.size() > 0) {
            items.clear();
            onViewModelNotify(null, 10000);
        }
        HttpServiceGenerator.createService()
                .hotelRoomsList(id,
                        DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(startTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)),
                                AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))),
                        DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(endTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)),
                                AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))))
                .enqueue(new HttpServiceCallBack<ListData<List<Room>>>() {
                    @Override
                    public void onHttpComplete() {
                        // Both flags drop here whichever callback ran.
                        setPackageLoading(false);
                        setStatusLoading(false);
                    }

                    @Override
                    public void onHttpSuccess(ListData<List<Room>> resultData, String msg) {
                        // A reply to an older request is ignored. After two date changes, request
                        // 1 returning while packageRequestId is 2 adds nothing.
                        if (requestId != packageRequestId) {
                            return;
                        }
                        if (resultData != null && resultData.getData().size() > 0) {
                            items.addAll(resultData.getData());
                        }
                        // Null or empty data marks the no-room state, and any rooms clear it.
                        if (resultData == null || resultData.getData().size() == 0) {
                            isRoomSuitShow.set(true);
                        } else {
                            isRoomSuitShow.set(false);
                        }
                        // Code 10000 tells the listener the room list changed, as the clear in
                        // loadPackages also does.
                        onViewModelNotify(null, 10000);
                        setPackageLoading(false);
                        setStatusNetworkError(false);
                        setStatusError(false);
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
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
                });
    }

    @Override
    public void onClick(View v) {
        getBundle();
        switch (v.getId()) {
            case R.id.loDate:
                onViewModelNotify(null, 10004);
                break;
            case R.id.loBaseInfo:
                onViewModelNotify(null, 10002);
                break;
            case R.id.btBook:
                // Connectivity is checked first, and an offline tap only shows the network hint.
                isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                //检查网络状态
                if (isInternetPresent) {
                    // The tapped button carries its Room as the view tag. The room is stored
                    // before the login check so getHttpParams can read it later.
                    room = (Room) v.getTag();
                    if (!MyInfo.getInstance().isOnLine()) {
                        // A user who is not logged in gets code 10014 and no booking check is
                        // made.
                        onViewModelNotify(null, 10014);
                        break;
                    }
                    getIsCanBook(room);
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Needs room to be set by a book click. The dates go through the same format round trip as in
     * loadPackages, and suitId and itemId name the room and the hotel.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate",
                DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(startTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)),
                        AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))));
        params.put("endDate",
                DateUtil.getPhpTime(DateUtil.string2Date(DateUtil.date2String(endTime.get(), AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd)),
                        AppInfoManager.getInstance().getContext().getString(R.string.format_common_YYMMdd))));
        params.put("suitId", room.getId());
        params.put("itemId", id);
        return params;
    }

    private void getIsCanBook(final Room room) {
        HttpServiceGenerator.createService().getHotelIsCanBook(getHttpParams()).enqueue(new HttpServiceCallBack<ListData<List<HotelPriceBean>>>() {
            @Override
            public void onHttpComplete() {

            }

            @Override
            public void onHttpSuccess(ListData<List<HotelPriceBean>> resultData, String msg) {
                // A null result only shows the server message.
                if (resultData == null) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = getBundle();
                    // With no hotel loaded there is no bundle, and the booking flow stops
                    // silently.
                    if (bundle == null) {
                        return;
                    }
                    // Booking goes on only when the price list is non-empty. The bundle then also
                    // gets the suit id, pay type, room and hotel id and is sent with code 10005.
                    if (resultData.getData().size() > 0) {
                        bundle.putSerializable(KeyIntentConstants.SUITID, room.getId());
                        bundle.putSerializable(KeyIntentConstants.PAYTYPE, room.getPaytype());
                        bundle.putSerializable(KeyIntentConstants.ROOM, room);
                        bundle.putSerializable(KeyIntentConstants.ITEMID, id);
                        onViewModelNotify(bundle, 10005);
                    } else {
                        Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            // A network error during this check is silent and leaves every status flag unchanged.
            @Override
            public void onNetWorkError() {

            }
        });
    }

    //获取广告图片集合数据
    public ArrayList<ADBanner> getAdBanners() {
        // Builds a new list from the hotel photos on each call. When photos exist it also resets
        // the indicator to page 1 and records the count, e.g. 5 photos give 1 and 5.
        ArrayList<ADBanner> banners = new ArrayList<>();
        if (detail.get() != null && detail.get().getPhotos() != null) {
            for (ADBanner item : detail.get().getPhotos()) {
                banners.add(item);
            }
            adBannerPosition.set(1);
            adBannerSize.set(banners.size());
        }
        return banners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager index is zero-based and the indicator is one-based, so page 0 shows 1 and page
        // 4 shows 5.
        adBannerPosition.set(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void reLoad(View v) {
        // A retry refetches both the hotel and its rooms, while onLoad below refetches only the
        // hotel.
        loadDetail();
        loadPackages();
    }

    public ObservableField<Hotel> getDetail() {
        return detail;
    }

    public ObservableList<Room> getItems() {
        return items;
    }

    public ObservableField<Date> getStartTime() {
        return startTime;
    }

    public ObservableField<Date> getEndTime() {
        return endTime;
    }

    public ObservableField<Integer> getAdBannerPosition() {
        return adBannerPosition;
    }

    public ObservableField<Integer> getAdBannerSize() {
        return adBannerSize;
    }

    public ObservableField<Boolean> getIsRoomSuitShow() {
        return isRoomSuitShow;
    }

    @Override
    public void onLoad() {
        loadDetail();
    }

    public void onShare(Context context) {
        // Sharing runs only once the hotel has loaded. The first photo, if there is one, becomes
        // the share image, and otherwise the image is null.
        if (detail.get() != null) {
            String imageUrl = null;
            if (detail.get().getPhotos() != null && !detail.get().getPhotos().isEmpty()) {
                imageUrl = detail.get().getPhotos().get(0).getSrc();
            }
            ShareManager.showShare(context, detail.get().getProductName(), null, detail.get().getShareUrl(), imageUrl);
        }
    }
}
