/*
 * Runs the settings screen. A SettingViewModel drives the rows and reports taps as notify codes,
 * several of them view ids, which this activity maps to closing, web pages, a phone call, sharing,
 * cache clearing or logging out. As OnAppUpdateListener it shows update dialogs after a manual
 * check and records the DownloadManager id when a download starts. A receiver registered in
 * onCreate and unregistered in onDestroy waits for that download to finish, and the APK is offered
 * for install only when its package name and signing certificates match the running app. A long
 * press on the text view opens a version information dialog.
 */
package cc.fenberex.trip.activity.mine;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.BuildConfig;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.databinding.ActivitySettingBinding;
import cc.fenberex.trip.listener.OnAppUpdateListener;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.AppUpdateManager;
import cc.fenberex.trip.manager.ShareManager;
import cc.fenberex.trip.model.AppUpdate;
import cc.fenberex.trip.utils.Constant;
import cc.fenberex.trip.viewmodel.SettingViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.AppUtil;
import com.bigkoo.alertview.AlertView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 设置页
 * 退出登录
 */
public class SettingActivity extends BaseActivity implements OnViewModelNotifyListener, OnAppUpdateListener {

    private ActivitySettingBinding binding;
    private SettingViewModel viewModel;
    private AlertView alertView;
    /**
     * Stays null until onDownloadApp runs, so the receiver ignores completed downloads before any
     * update download has begun here.
     */
    private DownloadManager downloadManager;
    /**
     * Id of the pending update download, compared with EXTRA_DOWNLOAD_ID; it holds the default 0
     * until onDownloadApp sets it.
     */
    private long downloadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        viewModel = new SettingViewModel(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // alertView is created by initDialog later in this same onCreate, before any long press
        // can arrive; returning false leaves the long click unconsumed.
        binding.textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                alertView.show();
                return false;
            }
        });
        initEvents();
        initDialog();
    }

    public void onDemoClick(View view) {
    }

    /**
     * Receives every completed download on the device, so it acts only on the id stored by
     * onDownloadApp; a missing id extra reads as -1.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId == id && downloadManager != null) {
                    // The file is found by a fixed name under the public appdownload directory,
                    // not from the download record.
                    File apkFile = new File(Environment.getExternalStoragePublicDirectory("appdownload"), "app.apk");
                    // Install is offered only when the signature check passes; otherwise the
                    // finished download is left alone and no message is shown.
                    if (isSignedLikeInstalledApp(context, apkFile)) {
                        AppUtil.openInstallApk(context, apkFile);
                    }
                }
            }
        }
    };

    /**
     * Returns true only when the archive parses, has at least one signature, declares this app's
     * package name, and has a signer set equal to the installed app's. The comparison is between
     * sets, so order is ignored and duplicates collapse. For example, archive [A] against
     * installed [A] passes, while [B] or [A, B] against [A] fails.
     */
    private static boolean isSignedLikeInstalledApp(Context context, File apkFile) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null
                    && new HashSet<>(Arrays.asList(installedInfo.signatures)).equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void initEvents() {
        // Registered here and unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initDialog() {
        // The message puts version name, build type, release date and interface version on
        // separate lines; the empty button array leaves only the cancel button.
        alertView = new AlertView(getString(R.string.tips_dialogTitleVersion)
                , "当前版本：" + viewModel.getVersionName() + "\n版本信息：" + BuildConfig.BUILD_TYPE
                + "\n发版日期：" + Constant.releaseVersionDate + "\n接口版本：" + Constant.interfaceVersion
                , getString(R.string.cancel), new String[]{}, null, this, AlertView.Style.Alert, this)
                .setCancelable(true);
    }

    /**
     * Click handler with a View parameter, as layout onClick attributes require; it starts a
     * manual update check, passing this activity.
     */
    public void onUpdateCheck(View view) {
        //检查更新
        AppUpdateManager.onManualUpdate(this);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        // Codes mix plain numbers (10013, 10001) with layout view ids; unmatched codes do nothing.
        switch (code) {
            case 10013:
                finish();
                break;
            case R.id.tvNewIntroduction:
                WebViewActivity.startActivity(this, "readmeUrl");
                break;
            case R.id.tvKnowQuamevo:
                WebViewActivity.startActivity(this, "aboutusUrl");
                break;
            case 10001:
                AppUtil.openPhoneCall(this, DataConstants.CONTACTSYPHONE);
                break;
            case R.id.tvRecommendforFriend:
                ShareManager.showShare(this, getString(R.string.app_name), null, "http://m.travelsite.example/", "");
                break;
            case R.id.tvClearCache:
                // Deletes the picasso-cache folder under the app cache directory, then shows the
                // success toast without checking what was removed.
                File cacheFile = new File(AppInfoManager.getInstance().getContext().getCacheDir(), "picasso-cache");
                AppUtil.deleteFilesByDirectory(cacheFile);
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.clearCacheSuccess, Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvSafeExit:
                // RESULT_OK lets the caller tell a logout apart from code 10013, which finishes
                // without setting a result.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onAppUpdate(AppUpdate appUpdate, Boolean isAuto) {
        if (appUpdate != null) {
            switch (appUpdate.getMustupdate()) {
                case 0:
                    if (isAuto == false) {
                        AppUpdateManager.showNewestAlertView(this, appUpdate);
                    }
                    break;
                case 1:
                    if (isAuto == false) {
                        AppUpdateManager.showDownloadAlertView(this, this, appUpdate);
                    }
                    break;
            }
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
}
