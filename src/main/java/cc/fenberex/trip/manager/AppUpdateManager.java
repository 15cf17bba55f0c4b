/*
 * Checks the server for a newer app version, shows the result in AlertView dialogs and downloads
 * the package through the system DownloadManager. checkUpdate hands a non-null AppUpdate to the
 * listener, which decides which dialog to show. showDownloadAlertView then leads to downloadApp,
 * which reports the enqueued download back to the same listener. All methods are static and share
 * the one alertView field.
 */
package cc.fenberex.trip.manager;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.listener.OnAppUpdateListener;
import cc.fenberex.trip.model.AppUpdate;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.io.File;

public class AppUpdateManager {
    /**
     * Update levels. showDownloadAlertView compares getMustupdate() with the literal 2, which
     * equals UPDATESTATUS_MUST.
     */
    public static final int UPDATESTATUS_NORMAL = 0;
    public static final int UPDATESTATUS_UPDATE = 1;
    public static final int UPDATESTATUS_MUST = 2;
    /**
     * Holds the dialog from the latest show call; each show method replaces it.
     */
    private static AlertView alertView;

    public static void onManualUpdate(final OnAppUpdateListener listener) {
        checkUpdate(listener, false);
    }

    public static void onAutoUpdate(final OnAppUpdateListener listener) {
        checkUpdate(listener, true);
    }

    /**
     * Runs the request asynchronously and passes isAuto through as the listener's isHandle flag,
     * so onManualUpdate yields false and onAutoUpdate yields true. A null result, a network error
     * and completion produce no callback. A failed call that carries a message shows that message
     * as a short toast.
     */
    public static void checkUpdate(final OnAppUpdateListener listener, final Boolean isAuto) {
        HttpServiceGenerator
                .createService()
                .checkAppUpdate()
                .enqueue(new HttpServiceCallBack<AppUpdate>() {
                    @Override
                    public void onHttpSuccess(AppUpdate resultData, String msg) {
                        if (resultData != null) {
                            listener.onAppUpdate(resultData, isAuto);
                        }
                    }

                    @Override
                    public void onHttpFail(int errCode, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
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
     * Shows the title and change log with a single sure button and no click handler, so this
     * dialog only informs the user.
     */
    public static void showNewestAlertView(Context context, final AppUpdate appUpdate) {
        alertView = new AlertView(appUpdate.getVersiontop(),
                appUpdate.getVersionlog(),
                context.getString(R.string.sure),
                null,
                null,
                context,
                AlertView.Style.Alert,
                null);
        alertView.show();
    }

    /**
     * Offers the download. setCancelable(false) stops the user from dismissing the dialog without
     * choosing a button.
     */
    public static void showDownloadAlertView(final OnAppUpdateListener listener, final Context context, final AppUpdate appUpdate) {
        alertView = new AlertView(appUpdate.getVersiontop(),
                appUpdate.getVersionlog(),
                null,
                new String[]{context.getString(R.string.sure)},
                null,
                context,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position -1 exits the process when the update is mandatory (mustupdate
                        // 2) and does nothing more otherwise. Any other position, here the single
                        // sure entry, starts downloadApp.
                        if (position == -1) {
                            if (appUpdate.getMustupdate() == 2) {
                                System.exit(0);
                            }
                        } else {
                            downloadApp(listener, context, appUpdate);
                        }
                    }
                }).setCancelable(false);

        alertView.show();
    }

    public static void downloadApp(final OnAppUpdateListener listener, final Context context, final AppUpdate appUpdate) {
        // versionurl must parse to a URI that DownloadManager accepts. The request shows a visible
        // progress notification titled with the app name and does not download while roaming.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appUpdate.getVersionurl()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getString(R.string.app_name));
        request.setDescription(context.getString(R.string.appUpdate_downloading));
        request.setAllowedOverRoaming(false);
        // Creates the public appdownload directory before it is named as the destination. The
        // package is always saved there under the fixed name app.apk.
        File dir = Environment.getExternalStoragePublicDirectory("appdownload");
        if ((!dir.exists()) || (!dir.isDirectory())) {
            dir.mkdirs();
        }
        try {
            request.setDestinationInExternalPublicDir("appdownload", "app.apk");
        } catch (IllegalStateException e) {
            // External storage unavailable: open the download page in a browser instead
            Uri content_url = Uri.parse("http://app.example/");
            Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
            context.startActivity(intent);
            return;
        }

        // Enqueueing returns the id that lets the listener follow this download through the same
        // manager.
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = dm.enqueue(request);
        listener.onDownloadApp(dm, downloadId);
    }
}
