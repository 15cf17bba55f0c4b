/*
 * Receives each location result from the Baidu client, stores it as the latest fix that LBSManager
 * reads, and sends a broadcast through the saved context.
 */
package com.quamevo.baidusdkmanager.listener;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.quamevo.baidusdkmanager.LBSManager;

/**
 * 类描述:定位结果监听，按定位类型发送成功或失败广播
 */

public class LocationListener implements BDLocationListener {

    public BDLocation mLocation;
    private Context mContext;

    public LocationListener(Context context) {
        mContext = context;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        mLocation = bdLocation;
        Intent intent = new Intent();
        // Types 61 and 161 map to the success action and 63 and 66 to the failure action; any
        // other type leaves the intent without an action, but it is still broadcast below.
        switch (bdLocation.getLocType()) {

            case 61://定位成功
            case 161://定位成功
                intent.setAction(LBSManager.BROADCAST_LOACTION_SUCCESS);
                break;
            case 63://定位失败
                intent.setAction(LBSManager.BROADCAST_LOACTION_FAIL);
                break;
            case 66://定位失败
                intent.setAction(LBSManager.BROADCAST_LOACTION_FAIL);
                break;

        }
        mContext.sendBroadcast(intent);
    }

    public BDLocation getLocation() {
        return mLocation;
    }
}
