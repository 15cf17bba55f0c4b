/*
 * Keeps app-wide login state in one eagerly created singleton: the current UserInfo and an online
 * flag. Logging in means calling setInfo and then setOnLine(true), which saves uid and token,
 * rewrites cookies and broadcasts a login. logout clears the state and blanks the saved values
 * before broadcasting a logout. setCookies is the step both share, and it adds the user's own
 * cookie only while the flag is on.
 */
package cc.fenberex.trip.model;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.db.SystemConfigDBManager;
import cc.fenberex.trip.manager.AppInfoManager;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.utils.AppUtil;
import com.quamevo.utils.SharePreferenceUtil;

public class MyInfo {
    /**
     * Created at class load, so getInstance never returns null and needs no locking.
     */
    private static MyInfo ourInstance = new MyInfo();

    public static MyInfo getInstance() {
        return ourInstance;
    }

    private MyInfo() {
    }

    /**
     * Only meaningful while info is non-null; setOnLine refuses to change it otherwise.
     */
    private boolean onLine;

    public UserInfo getInfo() {
        return info;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    private UserInfo info;

    public boolean isOnLine() {
        return onLine;
    }

    /**
     * Requires setInfo first: with info null the call returns at once and even the flag stays
     * unchanged. Passing false only clears the flag, leaving saved values and cookies as they
     * were.
     */
    public void setOnLine(boolean onLine) {
        if (info == null) {
            return;
        }
        // The flag must be set before setCookies runs, because setCookies checks isOnLine to
        // decide whether to add the user's cookie.
        this.onLine = onLine;
        if (onLine) {
            // Saves uid and token to shared preferences so they survive process restarts.
            SharePreferenceUtil.setString(AppInfoManager.getInstance().getContext(), KeyIntentConstants.UID,
                    info.getUid());
            SharePreferenceUtil.setString(AppInfoManager.getInstance().getContext(), KeyIntentConstants.TOKEN,
                    info.getToken());
            setCookies();
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance()
                    .getContext());
            // Receivers registered through LocalBroadcastManager for the login action get this
            // intent within the app only.
            Intent intent = new Intent(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
            broadcastManager.sendBroadcast(intent);
        }
    }

    public void logout() {

        // Info is cleared before setCookies, and the flag is off, so the user's cookie is not
        // written back.
        info = null;
        onLine = false;

        // Empty strings, not removal, mark the saved uid and token as logged out.
        SharePreferenceUtil.setString(AppInfoManager.getInstance().getContext(), KeyIntentConstants.UID, "");
        SharePreferenceUtil.setString(AppInfoManager.getInstance().getContext(), KeyIntentConstants.TOKEN, "");
        setCookies();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance()
                .getContext());
        Intent intent = new Intent(KeyIntentConstants.BROADCASTRECEIVER_LOGOUT);
        broadcastManager.sendBroadcast(intent);
    }


    /**
     * Rebuilds the cookie set from scratch: removeCookie first clears what was there, then each
     * value is written with the same tailer.
     */
    public void setCookies() {
        AppUtil.removeCookie(AppInfoManager.getInstance().getContext());
        SystemConfigDBManager systemConfigDBManager = SystemConfigDBManager.getInstance(AppInfoManager.getInstance()
                .getContext());
        String cookies;
        // Domain, expiry and path are read from the system config table, so cookies use whatever
        // the config holds at the time of the call.
        String domain = systemConfigDBManager.getValueFromKey("cookieDomain");
        String cookieExpire = systemConfigDBManager.getValueFromKey("cookieExpire");
        String cookiePath = systemConfigDBManager.getValueFromKey("cookiePath");
        // With cookieExpire "E", cookieDomain "D" and cookiePath "/", tailer is
        // ";expires=E;domain=D;path=/" and the device cookie becomes
        // "d=<deviceId>;expires=E;domain=D;path=/".
        String tailer = ";expires=" + cookieExpire + ";domain=" + domain + ";path=" + cookiePath;
        cookies = "d=" + AppInfoManager.getInstance().getDeviceId() + tailer;
        AppUtil.setCookies(AppInfoManager.getInstance().getContext(), domain, cookies);
        cookies = "v=" + AppInfoManager.getInstance().getVersionCode() + tailer;
        AppUtil.setCookies(AppInfoManager.getInstance().getContext(), domain, cookies);
        cookies = "p=android" + tailer;
        AppUtil.setCookies(AppInfoManager.getInstance().getContext(), domain, cookies);
        // Longitude and latitude come from LBSManager at call time, so they go stale until
        // setCookies runs again.
        cookies = "x=" + LBSManager.getInstance().getLongitude() + tailer;
        AppUtil.setCookies(AppInfoManager.getInstance().getContext(), domain, cookies);
        cookies = "y=" + LBSManager.getInstance().getLatitude() + tailer;
        AppUtil.setCookies(AppInfoManager.getInstance().getContext(), domain, cookies);
        // The user's cookie string comes from UserInfo and gets the same tailer; it is skipped
        // while offline.
        if (isOnLine()) {
            cookies = MyInfo.getInstance().getInfo().getCookie() + tailer;
            AppUtil.setCookies(AppInfoManager.getInstance().getContext(), systemConfigDBManager
                    .getValueFromKey("cookieDomain"), cookies);
        }
    }
}
