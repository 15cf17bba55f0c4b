/*
 * Hosts the four bottom-bar tabs and runs the start-up work for the main screen: location
 * permission and start, an automatic update check, and auto login from stored credentials. Tab
 * switches go through changeTab, which reuses fragments by tag and hides the one recorded in
 * mCurrentFragment. The update flow is spread over several callbacks. onAppUpdate shows a dialog,
 * onDownloadApp records the download's manager and id, and the broadcast receiver compares
 * completed downloads against that id before opening the installer. Location start happens at once
 * if permission is already held, otherwise from onRequestPermissionsResult with code 300.
 */
package cc.fenberex.trip.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.WelcomeGuideActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.fragment.HomeFragment;
import cc.fenberex.trip.fragment.MineFragment;
import cc.fenberex.trip.fragment.OrderFragment;
import cc.fenberex.trip.fragment.RecommendFragment;
import cc.fenberex.trip.listener.OnAppUpdateListener;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.AppUpdateManager;
import cc.fenberex.trip.model.AppUpdate;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.utils.SpUtils;

import com.quamevo.baidusdkmanager.LBSManager;
import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.utils.AppUtil;
import com.quamevo.utils.PermissionUtil;
import com.quamevo.utils.SharePreferenceUtil;

import java.io.File;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OnAppUpdateListener {
    /**
     * Tags under which each tab's fragment is added, so changeTab can find an existing instance
     * instead of creating a second one.
     */
    private static final String TAB_HOME = "tab_home";
    private static final String TAB_ORDER = "tab_order";
    private static final String TAB_RECOMMEND = "tab_recommend";
    private static final String TAB_MINE = "tab_mine";

    private RadioGroup loBottomBar;
    /**
     * Fragment now visible in loContent; changeTab hides it before showing the next one, and the
     * back key and permission code 301 are delegated to it.
     */
    private Fragment mCurrentFragment;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the first
     * press is never treated as a second one.
     */
    private long firstTime = 0;
    /**
     * Handles the two actions registered in initEvents: download completion and location success.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long receive_id = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // downloadManager stays null until onDownloadApp runs, so completions seen before
                // any update download, or with another id, are ignored.
                if (downloadId == receive_id && downloadManager != null) {
                    // Opens the installer for app.apk in the public appdownload directory, the
                    // fixed location this code reads the update from.
                    File file = new File(Environment.getExternalStoragePublicDirectory("appdownload"), "app.apk");
                    AppUtil.openInstallApk(context, file);
                }
            } else if (intent.getAction().equals(LBSManager.BROADCAST_LOACTION_SUCCESS)) {
                // Each successful location broadcast refreshes the cookies held by MyInfo.
                MyInfo.getInstance().setCookies();
            }
        }
    };
    /**
     * Id and manager of the update download, written by onDownloadApp and read by the receiver.
     */
    private long downloadId;
    private DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // If hasPermission is false, starting location is left to onRequestPermissionsResult for
        // request code 300.
        boolean hasPermission =
                PermissionUtil.requestPermissions(this, 300,
                        new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});

        if (hasPermission) {
            LBSManager.getInstance().start();
        }
        // This activity is the OnAppUpdateListener, so the check's result comes back through
        // onAppUpdate.
        AppUpdateManager.onAutoUpdate(this);
        autoLogin();
        // initViews must come first, because initEvents attaches the listener to loBottomBar; init
        // shows the home tab directly, without checking a radio button.
        initViews();
        init();
        initEvents();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Checking the home button fires onCheckedChanged, which switches the fragment; an absent
        // extra means false, so nothing changes.
        boolean home = intent.getBooleanExtra(KeyIntentConstants.HOME, false);
        if (home) loBottomBar.check(R.id.rbHome);
    }

    private void welcome() {
        // When first_open is not true, the guide screen opens and this activity finishes.
        boolean isFirstOpen = SpUtils.getBoolean(this, "first_open");
        if (!isFirstOpen) {
            Intent intent = new Intent(this, WelcomeGuideActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Only two codes have an action: -42 opens login and -88 ends the process. Any non-empty
     * message is shown as a toast, whatever the code.
     */
    private void startupFirstCallBack(int errorCode, String errorMessage) {
        switch (errorCode) {
            case -42:
                startActivity(LoginActivity.class);
                break;
            case -88:
                System.exit(0);
                break;
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(AppInfoManager.getInstance().getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    private void autoLogin() {
        // Both values default to empty, and auto login runs only when both are stored.
        String uid = SharePreferenceUtil.getString(getApplicationContext(), KeyIntentConstants.UID, "");
        String token = SharePreferenceUtil.getString(getApplicationContext(), KeyIntentConstants.TOKEN, "");

        if (!android.text.TextUtils.isEmpty(uid) && !android.text.TextUtils.isEmpty(token)) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(uid);
            userInfo.setToken(token);
            // MyInfo holds the stored uid and token before the profile request is made.
            MyInfo.getInstance().setInfo(userInfo);
            HttpServiceGenerator.createService().getUserInfo().enqueue(new HttpServiceCallBack<UserInfo>() {
                @Override
                public void onHttpSuccess(UserInfo resultData, String msg) {
                    // Only a non-null profile replaces the stored info and sets online; failure
                    // and network error leave MyInfo as set above.
                    if (resultData != null) {
                        MyInfo.getInstance().setInfo(resultData);
                        MyInfo.getInstance().setOnLine(true);
                    }
                }

                @Override
                public void onHttpFail(int errorCode, String errorMessage) {

                }

                @Override
                public void onNetWorkError() {

                }

                @Override
                public void onHttpComplete() {

                }
            });
        }
    }

    private void initViews() {
        loBottomBar = (RadioGroup) findViewById(R.id.loBottomBar);
    }

    private void init() {
        // mCurrentFragment is still null here, so nothing is hidden when the home tab first
        // appears.
        changeTab(R.id.rbHome);
    }

    private void initEvents() {
        loBottomBar.setOnCheckedChangeListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(LBSManager.BROADCAST_LOACTION_SUCCESS);
        // Registered here and unregistered in onDestroy.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Shows the fragment for the chosen tab in one transaction, creating and adding it only the
     * first time. Example: the first switch from Home to Order adds a new OrderFragment under
     * tab_order and hides HomeFragment. Switching back finds tab_home by tag and shows the
     * existing instance.
     */
    private void changeTab(int bottom_id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();
        Fragment willShowFragment = null;
        switch (bottom_id) {
            case R.id.rbHome:
                willShowFragment = findAndShowFragment(TAB_HOME, fragmentManager, tx);
                if (willShowFragment == null) {
                    willShowFragment = new HomeFragment();
                    tx.add(R.id.loContent, willShowFragment, TAB_HOME);
                }
                break;

            case R.id.rbOrder:
                willShowFragment = findAndShowFragment(TAB_ORDER, fragmentManager, tx);
                if (willShowFragment == null) {
                    willShowFragment = new OrderFragment();
                    tx.add(R.id.loContent, willShowFragment, TAB_ORDER);
                }
                break;

            case R.id.rbRecommend:
                willShowFragment = findAndShowFragment(TAB_RECOMMEND, fragmentManager, tx);
                if (willShowFragment == null) {
                    willShowFragment = new RecommendFragment();
                    tx.add(R.id.loContent, willShowFragment, TAB_RECOMMEND);
                }
                break;

            case R.id.rbMine:
                willShowFragment = findAndShowFragment(TAB_MINE, fragmentManager, tx);
                if (willShowFragment == null) {
                    willShowFragment = new MineFragment();
                    tx.add(R.id.loContent, willShowFragment, TAB_MINE);
                }
                break;

            default:
                break;
        }

        // Within the transaction the hide comes before the show, so reselecting the current
        // fragment leaves it visible.
        if (mCurrentFragment != null) {
            tx.hide(mCurrentFragment);
        }
        tx.show(willShowFragment);
        tx.commit();

        mCurrentFragment = willShowFragment;
    }

    private Fragment findAndShowFragment(String tag, FragmentManager fragmentManager, FragmentTransaction ft) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A null return tells the caller to create and add the fragment itself.
        if (fragment != null) ft.show(fragment);
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        changeTab(checkedId);
    }

    @Override
    public void onAppUpdate(AppUpdate appUpdate, Boolean isAuto) {
        // Value 0 shows a dialog only for a check that is not automatic. Values 1 and 2 both show
        // the download dialog with this activity as the listener, so the download id reaches
        // onDownloadApp.
        switch (appUpdate.getMustupdate()) {
            case 0:
                if (!isAuto) {
                    AppUpdateManager.showNewestAlertView(this, appUpdate);
                }
                break;
            case 1:
                AppUpdateManager.showDownloadAlertView(this, this, appUpdate);
                break;
            case 2:
                AppUpdateManager.showDownloadAlertView(this, this, appUpdate);
                break;
        }
    }

    @Override
    public void onDownloadApp(DownloadManager downloadManager, long downloadId) {
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit the app. Example: presses at t=0 and t=1500 finish
        // the activity and end the process. Presses at t=0 and t=2500 each show the toast and
        // restart the window. Both branches consume the key, whatever MineFragment returns.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                Toast.makeText(this, R.string.exit, Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();

                if (mCurrentFragment instanceof MineFragment) {
                    MineFragment mineFragment = (MineFragment) mCurrentFragment;
                    if (mineFragment.onKeyDown()) return true;
                }

            } else {
                finish();
                System.exit(0);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 300 is the location request from onCreate and checks only the first grant result;
        // code 301 is passed on to whichever fragment is current.
        switch (requestCode) {
            case 300:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LBSManager.getInstance().start();
                }
                break;
            case 301:
                Fragment mineFragment = mCurrentFragment;
                mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
