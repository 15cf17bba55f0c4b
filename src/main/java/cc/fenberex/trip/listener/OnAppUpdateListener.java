/*
 * Receives the result of an update check together with a flag, and the DownloadManager and id of a
 * download that has been started.
 */
package cc.fenberex.trip.listener;

import android.app.DownloadManager;

import cc.fenberex.trip.model.AppUpdate;

public interface OnAppUpdateListener {
    void onAppUpdate(AppUpdate appUpdate, Boolean isHandle);

    void onDownloadApp(DownloadManager downloadManager, long downloadId);
}
