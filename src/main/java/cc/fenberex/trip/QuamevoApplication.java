/*
 * Sets up app-wide singletons once per process, after the parent application's own setup: system
 * configuration (initialised, then downloaded), app info, the location service and image loading.
 * Each one is given the application context rather than an activity context.
 */
package cc.fenberex.trip;

import cc.fenberex.trip.app.MyApplication;

import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.ImageLoaderManager;
import cc.fenberex.trip.manager.SystemConfigManager;

import com.quamevo.baidusdkmanager.LBSManager;

public class QuamevoApplication extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        initSystemConfig();
        initAppInfo();
        initLBS();
        initImageLoader();
    }

    private void initSystemConfig() {
        SystemConfigManager.getInstance().init(getApplicationContext());
        // The download is started only after init has handed the manager its context.
        SystemConfigManager.getInstance().downLoad();
    }

    private void initAppInfo() {
        AppInfoManager.getInstance().init(getApplicationContext());
    }

    private void initLBS() {
        LBSManager.getInstance().init(getApplicationContext());
    }

    private void initImageLoader() {
        ImageLoaderManager.getInstance().init(getApplicationContext());
    }
}
