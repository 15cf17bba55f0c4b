/*
 * Base FragmentActivity that registers each screen with MyApplication on create and removes it on
 * finish. It keeps login fields in the private "configure" preferences and adds the stored mid and
 * token, plus device, version and platform fields, to every POST. All requests go through one
 * process-wide Volley queue. Subclasses pass themselves as the error listener, so a failure by
 * default closes the loading dialog and shows a network-error toast. It also helps with starting
 * screens, downloads and toasts, and reports resume and pause to Umeng analytics.
 */
package cc.fenberex.trip.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.http.CustomRequest;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.util.DialogUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public abstract class BaseFragmentActivity extends FragmentActivity implements ErrorListener
{
	/** 是否登录 */
    private static final String LOGIN_FLAG = "isLogin";

    /** 用户ID */
    private static final String PARAM_MID = "mid";

    /** 用户token */
    private static final String PARAM_TOKEN = "token";

    /** 用户登录昵称 */
    private static final String PARAM_NICKNAME = "nickname";

    /** 用户登录手机号码 */
    private static final String PARAM_PHONE = "phone";

    /** 头像 */
    private static final String PARAM_HEADER = "header";

	/**
	 * Set in onCreate, so the login getters and setters work only after super.onCreate has run.
	 */
	public SharedPreferences sharedPreferences;
	private Dialog mLoadingDialog;
	private static RequestQueue sRequestQueue;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PushAgent.getInstance(this).onAppStart();

		sharedPreferences = getSharedPreferences("configure", Activity.MODE_PRIVATE);
	
		((MyApplication) getApplication()).pushActivity(this);
	}

	@Override
	public void finish()
	{
		((MyApplication) getApplication()).popActivity();
		super.finish();
	}
	
	/**
	 * 保存用户登录信息 
	 * */
	public void setLoginValue(boolean isLogin, String mid, String token, String nickname, String phone, String header)
	{
		// commit writes all six fields together and synchronously, before the method returns.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(LOGIN_FLAG, isLogin);
		editor.putString(PARAM_MID, mid);
		editor.putString(PARAM_TOKEN, token);
		editor.putString(PARAM_NICKNAME, nickname);
		editor.putString(PARAM_PHONE, phone);
		editor.putString(PARAM_HEADER, header);
		editor.commit();
	}
	
	/**
	 * 获取用户是否登录状态 
	 * */
	public boolean getLoginValue()
	{
		// Gives false and empty strings until setLoginValue has been called.
		return sharedPreferences.getBoolean(LOGIN_FLAG, false);
	}
	
	/**
	 * 获取用户mid
	 * */
	public String getMID()
	{
		return sharedPreferences.getString(PARAM_MID, "");
	}
	
	/**
	 * 获取用户登录成功token
	 * */
	public String getToken()
	{
		return sharedPreferences.getString(PARAM_TOKEN, "");
	}
	
	/**
	 * 获取用户登录昵称
	 * */
	public String getNickname()
	{
		return sharedPreferences.getString(PARAM_NICKNAME, "");
	}
	
	/**
	 * 获取用户登录手机号
	 * */
	public String getPhone()
	{
		return sharedPreferences.getString(PARAM_PHONE, "");
	}
	
	/**
	 * 获取用户头像 
	 * */
	public String getHeader()
	{
		return sharedPreferences.getString(PARAM_HEADER, "");
	}
	
	@Override
	public void onErrorResponse(VolleyError err) {
		dimissLoadingDialog();
		toast(R.string.network_err);
	}

	protected void post(String url, HashMap<String, String> map, Listener listener, ErrorListener errListener) {
		// Writes into the caller's map, so the same map holds these extra fields after the call.
		map.put(PARAM_MID, getMID());
		map.put(PARAM_TOKEN, getToken());
		map.put("deviceid", "deviceid");
		map.put("version", getCurrentVersionCode() + "");
		map.put("platform", "android");
		Request<ResponseBean> req = new CustomRequest(Method.POST, url, map, listener, errListener);
		// 500000 ms (500 s) per attempt, with Volley's default retry count and backoff.
		int timeout = 500000; // 超时时间
		req.setRetryPolicy(new DefaultRetryPolicy(timeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		getRequestQueue().add(req);
	}

	protected void get(String url, HashMap<String, String> map, Listener listener, ErrorListener errListener) {
		// Unlike post, this adds no login or device fields and keeps the default retry policy.
		Request<ResponseBean> req = new CustomRequest(url, map, listener, errListener);
		getRequestQueue().add(req);
	}

	private RequestQueue getRequestQueue() {
		// Created once with the application context and shared by all subclasses; the class lock
		// lets only one queue be created.
		synchronized (BaseFragmentActivity.class) {
			if (sRequestQueue == null) {
				sRequestQueue = Volley.newRequestQueue(getApplicationContext());
			}
			return sRequestQueue;
		}
	}

	protected void start(Class cls, Map<String, Object> params) {
		Intent intent = new Intent(this, cls);
		if (params != null) {
			Bundle bundle = new Bundle();
			// Booleans, Integers and String arrays keep their type; any other value is stored with
			// toString, so values must not be null.
			for (Entry<String, Object> entry : params.entrySet()) {
				String key = entry.getKey();
				Object val = entry.getValue();
				if (val instanceof Boolean) {
					bundle.putBoolean(key, (Boolean) val);
				} else if (val instanceof Integer) {
					bundle.putInt(key, (Integer) val);
				} else if (val instanceof String[]) {
					bundle.putStringArray(key, (String[]) val);
				} else {
					bundle.putString(key, val.toString());
				}
			}
			intent.putExtras(bundle);
		}
		// A class that is neither an Activity nor a Service starts nothing.
		if (Activity.class.isAssignableFrom(cls)) {
			startActivity(intent);
		} else if (Service.class.isAssignableFrom(cls)) {
			startService(intent);
		}
	}

	protected void start(Class cls, int requestCode) {
		Intent intent = new Intent(this, cls);
		startActivityForResult(intent, requestCode);
	}
	
	protected void start(Class cls) {
		start(cls, null);
	}

	protected void toast(CharSequence msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	protected void toast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	protected void download(String url, String title, String desc, String dirType) {
		// Without mounted external storage the download is skipped with no message.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setTitle(title).setDescription(desc);
			// The name keeps the last slash; for example, ".../files/app.apk" gives "/app.apk".
			String fileName = url.substring(url.lastIndexOf("/"));
			request.setDestinationInExternalPublicDir(dirType, fileName);
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

			DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
			dm.enqueue(request);
		}
	}

	protected void showLoadingDialog(boolean cancelable) {
		showLoadingDialog(cancelable, null);
	}

	protected void showLoadingDialog(boolean cancelable, OnDismissListener onDismissListener) {
		// One dialog per activity is created once and reused; each call replaces its cancel
		// setting and dismiss listener, and null clears the listener.
		if (mLoadingDialog == null) {
			mLoadingDialog = DialogUtil.createLoadingDialog(this);
		}
		mLoadingDialog.setCancelable(cancelable);
		mLoadingDialog.setOnDismissListener(onDismissListener);
		mLoadingDialog.show();
	}

	protected void dimissLoadingDialog() {
		// Safe to call when no dialog was ever shown.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	public void onClickBack(View view) {
		// Goes through finish, so the activity is also removed from the application stack.
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	public int getCurrentVersionCode()
	{
		// 10000 is returned when the package lookup fails.
		int versionCode = 10000;
		try
		{
			PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionCode = pi.versionCode;
		}
		catch (NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return versionCode;
	}
}
