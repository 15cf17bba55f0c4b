/*
 * Downloads a file from the URL in the start intent on an AsyncTask and writes it to
 * Constants.APK_DOWNLOAD_PATH. Progress is shown in a custom notification with id 1. When the task
 * ends, whether or not the download worked, the notification is cancelled and the done flag is
 * set; bound clients read this flag through MyBinder. installApk opens the package installer only
 * if the file exists and matches this app's package name and signature set, and then the service
 * stops itself. count, length, view and df are shared between the worker thread and the UI-thread
 * callbacks.
 */
package cc.fenberex.trip.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.MainActivity;
import cc.fenberex.trip.constant.Constants;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

public class DownService extends Service {

	public static final String PARAM_URL = "download_url";

	private String url;

	/**
	 * Bytes reported so far through onProgressUpdate; reset on each start.
	 */
	int count = 0;

	/**
	 * Set true in onPostExecute and read through MyBinder.isDone.
	 */
	boolean flag = false;

	Notification notification;

	NotificationManager manager;

	RemoteViews view;

	/**
	 * Content length from the response, which HttpURLConnection gives as -1 when the server sends
	 * none.
	 */
	int length;

	DecimalFormat df;

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		df = new DecimalFormat("0.00");
		count = 0;
		// Each start reads the URL and builds a new notification and RemoteViews.
		url = intent.getStringExtra(PARAM_URL);
		notification = new Notification(R.drawable.logo_icon, "开始下载",
				System.currentTimeMillis());
		view = new RemoteViews(getPackageName(), R.layout.notification_layout);
		notification.contentView = view;

		notification.contentIntent = PendingIntent.getActivity(getBaseContext(),
				1, new Intent(getBaseContext(), MainActivity.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		// FLAG_NO_CLEAR keeps the user from swiping the notification away during the download.
		notification.flags = Notification.FLAG_NO_CLEAR;
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		new AsyncTask<String, Integer, String>() {
			@Override
			protected void onPostExecute(String result) {
				view.setTextViewText(R.id.progress_show, "下载完成");
				manager.cancel(1);
				// The flag is set before the install attempt, whether or not a file was written.
				flag = true;
				installApk();
				// 下载完成
				stopSelf();
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				// values[0] holds the bytes read since the previous publish, so they are added up
				// here.
				count = count + values[0];
				view.setProgressBar(R.id.progress, length, count, false);
				// Bytes are shown as megabytes with two decimals, e.g. count 5242880 gives
				// "5.00M".
				view.setTextViewText(R.id.progress_show, df.format(count / 1024.0
						/ 1024.0)
						+ "M/" + df.format(length / 1024.0 / 1024.0) + "M");
				// The notification is posted again with id 1 so the changed RemoteViews appear.
				manager.notify(1, notification);
				Log.v("TAG", "当前已下载:" + df.format(count / 1024.0 / 1024.0) + "/"
						+ df.format(length / 1024.0 / 1024.0) + "M");
			}

			@Override
			protected String doInBackground(String... params) {
				InputStream in = null;
				FileOutputStream fos = null;
				HttpURLConnection conn = null;
				try {
					URL url = new URL(params[0]);
					conn = (HttpURLConnection) url
							.openConnection();
					// A connect timeout of 6 seconds; no read timeout is set.
					conn.setConnectTimeout(6000);
					// Any status other than 200 skips writing and returns null, but onPostExecute
					// still runs.
					if (conn.getResponseCode() == 200) {
						length = conn.getContentLength();
						view.setProgressBar(R.id.progress, length, 0, false);
						view.setTextViewText(R.id.progress_show, "0M/" + df.format(length / 1024.0 / 1024.0) 
								+ "M");
						in = conn.getInputStream();
						Environment.getExternalStorageDirectory();
						File file = new File(Constants.APK_DOWNLOAD_PATH);
						String path = file.getAbsolutePath();
						// false opens the file for overwriting, so an earlier download is
						// replaced.
						fos = new FileOutputStream(path, false);
						int len = -1, progress = 0, currentL = 0;
						double everyP = length / 100.0;
						// A 1 MiB buffer; each read may return fewer bytes.
						byte[] buff = new byte[1024 * 1024];
						while ((len = in.read(buff)) > 0) {
							fos.write(buff, 0, len);
							currentL = currentL + len;
							// progress counts reads, and publishing happens when it reaches 11,
							// i.e. on every eleventh read, with currentL holding the bytes of
							// those reads.
							progress++;
							// Progress is published only every few reads
							if (progress > 10) {
								this.publishProgress(currentL);
								progress = 0;
								currentL = 0;
							}
						}
						fos.close();
					}
				} catch (Exception e) {
					// Any exception is logged with its stack trace, and the task returns null.
					Log.e("tag", e.toString());
					StackTraceElement[] ste = e.getStackTrace();
					for (int i = 0; i < ste.length; i++) {
						Log.e("tag", ste[i].toString());
					}
				} finally {
					// The streams are closed and the connection dropped on every path.
					closeQuietly(fos);
					closeQuietly(in);
					if (conn != null) {
						conn.disconnect();
					}
				}
				return null;
			}
		}.execute(url);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new MyBinder();
	}

	/**
	 * Gives bound clients the done flag.
	 */
	public class MyBinder extends Binder {
		public boolean isDone() {
			return flag;
		}
	}

	/**
	 * A null stream is ignored, and an IOException on close is logged, not thrown.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
			Log.e("tag", e.toString());
		}
	}

	private void installApk() {
		File apkfile = new File(Constants.APK_DOWNLOAD_PATH);

		if (!apkfile.exists()) {

			return;

		}
		// A file from another package or signer is left in place without opening the installer.
		if (!hasSameSignature(apkfile)) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The installer is started through ACTION_VIEW on a file URI; FLAG_ACTIVITY_NEW_TASK is
		// needed because a service has no task of its own.
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	/**
	 * Returns false if the archive cannot be parsed, has no signatures or has another package
	 * name. Otherwise both signature arrays are compared as sets, so their order does not matter.
	 */
	private boolean hasSameSignature(File apkfile) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo current = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			return current.signatures != null
					&& new HashSet<Signature>(Arrays.asList(current.signatures))
							.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
