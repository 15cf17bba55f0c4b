/*
 * Feeds the home page header: a randomly chosen headline, two titled banner groups (crazy and
 * quality), and category icons with their names. loadData starts the getHomeActivity request. On
 * success the callback fills the observable fields and lists the layout binds to, and once the
 * callback reports completion it calls onLoadHomeIcon to read the category entries from
 * SystemConfigManager. The click handlers turn a tapped headline or banner into a URL. openWeb
 * forwards that URL with code 10011 only if CheckUtil.isUrl accepts it. Plain view clicks are
 * forwarded with the view id as the code.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.SystemConfigManager;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.HeadLine;
import cc.fenberex.trip.model.HomeActivity;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.CheckUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Random;

public class HomeHeaderViewModel extends BaseViewModel implements View.OnClickListener, OnItemClickListener {
    /**
     * Holds one headline picked at random from the response. It stays null until a response with
     * at least one headline arrives, which onHeadLineOpenWeb checks for.
     */
    private ObservableField<HeadLine> headLine = new ObservableField<>();
    private ObservableField<String> homeCrazyMiddleWord = new ObservableField<>();
    private ObservableField<String> homeQualityMiddleWord = new ObservableField<>();
    private ArrayList<ADBanner> adBanners = new ArrayList<>();
    /**
     * Both lists are observable, so bound views follow changes. Each successful load clears them
     * before refilling, so a second load replaces the items instead of appending to them.
     */
    private ObservableArrayList<ADBanner> homeCrazy = new ObservableArrayList<>();
    private ObservableArrayList<ADBanner> quality = new ObservableArrayList<>();

    /**
     * These icon and name pairs are filled only by onLoadHomeIcon from system config values.
     */
    private ObservableField<String> hotelName = new ObservableField<>();
    private ObservableField<String> hotelIcon = new ObservableField<>();
    private ObservableField<String> lineName = new ObservableField<>();
    private ObservableField<String> lineIcon = new ObservableField<>();
    private ObservableField<String> spotName = new ObservableField<>();
    private ObservableField<String> spotIcon = new ObservableField<>();
    private ObservableField<String> visaName = new ObservableField<>();
    private ObservableField<String> visaIcon = new ObservableField<>();
    private ObservableField<String> carName = new ObservableField<>();
    private ObservableField<String> carIcon = new ObservableField<>();
    private ObservableField<String> planeName = new ObservableField<>();
    private ObservableField<String> planeIcon = new ObservableField<>();
    private ObservableField<String> trainName = new ObservableField<>();
    private ObservableField<String> trainIcon = new ObservableField<>();
    private ObservableField<String> lineAbroadName = new ObservableField<>();
    private ObservableField<String> lineAbroadIcon = new ObservableField<>();
    private ObservableField<String> lineAroundName = new ObservableField<>();
    private ObservableField<String> lineAroundIcon = new ObservableField<>();


    /**
     * HomeViewModel passes its own listener here, so header clicks reach the same receiver as list
     * events.
     */
    public HomeHeaderViewModel(OnViewModelNotifyListener listener) {
        setOnViewModelNotifyListener(listener);
    }

    /**
     * Forwards every click with an empty Bundle and the clicked view's id as the notify code, so
     * the receiver tells the targets apart by id.
     */
    @Override
    public void onClick(View v) {
        onViewModelNotify(new Bundle(), v.getId());
    }

    /**
     * 首页的活动
     */
    private void onLoadActivity() {

        HttpServiceGenerator.createService().getHomeActivity().enqueue(new HttpServiceCallBack<HomeActivity>() {

            @Override
            public void onHttpSuccess(HomeActivity resultData, String msg) {
                // A null result leaves the headline, titles and both lists as they were.
                if (resultData != null) {

                    // The size check keeps nextInt from getting zero, which throws
                    // IllegalArgumentException. nextInt(n) returns 0 to n-1, so with 5 headlines
                    // any index from 0 to 4 may be shown, and each load can show a different one.
                    if (resultData.getHeads().getData().size() > 0) {
                        Random ran = new Random();
                        int ranNum = ran.nextInt(resultData.getHeads().getData().size());
                        headLine.set(resultData.getHeads().getData().get(ranNum));
                    }

                    // Titles are set even when their group has no items.
                    homeCrazyMiddleWord.set(resultData.getCrazy().getTitle());
                    homeQualityMiddleWord.set(resultData.getQuality().getTitle());
                    homeCrazy.clear();
                    for (ADBanner activity : resultData.getCrazy().getData()) {
                        homeCrazy.add(activity);
                    }

                    quality.clear();
                    for (ADBanner activity1 : resultData.getQuality().getData()) {
                        quality.add(activity1);
                    }

                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                // Only non-empty failure messages are shown, as a short toast that uses the
                // context held by AppInfoManager.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT)
                            .show();
                }
            }

            // Network errors show nothing and leave the current header data in place.
            @Override
            public void onNetWorkError() {
            }

            // Loading the icons here ties them to the end of the activity request, so they are
            // read again on every loadData call.
            @Override
            public void onHttpComplete() {
                onLoadHomeIcon();
            }
        });
    }


    /**
     * 从系统配置加载首页分类图标和名称
     */
    public void onLoadHomeIcon() {

        // The config keys do not always match the field names. For example, lineIcon reads
        // homeIndexDomesticIco, planeIcon reads homeIndexFlightIco and trainIcon reads
        // homeIndexRailwayIco, so a key rename must be matched here.
        hotelIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexHotelIco"));
        hotelName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexHotelName"));

        lineIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexDomesticIco"));
        lineName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexLineName"));

        lineAbroadIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexAbroadIco"));
        lineAbroadName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexAbroadName"));

        lineAroundIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexAroundIco"));
        lineAroundName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexAroundName"));

        spotIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexSpotIco"));
        spotName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexSpotName"));

        visaIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexVisaIco"));
        visaName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexVisaName"));

        carIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexCarIco"));
        carName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexCarName"));

        planeIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexFlightIco"));
        planeName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexFlightName"));

        trainIcon.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexRailwayIco"));
        trainName.set(SystemConfigManager.getInstance().getValueFromKey("homeIndexRailwayName"));

    }

    /**
     * The url stays null when no headline has loaded yet. It is still passed to openWeb, which
     * notifies only if CheckUtil.isUrl accepts it.
     */
    public void onHeadLineOpenWeb(View v) {
        String url = null;
        if (headLine.get() != null) {
            url = headLine.get().getUrl();
        }
        openWeb(url);
    }

    /**
     * 点击跳转，view的tag为条目位置
     */
    public void onHomeCrazyOpenWeb(View v) {
        try {
            String url = null;
            // The tag is turned into text and then parsed, so both Integer and String tags work. A
            // missing tag becomes "null", and that or any other non-numeric tag throws
            // NumberFormatException; the catch swallows it, so the click does nothing. For
            // example, tag "2" with 3 items opens item 2's URL, while with 2 items the index check
            // fails and openWeb gets null.
            int position = Integer.valueOf(String.valueOf(v.getTag()));
            // position <= size - 1 is the same as position < size. For an empty list the bound is
            // -1, so no non-negative index passes.
            if (position <= homeCrazy.size() - 1)
                url = homeCrazy.get(position).getUrl();
            openWeb(url);
        } catch (NumberFormatException e) {

        }
    }

    /**
     * Uses the same tag-to-index handling as onHomeCrazyOpenWeb, applied to the quality list.
     */
    public void onQualityOpenWeb(View v) {
        try {
            String url = null;
            int position = Integer.valueOf(String.valueOf(v.getTag()));
            if (position <= quality.size() - 1)
                url = quality.get(position).getUrl();
            openWeb(url);
        } catch (NumberFormatException e) {

        }
    }


    /**
     * Puts the URL in the Bundle under KeyIntentConstants.URL and notifies with code 10011 only
     * when CheckUtil.isUrl accepts it; otherwise the call has no effect.
     */
    public void openWeb(String url) {
        if (CheckUtil.isUrl(url)) {
            Bundle bundle = new Bundle();
            bundle.putString(KeyIntentConstants.URL, url);
            onViewModelNotify(bundle, 10011);
        }
    }


    /**
     * Banner item clicks do nothing in the header; HomeViewModel handles its own banner clicks in
     * its onItemClick(int).
     */
    @Override
    public void onItemClick(int position) {

    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Starts only the activity request; the category icons follow from that request's
        // completion callback.
        onLoadActivity();
    }


    public ObservableField<HeadLine> getHeadLine() {
        return headLine;
    }

    public ObservableField<String> getHomeCrazyMiddleWord() {
        return homeCrazyMiddleWord;
    }


    public ObservableArrayList<ADBanner> getQuality() {
        return quality;
    }

    public ObservableArrayList<ADBanner> getHomeCrazy() {
        return homeCrazy;
    }

    public ArrayList<ADBanner> getAdBanners() {
        return adBanners;
    }

    public ObservableField<String> getHomeQualityMiddleWord() {
        return homeQualityMiddleWord;
    }


    public ObservableField<String> getHotelName() {
        return hotelName;
    }

    /**
     * This setter and those below swap the whole ObservableField object rather than its value.
     * onLoadHomeIcon writes into whichever object is held when it runs.
     */
    public void setHotelName(ObservableField<String> hotelName) {
        this.hotelName = hotelName;
    }

    public ObservableField<String> getHotelIcon() {
        return hotelIcon;
    }

    public void setHotelIcon(ObservableField<String> hotelIcon) {
        this.hotelIcon = hotelIcon;
    }

    public ObservableField<String> getLineName() {
        return lineName;
    }

    public void setLineName(ObservableField<String> lineName) {
        this.lineName = lineName;
    }

    public ObservableField<String> getLineIcon() {
        return lineIcon;
    }

    public void setLineIcon(ObservableField<String> lineIcon) {
        this.lineIcon = lineIcon;
    }

    public ObservableField<String> getSpotName() {
        return spotName;
    }

    public void setSpotName(ObservableField<String> spotName) {
        this.spotName = spotName;
    }

    public ObservableField<String> getSpotIcon() {
        return spotIcon;
    }

    public void setSpotIcon(ObservableField<String> spotIcon) {
        this.spotIcon = spotIcon;
    }

    public ObservableField<String> getVisaName() {
        return visaName;
    }

    public void setVisaName(ObservableField<String> visaName) {
        this.visaName = visaName;
    }

    public ObservableField<String> getVisaIcon() {
        return visaIcon;
    }

    public void setVisaIcon(ObservableField<String> visaIcon) {
        this.visaIcon = visaIcon;
    }

    public ObservableField<String> getCarName() {
        return carName;
    }

    public void setCarName(ObservableField<String> carName) {
        this.carName = carName;
    }

    public ObservableField<String> getCarIcon() {
        return carIcon;
    }

    public void setCarIcon(ObservableField<String> carIcon) {
        this.carIcon = carIcon;
    }

    public ObservableField<String> getPlaneName() {
        return planeName;
    }

    public void setPlaneName(ObservableField<String> planeName) {
        this.planeName = planeName;
    }

    public ObservableField<String> getPlaneIcon() {
        return planeIcon;
    }

    public void setPlaneIcon(ObservableField<String> planeIcon) {
        this.planeIcon = planeIcon;
    }

    public ObservableField<String> getTrainName() {
        return trainName;
    }

    public void setTrainName(ObservableField<String> trainName) {
        this.trainName = trainName;
    }

    public ObservableField<String> getTrainIcon() {
        return trainIcon;
    }

    public void setTrainIcon(ObservableField<String> trainIcon) {
        this.trainIcon = trainIcon;
    }

    public ObservableField<String> getLineAbroadName() {
        return lineAbroadName;
    }

    public void setLineAbroadName(ObservableField<String> lineAbroadName) {
        this.lineAbroadName = lineAbroadName;
    }

    public ObservableField<String> getLineAbroadIcon() {
        return lineAbroadIcon;
    }

    public void setLineAbroadIcon(ObservableField<String> lineAbroadIcon) {
        this.lineAbroadIcon = lineAbroadIcon;
    }

    public ObservableField<String> getLineAroundName() {
        return lineAroundName;
    }

    public void setLineAroundName(ObservableField<String> lineAroundName) {
        this.lineAroundName = lineAroundName;
    }

    public ObservableField<String> getLineAroundIcon() {
        return lineAroundIcon;
    }

    public void setLineAroundIcon(ObservableField<String> lineAroundIcon) {
        this.lineAroundIcon = lineAroundIcon;
    }
}
