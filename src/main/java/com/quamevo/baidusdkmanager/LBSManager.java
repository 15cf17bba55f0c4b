/*
 * Wraps the Baidu location SDK behind one shared instance. init connects a LocationListener to a
 * LocationClient, sets high-accuracy bd09ll options with address lookup, and loads the city unit
 * string. start then begins or refreshes positioning, and the listener keeps the latest BDLocation
 * and broadcasts success or failure. Every getter reads that stored fix through the listener, and
 * returns an empty string or 0 until init has run and a fix has arrived. init must come before
 * start, because start does nothing while the client is null.
 */
package com.quamevo.baidusdkmanager;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quamevo.baidusdkmanager.listener.LocationListener;

/**
 * 类描述:百度定位管理
 */
public class LBSManager {

    /**
     * Intent actions that the listener broadcasts; they are public and non-final, so any code can
     * reassign them before the listener reads them.
     */
    public static String BROADCAST_LOACTION_SUCCESS = "com.loaction.success";//定位成功
    public static String BROADCAST_LOACTION_FAIL = "com.loaction.fail";//定位失败

    /**
     * Created when the class loads; the private constructor keeps this the only instance made
     * through this class.
     */
    private static LBSManager instance = new LBSManager();

    //返回LBSManager类的唯一实例
    public static LBSManager getInstance() {
        return instance;
    }

    public LocationClient mLocationClient = null;
    public LocationListener mBDLocationListener;

    private LBSManager() {
    }


    public void init(Context context) {
        mBDLocationListener = new LocationListener(context);
        // The client holds the application context, while the listener keeps the context passed in
        // and uses it to send broadcasts.
        mLocationClient = new LocationClient(context.getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(mBDLocationListener);

        unit = context.getString(R.string.cityUnit);
        // Must come after the client is created, because initLocation applies its options to
        // mLocationClient.
        initLocation();
    }

    /**
     * 设置定位参数
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");     //设置返回经纬度坐标类型，bd09ll：百度经纬度坐标
        option.setIsNeedAddress(true);          //需要地址信息
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 启动
     */
    public void start() {
        if (mLocationClient != null) {
            // A client that is already running is asked for a new fix instead of being started
            // again.
            if (mLocationClient.isStarted()) {
                mLocationClient.requestLocation();
            } else {
                mLocationClient.start();
            }

        }

    }

    private String unit;

    /**
     * 获取城市,带单位市
     */
    public String getCity() {
        return null != mBDLocationListener && null != getLocation() ? mBDLocationListener.getLocation().getCity() : "";
    }

    /**
     * 获取BDLocation
     */
    public BDLocation getLocation() {
        return null == mBDLocationListener ? null : mBDLocationListener.getLocation();
    }

    /**
     * 获取城市,不带单位市
     */
    public String getCityWithOutUnit() {
        if (null != mBDLocationListener && null != getLocation()) {
            String mCity = mBDLocationListener.getLocation().getCity();
            if (!TextUtils.isEmpty(mCity)) {
                // Strips the unit only when its last occurrence begins at the final character: for
                // a three-character name with the unit found at index 2, substring(0, 2) keeps the
                // first two characters; a unit found anywhere else leaves the name unchanged.
                int index = mCity.lastIndexOf(unit);
                if (index == mCity.length() - 1)
                    mCity = mCity.substring(0, index);
            }
            return mCity;
        }
        return "";
    }

    /**
     * 城市代码
     */
    public String getCityCode() {
        return null != mBDLocationListener && null != getLocation() ? mBDLocationListener.getLocation().getCityCode() : "";
    }

    /**
     * 获取纬度
     */
    public double getLatitude() {
        return null != mBDLocationListener && null != getLocation() ? mBDLocationListener.getLocation().getLatitude() : 0;
    }

    /**
     * 获取经度
     */
    public double getLongitude() {
        return null != mBDLocationListener && null != getLocation() ? mBDLocationListener.getLocation().getLongitude() : 0;
    }

    /*
     * 地址描述
     */
    public String getAddrStr() {
        return null != mBDLocationListener && null != getLocation() ? mBDLocationListener.getLocation().getAddrStr() : "";
    }

    /**
     * Joins city, street and street number with no separator and skips empty parts; returns an
     * empty string when there is no fix or the fix carries no address.
     */
    public String getAddressFromCity() {
        String cityStreetStr;
        if (null != mBDLocationListener && null != getLocation()) {

            Address address = mBDLocationListener.getLocation().getAddress();
            if (address == null) {
                cityStreetStr = "";
            } else {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(address.city)) {
                    sb.append(address.city);
                }
                if (!TextUtils.isEmpty(address.street)) {
                    sb.append(address.street);
                }
                if (!TextUtils.isEmpty(address.streetNumber)) {
                    sb.append(address.streetNumber);
                }
                cityStreetStr = sb.toString();
            }

        } else {
            cityStreetStr = "";
        }
        return cityStreetStr;
    }
}
