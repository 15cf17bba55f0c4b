package cc.fenberex.trip.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Holds the application context and the app's identity sent with every request: version code and
 * device id. init must run first, from the Application.
 */
public class AppInfoManager {
    private static AppInfoManager instance = new AppInfoManager();
    private Context context;
    private int versionCode;
    private String deviceId;

    public static AppInfoManager getInstance() {
        return instance;
    }

    private AppInfoManager() {

    }

    public void init(Context context) {
        this.context = context;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // ANDROID_ID needs no permission and stays the same for this app on this device.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Some devices and emulators have none; a null header value would fail every request.
        if (deviceId == null)
            deviceId = "";
    }

    public Context getContext() {
        return context;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
