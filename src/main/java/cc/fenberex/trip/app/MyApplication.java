/*
 * Sets up process-wide state when the app starts: onCreate picks the server URL, prepares the
 * image cache and avatar folders, configures the singleton ImageLoader, builds shared display
 * options, and records screen size and device id in static fields. Static getters expose those
 * values, and they hold their defaults (null or 0) until onCreate has run. A separate activity
 * stack lets screens register themselves so finishActivity can close them all at once.
 */
package cc.fenberex.trip.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constant.Url;

import com.activeandroid.app.Application;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Stack;

public class MyApplication extends Application {
	private final String TAG = MyApplication.class.getSimpleName();
	public static DisplayImageOptions options;
	public static File cacheDir; // 缓存目录
	public static File avatarDir; // 头像目录
	private static String deviceId;// 用户唯一标识
	private static int screenWidth; // 屏幕宽度
	private static int screenHeight; // 屏幕高度

	@Override
	public void onCreate() {
		super.onCreate();
		Url.setServerUrl(Url.CURR_APIID);
		MobclickAgent.openActivityDurationTrack(false);
		// cacheDir must be assigned before initImageLoader, because the unlimited disk cache is
		// built from it; moving this below that call would hand the cache null.
		cacheDir = StorageUtils.getOwnCacheDirectory(this, "QuamevoMobile/Cache");
		avatarDir = StorageUtils.getOwnCacheDirectory(this,
				"QuamevoMobile/avatar");
		if (!avatarDir.exists()) {
			avatarDir.mkdirs();
		}

		// init UIL
		initImageLoader(getApplicationContext());
		// Builds the static options that callers pass when displaying images, adding the
		// default_img placeholder for loading, empty URI and failure, plus RGB_565 bitmaps; the
		// loader defaults set in initImageLoader carry none of these.
		setImageOptions();

		// 获取屏幕分辨率
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		// Measured once here and kept in static fields, so later rotation or resizing is not
		// reflected in the getters.
		setScreenWidth(wm.getDefaultDisplay().getWidth());
		setScreenHeight(wm.getDefaultDisplay().getHeight());

		// 获取imei码
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceID returns this static value, which stays null until this line has run.
		deviceId = tm.getDeviceId();
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static void setScreenWidth(int screenWidth) {
		MyApplication.screenWidth = screenWidth;
	}

	public static int getScreenHeight() {
		return screenHeight;
	}

	public static void setScreenHeight(int screenHeight) {
		MyApplication.screenHeight = screenHeight;
	}

	/**
	 * Configures the singleton loader once: memory and disk caching on by default, a weakly
	 * referenced memory cache, three loader threads at priority 3, and an unbounded disk cache
	 * under cacheDir.
	 */
	private void initImageLoader(Context context) {
		DisplayImageOptions.Builder bup = new DisplayImageOptions.Builder();
		bup.cacheInMemory(true);
		bup.cacheOnDisk(true);
		bup.imageScaleType(ImageScaleType.IN_SAMPLE_INT);

		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
				context);
		config.defaultDisplayImageOptions(bup.build());
		config.memoryCache(new WeakMemoryCache());
		config.threadPriority(3);
		config.threadPoolSize(3);
		config.writeDebugLogs();
		config.discCache(new UnlimitedDiscCache(cacheDir));
		ImageLoader.getInstance().init(config.build());
	}

	private void setImageOptions() {
		options = new DisplayImageOptions.Builder()
				// 设置图片下载期间显示的图片
				.showStubImage(R.drawable.default_img)
				// 设置图片Uri为空或是错误的时候显示的图片
				.showImageForEmptyUri(R.drawable.default_img)
				// 设置图片加载或解码过程中发生错误显示的图片
				.showImageOnFail(R.drawable.default_img)
				// 设置下载的图片是否缓存在内存中
				.cacheInMemory(true)
				// 设置下载的图片是否缓存在SD卡中
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 设置图片以如何的编码方式显示
				.displayer(new SimpleBitmapDisplayer())
				.build();
	}

	/**
	 * pushActivity appends to the top, so popActivity drops the newest entry without finishing it,
	 * while finishActivity finishes entries newest first until the stack is empty; the isEmpty
	 * checks keep both from throwing on an empty stack.
	 */
	Stack<Activity> appStackActivity = new Stack<Activity>();

	/** 压入页面 */
	public void pushActivity(Activity activity) {
		appStackActivity.add(activity);
	}

	/** 弹出页面 */
	public void popActivity() {
		if (!appStackActivity.isEmpty())
			appStackActivity.pop();
	}

	/** 关闭所有页面 */
	public void finishActivity() {
		while (!appStackActivity.isEmpty()) {
			appStackActivity.pop().finish();
		}
	}

	public static String getDeviceID() {
		return deviceId;
	}
}
